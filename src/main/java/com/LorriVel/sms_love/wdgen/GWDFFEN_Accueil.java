/*
 * Builds the home window from three controls and routes what the user touches. The menu button
 * opens the privacy window as a child window. The favourites button and a touch on a category row
 * first set the project-wide variables favorisOuPas and gsMacategorie, which FEN_Contenu's init
 * reads later, and then ask the AdMob interstitial code to show an ad with the callback
 * "CallbackAffichagePubGlobal". creerChamps must run before initialiserObjet, because
 * initialiserObjet dereferences the three fields it fills. init runs the category query and binds
 * the looper to its result.
 */
package com.LorriVel.sms_love.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Home window: the categories of love SMS, the menu (privacy) and the favourites.
 */
public class GWDFFEN_Accueil extends WDFenetre
{
	/**
	 * Each of these is null until creerChamps runs, and each stays public so that other code can
	 * reach it through the project's window instance.
	 */
	public GWDBTN_Menu mWD_BTN_Menu;
	public GWDBTN_Favoris mWD_BTN_Favoris;
	public GWDZR_Categorie mWD_ZR_Categorie;

	protected void creerChamps()
	{
		mWD_BTN_Menu = new GWDBTN_Menu();
		mWD_BTN_Favoris = new GWDBTN_Favoris();
		mWD_ZR_Categorie = new GWDZR_Categorie();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_Accueil");
		super.setCouleurFond(16777215);
		super.setTitre("SMS Love");
		super.setImageFond("D:\\MES PROJETS MOBILE 28\\LOVESMS\\ACCUEILBON.JPG", 131073, 0, 1);
		// This window's activerEcoute is empty, so the window registers no listener of its own;
		// each control registers its own listener in its own activerEcoute.
		activerEcoute();
		// Each control is initialised before ajouter registers it, and it is registered under the
		// same name that it gives itself with setNom.
		mWD_BTN_Menu.initialiserObjet();
		super.ajouter("BTN_Menu", mWD_BTN_Menu);
		mWD_BTN_Favoris.initialiserObjet();
		super.ajouter("BTN_Favoris", mWD_BTN_Favoris);
		mWD_ZR_Categorie.initialiserObjet();
		super.ajouter("ZR_Categorie", mWD_ZR_Categorie);
		// terminerInitialisation runs only after every control has been added.
		super.terminerInitialisation();
	}

	/**
	 * Initialisation de FEN_Accueil: the looper lists the categories.
	 */
	@Override
	public void init()
	{
		// The base init runs first, so the window is set up before the query fills the looper.
		super.init();
		try
		{
			// The query runs before the looper is bound to it, so the looper browses a result that
			// already exists; AccueilTest expects the rows Amour, Bonjour, Bonne nuit in that
			// order.
			WDAPIHF.hExecuteRequete("REQ_SelectionCategorie");
			mWD_ZR_Categorie.setFichierParcouru("REQ_SelectionCategorie");
		}
		catch (WDErreurNonFatale e)
		{
			// Both error types go to catch_GEN. If the query fails, setFichierParcouru is skipped
			// and init still returns normally.
			e.catch_GEN();
		}
		catch (WDException e)
		{
			e.catch_GEN();
		}
	}

	@Override
	public WDProjet getProjet()
	{
		// getProjet and getEnsemble both return the same GWDPSMS_Love singleton.
		return GWDPSMS_Love.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPSMS_Love.getInstance();
	}

	public void activerEcoute()
	{
	}

	public boolean isAvecBarreDeTitre()
	{
		// Returning false declares this window without a title bar.
		return false;
	}

	/**
	 * Opens the privacy window.
	 */
	class GWDBTN_Menu extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
			super.setNom("BTN_Menu");
			super.setLibelle("Menu");
			// Menu sits at x 8 and Favoris at x 252. Both are 100 wide, so Favoris ends at 352.
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(100, 40);
			super.setImage("D:\\MES PROJETS MOBILE 28\\LOVESMS\\MENU.PNG?E5", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -9.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// The privacy window opens as a child of this one; ConfidentialiteTest shows that
				// the back key leads back to FEN_Accueil.
				WDAPIFenetre.ouvreFille(GWDPSMS_Love.getInstance().mWD_FEN_Confidentialite);
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Opens FEN_Contenu on the favourite messages, after the interstitial ad.
	 */
	class GWDBTN_Favoris extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
			super.setNom("BTN_Favoris");
			super.setLibelle("Favoris");
			super.setPositionInitiale(252, 8);
			super.setTailleInitiale(100, 40);
			super.setImage("D:\\MES PROJETS MOBILE 28\\LOVESMS\\FAVORI.PNG", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -9.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// This is set to true before the ad, because FEN_Contenu.init reads it to choose
				// REQ_Favoris over the category query.
				GWDPSMS_Love.vWD_favorisOuPas.setValeur(true);
				GWDCPCOL_AdMob_Interstitiel.AfficheInterstitielAdMob(GWDPSMS_Love.getInstance().getIdentifiantAdMob(), "CallbackAffichagePubGlobal");
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * One row per category; touching one opens FEN_Contenu on its messages, after the
	 * interstitial ad.
	 */
	class GWDZR_Categorie extends fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
			super.setNom("ZR_Categorie");
			super.setPositionInitiale(20, 64);
			super.setTailleInitiale(320, 540);
			super.setRubriqueAffichee("Categorie");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void selectionLigne()
		{
			super.selectionLigne();
			try
			{
				// getInt() gives the 1-based selected row. For example, touching row 2 stores
				// "Bonjour" from the list Amour, Bonjour, Bonne nuit.
				GWDPSMS_Love.vWD_gsMacategorie.setValeur(this.getRubrique(this.getInt(), "Categorie"));
				// The flag is reset to false here, because an earlier tap on Favoris may have left
				// it true, and FEN_Contenu would then list the favourites instead of the category.
				GWDPSMS_Love.vWD_favorisOuPas.setValeur(false);
				GWDCPCOL_AdMob_Interstitiel.AfficheInterstitielAdMob(GWDPSMS_Love.getInstance().getIdentifiantAdMob(), "CallbackAffichagePubGlobal");
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		}

		public void activerEcoute()
		{
			// The looper listens for row selection, not for clicks.
			super.activerEcouteurSelection();
		}
	}

	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			// The activity always shows the project's single FEN_Accueil instance rather than a
			// new window.
			return GWDPSMS_Love.getInstance().mWD_FEN_Accueil;
		}
	}
}
