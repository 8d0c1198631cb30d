// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.ui.cadre;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import couleur.CouleurConverter;
import fr.pcsoft.wdjava.core.application.AppManager;

public class WDCadreFactory
{
	/**
	 * Le cadre d'un champ : son fond, sa bordure (sans bordure pour une couleur négative) et ses
	 * coins arrondis.
	 */
	public static Drawable creerCadre_GEN(int nType, int nCouleurBordure, int nCouleurBordureOmbre, int nCouleurFond, double dRayonX, double dRayonY, int nEpaisseur, int nStyle, int nOmbre, Object marges)
	{
		final float fDensite = AppManager.getInstance().getContext().getResources().getDisplayMetrics().density;
		final GradientDrawable cadre = new GradientDrawable();
		cadre.setColor(CouleurConverter.toAndroid(nCouleurFond));
		if (nCouleurBordure >= 0)
		{
			cadre.setStroke(Math.round(nEpaisseur * fDensite), CouleurConverter.toAndroid(nCouleurBordure));
		}
		cadre.setCornerRadius((float) dRayonX * fDensite);
		return cadre;
	}
}
