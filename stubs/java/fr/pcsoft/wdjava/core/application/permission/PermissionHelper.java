// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.core.application.permission;

import android.content.pm.PackageManager;

import fr.pcsoft.wdjava.core.application.AppManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;

public class PermissionHelper
{
	/**
	 * @throws PermissionException si l'une des permissions n'est pas accordée.
	 */
	public static void checkPermissions(String[] tabPermissions) throws PermissionException
	{
		for (String sPermission : tabPermissions)
		{
			if (AppManager.getInstance().getContext().checkSelfPermission(sPermission) != PackageManager.PERMISSION_GRANTED)
			{
				throw new PermissionException(Messages.getErreur("#PERMISSION_NON_ACCORDEE", sPermission));
			}
		}
	}

	public static class PermissionException extends Exception
	{
		PermissionException(String sMessage)
		{
			super(sMessage);
		}
	}
}
