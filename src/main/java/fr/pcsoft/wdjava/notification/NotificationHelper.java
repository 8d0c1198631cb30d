package fr.pcsoft.wdjava.notification;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;

import androidx.core.app.NotificationManagerCompat;

import couleur.CouleurConverter;
import fr.pcsoft.wdjava.core.application.AppListener;
import fr.pcsoft.wdjava.core.application.AppManager;
import fr.pcsoft.wdjava.core.application.permission.PermissionHelper;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.utils.VersionUtils;
import trace.TraceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper de gestion des WDNotification
 */
public class NotificationHelper
{
	static final String TAG = "WDNOTIFICATION";
	/**
	 * ID de {@link Notification} utilisé pour simuler les LED
	 */
	static private final int NOTIFICATION_ID_LED = -5182;
	/**
	 * Identifiant du canal de notification utilisé pour les LED.
	 */
	static private String ledChannelId;
	/**
	 * Channel ids are cached per priority level. Null means the channel has not been created yet
	 * in this process.
	 */
	private static String channelIdPriorityLow = null;
	private static String channelIdPriorityMin = null;
	private static String channelIdPriorityNormal = null;
	private static String channelIdPriorityMax = null;
	private static String channelIdPriorityHigh = null;
	
	
	private static BroadcastReceiver cancelAllReceiver;
	
	/**
	 * Registered once, when the class loads. Destroying the application clears every notification
	 * and unregisters the receiver.
	 */
	static
	{
		//Lors de la destruction de l'application, suppression de toutes les notifications
		AppManager.getInstance().addListener(new AppListener()
		{
			
			@Override
			public void onDestroy()
			{
				cancelAllNotifications();				
			}
		});
	}	
	
	
	/**
	 * Fait clignoter la LED de l'appareil mobile.
	 * 
	 * @param couleur
	 *            la couleur.
	 * @param duree
	 *            la durée en millisecondes (si 0, la LED n'est pas éteinte
	 *            automatiquement).
	 * @param clignotement
	 *            <code>true</code> si la LED doit clignoter, et
	 *            <code>false</code> si elle doit briller constamment.
	 */
	public static final void flashLed(int couleur, int duree, boolean clignotement)
	{
		try
		{
			//Suppression de l'ancienne LED si elle existe
			final NotificationManagerCompat notificationManager = getNotificationManager();
			// The LED always uses the same id, so cancelling first makes a new colour or rhythm
			// replace the previous one.
			notificationManager.cancel(NOTIFICATION_ID_LED);
			
			//Affichage de la nouvelle LED
			Notification.Builder notificationBuilder = new Notification.Builder(AppManager.getInstance().getContext());
			
			notificationBuilder.setSmallIcon(AppManager.getInstance().getProjet().getIdIconeApplication()).setWhen(System.currentTimeMillis());
			
			notificationBuilder.setAutoCancel(true).setDefaults(Notification.DEFAULT_SOUND);
			
			// setLights takes colour, on-time and off-time in ms. Blinking is 300 on and 300 off.
			// An off-time of 0 keeps the light steadily on.
			if(clignotement)
				notificationBuilder.setLights(CouleurConverter.toAndroid(couleur), 300, 300);
			else
				notificationBuilder.setLights(CouleurConverter.toAndroid(couleur), 300, 0);

			// On Android 13 and later, a missing POST_NOTIFICATIONS permission is logged and the
			// method returns. The previous LED has already been cancelled by then.
			if(VersionUtils.isAtLeast(Build.VERSION_CODES.TIRAMISU))
			{
				try
				{
					PermissionHelper.checkPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS});
				}
				catch(PermissionHelper.PermissionException ex)
				{
					TraceUtils.logError(ex);
					return;
				}
			}
			
			// Si l'api est sup à 26 création d'un canal de notification
			if(VersionUtils.isAtLeast(Build.VERSION_CODES.O))
			{
				// The channel is created once, with the colour of the first call. Later calls
				// reuse the id and leave the channel untouched.
				if(ledChannelId == null)
				{
					ledChannelId = "WM_ID_CHANNEL_LED_NOTIFICATION";
					final NotificationChannel channel = new NotificationChannel(ledChannelId, "LED", NotificationManager.IMPORTANCE_MIN);
					channel.setLightColor(CouleurConverter.toAndroid(couleur));
					channel.enableLights(true);
					AppManager.getInstance().getContext().getSystemService(NotificationManager.class).createNotificationChannel(channel);		
				}
				notificationBuilder.setChannelId(ledChannelId);
			}
			
			final Notification notification;
			// build() is used from Jelly Bean onward; older releases use getNotification().
			if(VersionUtils.isAtLeast(Build.VERSION_CODES.JELLY_BEAN))
				notification = notificationBuilder.build();
			else
				notification = notificationBuilder.getNotification();
			
			notificationManager.notify(NOTIFICATION_ID_LED, notification);
			
			// With duree <= 0 the LED stays until cancelLed or the next flash. new Handler() binds
			// to the calling thread's Looper, so this thread must have one.
			if(duree > 0)
			{
				new Handler().postDelayed(new Runnable()
				{
					@Override
					public void run()
					{
						cancelLed();
					}
				}, duree);
			}
		}
		catch(NotificationException e)
		{
			TraceUtils.logError("Impossible d'allumer la LED de l'appareil", e);
		}
	}

	/**
	 * Affiche la notification.
	 * 
	 * @param notification la notification.
	 * 
	 * @throws NotificationException
	 *             Si l'affichage de la notification échoue.
	 */
	public static final void showNotification(WDNotification notification) throws NotificationException
	{		
		// Ids other than -1 go to showNotificationInternal, which performs no permission check.
		// Only id -1 is checked for POST_NOTIFICATIONS here and then posted under id -1.
		if(notification.getId() != -1)
			showNotificationInternal(notification);
		else
		{
			if(VersionUtils.isAtLeast(Build.VERSION_CODES.TIRAMISU))
			{
				try
				{
					PermissionHelper.checkPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS});
				}
				catch(PermissionHelper.PermissionException e)
				{
					throw new NotificationException(e.getMessage());
				}
			}				
			
			final NotificationManagerCompat notificationManager = getNotificationManager();		
			final Notification nativeNotification = notification.buildNotification(-1); 
			notificationManager.notify(notification.getId(), nativeNotification);
		}
	}
	
	
	/**
	 * Suppression du channel de notification correspondant à l'identifiant passé en paramètre.
	 * <br/><br/> <i>Cette méthode est disponible à partir de la version 8 d'Android.</i>
	 * 
	 * @param channelId l'identifiant du channel à supprimer
	 * 
	 * @throws NotificationException si le channel n'existe pas.
	 */
	@TargetApi(Build.VERSION_CODES.O)
	public static void deleteChannel(String channelId) throws NotificationException
	{
		// Requires API 26. A channel that does not exist is reported as a NotificationException
		// instead of being ignored.
		final NotificationManager notificationManager = AppManager.getInstance().getContext().getSystemService(NotificationManager.class);
		
		if(notificationManager.getNotificationChannel(channelId) == null)
			throw new NotificationException(Messages.getErreur("ERR_CATEGORIE_NOTIFICATION_INEXISTANTE", channelId));
		
		notificationManager.deleteNotificationChannel(channelId);		
	}
	
	public static String getChannelId(WDNotification wdNotification)
	{
		// Before Oreo there are no channels, and the empty string is returned.
		if(VersionUtils.isAtLeast(Build.VERSION_CODES.O))
		{
			NotificationChannel notificationChannel = null;
			
			final WDNotificationCategorie categorie = wdNotification.getCategorie();
			// A category brings its own channel. Otherwise one shared channel is used per priority
			// level.
			if(categorie != null)
			{
				notificationChannel = categorie.getChannel();
			}
			else
			{
				String channelId;
				String channelName;		
				int importance;
				
				// Mapping: 2 and 1 give IMPORTANCE_HIGH, -1 gives LOW, -2 gives MIN, and any other
				// value gives DEFAULT. A cached id returns early, so only the first notification
				// of a level sets that channel's light, vibration and sound.
				switch(wdNotification.getPriorite())
				{				
					case 2: // priorité maximale
						importance = NotificationManager.IMPORTANCE_HIGH;
						if(channelIdPriorityMax != null)
							return channelIdPriorityMax;
						
						channelId = "WM_ID_CHANNEL_PRIORITY_MAX";
						channelIdPriorityMax = channelId;
						channelName = Messages.getMessage("PRIORITE_MAX");
						break;
					case 1: // priorité élevée
						importance = NotificationManager.IMPORTANCE_HIGH;
						
						if(channelIdPriorityHigh != null)
							return channelIdPriorityHigh;
						
						channelId = "WM_ID_CHANNEL_PRIORITY_HIGH";
						channelIdPriorityHigh = channelId;
						channelName = Messages.getMessage("PRIORITE_ELEVEE");
						break;
					case -1: // priorité faible
						importance = NotificationManager.IMPORTANCE_LOW;
						
						if(channelIdPriorityLow != null)
							return channelIdPriorityLow;
		
						channelId = "WM_ID_CHANNEL_PRIORITY_LOW";
						channelIdPriorityLow = channelId;
						channelName = Messages.getMessage("PRIORITE_FAIBLE");
						break;
					case -2: // priorité minimale
						importance = NotificationManager.IMPORTANCE_MIN;		
		
						if(channelIdPriorityMin != null)
							return channelIdPriorityMin;
		
						channelId = "WM_ID_CHANNEL_PRIORITY_MIN";
						channelIdPriorityMin = channelId;
						channelName = Messages.getMessage("PRIORITE_MIN");
						break;
					default:
						importance = NotificationManager.IMPORTANCE_DEFAULT;	
						
						if(channelIdPriorityNormal != null)
							return channelIdPriorityNormal;
		
						channelId = "WM_ID_CHANNEL_PRIORITY_NORMAL";
						channelIdPriorityNormal = channelId;
						channelName = Messages.getMessage("PRIORITE_NORMALE");
						break;
				}
				
				notificationChannel = new NotificationChannel(channelId, channelName, importance);
				notificationChannel.setLightColor(wdNotification.getCouleurLed());
				notificationChannel.enableLights(wdNotification.isLedActive());
				notificationChannel.enableVibration(wdNotification.isVibrationActive());
				
				// Without a sound, the channel keeps its default sound.
				if(wdNotification.getSon() != null)
				{
					final AudioAttributes audioAttributes = new AudioAttributes.Builder()
			                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
			                .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
			                .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
			                .build();
												    		
					notificationChannel.setSound(wdNotification.getSon(), audioAttributes);
				}
			}
			
			final NotificationManager notificationManager = AppManager.getInstance().getContext().getSystemService(NotificationManager.class);
			// This also runs on every call for a category's channel. Creating a channel with an
			// existing id does not reset the user's settings for it.
			notificationManager.createNotificationChannel(notificationChannel);
				
			return notificationChannel.getId(); 
		}
		return "";
	}

	/**
	 * Eteint la LED de l'appareil mobile.
	 */
	public static final void cancelLed()
	{
		try
		{			
			getNotificationManager().cancel(NOTIFICATION_ID_LED);
		}
		catch(NotificationException e)
		{
			TraceUtils.logError("Impossible d'allumer la LED de l'appareil", e);
		}
	}

	/**
	 * Accesseur sur le gestionnaire de notification.
	 * 
	 * @return {@link NotificationManagerCompat} le gestionnaire de notification.
	 * 
	 * @throws NotificationException
	 *             Si l'obtention du gestionnaire échoue.
	 */
	private static final NotificationManagerCompat getNotificationManager() throws NotificationException
	{
		final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(AppManager.getInstance().getContext());
		if(notificationManager == null)
			throw new NotificationException(Messages.getErreur("#SERVICE_NOTIF_INACCESSIBLE"));
		
		return notificationManager;
	}
		
	
	/**
	 * Affiche une notification.
	 * 
	 * @param notification
	 *            la notification.
	 * 
	 * @throws NotificationException
	 *             Si l'affichage de la notification échoue.
	 */
	public static final void showNotificationInternal(WDNotification notification) throws NotificationException
	{
		final int idNotification = notification.getId();
		if(idNotification == -1)
			throw new NotificationException(Messages.getErreur("#NOTIFICATION_INCONNUE"));
		
		final NotificationManagerCompat notificationManager = getNotificationManager();		
		final Notification nativeNotification = notification.buildNotification(-1); 

		// Id 525 is marked non-clearable. cancelNotification also skips 525, so it is removed only
		// by cancelAll.
		if(idNotification == 525)
			nativeNotification.flags |= Notification.FLAG_NO_CLEAR;
	
		notificationManager.notify(notification.getId(), nativeNotification);		
	}	
	
	/**
	 * INTERNE : Retourne la liste de toutes les catégories de notification.
	 * Une catégorie est identifiée par son identifiant.
	 * 
	 * @return {@link List} Une {@link List} de {@link WDNotificationCategorie}.
	 */
	public static List<WDNotificationCategorie> getCategories()
	{
		// Always returns a list, which is empty before Oreo or when no channel exists.
		final List<WDNotificationCategorie> categories = new ArrayList<WDNotificationCategorie>();
		
		if(VersionUtils.isAtLeast(Build.VERSION_CODES.O))
		{			
			final NotificationManager notificationManager = AppManager.getInstance().getContext().getSystemService(NotificationManager.class);
			// Récupération des channels de notification
			final List<NotificationChannel> notificationsChannels = notificationManager.getNotificationChannels();
			if(notificationsChannels != null && !notificationsChannels.isEmpty())
			{
				for(NotificationChannel notificationsChannel : notificationsChannels)
				{
					categories.add(WDNotificationCategorie.fromChannel(notificationsChannel));
				}
			}		
		}
		
		return categories;
	}	
	
	/**
	 * Suppression d'une notification.
	 * 
	 * @param notification
	 *            la notification.
	 * 
	 * @throws NotificationException
	 *             Si la suppression de la notification échoue.
	 */
	public static final void cancelNotification(WDNotification notification) throws NotificationException
	{
		final int id = notification.getId();
		// For 525, neither the cancel nor onNotificationCancelled happens.
		if(id == 525)
			return;
		if(id == -1)
			throw new NotificationException(Messages.getErreur("#NOTIFICATION_INCONNUE"));
					
		getNotificationManager().cancel(notification.getId());
		// The callback runs only after the cancel call has not thrown.
		notification.onNotificationCancelled();
	}
	
	/**
	 * Suppression de toutes les notifications.
	 * 
	 */
	static private final void cancelAllNotifications()
	{
		try
		{
			// A failure is ignored so that the receiver is still unregistered.
			getNotificationManager().cancelAll();
		}
		catch(NotificationException e)
		{
		}
		
		// Nulled after unregistering so that a second call does not unregister it again.
		if(cancelAllReceiver != null)
		{
			AppManager.getInstance().getContext().unregisterReceiver(cancelAllReceiver);
			cancelAllReceiver = null;
		}
	}
}
