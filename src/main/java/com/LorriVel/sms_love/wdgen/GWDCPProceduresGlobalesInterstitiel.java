/*
 * Keeps at most one loaded Ad Manager interstitial in a static field shared by its methods.
 * ChargePUBInterstitiel starts an asynchronous load whose callback either fills the field or
 * clears it. AfficherPUBInterstitielGlobalPret shows and discards a loaded ad, or starts a new
 * load when none is ready, and in both cases then runs the named WL procedure. MaRelance is set
 * true whenever a new load is wanted and false once one succeeds.
 */
package com.LorriVel.sms_love.wdgen;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class GWDCPProceduresGlobalesInterstitiel extends WDCollProcAndroid
{
	private static final GWDCPProceduresGlobalesInterstitiel ms_instance = new GWDCPProceduresGlobalesInterstitiel();
	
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
		return "ProceduresGlobalesInterstitiel";
	}

	public final static GWDCPProceduresGlobalesInterstitiel getInstance()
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




	final static  String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	/**
	 * Null until a load callback delivers an ad, and set back to null after the ad is shown or a
	 * load fails.
	 */
	static AdManagerInterstitialAd mAdManagerInterstitialAd = null;
	static boolean MaRelance = false;

		public static void ChargePUBInterstitiel() {
			// Create ad request.
			AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();

			// Load an ad.
			AdManagerInterstitialAd.load(getActiviteEnCours(), AD_UNIT_ID, adRequest,
					new AdManagerInterstitialAdLoadCallback() {
						// Runs later on success; the ad only becomes usable here, not when
						// ChargePUBInterstitiel returns.
						@Override
						public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
							// The mAdManagerInterstitialAd reference will be null until
							// an ad is loaded.
							mAdManagerInterstitialAd = interstitialAd;
							MaRelance = false;

							mAdManagerInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
							});
						}

						@Override
						public void onAdFailedToLoad(LoadAdError loadAdError) {
							// The ad is cleared and a reload is flagged.
							  mAdManagerInterstitialAd = null;
							MaRelance = true;
						}
					});
		}

		public static void AfficherPUBInterstitielGlobalPret(String wlFonction) {
			// Call the APi Interstitial AD
			if (mAdManagerInterstitialAd != null) {
				// The reference is dropped right after show so a second call cannot show the same
				// ad again; no new load is started on this path.
				mAdManagerInterstitialAd.show(getActiviteEnCours());
				mAdManagerInterstitialAd = null;
				MaRelance = true;
			appelProcedureWL(wlFonction);

			}else{
				//Recharger un autre annonce
				MaRelance = true;
				// The load is asynchronous, so this call shows no ad and the WL procedure below
				// runs at once.
				ChargePUBInterstitiel();
				// no ad shown: run the WL procedure anyway
				appelProcedureWL(wlFonction);
			}
		}

		public static void fWD_afficherPUBInterstitielFEN_Contenu() {
			// The global-procedure context is opened before FEN_Contenu is opened as a child
			// window, and the finally block closes it even after catch_GEN has handled an error.
			ms_instance.initExecProcGlobale("AfficherPUBInterstitielFEN_Contenu");
			try {
				WDAPIFenetre.ouvreFille(GWDPSMS_Love.getInstance().mWD_FEN_Contenu);
			} catch (WDErreurNonFatale | WDException e) {
				e.catch_GEN();

			} finally {
				finExecProcGlobale();
			}

		}
	}
