// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppManager;

/**
 * Type Notification : ses propriétés donnent la notification d'Android. Elle reçoit un
 * identifiant à sa première construction et le perd quand elle est supprimée.
 */
public class WDNotification extends WDObjet implements NotificationSource
{
	private static int ms_nDernierId = 0;
	private int m_nId = -1;
	private String m_sTitre = "";
	private String m_sMessage = "";
	private boolean m_bSupprimable = true;
	private boolean m_bActiveApplication = false;
	private boolean m_bVibration = false;
	private int m_nPriorite = 0;
	private WDNotificationCategorie m_categorie;

	@Override
	public void setProp(EWDPropriete propriete, Object valeur)
	{
		switch (propriete)
		{
			case PROP_TITRE:
				m_sTitre = versWDObjet(valeur).getString();
				break;
			case PROP_MESSAGE:
				m_sMessage = versWDObjet(valeur).getString();
				break;
			case PROP_SUPPRIMABLE:
				m_bSupprimable = versWDObjet(valeur).getBoolean();
				break;
			case PROP_ACTIVEAPPLICATION:
				m_bActiveApplication = versWDObjet(valeur).getBoolean();
				break;
			case PROP_VIBRATION:
				m_bVibration = versWDObjet(valeur).getBoolean();
				break;
			case PROP_PRIORITE:
				m_nPriorite = versWDObjet(valeur).getInt();
				break;
			case PROP_CATEGORIE:
				m_categorie = (WDNotificationCategorie) valeur;
				break;
			default:
				super.setProp(propriete, valeur);
		}
	}

	@Override
	public int getId()
	{
		return m_nId;
	}

	public WDNotificationCategorie getCategorie()
	{
		return m_categorie;
	}

	public int getPriorite()
	{
		return m_nPriorite;
	}

	/**
	 * In this stub the LED colour is always 0, and isLedActive and getSon always give false and
	 * null, so no LED or custom sound reaches the Android notification; the WinDev runtime instead
	 * applies the notification's LED colour and sound properties.
	 */
	public int getCouleurLed()
	{
		return 0;
	}

	public boolean isLedActive()
	{
		return false;
	}

	public boolean isVibrationActive()
	{
		return m_bVibration;
	}

	public Uri getSon()
	{
		return null;
	}

	@Override
	public Notification buildNotification(int intentFlags)
	{
		if (m_nId == -1)
		{
			m_nId = ++ms_nDernierId;
		}
		final Context contexte = AppManager.getInstance().getContext();
		final Notification.Builder constructeur = new Notification.Builder(contexte)
			.setSmallIcon(AppManager.getInstance().getProjet().getIdIconeApplication())
			.setContentTitle(m_sTitre)
			.setContentText(m_sMessage)
			.setOngoing(!m_bSupprimable)
			.setPriority(m_nPriorite);
		final String sCanal = NotificationHelper.getChannelId(this);
		if (!sCanal.isEmpty())
		{
			constructeur.setChannelId(sCanal);
		}
		if (m_bVibration)
		{
			constructeur.setDefaults(Notification.DEFAULT_VIBRATE);
		}
		final Intent lancement = contexte.getPackageManager().getLaunchIntentForPackage(contexte.getPackageName());
		if (m_bActiveApplication && lancement != null)
		{
			if (intentFlags != -1)
			{
				lancement.addFlags(intentFlags);
			}
			constructeur.setContentIntent(PendingIntent.getActivity(contexte, 0, lancement, PendingIntent.FLAG_IMMUTABLE));
		}
		final Notification notification = constructeur.build();
		if (!m_bSupprimable)
		{
			notification.flags |= Notification.FLAG_NO_CLEAR;
		}
		return notification;
	}

	public void onNotificationCancelled()
	{
		m_nId = -1;
	}
}
