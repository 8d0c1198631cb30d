// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Activité d'une fenêtre : elle la met au premier plan et affiche ses champs ; une fenêtre
 * sans barre de titre cache la barre d'action.
 */
public abstract class WDActivite extends Activity
{
	protected abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		final WDFenetre fenetre = getFenetre();
		fenetre.ouverture(this);
		setContentView(fenetre.construire(this));
		if (!fenetre.isAvecBarreDeTitre() && getActionBar() != null)
		{
			getActionBar().hide();
		}
	}

	@Override
	public void onBackPressed()
	{
		getFenetre().toucheRetour();
	}
}
