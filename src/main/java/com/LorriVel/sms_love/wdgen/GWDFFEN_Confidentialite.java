/*
 * Defines the privacy-policy screen: a full-screen window holding a title button, an ad banner, a
 * multi-line text field preset with the policy text, and a back button that closes the window.
 * creerChamps must run before initialiserObjet, because initialiserObjet configures the window,
 * then initialises each control and registers it under its name, and only then calls
 * terminerInitialisation. Each control is a non-static inner class, so it can attach itself to the
 * enclosing window through getWDFenetreThis. Both the back button and the nested activity class
 * reach the window through the project singleton's mWD_FEN_Confidentialite field rather than
 * through this.
 */
package com.LorriVel.sms_love.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_Confidentialite extends WDFenetre
{
	/**
	 * The four control fields are null until creerChamps runs, and initialiserObjet dereferences
	 * all of them.
	 */
	public GWDBTN_Menu mWD_BTN_Menu;
	public GWDPUB_SansNom1 mWD_PUB_SansNom1;
	public GWDSAI_Texte1 mWD_SAI_Texte1;
	public GWDBTN_SansNom1 mWD_BTN_SansNom1;

	@Override
	public void declarerGlobale(WDObjet[] pValeursParMAJWL)
	{
		// Hands the values to the base class with two zero arguments, and does so before the null
		// check, so a null array still reaches the base call.
		super.declarerGlobale(pValeursParMAJWL,0,0);

		if (pValeursParMAJWL!=null)
		{
			int i, m=pValeursParMAJWL.length;
		}
	}

	protected void creerChamps()
	{
		// Each control is created here with no settings; all of its configuration waits for its
		// own initialiserObjet, called from the window's initialiserObjet. Because the classes are
		// inner classes, they can only be built from an instance of this window.
		mWD_BTN_Menu = new GWDBTN_Menu();
		mWD_PUB_SansNom1 = new GWDPUB_SansNom1();
		mWD_SAI_Texte1 = new GWDSAI_Texte1();
		mWD_BTN_SansNom1 = new GWDBTN_SansNom1();
	}

	@Override
	public void initialiserObjet()
	{
		// Window-level settings are applied before activerEcoute and before any control is added.
		// The initial size of 360 by 615 is the frame that the control positions below are laid
		// out in.
		super.setQuid(2463259968763836629L);
		super.setChecksum("640569458");
		super.setNom("FEN_Confidentialite");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 615);
		super.setTitre("Confidentialité");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(196608);
		super.setImageFond("D:\\Mes Projets Mobile 28\\LoveSMS\\AccueilBON.jpg", 131073, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		activerEcoute();
		// Each control is initialised before it is passed to ajouter, so it is registered fully
		// configured. The order here matches the altitudes 1 to 4 that the controls set on
		// themselves.
		mWD_BTN_Menu.initialiserObjet();
		super.ajouter("BTN_Menu", mWD_BTN_Menu);
		mWD_PUB_SansNom1.initialiserObjet();
		super.ajouter("PUB_SansNom1", mWD_PUB_SansNom1);
		mWD_SAI_Texte1.initialiserObjet();
		super.ajouter("SAI_Texte1", mWD_SAI_Texte1);
		mWD_BTN_SansNom1.initialiserObjet();
		super.ajouter("BTN_SansNom1", mWD_BTN_SansNom1);
		// Ends window setup; it has to follow every ajouter call so that all four controls are
		// present when the window is finalised.
		super.terminerInitialisation();
	}

	@Override
	public WDProjet getProjet()
	{
		// The project singleton serves as both the owning project and the element set, so
		// getProjet and getEnsemble return the same object.
		return GWDPSMS_Love.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPSMS_Love.getInstance();
	}

	/**
	 * Registers no listeners, so the window itself handles no events; click handling is wired per
	 * control.
	 */
	public void activerEcoute()
	{
	}

	/**
	 * The getters below return fixed answers that the base class can query. No template name is
	 * given, there is no title bar, and isMaximisee is the only boolean that returns true.
	 */
	public String getNomGabarit()
	{
		return "";
	}

	public boolean isGabaritSombre()
	{
		return false;
	}

	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public boolean isMaximisee()
	{
		return true;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public int getModeActionBar()
	{
		return 0;
	}

	public int getModeContexteHF()
	{
		return 1;
	}

	public int getModeBarreSysteme()
	{
		return 1;
	}

	/**
	 * Title-style button labelled with the app name. Its activerEcoute is empty, so no click
	 * listener is registered and it has no click behaviour here.
	 */
	class GWDBTN_Menu extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Attaches the button to the enclosing window instance; this call comes right after
			// the base initialisation, ahead of the property setters.
			super.setFenetre(GWDFFEN_Confidentialite.this.getWDFenetreThis());
			super.setQuid(2463259968764229845L);
			super.setChecksum("634454489");
			super.setNom("BTN_Menu");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("SMS Love");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(15, 4);
			super.setTailleInitiale(331, 47);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			// Tab order runs from this button (1) to the back button (2) and then to the text
			// field (3).
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Droid Serif", -13.0F, 2, 3, 1.0F, 0.0F), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Droid Serif", -13.0F, 2, 3, 1.0F, 0.0F), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Droid Serif", -13.0F, 2, 3, 1.0F, 0.0F), 0, 8421504);
			// The same frame settings are passed for the rest, hover, pressed and greyed states,
			// so the button looks the same in every state.
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 15046911, 7.5, 7.5, 1, 1, 0, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 15046911, 7.5, 7.5, 1, 1, 0, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 15046911, 7.5, 7.5, 1, 1, 0, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 15046911, 7.5, 7.5, 1, 1, 0, null));
			super.setImageFond("", 1, 0, 2, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMarges(3, 3, 2);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Ad banner control sized 320 by 50 at (20, 58), placed just below the title button, which
	 * ends at y = 4 + 47 = 51.
	 */
	class GWDPUB_SansNom1 extends fr.pcsoft.wdjava.ui.champs.pub.WDChampPub
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Confidentialite.this.getWDFenetreThis());
			super.setQuid(2463259968764491989L);
			super.setChecksum("634757217");
			super.setNom("PUB_SansNom1");
			super.setType(93);
			super.setBulle("");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(20, 58);
			super.setTailleInitiale(320, 50);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(2);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setTauxParallaxe(0, 0, false);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		public int getTailleBanniere()
		{
			// Computes the banner size from the same 320 by 50 used in setTailleInitiale; if one
			// pair changes, the other should change with it so the requested banner matches the
			// control.
			return calculerTailleBanniere(320, 50);
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Multi-line field that shows the privacy policy. The text is its initial value, so each new
	 * instance of the window starts from this string.
	 */
	class GWDSAI_Texte1 extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Confidentialite.this.getWDFenetreThis());
			// The main component is 337 by 485 at offset (0, 2), which fits inside the control's
			// 337 by 489 size; the two heights need to be adjusted together.
			super.setRectCompPrincipal(0, 2, 337, 485);
			super.setQuid(2463261175650386323L);
			super.setChecksum("634808018");
			super.setNom("SAI_Texte1");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("Texte");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(12, 118);
			super.setTailleInitiale(337, 489);
			// Policy text, with each line joined by CR LF. Editing the wording means editing this
			// literal, since no other source for it appears here.
			super.setValeurInitiale("POLITIQUE DE CONFIDENTIALITE \r\n"
					+ "DE CONFIDENTIALITÉ \r\n"
					+ "\r\n"
					+ "Cette page est utilisée pour informer sur notre politique en matière de collecte, d'utilisation et de divulgation de renseignements personnels si vous décidé d'utiliser nos services (Applications).\r\n"
					+ "Si vous choisissez d'utiliser nos services, vous acceptez la collecte et l'utilisation d'informations relatives à cette politique. Les informations personnelles que nous collectons sont utilisées pour fournir et améliorer le service. Nous n'utiliserons ni ne partagerons vos informations avec qui que ce soit, sauf tel que décrit dans cette Politique de confidentialité.\r\n"
					+ "Les termes utilisés dans cette Politique de confidentialité ont le même sens que dans nos Termes et Conditions, qui sont accessibles dans notre application, sauf indication contraire dans la présente Politique de confidentialité.\r\n"
					+ "\r\n"
					+ "COLLECTE ET UTILISATION DE L'INFORMATION\r\n"
					+ "\r\n"
					+ "Pour une meilleure expérience, tout en utilisant notre service, Nous pouvons vous demander de nous fournir certaines informations personnellement identifiables. Les informations que nous demandons sont conservées sur votre appareil et ne sont en aucun cas collectées par nous \r\n"
					+ "L'application utilise des services tiers susceptibles de collecter les informations utilisées pour vous identifier.\r\n"
					+ "Lien vers la politique de confidentialité des fournisseurs de services tiers utilisés par l'application\r\n"
					+ "\r\n"
					+ "Google Play Services (https://www.google.com/policies/privacy/)\r\n"
					+ "AdMob (https://support.google.com/admob/answer/6128543?hl=en)\r\n"
					+ "Firebase Analytics (https://firebase.google.com/policies/analytics)\r\n"
					+ "\r\n"
					+ "Je tiens à vous informer que chaque fois que vous utilisez notre service, en cas d'erreur dans l'application, nous recueillons des données et des informations (via des produits tiers) sur votre téléphone appelé Données de journal. Ces données de journal peuvent inclure des informations telles que l'adresse IP, le nom du périphérique, la version du système d'exploitation, la configuration de l'application lors de l'utilisation de notre service, l'heure et la date d'utilisation du service et d'autres statistiques afin de remédier rapidement aux erreurs auxquelles vous êtes confronté, cela est possible lorsque vous accepter de nous envoyer un mail. \r\n"
					+ "\r\n"
					+ "ANNONCES\r\n"
					+ "\r\n"
					+ "Certains de nos applications et jeux contiennent des annonces, qui donnent accès à des sites ou des applications de fournisseurs tiers. Si vous utilisez ces sites ou ces fournisseurs, vous quittez nos applications et sortez du cadre de nos règles de confidentialité. Nous ne pouvons pas être tenus responsables de la confidentialité des informations que vous pourriez fournir hors de nos applications.\r\n"
					+ "\r\n"
					+ "SECURITE\r\n"
					+ "\r\n"
					+ "Nous apprécions votre confiance en nous fournissant vos informations personnelles, nous nous efforçons donc d'utiliser des moyens commercialement acceptables pour le protéger. Mais rappelez-vous qu'aucune méthode de transmission sur internet, ou méthode de stockage électronique n'est sûre à 100% et fiable, et je ne peux pas garantir sa sécurité absolue.\r\n"
					+ "\r\n"
					+ "MODIFICATIONS DE CETTE POLITIQUE DE CONFIDENTIALITE\r\n"
					+ "\r\n"
					+ "Nous pouvons mettre à jour notre politique de confidentialité de temps en temps. Ainsi, il est conseillé de consulter cette page périodiquement pour tout changement. Nous vous informerons de tout changement en publiant la nouvelle politique de confidentialité sur cette page. Ces modifications entrent en vigueur immédiatement après leur publication sur cette page.\r\n"
					+ "\r\n"
					+ "CONTACTEZ-NOUS\r\n"
					+ "\r\n"
					+ "Si vous avez des questions ou des suggestions concernant notre politique de confidentialité, n'hésitez pas à nous contacter. \r\n"
					+ "\r\n"
					+ "Equipe Studio Exemple : contact@studio.example\r\n"
					+ "\r\n");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(3);
			super.setModeAscenseur(2, 1);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setMiseABlancSiZero(false);
			// The styles that follow cover the label, the input text, the placeholder, tokens and
			// the error or required-field states. They take the same Roboto font size as the label
			// except for the input style, which uses Droid Serif.
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0, false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(0, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 4, 0, 2171169);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1, 0, null), 2, 0, 0, 0);
			super.setStyleSaisie(0, creerPolice_GEN("Droid Serif", -9.0F, 2, 0, 1.0F, 0.0F));
			super.setStyleTexteIndication(12498353, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0);
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 14736602, 6315098, 16777215, 2.0, 2.0, 1, 1, 0, null), 4407356, -16777215, "", 1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide("", true, false, false);
			super.setParamErreurSaisieObligatoire("", true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(0, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(0, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(0, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Registers no listeners, so the field reacts to no events through code in this class.
		 */
		public void activerEcoute()
		{
		}
	}

	/**
	 * Back button; it is the only control in this window whose activerEcoute registers a listener,
	 * so clicks reach its handler.
	 */
	class GWDBTN_SansNom1 extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Confidentialite.this.getWDFenetreThis());
			super.setQuid(2463263267300733501L);
			super.setChecksum("636075585");
			super.setNom("BTN_SansNom1");
			super.setType(4);
			super.setBulle("");
			// The label carries a trailing CR LF, which becomes part of the text shown on the
			// button.
			super.setLibelle("retour\r\n");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(-322, 86);
			super.setTailleInitiale(160, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(0, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
			super.setStyleLibelleSurvol(8421504, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 2.0, 2.0, 1, 1, 0, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 2.0, 2.0, 1, 1, 0, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, 0, 2.0, 2.0, 1, 1, 0, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 2.0, 2.0, 1, 1, 0, null));
			super.setImageFond("", 1, 0, 2, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMarges(3, 3, 2);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Runs the base click behaviour first, then closes the policy window that the project
		 * singleton refers to, not necessarily this instance.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try {
				// Both non-fatal errors and WDException are passed to catch_GEN, so a failed close
				// does not propagate out of the click handler.
				fr.pcsoft.wdjava.api.WDAPIFenetre.ferme(GWDPSMS_Love.getInstance().mWD_FEN_Confidentialite);
			} catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {e.catch_GEN();
			} catch(fr.pcsoft.wdjava.core.erreur.WDException e) {e.catch_GEN();}
		}

		public void activerEcoute()
		{
			// Without this call the handler above would never receive clicks.
			super.activerEcouteurClic();
		}
	}

	/**
	 * Static nested activity class, so it needs no enclosing window instance. It resolves its
	 * window through the same singleton field that the back button closes, which keeps the
	 * activity and the close action pointed at one object.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			return GWDPSMS_Love.getInstance().mWD_FEN_Confidentialite;
		}
	}
}
