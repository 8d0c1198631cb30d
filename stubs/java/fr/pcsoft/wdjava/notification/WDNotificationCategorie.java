// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.notification;

import android.app.NotificationChannel;

/**
 * Catégorie de notification : un canal de notification d'Android.
 */
public class WDNotificationCategorie
{
	private final NotificationChannel m_canal;

	private WDNotificationCategorie(NotificationChannel canal)
	{
		m_canal = canal;
	}

	public static WDNotificationCategorie fromChannel(NotificationChannel canal)
	{
		return new WDNotificationCategorie(canal);
	}

	public NotificationChannel getChannel()
	{
		return m_canal;
	}
}
