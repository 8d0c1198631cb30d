// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.core.application.AppManager;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Champ qui affiche une fenêtre interne du projet ; chaque champ a sa propre instance.
 */
public class WDChampFenetreInterne extends WDChamp
{
	private String m_sNomFenetreInterne = "";
	private WDFenetreInterne m_fenetreInterne;

	public void setNomFenetreInterne(String sNom)
	{
		m_sNomFenetreInterne = sNom;
		m_fenetreInterne = AppManager.getInstance().getProjet().creerFenetreInterne(sNom);
	}

	public WDFenetreInterne getFenetreInterne(String sNom)
	{
		return m_sNomFenetreInterne.equalsIgnoreCase(sNom) ? m_fenetreInterne : null;
	}

	@Override
	protected View creerVueChamp(Context contexte)
	{
		return m_fenetreInterne.construire(contexte);
	}
}
