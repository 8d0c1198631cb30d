// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.notification.NotificationException;
import fr.pcsoft.wdjava.notification.NotificationHelper;
import fr.pcsoft.wdjava.notification.WDNotification;

import trace.TraceUtils;

public class WDAPINotification
{
	/**
	 * Affiche la notification ; renvoie son identifiant, ou -1 si elle n'a pas pu être affichée
	 * (permission refusée par exemple).
	 */
	public static WDEntier4 notifAjoute(WDObjet notification)
	{
		final WDNotification wdNotification = notification.checkType(WDNotification.class);
		try
		{
			NotificationHelper.showNotification(wdNotification);
			return new WDEntier4(wdNotification.getId());
		}
		catch (NotificationException e)
		{
			TraceUtils.logError(e);
			return new WDEntier4(-1);
		}
	}
}
