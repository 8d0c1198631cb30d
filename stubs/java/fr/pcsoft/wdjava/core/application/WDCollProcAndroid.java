// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.Context;

/**
 * Collection de procédures écrites en Java pour Android.
 */
public abstract class WDCollProcAndroid extends WDCollProc
{
	/**
	 * L'activité de la fenêtre en premier plan, null si aucune fenêtre n'est ouverte.
	 */
	public static Activity getActiviteEnCours()
	{
		return AppManager.getInstance().getProjet().getActiviteEnCours();
	}

	public static Context getApplicationContext()
	{
		return AppManager.getInstance().getContext();
	}
}
