// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.core.utils;

import android.os.Build;

import api.AndroidApi;

public class VersionUtils
{
	public static boolean isAtLeast(AndroidApi.Level niveau)
	{
		return Build.VERSION.SDK_INT >= niveau.getNiveau();
	}
}
