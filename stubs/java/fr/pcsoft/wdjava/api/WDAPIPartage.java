// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.api;

import android.content.Intent;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppManager;

public class WDAPIPartage
{
	/**
	 * Propose d'envoyer le texte par une autre application (sélecteur d'envoi d'Android).
	 */
	public static void partage(WDObjet texte)
	{
		final Intent envoi = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, texte.getString());
		AppManager.getInstance().getProjet().getActiviteEnCours().startActivity(Intent.createChooser(envoi, null));
	}
}
