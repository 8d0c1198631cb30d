// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import couleur.CouleurConverter;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Champ de saisie multiligne : il montre sa valeur initiale ; à l'état 1, il se lit sans
 * pouvoir être modifié.
 */
public class WDChampSaisieMultiLigne extends WDChamp
{
	private static final int ETAT_LECTURE_SEULE = 1;
	private String m_sValeurInitiale = "";
	private int m_nCouleurSaisie;
	private TextPaint m_police;

	public void setValeurInitiale(String sValeur)
	{
		m_sValeurInitiale = sValeur;
	}

	public void setStyleSaisie(int nCouleur, TextPaint police)
	{
		m_nCouleurSaisie = nCouleur;
		m_police = police;
	}

	// Sans effet sur ce qui s'affiche ici.
	public void setRectCompPrincipal(int nX, int nY, int nLargeur, int nHauteur)
	{
	}

	public void setTaille(int nTaille)
	{
	}

	public void setCadrageHorizontal(int nCadrage)
	{
	}

	public void setMotDePasse(boolean bMotDePasse)
	{
	}

	public void setTypeSaisie(int nType)
	{
	}

	public void setMasqueSaisie(WDObjet masque)
	{
	}

	public void setEllipse(int nEllipse)
	{
	}

	public void setIndication(String sIndication)
	{
	}

	public void setModeAscenseur(int nModeVertical, int nModeHorizontal)
	{
	}

	public void setEffacementAutomatique(boolean bEffacement)
	{
	}

	public void setFinSaisieAutomatique(boolean bFinSaisie)
	{
	}

	public void setSelectionEnAffichage(boolean bSelection)
	{
	}

	public void setPersistant(boolean bPersistant)
	{
	}

	public void setClavierEnSaisie(boolean bClavier)
	{
	}

	public void setMasqueAffichage(WDObjet masque)
	{
	}

	public void setParamBtnActionClavier(int nAction, String sLibelle)
	{
	}

	public void setMiseABlancSiZero(boolean bMiseABlanc)
	{
	}

	public void setVerifieOrthographe(boolean bVerifie)
	{
	}

	public void setBoutonSuppression(int nMode)
	{
	}

	public void setStyleLibelle(int nCouleur, TextPaint police, int nPosition, int nCouleurFond, int nCouleurOmbre)
	{
	}

	public void setCadreInterne(Drawable cadre, int nMargeGauche, int nMargeHaut, int nMargeDroite, int nMargeBas)
	{
	}

	public void setStyleTexteIndication(int nCouleur, TextPaint police, int nStyle)
	{
	}

	public void setStyleJeton(Drawable cadre, int nCouleur, int nCouleurFond, String sSeparateur, int nMode)
	{
	}

	public void setParamSaisieObligatoire(boolean bObligatoire, boolean bIndication)
	{
	}

	public void setParamErreurSaisieInvalide(String sMessage, boolean bLibelle, boolean bChamp, boolean bPicto)
	{
	}

	public void setParamErreurSaisieObligatoire(String sMessage, boolean bLibelle, boolean bChamp, boolean bPicto)
	{
	}

	public void setParamIndicationSaisieObligatoire(boolean bLibelle, boolean bChamp, boolean bPicto)
	{
	}

	public void setVisualisationMarkdown(boolean bMarkdown)
	{
	}

	public void setStyleChampErreurSaisieInvalide(Drawable cadre, Drawable cadreInterne, int nOpaciteFond, int nOpaciteCadre)
	{
	}

	public void setStyleLibelleErreurSaisieInvalide(int nCouleur, TextPaint police)
	{
	}

	public void setStylePictoErreurSaisieInvalide(int nImage, int nCouleur)
	{
	}

	public void setStyleChampErreurSaisieObligatoire(Drawable cadre, Drawable cadreInterne, int nOpaciteFond, int nOpaciteCadre)
	{
	}

	public void setStyleLibelleErreurSaisieObligatoire(int nCouleur, TextPaint police)
	{
	}

	public void setStylePictoErreurSaisieObligatoire(int nImage, int nCouleur)
	{
	}

	public void setStyleChampIndicationSaisieObligatoire(Drawable cadre, Drawable cadreInterne, int nOpaciteFond, int nOpaciteCadre)
	{
	}

	public void setStyleLibelleIndicationSaisieObligatoire(int nCouleur, TextPaint police)
	{
	}

	public void setStylePictoIndicationSaisieObligatoire(int nImage, int nCouleur)
	{
	}

	@Override
	protected View creerVueChamp(Context contexte)
	{
		final EditText saisie = new EditText(contexte);
		saisie.setText(m_sValeurInitiale);
		saisie.setGravity(Gravity.TOP | Gravity.START);
		saisie.setTextColor(CouleurConverter.toAndroid(m_nCouleurSaisie));
		appliquerPolice(saisie, m_police);
		saisie.setBackground(m_cadre);
		saisie.setVerticalScrollBarEnabled(true);
		if (m_nEtat == ETAT_LECTURE_SEULE)
		{
			saisie.setKeyListener(null);
		}
		return saisie;
	}
}
