/*
 * Exposes a procedure collection that loads and shows a Google Mobile Ads interstitial and reports
 * the result to a WLanguage procedure. AfficheInterstitielAdMob creates the ad for the current
 * activity and keeps it in a shared static field. It registers a listener and starts loading: a
 * successful load shows the ad and passes true to the named callback, and a failed load passes
 * false. fWD_callbackAffichagePubGlobal is a global procedure that reads its argument and opens
 * FEN_Contenu. init and term are called by the project's initCollections and
 * terminaisonCollections.
 */
package com.LorriVel.sms_love.wdgen;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProc;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class GWDCPCOL_AdMob_Interstitiel extends WDCollProcAndroid
{
	/**
	 * Created when the class loads; getInstance, init and term all work on this one object, and
	 * the project constructor registers it.
	 */
	private static final GWDCPCOL_AdMob_Interstitiel ms_instance = new GWDCPCOL_AdMob_Interstitiel();
    /**
     * Static so the anonymous listener can reach the ad; each call replaces it, so only the latest
     * ad is held here.
     */
    public static InterstitialAd interstitial;
	
	public WDProjet getProjet()
	{
		return GWDPSMS_Love.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPSMS_Love.getInstance();
	}
	
    protected String getNomCollection()
    {
        return "COL_AdMob_Interstitiel";
    }
	
    public static final GWDCPCOL_AdMob_Interstitiel getInstance()
	{
		return ms_instance;
	}
	
	/**
	 * Pairs the instance's declaration start with the static end call; term does the same for
	 * termination.
	 */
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
	
	
 
   // Loads an interstitial, shows it as soon as it is loaded and reports the outcome to the WLanguage callback
   public static void AfficheInterstitielAdMob(String unitID,final String Callback)
   {
     
        // Bound to whichever activity is in the foreground when the call is made.
        interstitial = new InterstitialAd(getActiviteEnCours());
        interstitial.setAdUnitId(unitID );
         // Set before loadAd so the load outcome reaches this listener.
         interstitial.setAdListener(new AdListener() {
             public void onAdLoaded() {
                 Log.d("WM", "Publicité chargée. Affichage...");
                 interstitial.show();
                 WDCollProc.appelProcedureWL(Callback, true);
             }
             // The error code is only logged implicitly; the callback receives nothing but false.
             public void onAdFailedToLoad(int errorCode) {
                 Log.e("WM", "Impossible d'afficher la publicité.");
                 WDCollProc.appelProcedureWL(Callback, false);
             }
        });
    
         // Loading is asynchronous, so the method returns before either listener method runs.
         interstitial.loadAd(new AdRequest.Builder().build());
     
   }
   
 
   /**
    * The finally block guarantees finExecProcGlobale runs after initExecProcGlobale, even when an
    * error escapes the inner handler.
    */
   public static void fWD_callbackAffichagePubGlobal(WDObjet pubAffichee) {
     ms_instance.initExecProcGlobale("CallbackAffichagePubGlobal");
     try {
       // Converts the raw argument into the procedure's first parameter value before it is read.
       WDObjet vWD_pubAffichee = WDParametre.traiterParametre(pubAffichee, 1, false, 1);
       try {
         vWD_pubAffichee.getBoolean();
         WDAPIFenetre.ouvreFille(GWDPSMS_Love.getInstance().mWD_FEN_Contenu);
       } catch (WDErreurNonFatale|WDException e) {
         e.catch_GEN();
       } 
     } finally {
       finExecProcGlobale();
     } 
   }
   
}
