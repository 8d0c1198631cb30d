// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.api;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppManager;

public class WDAPIPressePapier
{
	/**
	 * Met le texte dans le presse-papier d'Android.
	 */
	public static void pressePapier(WDObjet texte)
	{
		final Context contexte = AppManager.getInstance().getContext();
		((ClipboardManager) contexte.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(contexte.getPackageName(), texte.getString()));
	}
}
