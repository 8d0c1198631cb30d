package fr.pcsoft.wdjava.notification;

import android.app.Notification;

/**
 * Interface de définition des notifications utilisées par le {@link NotificationHelper}.
 * 
 */
public interface NotificationSource
{
    /**
     * Retourne l'identifiant de la notification.
     * 
     * @return l'identifiant de la notification.
     */
    public int getId();

    /**
     * Construction de la notification.
     * 
     * @return la notification.
     */
    public Notification buildNotification(int intentFlags);
}
