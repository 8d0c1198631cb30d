/*
 * Lists either the favourite messages or the messages of one category. init chooses between them
 * from the project-wide variables that the home window sets. The variable gnMaPositionZR tracks
 * the current row of the looper; init sets it, and so does every row selection. After each update,
 * FI_partage refreshes its favourite image, and its buttons read that same row. The back button
 * closes the project's FEN_Contenu instance, which returns to the home window.
 */
package com.LorriVel.sms_love.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The messages of the category gsMacategorie, or the favourite messages when favorisOuPas is
 * set, with FI_partage acting on the current one (gnMaPositionZR).
 */
public class GWDFFEN_Contenu extends WDFenetre
{
	public GWDBTN_Retour mWD_BTN_Retour;
	public GWDZR_Contenu mWD_ZR_Contenu;
	public GWDCFI_partage mWD_CFI_partage;

	protected void creerChamps()
	{
		mWD_BTN_Retour = new GWDBTN_Retour();
		mWD_ZR_Contenu = new GWDZR_Contenu();
		mWD_CFI_partage = new GWDCFI_partage();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_Contenu");
		super.setCouleurFond(16777215);
		super.setTitre("Messages");
		super.setImageFond("D:\\MES PROJETS MOBILE 28\\LOVESMS\\ACCUEILBON.JPG", 131073, 0, 1);
		activerEcoute();
		mWD_BTN_Retour.initialiserObjet();
		super.ajouter("BTN_Retour", mWD_BTN_Retour);
		mWD_ZR_Contenu.initialiserObjet();
		super.ajouter("ZR_Contenu", mWD_ZR_Contenu);
		mWD_CFI_partage.initialiserObjet();
		super.ajouter("CFI_partage", mWD_CFI_partage);
		super.terminerInitialisation();
	}

	/**
	 * Initialisation de FEN_Contenu: the looper lists the favourites or the category's
	 * messages, and its first row is the current message.
	 */
	@Override
	public void init()
	{
		super.init();
		try
		{
			// The flag set by the home window picks the query. REQ_Favoris gets the parameter
			// true, and REQ_SectionContenu gets the chosen category.
			if (GWDPSMS_Love.vWD_favorisOuPas.getBoolean())
			{
				WDAPIHF.hExecuteRequete("REQ_Favoris", new WDBooleen(true));
				mWD_ZR_Contenu.setFichierParcouru("REQ_Favoris");
			}
			else
			{
				WDAPIHF.hExecuteRequete("REQ_SectionContenu", GWDPSMS_Love.vWD_gsMacategorie);
				mWD_ZR_Contenu.setFichierParcouru("REQ_SectionContenu");
			}
			// Giving the looper itself to setValeur stores its current row; ContenuTest sees 1
			// right after the window opens, so the first message becomes the current one.
			GWDPSMS_Love.vWD_gnMaPositionZR.setValeur(mWD_ZR_Contenu);
			// This runs after the position is stored, because fWD_afficheFavori reads
			// gnMaPositionZR to pick its image.
			GWDPSMS_Love.getInstance().getFI_partage().fWD_afficheFavori();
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

	@Override
	public WDProjet getProjet()
	{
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
		return false;
	}

	/**
	 * Closes the window, back to the home window.
	 */
	class GWDBTN_Retour extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Contenu.this.getWDFenetreThis());
			super.setNom("BTN_Retour");
			super.setLibelle("Retour");
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(100, 40);
			super.setImage("D:\\MES PROJETS MOBILE 28\\LOVESMS\\ICONS8-ARRI\u00c8RE-48.PNG", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -9.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Closing the window brings FEN_Accueil back to the front, as ContenuTest checks.
				WDAPIFenetre.ferme(GWDPSMS_Love.getInstance().mWD_FEN_Contenu);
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
	 * One row per message; touching one makes it the current message.
	 */
	class GWDZR_Contenu extends fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Contenu.this.getWDFenetreThis());
			super.setNom("ZR_Contenu");
			super.setPositionInitiale(8, 56);
			super.setTailleInitiale(344, 480);
			super.setRubriqueAffichee("MessageSMS");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void selectionLigne()
		{
			super.selectionLigne();
			try
			{
				// This follows the same order as init: the row is stored first, then FI_partage
				// refreshes from it. Touching row 3 sets the position to 3.
				GWDPSMS_Love.vWD_gnMaPositionZR.setValeur(GWDFFEN_Contenu.this.mWD_ZR_Contenu);
				GWDPSMS_Love.getInstance().getFI_partage().fWD_afficheFavori();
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
			super.activerEcouteurSelection();
		}
	}

	/**
	 * Shows the internal window FI_partage.
	 */
	class GWDCFI_partage extends fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Contenu.this.getWDFenetreThis());
			super.setNom("CFI_partage");
			// The internal window spans y 545 to 609, below the looper, which ends at 56 + 480 =
			// 536.
			super.setPositionInitiale(0, 545);
			super.setTailleInitiale(360, 64);
			super.setNomFenetreInterne("FI_partage");
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			// The activity always shows the project's single FEN_Contenu instance.
			return GWDPSMS_Love.getInstance().mWD_FEN_Contenu;
		}
	}
}
