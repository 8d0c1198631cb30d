/*
 * Starts the app with the notification permission granted before each test. The tests then call
 * NotificationHelper directly: choosing channels, posting and cancelling notifications, deleting
 * channels and flashing the LED. Two more tests check that leaving the app removes its
 * notifications and how COL_AndroidPreferences reads preferences. The notification manager and its
 * Robolectric shadow are taken after the start so that they see what the start posted.
 */
package com.LorriVel.sms_love.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.notification.NotificationException;
import fr.pcsoft.wdjava.notification.NotificationHelper;
import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.notification.WDNotificationCategorie;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * NotificationHelper's calls and COL_AndroidPreferences, in the running app.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest
{
	private final Application m_application = RuntimeEnvironment.getApplication();
	private NotificationManager m_gestionnaire;
	private ShadowNotificationManager m_notifications;

	@Before
	public void demarrer()
	{
		// The permission is granted before the start, so the start posts its notification and the
		// tests begin with exactly one.
		shadowOf(m_application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
		Hote.demarrer();
		m_gestionnaire = m_application.getSystemService(NotificationManager.class);
		m_notifications = shadowOf(m_gestionnaire);
	}

	/**
	 * Builds a notification whose only setting is the given priority level.
	 */
	private static WDNotification notification(int nPriorite)
	{
		final WDNotification notification = new WDNotification();
		notification.setProp(EWDPropriete.PROP_PRIORITE, nPriorite);
		return notification;
	}

	@Test
	public void unCanalParNiveauDePrioriteReutiliseOuCeluiDeLaCategorie()
	{
		// Priorities 2, 1, −1 and −2 map to MAX, HIGH, LOW and MIN; any other value, such as 7,
		// falls back to NORMAL.
		assertEquals("WM_ID_CHANNEL_PRIORITY_MAX", NotificationHelper.getChannelId(notification(2)));
		assertEquals("WM_ID_CHANNEL_PRIORITY_HIGH", NotificationHelper.getChannelId(notification(1)));
		assertEquals("WM_ID_CHANNEL_PRIORITY_LOW", NotificationHelper.getChannelId(notification(-1)));
		assertEquals("WM_ID_CHANNEL_PRIORITY_MIN", NotificationHelper.getChannelId(notification(-2)));
		assertEquals("WM_ID_CHANNEL_PRIORITY_NORMAL", NotificationHelper.getChannelId(notification(7)));
		// Asking for a channel id also creates that channel with the matching importance.
		assertEquals(NotificationManager.IMPORTANCE_HIGH, m_gestionnaire.getNotificationChannel("WM_ID_CHANNEL_PRIORITY_HIGH").getImportance());
		assertEquals(NotificationManager.IMPORTANCE_LOW, m_gestionnaire.getNotificationChannel("WM_ID_CHANNEL_PRIORITY_LOW").getImportance());
		assertEquals(NotificationManager.IMPORTANCE_MIN, m_gestionnaire.getNotificationChannel("WM_ID_CHANNEL_PRIORITY_MIN").getImportance());
		// Asking again for priority −1 returns the same LOW channel id, so the channel is reused.
		assertEquals("WM_ID_CHANNEL_PRIORITY_LOW", NotificationHelper.getChannelId(notification(-1)));

		final WDNotification notification = notification(2);
		// A category built from a channel takes over from the priority: this notification has
		// priority 2, yet it gets the id "amour", and the channel is listed among the categories.
		notification.setProp(EWDPropriete.PROP_CATEGORIE, WDNotificationCategorie.fromChannel(new NotificationChannel("amour", "Amour", NotificationManager.IMPORTANCE_LOW)));
		assertEquals("amour", NotificationHelper.getChannelId(notification));
		assertTrue(NotificationHelper.getCategories().stream().anyMatch(categorie -> categorie.getChannel().getId().equals("amour")));
	}

	@Test
	public void supprimerUneNotificationGarde525EtRefuseMoins1() throws NotificationException
	{
		final WDNotification notification = notification(0);
		NotificationHelper.showNotification(notification);
		// The id is read after the notification is shown, because cancelling resets it to −1.
		final int nId = notification.getId();
		assertNotNull(m_notifications.getNotification(nId));

		NotificationHelper.cancelNotification(notification);

		assertNull(m_notifications.getNotification(nId));
		assertEquals(-1, notification.getId());
		// A second cancel of the same notification, whose id is now −1, throws
		// NotificationException.
		assertThrows(NotificationException.class, () -> NotificationHelper.cancelNotification(notification));

		// Overriding getId pins this notification to id 525.
		final WDNotification permanente = new WDNotification()
		{
			@Override
			public int getId()
			{
				return 525;
			}
		};
		NotificationHelper.showNotificationInternal(permanente);
		NotificationHelper.cancelNotification(permanente);
		// After the cancel, notification 525 is still posted and still carries FLAG_NO_CLEAR.
		assertTrue((m_notifications.getNotification(525).flags & Notification.FLAG_NO_CLEAR) != 0);
	}

	@Test
	public void supprimerUnCanalInconnuEstUneErreur()
	{
		// Deleting a channel id that was never created throws NotificationException.
		assertThrows(NotificationException.class, () -> NotificationHelper.deleteChannel("inconnu"));
	}

	@Test
	public void laFinDeLApplicationSupprimeSesNotifications()
	{
		// The one notification at this point is the one the start posted.
		assertEquals(1, m_notifications.size());

		// The back key on the home window ends the app, which removes its notifications.
		Hote.retour();

		assertEquals(0, m_notifications.size());
	}

	@Test
	public void laLedPrendLaCouleurEtSEteint()
	{
		// With colour 0x0000FF, duration 1000 and true, the test expects ledARGB 0xFFFF0000, where
		// the lowest and highest colour bytes swap and full alpha is added, and an off time of 300
		// ms; the LED notification disappears once the main looper has run for 1000 ms.
		NotificationHelper.flashLed(0x0000FF, 1000, true);
		Notification led = m_notifications.getNotification(-5182);
		assertEquals(0xFFFF0000, led.ledARGB);
		assertEquals(300, led.ledOffMS);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertNull(m_notifications.getNotification(-5182));

		// With duration 0 and false, the off time is 0, and the LED notification stays until
		// cancelLed removes it.
		NotificationHelper.flashLed(0x00FF00, 0, false);
		led = m_notifications.getNotification(-5182);
		assertEquals(0xFF00FF00, led.ledARGB);
		assertEquals(0, led.ledOffMS);
		NotificationHelper.cancelLed();
		assertNull(m_notifications.getNotification(-5182));
	}

	@Test
	public void lesPreferencesSeLisentEtUneCleAbsenteDonneVideEtMoins1()
	{
		// commit writes synchronously, so the reads below see both values.
		PreferenceManager.getDefaultSharedPreferences(m_application).edit().putString("prenom", "Lea").putInt("nombre", 3).commit();

		assertEquals("Lea", GWDCPCOL_AndroidPreferences.getString("prenom"));
		assertEquals(3, GWDCPCOL_AndroidPreferences.getInt("nombre"));
		// A missing key reads as an empty string through getString and as −1 through getInt.
		assertEquals("", GWDCPCOL_AndroidPreferences.getString("absent"));
		assertEquals(-1, GWDCPCOL_AndroidPreferences.getInt("absent"));
	}
}
