// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.ui.champs.pub;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Champ publicité : sans régie joignable, une zone grise de la taille de la bannière.
 */
public class WDChampPub extends WDChamp
{
	public int getTailleBanniere()
	{
		return calculerTailleBanniere(m_nLargeur, m_nHauteur);
	}

	/**
	 * La taille d'une bannière en dp : largeur sur les 16 bits hauts, hauteur sur les bas.
	 */
	protected int calculerTailleBanniere(int nLargeur, int nHauteur)
	{
		return (nLargeur << 16) | nHauteur;
	}

	@Override
	protected View creerVueChamp(Context contexte)
	{
		final int nTaille = getTailleBanniere();
		setTailleInitiale(nTaille >>> 16, nTaille & 0xFFFF);
		final View banniere = new View(contexte);
		banniere.setBackgroundColor(Color.LTGRAY);
		return banniere;
	}
}
