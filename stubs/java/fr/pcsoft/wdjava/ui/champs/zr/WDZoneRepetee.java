// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppManager;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Zone répétée : une ligne par enregistrement du résultat de sa requête, qui montre la rubrique
 * affichée. Sa valeur est le numéro de la ligne sélectionnée (1 après le remplissage) ; toucher
 * une ligne la sélectionne et appelle selectionLigne une fois activerEcouteurSelection appelé.
 */
public class WDZoneRepetee extends WDChamp
{
	private String m_sRubriqueAffichee = "";
	private List<Map<String, WDObjet>> m_tabLignes = Collections.emptyList();
	private int m_nLigneSelectionnee;
	private boolean m_bEcouteSelection;
	private LinearLayout m_lignes;

	public void setRubriqueAffichee(String sRubrique)
	{
		m_sRubriqueAffichee = sRubrique;
	}

	/**
	 * Remplit la zone avec le résultat de la dernière exécution de la requête.
	 */
	public void setFichierParcouru(String sNomRequete)
	{
		m_tabLignes = AppManager.getInstance().getProjet().getRequete(sNomRequete).getResultat();
		m_nLigneSelectionnee = m_tabLignes.isEmpty() ? 0 : 1;
		if (m_lignes != null)
		{
			afficherLignes();
		}
	}

	/**
	 * La valeur de la rubrique dans la ligne nLigne (à partir de 1) ; la modifier modifie la ligne.
	 */
	public WDObjet getRubrique(int nLigne, String sRubrique)
	{
		if (nLigne < 1 || nLigne > m_tabLignes.size())
		{
			throw new WDErreurNonFatale(Messages.getErreur("#INDICE_HORS_BORNES", m_sNom, Integer.toString(nLigne)));
		}
		return m_tabLignes.get(nLigne - 1).get(sRubrique);
	}

	@Override
	public int getInt()
	{
		return m_nLigneSelectionnee;
	}

	public void activerEcouteurSelection()
	{
		m_bEcouteSelection = true;
	}

	public void selectionLigne()
	{
	}

	@Override
	protected View creerVueChamp(Context contexte)
	{
		final ScrollView defilement = new ScrollView(contexte);
		m_lignes = new LinearLayout(contexte);
		m_lignes.setOrientation(LinearLayout.VERTICAL);
		defilement.addView(m_lignes);
		afficherLignes();
		return defilement;
	}

	private void afficherLignes()
	{
		m_lignes.removeAllViews();
		final float fDensite = m_lignes.getResources().getDisplayMetrics().density;
		for (int i = 0; i < m_tabLignes.size(); i++)
		{
			final int nLigne = i + 1;
			final TextView ligne = new TextView(m_lignes.getContext());
			ligne.setText(getRubrique(nLigne, m_sRubriqueAffichee).getString());
			ligne.setTextSize(16);
			ligne.setTextColor(Color.BLACK);
			ligne.setBackgroundColor(0xE6FFFFFF);
			ligne.setPadding(Math.round(12 * fDensite), Math.round(12 * fDensite), Math.round(12 * fDensite), Math.round(12 * fDensite));
			ligne.setOnClickListener(v ->
			{
				m_nLigneSelectionnee = nLigne;
				if (m_bEcouteSelection)
				{
					selectionLigne();
				}
			});
			final LinearLayout.LayoutParams disposition = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			disposition.bottomMargin = Math.round(fDensite);
			m_lignes.addView(ligne, disposition);
		}
	}
}
