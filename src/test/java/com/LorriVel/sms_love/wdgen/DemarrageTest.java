/*
 * Starts the app from its launcher, once with the notification permission and once without. The
 * tests check the home window, the copied database and the posted notification, and that starting
 * goes on when the permission is missing.
 */
package com.LorriVel.sms_love.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import fr.pcsoft.wdjava.core.types.WDEntier4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start from the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class DemarrageTest
{
	private final Application m_application = RuntimeEnvironment.getApplication();

	@Test
	public void leLanceurOuvreLAccueilCopieLaBaseEtPosteLaNotification()
	{
		// The permission has to be granted before the start, because the notification is posted
		// during the start.
		shadowOf(m_application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
		Hote.demarrer();

		assertEquals("FEN_Accueil", Hote.fenetre());
		// The database file exists after the start, in the app's database directory.
		assertTrue(m_application.getDatabasePath("LoveSMS.db").exists());
		final Notification notification = shadowOf(m_application.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
		assertEquals("SMS Love.", notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Plus d'une trentaine de cat\u00E9gories SMS.", notification.extras.getString(Notification.EXTRA_TEXT));
		// flags and defaults are bit masks, so each assertion tests for a single bit.
		assertTrue((notification.flags & Notification.FLAG_NO_CLEAR) != 0);
		assertTrue((notification.defaults & Notification.DEFAULT_VIBRATE) != 0);
		assertNotNull(notification.contentIntent);
	}

	@Test
	public void sansLaPermissionLApplicationDemarreQuandMeme()
	{
		Hote.demarrer();

		assertEquals("FEN_Accueil", Hote.fenetre());
		// Without the permission, no notification is posted, yet FEN_Accueil is still in front.
		assertTrue(shadowOf(m_application.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
		// The initialisation went on after the notification was refused.
		assertTrue(GWDPSMS_Love.vWD_gnMaPositionZR instanceof WDEntier4);
	}
}
