// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

public class WDContexte
{
	private final WDFenetre m_fenetre;

	WDContexte(WDFenetre fenetre)
	{
		m_fenetre = fenetre;
	}

	/**
	 * La fenêtre interne de ce nom affichée dans la fenêtre du contexte, null s'il n'y en a pas.
	 */
	public WDFenetreInterne getFenetreInterne(String sNom)
	{
		return m_fenetre == null ? null : m_fenetre.getFenetreInterne(sNom);
	}
}
