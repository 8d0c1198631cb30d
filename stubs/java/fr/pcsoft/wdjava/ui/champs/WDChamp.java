// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

import java.io.IOException;
import java.util.Arrays;

import trace.TraceUtils;

/**
 * Champ d'une fenêtre : il est construit (initialiserObjet), puis sa vue est créée et placée à
 * sa position et à sa taille initiales, en dp.
 */
public abstract class WDChamp extends WDObjet
{
	protected WDFenetre m_fenetre;
	protected String m_sNom = "";
	protected String m_sLibelle = "";
	protected int m_nX;
	protected int m_nY;
	protected int m_nLargeur;
	protected int m_nHauteur;
	protected int m_nEtat;
	protected boolean m_bVisible = true;
	protected Drawable m_cadre;
	protected View m_vue;

	public void initialiserObjet()
	{
	}

	public void activerEcoute()
	{
	}

	public void terminerInitialisation()
	{
	}

	public void setFenetre(WDFenetre fenetre)
	{
		m_fenetre = fenetre;
	}

	public void setFenetreInterne(WDFenetreInterne fenetreInterne)
	{
		m_fenetre = fenetreInterne;
	}

	public void setNom(String sNom)
	{
		m_sNom = sNom;
	}

	public void setLibelle(String sLibelle)
	{
		m_sLibelle = sLibelle;
	}

	public void setEtatInitial(int nEtat)
	{
		m_nEtat = nEtat;
	}

	public void setPositionInitiale(int nX, int nY)
	{
		m_nX = nX;
		m_nY = nY;
	}

	public void setTailleInitiale(int nLargeur, int nHauteur)
	{
		m_nLargeur = nLargeur;
		m_nHauteur = nHauteur;
	}

	public void setVisibleInitial(boolean bVisible)
	{
		m_bVisible = bVisible;
	}

	public void setCadreExterieur(Drawable cadre, int nMargeGauche, int nMargeHaut, int nMargeDroite, int nMargeBas)
	{
		m_cadre = cadre;
	}

	// Sans effet sur ce qui s'affiche ici.
	public void setQuid(long nQuid)
	{
	}

	public void setChecksum(String sChecksum)
	{
	}

	public void setType(int nType)
	{
	}

	public void setBulle(String sBulle)
	{
	}

	public void setMenuContextuelSysteme()
	{
	}

	public void setNote(String sNote, String sNoteAide)
	{
	}

	public void setCurseurSouris(int nCurseur)
	{
	}

	public void setNavigable(boolean bNavigable)
	{
	}

	public void setPlan(int nPlan)
	{
	}

	public void setTailleMin(int nLargeur, int nHauteur)
	{
	}

	public void setTailleMax(int nLargeur, int nHauteur)
	{
	}

	public void setAltitude(int nAltitude)
	{
	}

	public void setAncrageInitial(int nAncrage, int nTauxX, int nTauxY, int nTauxLargeur, int nTauxHauteur, int nMode, boolean bAncrageActif)
	{
	}

	public void setNumTab(int nNumTab)
	{
	}

	public void setLettreAppel(int nLettre)
	{
	}

	public void setTauxParallaxe(int nTauxX, int nTauxY, boolean bActif)
	{
	}

	public void setPresenceLibelle(boolean bPresence)
	{
	}

	public void setOpacite(int nOpacite)
	{
	}

	public void setParamAnimationChamp(int nEvenement, int nAnimation, int nDuree)
	{
	}

	/**
	 * Crée la vue du champ, repérée par le nom du champ.
	 */
	public final View creerVue(Context contexte)
	{
		m_vue = creerVueChamp(contexte);
		m_vue.setTag(m_sNom);
		m_vue.setVisibility(m_bVisible ? View.VISIBLE : View.GONE);
		return m_vue;
	}

	protected abstract View creerVueChamp(Context contexte);

	/**
	 * Position et taille initiales, en dp : une position négative reste hors de l'écran.
	 */
	public FrameLayout.LayoutParams getDisposition(Context contexte)
	{
		final float fDensite = contexte.getResources().getDisplayMetrics().density;
		final FrameLayout.LayoutParams disposition = new FrameLayout.LayoutParams(Math.round(m_nLargeur * fDensite), Math.round(m_nHauteur * fDensite));
		disposition.leftMargin = Math.round(m_nX * fDensite);
		disposition.topMargin = Math.round(m_nY * fDensite);
		return disposition;
	}

	/**
	 * L'image d'un fichier associé au projet, désigné par son chemin ; null sans image.
	 */
	protected Drawable getImage(Context contexte, String sChemin)
	{
		if (sChemin.isEmpty())
		{
			return null;
		}
		final int nId = AppManager.getInstance().getProjet().getIdFichierAssocie(sChemin);
		if (nId == 0)
		{
			TraceUtils.logError(new IOException(Messages.getErreur("#IMAGE_INEXISTANTE", sChemin)));
			return null;
		}
		return contexte.getDrawable(nId);
	}

	/**
	 * Une police : une police livrée avec l'application (assets/fonts/nom.ttf), sinon celle
	 * d'Android. La taille est en points ; le style est gras (1) et/ou italique (2).
	 */
	public static TextPaint creerPolice_GEN(String sNom, float fTaille, int nPoids, int nStyle, float fEchelle, float fEspacement)
	{
		final int nStyleAndroid = nStyle & (Typeface.BOLD | Typeface.ITALIC);
		Typeface police = Typeface.create(sNom, nStyleAndroid);
		try
		{
			final String sFichier = sNom + ".ttf";
			if (Arrays.asList(AppManager.getInstance().getContext().getAssets().list("fonts")).contains(sFichier))
			{
				police = Typeface.create(Typeface.createFromAsset(AppManager.getInstance().getContext().getAssets(), "fonts/" + sFichier), nStyleAndroid);
			}
		}
		catch (IOException e)
		{
			TraceUtils.logError(e);
		}
		final TextPaint textPaint = new TextPaint();
		textPaint.setTypeface(police);
		textPaint.setTextSize(Math.abs(fTaille));
		return textPaint;
	}

	protected static void appliquerPolice(TextView texte, TextPaint police)
	{
		if (police != null)
		{
			texte.setTypeface(police.getTypeface());
			texte.setTextSize(TypedValue.COMPLEX_UNIT_PT, police.getTextSize());
		}
	}
}
