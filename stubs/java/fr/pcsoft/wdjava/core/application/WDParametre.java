// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;

public class WDParametre
{
	/**
	 * Le paramètre de rang nRang tel que la procédure le reçoit : par référence, la valeur
	 * elle-même ; un paramètre absent n'a pas de valeur.
	 */
	public static WDObjet traiterParametre(WDObjet parametre, int nRang, boolean bLocal, int nMode)
	{
		return parametre == null ? WDVarNonAllouee.ref : parametre;
	}
}
