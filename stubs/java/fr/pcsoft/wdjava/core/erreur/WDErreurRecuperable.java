// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;

import trace.TraceUtils;

/**
 * Erreur que le code généré récupère (catch_GEN) : elle est tracée et l'application continue.
 */
public abstract class WDErreurRecuperable extends RuntimeException
{
	protected WDErreurRecuperable(String sMessage, Throwable cause)
	{
		super(sMessage, cause);
	}

	public void catch_GEN()
	{
		TraceUtils.logError(WDAppelContexte.getNomTraitement(), this);
	}
}
