/*
 * Starts the app through Hote and checks that the category looper shows one row per category, in
 * order.
 */
package com.LorriVel.sms_love.wdgen;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home window lists the categories.
 */
@RunWith(RobolectricTestRunner.class)
public class AccueilTest
{
	@Test
	public void uneLigneParCategorieDansLOrdre()
	{
		Hote.demarrer();

		assertEquals(Arrays.asList("Amour", "Bonjour", "Bonne nuit"), Hote.lignes("ZR_Categorie"));
	}
}
