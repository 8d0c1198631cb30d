// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.application.AppManager;

import java.util.ArrayDeque;

/**
 * Contexte d'appel : la fenêtre en premier plan et la pile des traitements en cours.
 */
public class WDAppelContexte
{
	private static final ArrayDeque<String> ms_pileTraitements = new ArrayDeque<String>();

	public static WDContexte getContexte()
	{
		return new WDContexte(AppManager.getInstance().getProjet().getFenetreEnCours());
	}

	public static void debutTraitement(String sNom)
	{
		ms_pileTraitements.push(sNom);
	}

	public static void finTraitement()
	{
		ms_pileTraitements.poll();
	}

	public static String getNomTraitement()
	{
		return ms_pileTraitements.isEmpty() ? "" : ms_pileTraitements.peek();
	}

	public static void reinitialiser()
	{
		ms_pileTraitements.clear();
	}
}
