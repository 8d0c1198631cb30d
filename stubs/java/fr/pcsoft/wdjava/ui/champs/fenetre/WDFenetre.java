// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.FrameLayout;

import couleur.CouleurConverter;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppManager;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fenêtre : son activité est sa classe imbriquée WDActiviteFenetre. A chaque ouverture, ses
 * champs sont créés, initialisés et placés, puis son code d'initialisation s'exécute.
 */
public abstract class WDFenetre extends WDChamp
{
	private final Map<String, WDChamp> m_mapChamps = new LinkedHashMap<String, WDChamp>();
	private Activity m_activite;
	private int m_nCouleurFond = -1;
	private String m_sImageFond = "";

	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	protected abstract void creerChamps();

	public void declarerGlobale(WDObjet[] tabParametres)
	{
		declarerGlobale(tabParametres, 0, 0);
	}

	/**
	 * La fenêtre attend de nMin à nMax paramètres.
	 */
	public void declarerGlobale(WDObjet[] tabParametres, int nMin, int nMax)
	{
		if (tabParametres != null && (tabParametres.length < nMin || tabParametres.length > nMax))
		{
			throw new WDErreurNonFatale(Messages.getErreur("#NB_PARAMETRES_INVALIDE", m_sNom));
		}
	}

	public void init()
	{
	}

	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public void setTitre(String sTitre)
	{
		if (m_activite != null)
		{
			m_activite.setTitle(sTitre);
		}
	}

	public void setCouleurFond(int nCouleur)
	{
		m_nCouleurFond = nCouleur;
	}

	public void setImageFond(String sImage, int nMode, int nX, int nY)
	{
		m_sImageFond = sImage;
	}

	// Sans effet sur ce qui s'affiche ici.
	public void setCouleur(int nCouleur)
	{
	}

	public void setPositionFenetre(int nPosition)
	{
	}

	public void setPersistant(boolean bPersistant)
	{
	}

	public void setGFI(boolean bGFI)
	{
	}

	public void setAnimationFenetre(int nAnimation)
	{
	}

	public void setCouleurTexteAutomatique(int nCouleur)
	{
	}

	public void setCouleurBarreSysteme(int nCouleur)
	{
	}

	public void setCopieEcranAutorisee(boolean bAutorisee)
	{
	}

	protected void ajouter(String sNom, WDChamp champ)
	{
		m_mapChamps.put(sNom, champ);
	}

	/**
	 * Démarre l'activité de la fenêtre, depuis la fenêtre en premier plan s'il y en a une.
	 */
	public void ouvrir()
	{
		Context contexte = getProjet().getActiviteEnCours();
		final int nDrapeaux = contexte == null ? Intent.FLAG_ACTIVITY_NEW_TASK : 0;
		if (contexte == null)
		{
			contexte = AppManager.getInstance().getContext();
		}
		try
		{
			contexte.startActivity(new Intent(contexte, Class.forName(getClass().getName() + "$WDActiviteFenetre")).addFlags(nDrapeaux));
		}
		catch (ClassNotFoundException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/**
	 * L'activité de la fenêtre est créée : la fenêtre passe au premier plan.
	 */
	public void ouverture(Activity activite)
	{
		m_activite = activite;
		getProjet().fenetreOuverte(this);
	}

	public void ferme()
	{
		if (m_activite != null)
		{
			m_activite.finish();
			m_activite = null;
			getProjet().fenetreFermee(this);
		}
	}

	public void checkOuverture()
	{
		if (m_activite == null)
		{
			throw new WDErreurNonFatale(Messages.getErreur("#FENETRE_NON_OUVERTE", m_sNom));
		}
	}

	public Activity getActivite()
	{
		return m_activite;
	}

	/**
	 * Crée les champs, les initialise et les place, puis exécute le code d'initialisation.
	 */
	public View construire(Context contexte)
	{
		m_mapChamps.clear();
		creerChamps();
		initialiserObjet();
		declarerGlobale(null);
		final View vue = creerVue(contexte);
		init();
		return vue;
	}

	@Override
	protected View creerVueChamp(Context contexte)
	{
		final FrameLayout vue = new FrameLayout(contexte);
		final Drawable fond = new ColorDrawable(CouleurConverter.toAndroid(m_nCouleurFond));
		final Drawable image = getImage(contexte, m_sImageFond);
		vue.setBackground(image == null ? fond : new LayerDrawable(new Drawable[] { fond, image }));
		for (WDChamp champ : m_mapChamps.values())
		{
			final View vueChamp = champ.creerVue(contexte);
			vue.addView(vueChamp, champ.getDisposition(contexte));
		}
		return vue;
	}

	public WDFenetreInterne getFenetreInterne(String sNom)
	{
		for (WDChamp champ : m_mapChamps.values())
		{
			final WDFenetreInterne fenetreInterne = champ instanceof WDChampFenetreInterne ? ((WDChampFenetreInterne) champ).getFenetreInterne(sNom) : null;
			if (fenetreInterne != null)
			{
				return fenetreInterne;
			}
		}
		return null;
	}

	/**
	 * La touche retour d'Android appuie sur le bouton d'annulation de la fenêtre ; sans bouton
	 * d'annulation, elle ferme la fenêtre.
	 */
	public void toucheRetour()
	{
		for (WDChamp champ : m_mapChamps.values())
		{
			if (champ instanceof WDBouton && ((WDBouton) champ).isBoutonAnnulation())
			{
				((WDBouton) champ).appuyer();
				return;
			}
		}
		ferme();
	}
}
