// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.core.erreur;

public class WDErreurNonFatale extends WDErreurRecuperable
{
	public WDErreurNonFatale(String sMessage)
	{
		super(sMessage, null);
	}
}
