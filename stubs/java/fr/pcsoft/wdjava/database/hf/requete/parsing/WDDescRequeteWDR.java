// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import android.database.Cursor;
import android.database.SQLException;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppManager;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description d'une requête de l'analyse. Elle s'exécute sur la base SQLite depuis son texte
 * SQL d'origine ; son arbre (initArbre) décrit ce même texte et ne sert pas à l'exécution.
 */
public abstract class WDDescRequeteWDR
{
	private List<Map<String, WDObjet>> m_tabResultat = new ArrayList<Map<String, WDObjet>>();

	public abstract String getNomLogique();

	public abstract String getNomFichierWDR();

	public abstract int getIdWDR();

	public abstract String getCodeSQLOriginal();

	public abstract Requete initArbre() throws WDInvalidSQLException;

	public abstract String getNomFichier(int nIndice);

	public abstract String getAliasFichier(int nIndice);

	/**
	 * Exécute la requête ; chaque enregistrement du résultat donne la valeur de chaque rubrique
	 * sous son nom.
	 */
	public void executer(WDObjet[] tabParametres)
	{
		final List<String> tabValeurs = new ArrayList<String>();
		final String sSQL = WDAPIHF.preparer(getCodeSQLOriginal(), tabParametres, tabValeurs);
		final List<Map<String, WDObjet>> tabResultat = new ArrayList<Map<String, WDObjet>>();
		try (Cursor curseur = AppManager.getInstance().getProjet().getBase().rawQuery(sSQL, tabValeurs.toArray(new String[0])))
		{
			while (curseur.moveToNext())
			{
				final Map<String, WDObjet> enregistrement = new HashMap<String, WDObjet>();
				for (int i = 0; i < curseur.getColumnCount(); i++)
				{
					enregistrement.put(curseur.getColumnName(i), new WDChaineU(curseur.isNull(i) ? "" : curseur.getString(i)));
				}
				tabResultat.add(enregistrement);
			}
		}
		catch (SQLException e)
		{
			throw new WDErreurNonFatale(Messages.getErreur("#ERREUR_SQL", getNomLogique(), e.getMessage()));
		}
		m_tabResultat = tabResultat;
	}

	public List<Map<String, WDObjet>> getResultat()
	{
		return m_tabResultat;
	}

	/**
	 * Elément de l'arbre d'une requête.
	 */
	public static class Element
	{
		public void setType(int nType)
		{
		}

		public void setNom(String sNom)
		{
		}

		public void setAlias(String sAlias)
		{
		}

		public void setNomFichier(String sNomFichier)
		{
		}

		public void setAliasFichier(String sAliasFichier)
		{
		}

		public void ajouterOption(EWDOptionRequete option, String sValeur)
		{
		}

		public void ajouterElement(Element element)
		{
		}
	}

	public static class Requete extends Element
	{
		public Requete(int nType)
		{
		}

		public void ajouterClause(Element clause)
		{
		}
	}

	public static class Expression extends Element
	{
		public Expression(int nOperateur, String sOperateur, String sTexte)
		{
		}
	}

	public static class Select extends Element
	{
	}

	public static class From extends Element
	{
	}

	public static class Where extends Element
	{
	}

	public static class OrderBy extends Element
	{
	}

	public static class Rubrique extends Element
	{
	}

	public static class Fichier extends Element
	{
	}

	public static class Parametre extends Element
	{
	}
}
