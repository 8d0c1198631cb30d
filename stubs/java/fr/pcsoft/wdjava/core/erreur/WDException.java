// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.core.erreur;

/**
 * Exception levée par le code d'une procédure.
 */
public class WDException extends WDErreurRecuperable
{
	public WDException(String sMessage, Throwable cause)
	{
		super(sMessage, cause);
	}
}
