/*
 * Before each test, starts the app and touches the home menu. The tests then check the privacy
 * window's read-only text, the size of its banner and its background, and that the back key
 * returns home.
 */
package com.LorriVel.sms_love.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The privacy window, from the home's menu, left with the back key.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfidentialiteTest
{
	@Before
	public void ouvrir()
	{
		Hote.demarrer();
		Hote.toucher("BTN_Menu");
	}

	@Test
	public void leMenuMontreLaPolitiqueEnLectureSeuleSaBanniereEtSonFond()
	{
		assertEquals("FEN_Confidentialite", Hote.fenetre());
		final EditText texte = (EditText) Hote.vue("SAI_Texte1");
		assertTrue(texte.getText().toString().startsWith("POLITIQUE DE CONFIDENTIALITE"));
		// A null key listener means the text cannot be edited.
		assertNull(texte.getKeyListener());
		// Layout sizes scale with density: a 320 by 50 banner measures round(320 × density) by
		// round(50 × density) pixels, so 320 by 50 at density 1.
		final float fDensite = texte.getResources().getDisplayMetrics().density;
		final View banniere = Hote.vue("PUB_SansNom1");
		assertEquals(Math.round(320 * fDensite), banniere.getLayoutParams().width);
		assertEquals(Math.round(50 * fDensite), banniere.getLayoutParams().height);
		// The background's path differs in case from the declared associated file.
		assertTrue(((View) texte.getParent()).getBackground() instanceof LayerDrawable);
	}

	@Test
	public void laToucheRetourAppuieSurLeBoutonHorsEcranQuiFerme()
	{
		// The close button sits off-screen with a negative left margin, yet the back key still
		// reaches it.
		assertTrue(((FrameLayout.LayoutParams) Hote.vue("BTN_SansNom1").getLayoutParams()).leftMargin < 0);

		Hote.retour();

		assertEquals("FEN_Accueil", Hote.fenetre());
	}
}
