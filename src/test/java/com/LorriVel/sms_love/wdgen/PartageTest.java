/*
 * Starts the app and opens the category Amour before each test. The tests then drive Copier,
 * Partager and Favori on the current row, and check the clipboard, the share intent, the button
 * image and the Favorie column in LoveSMS.db.
 */
package com.LorriVel.sms_love.wdgen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.LorriVel.sms_love.R;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * FI_partage copies, shares and marks the current message (the category Amour:
 * IDSMS 2, a favourite, then 4 and 7).
 */
@RunWith(RobolectricTestRunner.class)
public class PartageTest
{
	/**
	 * Row 1 of Amour (IDSMS 2, already a favourite) holds MESSAGE_1, and row 2 (IDSMS 4) holds
	 * MESSAGE_2.
	 */
	private static final String MESSAGE_1 = "Chaque battement de mon c\u0153ur porte ton pr\u00E9nom.";
	private static final String MESSAGE_2 = "Avec toi, les jours ordinaires deviennent des f\u00EAtes.";

	@Before
	public void ouvrirAmour()
	{
		Hote.demarrer();
		// Row 1 of the category looper is Amour.
		Hote.toucherLigne("ZR_Categorie", 1);
	}

	@Test
	public void copierMetLeMessageTouchéDansLePressePapier()
	{
		Hote.toucherLigne("ZR_Contenu", 2);
		Hote.toucher("BTN_Copier");

		assertEquals(MESSAGE_2, RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
	}

	@Test
	public void partagerEnvoieLaPremiereLigneQuandAucuneNEstTouchee()
	{
		Hote.toucher("BTN_Partager");

		final Intent selecteur = Hote.ms_tabIntentsExternes.get(0);
		assertEquals(Intent.ACTION_CHOOSER, selecteur.getAction());
		final Intent envoi = selecteur.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, envoi.getAction());
		assertEquals("text/plain", envoi.getType());
		assertEquals(MESSAGE_1, envoi.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void favoriMarqueEtDemarqueDansLaBaseEtLesFavoris()
	{
		// The current row starts at 1, a favourite, so the button shows favori; after touching row
		// 2 it shows pas_favoris.
		assertEquals(R.drawable.favori_5, image());
		Hote.toucherLigne("ZR_Contenu", 2);
		assertEquals(R.drawable.pas_favoris_12, image());

		Hote.toucher("BTN_Favori");

		assertEquals(R.drawable.favori_5, image());
		// After the toggle, IDSMS 4 holds 1 in the database, so the favourites list now also holds
		// MESSAGE_2.
		assertEquals(1, favorie(4));
		Hote.toucher("BTN_Retour");
		Hote.toucher("BTN_Favoris");
		assertEquals(Arrays.asList(MESSAGE_1, MESSAGE_2), Hote.lignes("ZR_Contenu"));

		Hote.toucherLigne("ZR_Contenu", 2);
		Hote.toucher("BTN_Favori");

		assertEquals(R.drawable.pas_favoris_12, image());
		// Toggling again from the favourites list writes 0 back, and only MESSAGE_1 remains a
		// favourite.
		assertEquals(0, favorie(4));
		Hote.toucher("BTN_Retour");
		Hote.toucher("BTN_Favoris");
		assertEquals(Arrays.asList(MESSAGE_1), Hote.lignes("ZR_Contenu"));
	}

	private static int image()
	{
		// Reads the resource id that the button's background was created from, which tells the two
		// images apart.
		return shadowOf(Hote.vue("BTN_Favori").getBackground()).getCreatedFromResId();
	}

	private static int favorie(int nIdSms)
	{
		// The database is opened read-only and closed with the cursor by try-with-resources;
		// moveToFirst assumes the IDSMS exists.
		try (SQLiteDatabase base = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("LoveSMS.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
			Cursor curseur = base.rawQuery("SELECT Favorie FROM SMS WHERE IDSMS = ?", new String[] { Integer.toString(nIdSms) }))
		{
			curseur.moveToFirst();
			return curseur.getInt(0);
		}
	}
}
