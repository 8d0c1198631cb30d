// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Collection de procédures globales : la procédure Proc est sa méthode statique fWD_proc.
 */
public abstract class WDCollProc
{
	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	protected abstract String getNomCollection();

	public void initDeclarationCollection()
	{
		WDAppelContexte.debutTraitement(getNomCollection());
	}

	public static void finDeclarationCollection()
	{
		WDAppelContexte.finTraitement();
	}

	public void initTerminaisonCollection()
	{
		WDAppelContexte.debutTraitement(getNomCollection());
	}

	public static void finTerminaisonCollection()
	{
		WDAppelContexte.finTraitement();
	}

	public void initExecProcGlobale(String sNomProcedure)
	{
		WDAppelContexte.debutTraitement(getNomCollection() + "." + sNomProcedure);
	}

	public static void finExecProcGlobale()
	{
		WDAppelContexte.finTraitement();
	}

	/**
	 * Exécute la procédure globale de ce nom, cherchée dans les collections du projet.
	 */
	public static void appelProcedureWL(String sNomProcedure, Object... tabParametres)
	{
		final String sMethode = "fWD_" + Character.toLowerCase(sNomProcedure.charAt(0)) + sNomProcedure.substring(1);
		final WDObjet[] tabValeurs = new WDObjet[tabParametres.length];
		for (int i = 0; i < tabParametres.length; i++)
		{
			tabValeurs[i] = WDObjet.versWDObjet(tabParametres[i]);
		}
		for (WDCollProc collection : AppManager.getInstance().getProjet().getCollections())
		{
			for (Method methode : collection.getClass().getMethods())
			{
				if (methode.getName().equals(sMethode) && Modifier.isStatic(methode.getModifiers()) && methode.getParameterCount() == tabValeurs.length)
				{
					try
					{
						methode.invoke(null, (Object[]) tabValeurs);
						return;
					}
					catch (InvocationTargetException e)
					{
						if (e.getCause() instanceof RuntimeException)
						{
							throw (RuntimeException) e.getCause();
						}
						throw new WDException(sNomProcedure, e.getCause());
					}
					catch (IllegalAccessException e)
					{
						throw new WDException(sNomProcedure, e);
					}
				}
			}
		}
		throw new WDErreurNonFatale(Messages.getErreur("#PROCEDURE_INCONNUE", sNomProcedure));
	}
}
