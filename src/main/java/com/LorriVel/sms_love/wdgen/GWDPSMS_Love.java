/*
 * Defines the application's project object, which the runtime builds through WDLanceur and which
 * answers configuration queries with fixed values. The constructor creates the three windows and
 * the internal window. It publishes itself in ms_instance, which getInstance returns, so
 * collection code such as GWDCPCOL_AdMob_Interstitiel.getProjet depends on the constructor having
 * run. It then registers the procedure collections, windows and queries, with FEN_Accueil as the
 * first window. trtInitProjet later declares the global variables, posts a persistent notification
 * and creates missing data files. initCollections and terminaisonCollections call init and term on
 * both collections in the same order.
 */
package com.LorriVel.sms_love.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINotification;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.notification.WDNotification;

@SuppressWarnings("unused")
public class GWDPSMS_Love extends WDProjet
{
	/**
	 * Assigned only in the constructor; getInstance returns null until a project has been
	 * constructed.
	 */
	private static GWDPSMS_Love ms_instance;
	/**
	 * Window objects exist from construction; callers normally reach them through the getFEN_*
	 * getters, which run checkOuverture first.
	 */
	public GWDFFEN_Contenu mWD_FEN_Contenu;
	public GWDFFEN_Accueil mWD_FEN_Accueil;
	public GWDFFEN_Confidentialite mWD_FEN_Confidentialite;
	public GWDFIFI_partage mWD_FI_partage;
	/**
	 * Each global starts as the shared unallocated reference and only receives a typed value in
	 * trtInitProjet, so reading one earlier yields that shared reference.
	 */
	public static WDObjet vWD_gsMacategorie = WDVarNonAllouee.ref;
	public static WDObjet vWD_favorisOuPas = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnTempsApparition = WDVarNonAllouee.ref;
	public static WDObjet vWD_gNomApk = WDVarNonAllouee.ref;
	public static WDObjet vWD_MaNotif = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnMaPositionZR = WDVarNonAllouee.ref;

	public static GWDPSMS_Love getInstance()
	{
		return ms_instance;
	}
	
	/**
	 * Maps each design-time file name to an Android resource id; the database file is the only
	 * entry given a target path under the ##BDD## location.
	 */
	@Override
	protected void declarerRessources()
	{
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE 28\\LOVESMS\\PAS FAVORIS.PNG", com.LorriVel.sms_love.R.drawable.pas_favoris_12, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE 28\\LOVESMS\\PARTAGE.PNG?E5", com.LorriVel.sms_love.R.drawable.partage_11_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE 28\\LOVESMS\\ICONS8-COPIE-48.PNG", com.LorriVel.sms_love.R.drawable.icons8_copie_48_10, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE 28\\LOVESMS\\ACCUEILBON.JPG", com.LorriVel.sms_love.R.drawable.accueilbon_9, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE 28\\LOVESMS\\MENU.PNG?E5", com.LorriVel.sms_love.R.drawable.menu_8_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE 28\\LOVESMS\\ITEDMAGES (1G).PNG", com.LorriVel.sms_love.R.drawable.itedmages__1g__7, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE 28\\LOVESMS\\ICONS8-ARRI\u00c8RE-48.PNG", com.LorriVel.sms_love.R.drawable.icons8_arriere_48_6, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE 28\\LOVESMS\\FAVORI.PNG", com.LorriVel.sms_love.R.drawable.favori_5, "");
		super.ajouterFichierAssocie("LoveSMS.db", com.LorriVel.sms_love.R.raw.lovesms_4, "##BDD##/LoveSMS.db");
		super.ajouterFichierAssocie("D:\\Mes Projets Mobile 28\\LoveSMS\\itedmages bon(1g).png", com.LorriVel.sms_love.R.drawable.itedmages_bon_1g__3, "");
	}

	/**
	 * Fixed screen metrics; for example HAUTEUR_ECRAN gives 640 and LARGEUR_ECRAN gives 360, while
	 * any id not listed gives 0.
	 */
	public int getInfoPlateforme(EWDInfoPlateforme nIdInfo)
	{
		switch (nIdInfo)
		{
			case DPI_ECRAN:
				return 480;
			case LARGEUR_ECRAN:
				return 360;
			case HAUTEUR_ECRAN:
				return 640;
			case HAUTEUR_BARRE_SYSTEME:
				return 25;
			case HAUTEUR_BARRE_TITRE:
				return 25;
			case HAUTEUR_ACTION_BAR:
				return 48;
			default :
				return 0;
		}
	}

	public String getIdentifiantAdMob()
	{
		return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	}

	public String getVersionApplication()
	{
		return "1.4.9.1";
	}

	public int getIdNomApplication()
	{
		return com.LorriVel.sms_love.R.string.app_name;
	}

	public int getIdIconeApplication()
	{
		return com.LorriVel.sms_love.R.drawable.i_c_o_n_e________2;
	}

	/**
	 * AdMob collection first, then preferences; terminaisonCollections keeps the same order.
	 */
	public void initCollections()
	{
		GWDCPCOL_AdMob_Interstitiel.init();
		GWDCPCOL_AndroidPreferences.init();
	}

	/**
	 * Only configuration 1 has a properties file; every other number gets an empty string.
	 */
	public String getNomFichierProperties(int nNumConfiguration)
	{
		switch (nNumConfiguration)
		{
			case 1:
				return "options_compilation_0782e1c3c30b475aa7919b57d46e7b9a.properties";
			default :
				return "";
		}
	}

	public void terminaisonCollections()
	{
		GWDCPCOL_AdMob_Interstitiel.term();
		GWDCPCOL_AndroidPreferences.term();
	}

	public String getAdresseEmail()
	{
		return "";
	}

	public String getFichierWDM()
	{
		return null;
	}

	public String getMotDePasseAnalyse()
	{
		return "";
	}

	public String getNomAnalyse()
	{
		return "lovesms";
	}

	public String getNomProjet()
	{
		return "SMS Love";
	}

	public String getNomAPK()
	{
		return "SMS Love";
	}

	public String getNomSociete()
	{
		return "Jean Martin";
	}

	public String getNomConfiguration()
	{
		return "Application Android";
	}

	public boolean isCreationAutoFichierDonnees()
	{
		return true;
	}

	public boolean isAssistanceAutoHFActive()
	{
		return true;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public boolean isActiveThemeMaterialDesign()
	{
		return true;
	}

	public boolean isModeAnsi()
	{
		return false;
	}

	public String getPackageRacine()
	{
		return "com.JeanMartin.sms_love";
	}

	public boolean isModeGestionFichierMultiUtilisateur()
	{
		return true;
	}

	public boolean isIgnoreErreurCertificatHTTPS()
	{
		return false;
	}

	public GWDPSMS_Love()
	{
		super();
		this.mWD_FEN_Contenu = new GWDFFEN_Contenu();
		this.mWD_FEN_Accueil = new GWDFFEN_Accueil();
		this.mWD_FEN_Confidentialite = new GWDFFEN_Confidentialite();
		this.mWD_FI_partage = new GWDFIFI_partage();
		// Published before the collections are registered, so their getProjet and getEnsemble
		// calls already see this object.
		GWDPSMS_Love.ms_instance = this;

		super.setLangueProjet( new int[] { 1 }, new int[] { 0 }, 1, false);
		super.ajouterCollectionProcedures(GWDCPCOL_AdMob_Interstitiel.getInstance());
		super.ajouterCollectionProcedures(GWDCPCOL_AndroidPreferences.getInstance());
		
		super.ajouterFenetre("FEN_Contenu", this.mWD_FEN_Contenu);
		super.ajouterFenetre("FEN_Accueil", this.mWD_FEN_Accueil);
		super.ajouterFenetre("FEN_Confidentialite", this.mWD_FEN_Confidentialite);
		// Names a window registered just above by the same string.
		super.setPremiereFenetre("FEN_Accueil");
		// Registered by name only; the instance in use is resolved by getFI_partage.
		super.ajouterFenetreInterne("FI_partage");
		super.ajouterRequeteWDR(new GWDRREQ_SectionContenu());
		super.ajouterRequeteWDR(new GWDRREQ_Favoris());
		super.ajouterRequeteWDR(new GWDRREQ_SelectionCategorie());
	}

	public GWDFFEN_Contenu getFEN_Contenu()
	{
		this.mWD_FEN_Contenu.checkOuverture();
		return this.mWD_FEN_Contenu;
	}

	public GWDFFEN_Accueil getFEN_Accueil()
	{
		this.mWD_FEN_Accueil.checkOuverture();
		return this.mWD_FEN_Accueil;
	}

	public GWDFFEN_Confidentialite getFEN_Confidentialite()
	{
		this.mWD_FEN_Confidentialite.checkOuverture();
		return this.mWD_FEN_Confidentialite;
	}

	/**
	 * Prefers the FI_partage instance attached to the current call context and falls back to the
	 * field when the context has none.
	 */
	public GWDFIFI_partage getFI_partage()
	{
		WDContexte vWDContexte = WDAppelContexte.getContexte();
		GWDFIFI_partage vFI = (GWDFIFI_partage)vWDContexte.getFenetreInterne("FI_partage");
		if (vFI == null)
		{
			vFI = this.mWD_FI_partage;
		}
		return vFI;
	}

	/**
	 * The launcher takes the project class from here and instantiates it, which is what runs the
	 * constructor above.
	 */
	public static class WDLanceur extends WDAbstractLanceur
	{
		public Class<? extends WDProjet> getClasseProjet()
		{
			return GWDPSMS_Love.class;
		}
	}

	/**
	 * Any error in the try block stops the remaining steps, so globals and the notification
	 * declared after the failing line are left unset.
	 */
	@Override
	public void trtInitProjet()
	{
		try
		{
			// Each assignment both fills the static field and registers the same object under its
			// WLanguage name, so Java and WLanguage code share one value.
			super.ajouterVariableGlobale("gsMacategorie", vWD_gsMacategorie=new WDChaineU());
			super.ajouterVariableGlobale("favorisOuPas", vWD_favorisOuPas=new WDBooleen());
			super.ajouterVariableGlobale("gnTempsApparition", vWD_gnTempsApparition=new WDEntier4());
			// Unlike the others, gNomApk receives its value before it is registered.
			vWD_gNomApk = new WDChaineU();
			vWD_gNomApk.setValeur("com.JeanMartin.sms_love");
			super.ajouterVariableGlobale("gNomApk", vWD_gNomApk);
			// The notification is wrapped in an instance, registered, configured as non-removable,
			// application-activating and vibrating, and only then posted.
			vWD_MaNotif = (new WDInstance(new WDNotification()));
			super.ajouterVariableGlobale("MaNotif", vWD_MaNotif);
			vWD_MaNotif.setProp(EWDPropriete.PROP_TITRE, "SMS Love.");
			vWD_MaNotif.setProp(EWDPropriete.PROP_MESSAGE, "Plus d'une trentaine de cat\u00E9gories SMS.");
			vWD_MaNotif.setProp(EWDPropriete.PROP_SUPPRIMABLE, false);
			vWD_MaNotif.setProp(EWDPropriete.PROP_ACTIVEAPPLICATION, true);
			vWD_MaNotif.setProp(EWDPropriete.PROP_VIBRATION, true);
			WDAPINotification.notifAjoute(vWD_MaNotif);
			super.ajouterVariableGlobale("gnMaPositionZR", vWD_gnMaPositionZR=new WDEntier4());
			// Creates every data file of the "lovesms" analysis ("*") that does not exist yet, so
			// the queries find the SMS file.
			WDAPIHF.hCreationSiInexistant(new WDChaineU("*"));
		}
		catch (WDErreurNonFatale e)
		{
			e.catch_GEN();
		}
		catch (fr.pcsoft.wdjava.core.erreur.WDException e)
		{
			e.catch_GEN();
		}
	}
}
