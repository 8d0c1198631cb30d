// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextPaint;
import android.view.View;
import android.widget.Button;

import couleur.CouleurConverter;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Bouton : son libellé sur son image, ou sur son cadre (enfoncé ou au repos). Un appui appelle
 * clicSurBoutonGauche une fois activerEcouteurClic appelé.
 */
public class WDBouton extends WDChamp
{
	private static final int TYPE_ANNULATION = 3;
	private int m_nTypeBouton;
	private String m_sImage = "";
	private boolean m_bEcouteClic;
	private int m_nCouleurLibelle;
	private int m_nCouleurLibelleEnfonce;
	private TextPaint m_police;
	private Drawable m_cadreRepos;
	private Drawable m_cadreEnfonce;

	public void setTypeBouton(int nType)
	{
		m_nTypeBouton = nType;
	}

	public boolean isBoutonAnnulation()
	{
		return m_nTypeBouton == TYPE_ANNULATION;
	}

	/**
	 * This stub keeps only the image path and ignores the mode, state count, direction and extra
	 * images, so one image serves every state; WinDev uses the button image's several states.
	 */
	public void setImage(String sImage, int nMode, int nNbEtats, int nSens, Object image2, Object image3, Object image4)
	{
		m_sImage = sImage;
	}

	/**
	 * Le style du libellé, aussi enfoncé tant que setStyleLibelleEnfonce ne le change pas.
	 */
	public void setStyleLibelleRepos(int nCouleur, TextPaint police, int nCouleurFond, int nCouleurOmbre)
	{
		m_nCouleurLibelle = nCouleur;
		m_nCouleurLibelleEnfonce = nCouleur;
		m_police = police;
	}

	/**
	 * This stub keeps only the pressed label colour and ignores the font and colours passed here,
	 * so a pressed label keeps its resting font.
	 */
	public void setStyleLibelleEnfonce(int nCouleur, TextPaint police, int nCouleurFond, int nCouleurOmbre)
	{
		m_nCouleurLibelleEnfonce = nCouleur;
	}

	public void setCadreRepos(Drawable cadre)
	{
		m_cadreRepos = cadre;
	}

	public void setCadreEnfonce(Drawable cadre)
	{
		m_cadreEnfonce = cadre;
	}

	// Sans effet sur ce qui s'affiche ici.
	public void setImageEtat(int nEtat)
	{
	}

	public void setImageFondEtat(int nEtat)
	{
	}

	public void setTypeActionPredefinie(int nAction)
	{
	}

	public void setBoutonOnOff(boolean bOnOff)
	{
	}

	public void setLibelleVAlign(int nAlignement)
	{
	}

	public void setLibelleHAlign(int nAlignement)
	{
	}

	public void setStyleLibelleSurvol(int nCouleur, TextPaint police, int nCouleurFond, int nCouleurOmbre)
	{
	}

	public void setCadreSurvol(Drawable cadre)
	{
	}

	public void setCadreGrise(Drawable cadre)
	{
	}

	public void setImageFond(String sImage, int nMode, int nX, int nY, int nNbEtats)
	{
	}

	public void setMarges(int nMargeX, int nMargeY, int nMode)
	{
	}

	public void activerEcouteurClic()
	{
		m_bEcouteClic = true;
	}

	public void clicSurBoutonGauche()
	{
	}

	public void appuyer()
	{
		m_vue.performClick();
	}

	@Override
	public void setProp(EWDPropriete propriete, Object valeur)
	{
		if (propriete != EWDPropriete.PROP_IMAGE)
		{
			super.setProp(propriete, valeur);
			return;
		}
		m_sImage = WDObjet.versWDObjet(valeur).getString();
		if (m_vue != null)
		{
			appliquerFond(m_vue);
		}
	}

	@Override
	protected View creerVueChamp(Context contexte)
	{
		final Button bouton = new Button(contexte);
		bouton.setText(m_sLibelle);
		bouton.setAllCaps(false);
		bouton.setPadding(0, 0, 0, 0);
		bouton.setMinWidth(0);
		bouton.setMinimumWidth(0);
		bouton.setMinHeight(0);
		bouton.setMinimumHeight(0);
		bouton.setStateListAnimator(null);
		bouton.setTextColor(new ColorStateList(new int[][] { { android.R.attr.state_pressed }, {} }, new int[] { CouleurConverter.toAndroid(m_nCouleurLibelleEnfonce), CouleurConverter.toAndroid(m_nCouleurLibelle) }));
		appliquerPolice(bouton, m_police);
		appliquerFond(bouton);
		bouton.setOnClickListener(v ->
		{
			if (m_bEcouteClic)
			{
				clicSurBoutonGauche();
			}
		});
		return bouton;
	}

	private void appliquerFond(View vue)
	{
		final Drawable image = getImage(vue.getContext(), m_sImage);
		if (image != null)
		{
			vue.setBackground(image);
			return;
		}
		final StateListDrawable cadre = new StateListDrawable();
		if (m_cadreEnfonce != null)
		{
			cadre.addState(new int[] { android.R.attr.state_pressed }, m_cadreEnfonce);
		}
		if (m_cadreRepos != null)
		{
			cadre.addState(new int[0], m_cadreRepos);
		}
		vue.setBackground(cadre);
	}
}
