// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.notification;

public class NotificationException extends Exception
{
	public NotificationException(String sMessage)
	{
		super(sMessage);
	}
}
