// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.core.utils;

import android.os.Build;

public class VersionUtils
{
	public static boolean isAtLeast(int nNiveau)
	{
		return Build.VERSION.SDK_INT >= nNiveau;
	}
}
