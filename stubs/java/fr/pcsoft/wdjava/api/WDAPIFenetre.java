// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIFenetre
{
	/**
	 * Ouvre la fenêtre par-dessus la fenêtre en cours.
	 */
	public static void ouvreFille(WDFenetre fenetre)
	{
		fenetre.ouvrir();
	}

	public static void ferme(WDFenetre fenetre)
	{
		fenetre.ferme();
	}
}
