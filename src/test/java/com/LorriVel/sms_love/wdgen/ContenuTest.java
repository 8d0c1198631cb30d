/*
 * Each test starts the app, then opens FEN_Contenu on a category or on the favourites and checks
 * the rows it lists, the current row, the ad and the way back.
 */
package com.LorriVel.sms_love.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.InterstitialAd;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * FEN_Contenu on a category or on the favourites, after the interstitial.
 */
@RunWith(RobolectricTestRunner.class)
public class ContenuTest
{
	@Before
	public void demarrer()
	{
		Hote.demarrer();
	}

	@Test
	public void uneCategorieMontreSesMessagesSeulement()
	{
		// Row 2 of the category looper is Bonjour, so only Bonjour's two messages are expected.
		Hote.toucherLigne("ZR_Categorie", 2);

		assertEquals("FEN_Contenu", Hote.fenetre());
		assertEquals("Bonjour", GWDPSMS_Love.vWD_gsMacategorie.getString());
		assertEquals(Arrays.asList("Bonjour mon amour, ta voix est mon premier soleil.", "Un caf\u00E9, un sourire et toi : ma journ\u00E9e est parfaite."), Hote.lignes("ZR_Contenu"));
		// No ad is loaded by default, so the window opens without showing the interstitial.
		assertFalse(GWDCPCOL_AdMob_Interstitiel.interstitial.isShown());
	}

	@Test
	public void lesFavorisMontrentLesMessagesFavorisSeulement()
	{
		Hote.toucher("BTN_Favoris");

		assertEquals("FEN_Contenu", Hote.fenetre());
		assertEquals(Arrays.asList("Chaque battement de mon c\u0153ur porte ton pr\u00E9nom."), Hote.lignes("ZR_Contenu"));
	}

	@Test
	public void unePubChargeeEstMontreeAvantLaFenetre()
	{
		// The flag is reset in finally so that later tests run again with no loaded ad, even if
		// this one fails.
		InterstitialAd.adAvailableForTest = true;
		try
		{
			Hote.toucherLigne("ZR_Categorie", 3);
		}
		finally
		{
			InterstitialAd.adAvailableForTest = false;
		}

		assertTrue(GWDCPCOL_AdMob_Interstitiel.interstitial.isShown());
		assertEquals("FEN_Contenu", Hote.fenetre());
		assertEquals(2, Hote.lignes("ZR_Contenu").size());
	}

	@Test
	public void toucherUneLigneEnFaitLaLigneCouranteEtRetourRevientALAccueil()
	{
		Hote.toucherLigne("ZR_Categorie", 1);
		// Opening the window makes row 1 the current row; touching row 3 then moves it to 3.
		assertEquals(1, GWDPSMS_Love.vWD_gnMaPositionZR.getInt());
		Hote.toucherLigne("ZR_Contenu", 3);
		assertEquals(3, GWDPSMS_Love.vWD_gnMaPositionZR.getInt());

		Hote.toucher("BTN_Retour");

		assertEquals("FEN_Accueil", Hote.fenetre());
	}

	@Test
	public void laToucheRetourSansBoutonDAnnulationFermeLaFenetre()
	{
		// Here the window is opened through the favourites, and the back key, rather than a
		// button, closes it.
		Hote.toucher("BTN_Favoris");

		Hote.retour();

		assertEquals("FEN_Accueil", Hote.fenetre());
	}
}
