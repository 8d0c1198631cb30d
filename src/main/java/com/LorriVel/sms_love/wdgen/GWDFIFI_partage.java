/*
 * Copies, shares and flips the favourite flag of one message: the row at gnMaPositionZR of
 * FEN_Contenu's ZR_Contenu, reached through the project singleton. That variable must already
 * point at a row, which FEN_Contenu's init and its row selection ensure. Copier puts the row's
 * MessageSMS on the clipboard, and Partager hands the same text to the share function. Favori
 * writes the negated Favorie value to the SMS table and to the looper row, then calls
 * fWD_afficheFavori, which sets the button's image from that value.
 */
package com.LorriVel.sms_love.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPartage;
import fr.pcsoft.wdjava.api.WDAPIPressePapier;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Internal window of FEN_Contenu: copy, share, and mark or unmark as favourite the current
 * message, the row gnMaPositionZR of ZR_Contenu.
 */
public class GWDFIFI_partage extends WDFenetreInterne
{
	public GWDBTN_Copier mWD_BTN_Copier;
	public GWDBTN_Partager mWD_BTN_Partager;
	public GWDBTN_Favori mWD_BTN_Favori;

	/**
	 * The constructor does nothing; the three buttons are created later in creerChamps.
	 */
	public GWDFIFI_partage()
	{
	}

	@Override
	protected void creerChamps()
	{
		this.mWD_BTN_Copier = new GWDBTN_Copier();
		this.mWD_BTN_Partager = new GWDBTN_Partager();
		this.mWD_BTN_Favori = new GWDBTN_Favori();
	}

	public void initialiserObjet()
	{
		// Unlike the two windows, this one calls its base initialiserObjet first, before naming
		// itself and adding its buttons.
		super.initialiserObjet();
		super.setNom("FI_partage");
		activerEcoute();
		this.mWD_BTN_Copier.initialiserObjet();
		super.ajouter("BTN_Copier", this.mWD_BTN_Copier);
		this.mWD_BTN_Partager.initialiserObjet();
		super.ajouter("BTN_Partager", this.mWD_BTN_Partager);
		this.mWD_BTN_Favori.initialiserObjet();
		super.ajouter("BTN_Favori", this.mWD_BTN_Favori);
		super.terminerInitialisation();
	}

	/**
	 * Procédure locale afficheFavori: the favourite button shows whether the current message
	 * is a favourite.
	 */
	public void fWD_afficheFavori()
	{
		try
		{
			// The current row's Favorie chooses between the two images. In the category Amour, row
			// 1 (IDSMS 2) is a favourite, so it shows the FAVORI image.
			if (GWDPSMS_Love.getInstance().getFEN_Contenu().mWD_ZR_Contenu.getRubrique(GWDPSMS_Love.vWD_gnMaPositionZR.getInt(), "Favorie").getBoolean())
			{
				this.mWD_BTN_Favori.setProp(EWDPropriete.PROP_IMAGE, "D:\\MES PROJETS MOBILE 28\\LOVESMS\\FAVORI.PNG");
			}
			else
			{
				this.mWD_BTN_Favori.setProp(EWDPropriete.PROP_IMAGE, "D:\\MES PROJETS MOBILE 28\\LOVESMS\\PAS FAVORIS.PNG");
			}
		}
		catch (WDErreurNonFatale | WDException e)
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

	class GWDBTN_Copier extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_partage.this.getWDFenetreInterneThis());
			super.setNom("BTN_Copier");
			super.setLibelle("Copier");
			super.setPositionInitiale(8, 12);
			super.setTailleInitiale(110, 40);
			super.setImage("D:\\MES PROJETS MOBILE 28\\LOVESMS\\ICONS8-COPIE-48.PNG", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -9.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// The clipboard gets the current row's MessageSMS; PartageTest touches row 2 and
				// expects its second message.
				WDAPIPressePapier.pressePapier(GWDPSMS_Love.getInstance().getFEN_Contenu().mWD_ZR_Contenu.getRubrique(GWDPSMS_Love.vWD_gnMaPositionZR.getInt(), "MessageSMS"));
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDBTN_Partager extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_partage.this.getWDFenetreInterneThis());
			super.setNom("BTN_Partager");
			super.setLibelle("Partager");
			super.setPositionInitiale(125, 12);
			super.setTailleInitiale(110, 40);
			super.setImage("D:\\MES PROJETS MOBILE 28\\LOVESMS\\PARTAGE.PNG?E5", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -9.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// If no row has been touched since the window opened, the position is still 1 from
				// init, so the first message is shared.
				WDAPIPartage.partage(GWDPSMS_Love.getInstance().getFEN_Contenu().mWD_ZR_Contenu.getRubrique(GWDPSMS_Love.vWD_gnMaPositionZR.getInt(), "MessageSMS"));
			}
			catch (WDErreurNonFatale | WDException e)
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
	 * Writes the opposite of the current message's Favorie into its SMS row.
	 */
	class GWDBTN_Favori extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_partage.this.getWDFenetreInterneThis());
			super.setNom("BTN_Favori");
			super.setLibelle("Favori");
			super.setPositionInitiale(242, 12);
			super.setTailleInitiale(110, 40);
			// The button starts with the "not favourite" image until fWD_afficheFavori runs.
			super.setImage("D:\\MES PROJETS MOBILE 28\\LOVESMS\\PAS FAVORIS.PNG", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -9.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				GWDFFEN_Contenu.GWDZR_Contenu vWD_ZR = GWDPSMS_Love.getInstance().getFEN_Contenu().mWD_ZR_Contenu;
				int vWD_nLigne = GWDPSMS_Love.vWD_gnMaPositionZR.getInt();
				// The negated value is computed once and reused for the database and for the row,
				// so the two always agree.
				WDObjet vWD_bFavori = new WDBooleen(!vWD_ZR.getRubrique(vWD_nLigne, "Favorie").getBoolean());
				// {Favorie#0} and {IDSMS#1} take the two arguments that follow, in order. For
				// example, row 2 of Amour has IDSMS 4, so its Favorie becomes 1.
				WDAPIHF.hExecuteRequeteSQL("UPDATE SMS SET Favorie = {Favorie#0} WHERE IDSMS = {IDSMS#1}", vWD_bFavori, vWD_ZR.getRubrique(vWD_nLigne, "IDSMS"));
				// The looper's copy is updated in place so that the next read sees the new value
				// without rerunning the query. If the SQL call throws, this line and the refresh
				// are skipped.
				vWD_ZR.getRubrique(vWD_nLigne, "Favorie").setValeur(vWD_bFavori);
				// The image refresh runs last, after the row holds the new value.
				fWD_afficheFavori();
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
}
