// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.api;

import android.database.SQLException;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppManager;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDBooleen;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fonctions HFSQL, sur la base SQLite du projet.
 */
public class WDAPIHF
{
	private static final Pattern PARAMETRE = Pattern.compile("\\{[^{}#]*#(\\d+)\\}");

	/**
	 * Ouvre la base de données du projet ; le fichier est créé s'il n'existe pas.
	 */
	public static WDBooleen hCreationSiInexistant(WDObjet fichiers)
	{
		AppManager.getInstance().getProjet().getBase();
		return new WDBooleen(true);
	}

	/**
	 * Exécute la requête de ce nom avec ses paramètres, dans l'ordre de leurs numéros.
	 */
	public static WDBooleen hExecuteRequete(String sNomRequete, WDObjet... tabParametres)
	{
		AppManager.getInstance().getProjet().getRequete(sNomRequete).executer(tabParametres);
		return new WDBooleen(true);
	}

	/**
	 * Exécute un ordre SQL qui ne renvoie rien (modification), paramètres écrits {Nom#n}.
	 */
	public static WDBooleen hExecuteRequeteSQL(String sCodeSQL, WDObjet... tabParametres)
	{
		final List<String> tabValeurs = new ArrayList<String>();
		final String sSQL = preparer(sCodeSQL, tabParametres, tabValeurs);
		try
		{
			AppManager.getInstance().getProjet().getBase().execSQL(sSQL, tabValeurs.toArray());
		}
		catch (SQLException e)
		{
			throw new WDErreurNonFatale(Messages.getErreur("#ERREUR_SQL", e.getMessage()));
		}
		return new WDBooleen(true);
	}

	/**
	 * Le texte SQL où chaque paramètre {Nom#n} devient "?", et la valeur du n-ième paramètre
	 * ajoutée à tabValeurs pour chacun.
	 */
	public static String preparer(String sCodeSQL, WDObjet[] tabParametres, List<String> tabValeurs)
	{
		final Matcher parametre = PARAMETRE.matcher(sCodeSQL);
		while (parametre.find())
		{
			final int nNumero = Integer.parseInt(parametre.group(1));
			if (nNumero >= tabParametres.length)
			{
				throw new WDErreurNonFatale(Messages.getErreur("#PARAMETRE_REQUETE_MANQUANT", parametre.group()));
			}
			tabValeurs.add(tabParametres[nNumero].getString());
		}
		return parametre.replaceAll("?");
	}
}
