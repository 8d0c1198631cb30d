package com.LorriVel.sms_love.wdgen;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProc;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Procedure collection for consent gathering and banner ads; all ad and consent state lives in
 * static fields shared by every window.
 */
public class GWDCPCOL_ProcedimientosGlobalesRGPD_WL extends WDCollProcAndroid
{
	private static final GWDCPCOL_ProcedimientosGlobalesRGPD_WL ms_instance = new GWDCPCOL_ProcedimientosGlobalesRGPD_WL();
	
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

	protected String getNomCollection()
	{
		return "COL_ProcedimientosGlobalesRGPD_WL";
	}

	public final static GWDCPCOL_ProcedimientosGlobalesRGPD_WL getInstance()
	{
		return ms_instance;
	}

	public static void init()
	{
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}

	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	static  boolean bAD_Debug = true;
	static AdManagerAdRequest AD_Request = null;
	static  ConsentRequestParameters params = null;
	static ConsentInformation consentInformation = null;
	static ConsentForm consentForm;
	static ConsentForm form;


/**
 * Only the exact string "Adaptive" selects the adaptive path; any other value, including null,
 * goes to the fixed-size path. Always returns 0, so the banner height computed below is dropped.
 */
public static int CargarBanner(int iVista, String sTamanoBanniere, String sFenetre) {

	if("Adaptive".equals(sTamanoBanniere)){
		CargarBannerAdaptive(iVista,sFenetre);
	}else{
		CargarBannerNormal(iVista,sTamanoBanniere,sFenetre);

	}
	return 0;

}
/**
 * Returns the banner height in pixels, or 0 if the request was not built.
 */
public static int CargarBannerAdaptive(int iVista, String sFenetre) {

	//Creacion de AD
	AD_Request = new AdManagerAdRequest.Builder().build();

	if (AD_Request != null) {

		//Creacion del Banner con su adId como DFP
		final AdManagerAdView adViewDFP = new  AdManagerAdView(GWDCPCOL_AndroidPreferences.getActiviteEnCours());

		//Detectar si estamos en modo debug o no para AD
		if(bAD_Debug){
			adViewDFP.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		}else{
			adViewDFP.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		}
		//Creation del Listener de AD para controlar los eventos

		adViewDFP.setAdListener(new AdListener() {
			//Cuando se le  carga un AD
			@Override

			public void onAdLoaded() {
			}

			//Cuando se cierra un AD
			@Override

			public void onAdClosed() {
			}

			//Anque salte un error
			public void onAdFailedToLoad(int i) {
			}


			//Cuando se abre o se lanza un anuncio
			@Override
			public void onAdOpened() {
			}

			//Cuando se pulsa un anuncion
			@Override

			public void onAdClicked() {
			}


			//Cuando se sale de la app
			public void onAdLeftApplication() {
			}
		});

		//La anchura del AD ira en funcinn del tamanyo de la vista
		//obtener el tamanyo de la vista
		FrameLayout frame = GWDCPCOL_AndroidPreferences.getActiviteEnCours().findViewById(iVista);
		// The width comes from the container view, so it must already be laid out or the screen
		// width is used instead.
		AdSize adSize = getAdSize(frame);

		//Establecer el tamanyo del Banner
		adViewDFP.setAdSize(adSize);

		//Cargar el banner
		adViewDFP.loadAd(AD_Request);

		//poner el banner en un pocicion especifica (id de una vista en WL)
		ViewGroup monLayoutPublicitaire = GWDCPCOL_AndroidPreferences.getActiviteEnCours().findViewById(iVista);
		// Existing children are removed first so repeated calls replace the banner rather than
		// stacking a new one.
		if (monLayoutPublicitaire != null) {
			monLayoutPublicitaire.removeAllViews();
			monLayoutPublicitaire.addView(adViewDFP);
		}
		// Height follows from the adaptive size, which depends on the width passed to getAdSize.
		return adSize.getHeightInPixels(GWDCPCOL_AndroidPreferences.getActiviteEnCours());
	}
	return 0;
}

	/**
	 * Converts the container width from pixels to density-independent units, e.g. 1080 px at
	 * density 2.75 gives 392.
	 */
	private static AdSize getAdSize(FrameLayout frame) {
		// Determine the screen width (less decorations) to use for the ad width.
		Display display = GWDCPCOL_AndroidPreferences.getActiviteEnCours().getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		// A container not yet laid out reports width 0, which is replaced by the full screen width
		// below.
		float adWidthPixels = frame.getWidth();

		// If the ad hasn't been laid out, default to the full screen width.
		if (adWidthPixels == 0) {
			adWidthPixels = widthPixels;
		}

		// Truncation toward zero drops any fractional unit.
		int adWidth = (int) (adWidthPixels / density);

		// Get adaptive ad size and return for setting on the ad view.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(GWDCPCOL_AndroidPreferences.getActiviteEnCours(), adWidth);
	}


	/**
	 * Unlike the adaptive path, the container is not cleared, so each call adds another banner
	 * view.
	 */
	public static int CargarBannerNormal(int iVista, String sTamanoBanniere, String sFenetre) {

		AdSize adSize = getAdSizeFromString(sTamanoBanniere);

		//Creacion de AD
		AD_Request = new AdManagerAdRequest.Builder().build();

		if (AD_Request != null) {

			//Creacion del Banner con su adId como DFP
			final AdManagerAdView adViewDFP = new AdManagerAdView(GWDCPCOL_AndroidPreferences.getActiviteEnCours());

			adViewDFP.setAdSizes(adSize);

			//Detectar si estamos en modo debug o no para AD
			if(bAD_Debug){
				adViewDFP.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			}else{
				adViewDFP.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			}
			//Creation del Listenen de AD para controlar los events


			adViewDFP.setAdListener(new AdListener() {
				//Cuando se le  carga un AD
				@Override

				public void onAdLoaded() {
				}

				//Cuando se cierra un AD
				@Override

				public void onAdClosed() {
				}

				//Anque salte un error
				public void onAdFailedToLoad(int i) {
				}


				//Cuando se abre o se lanza un anuncio
				@Override
				public void onAdOpened() {
				}

				//Cuando se pulsa un anuncion
				@Override

				public void onAdClicked() {
				}


				//Cuando se sale de la app
				public void onAdLeftApplication() {
				}
			});






			//Cargar el banner
			adViewDFP.loadAd(AD_Request);


			//poner el banner en un pocicion especifica (id de una vista en WL)
			ViewGroup monLayoutPublicitaire = GWDCPCOL_AndroidPreferences.getActiviteEnCours().findViewById(iVista);

			if (monLayoutPublicitaire != null) {
				monLayoutPublicitaire.addView(adViewDFP);
			}
			// Returns the fixed size's height in pixels.
			return adSize.getHeightInPixels(GWDCPCOL_AndroidPreferences.getActiviteEnCours());
		}
		return 0;
	}

	/**
	 * Unknown names, and null, fall back to the standard banner; the three smart banner names all
	 * map to the same size.
	 */
	private static AdSize getAdSizeFromString(String sTamanoBanniere) {


		if ("banner".equals(sTamanoBanniere)) {
			return (AdSize.BANNER);
		}else if("largeBanner".equals(sTamanoBanniere)){
			return (AdSize.LARGE_BANNER);
		}else if("mediumRectangle".equals(sTamanoBanniere)){
			return (AdSize.MEDIUM_RECTANGLE);
		}else if("fullBanner".equals(sTamanoBanniere)){
			return (AdSize.FULL_BANNER);
		}else if("leaderBoard".equals(sTamanoBanniere)){
			return (AdSize.LEADERBOARD);
		}else if("smartBannerPortrait".equals(sTamanoBanniere)){
			return (AdSize.SMART_BANNER);
		}else if("smartBannerLandscape".equals(sTamanoBanniere)){
			return (AdSize.SMART_BANNER);
		}else if("smartBanner".equals(sTamanoBanniere)){
			return (AdSize.SMART_BANNER);
		}else{
			return AdSize.BANNER;
		}



	}

	// COMMENCER PREMIEREMENT UNE INITIALISER METHODE POUR LE MOBILE ADS SDk
	public static void Inicialisation() {
		//created ConsentrequestParametre params
		// false means users are not under age of consent.
		 params = new ConsentRequestParameters
				.Builder()
				.setTagForUnderAgeOfConsent(false)
				.build();
		// intialiser le mobile adds SDK
		MobileAds.initialize(GWDCPCOL_ProcedimientosGlobalesRGPD_WL.getActiviteEnCours());
		// Consent state is reset on each start, so the form can be shown again at every launch.
		consentInformation = UserMessagingPlatform.getConsentInformation(getApplicationContext());
		//reset the stored consent state on every start
        consentInformation.reset();
		// Success with no form available, and failure, go straight to Acceder.
		consentInformation.requestConsentInfoUpdate(GWDCPCOL_ProcedimientosGlobalesRGPD_WL.getActiviteEnCours()
				,params
				,new ConsentInformation.OnConsentInfoUpdateSuccessListener(){
			@Override
			public void onConsentInfoUpdateSuccess() {
				// the consent information state was updated .
				//you are now ready to check if form is available
				if (consentInformation.isConsentFormAvailable()) {
					//   条件がOKであることのチェックConditions are OK
					loadForm();
				}
				else {
					WDCollProc.appelProcedureWL("COL_ProcedimientosGlobalesRGPD_WL.Acceder");
				}
			}
		}
				,new ConsentInformation.OnConsentInfoUpdateFailureListener(){
			@Override
			public void onConsentInfoUpdateFailure(FormError formError) {
				WDCollProc.appelProcedureWL("COL_ProcedimientosGlobalesRGPD_WL.Acceder");
			}
		}
				);
	}

	public static void loadForm() {

		UserMessagingPlatform.loadConsentForm(
				getApplicationContext(),
				new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
					@Override
					public void onConsentFormLoadSuccess(ConsentForm cforme) {
					// The form is shown only when consent is still required; otherwise Acceder is
					// called at once.
					form = cforme;
					if(consentInformation.getConsentStatus()== ConsentInformation.ConsentStatus.REQUIRED){
						form.show(
								getActiviteEnCours(),
								new ConsentForm.OnConsentFormDismissedListener() {
									@Override
									public void onConsentFormDismissed(FormError formError) {
										// Runs after dismissal whether or not formError is set.
										WDCollProc.appelProcedureWL("COL_ProcedimientosGlobalesRGPD_WL.Acceder");
									}
								}
						);
					}
					else {
						WDCollProc.appelProcedureWL("COL_ProcedimientosGlobalesRGPD_WL.Acceder");
					}
					}
				},
				new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
					@Override
					public void onConsentFormLoadFailure(FormError formError) {
						WDCollProc.appelProcedureWL("COL_ProcedimientosGlobalesRGPD_WL.Acceder");
					}
				});
	}

	/**
	 * Clears the shared state and turns off debug mode; params and consentForm are left as they
	 * are.
	 */
	public static void Reset()
	{
		bAD_Debug = false;
		AD_Request = null;
		consentInformation = null;
		form = null;
		}

	public static  void fWD_acceder()
	{
		ms_instance.initExecProcGlobale("Acceder");
		try {

			// The stored vendor consent string is compared with "0"; an absent key reads as "",
			// which also differs, so it opens the main window.
			if (new WDChaineU(GWDCPCOL_AndroidPreferences.getString("IABTCF_VendorConsents")).opDiff("0")) {
				// la ventana principal
				if (WDAPIFenetre.fenEtat(GWDPSMS_Love.getInstance().mWD_FEN_Accueil).opEgal(8, 0)
				) {
					WDAPIFenetre.ouvreFille(GWDPSMS_Love.getInstance().mWD_FEN_Accueil);
				}
			} else {
				WDAPIFenetre.ouvreFille(GWDPSMS_Love.getInstance().mWD_FEN_Refus_RGPD);
			}




			} catch (WDErreurNonFatale | WDException e) {
			e.catch_GEN();

		} finally {
			finExecProcGlobale();
		}

	}

	public static  void fWD_prepareRGPD()
	{
		ms_instance.initExecProcGlobale("PrepareRGPD");
		try {

			Inicialisation();

		} catch (WDErreurNonFatale | WDException e) {
			e.catch_GEN();

		} finally {
			finExecProcGlobale();
		}

	}

}
