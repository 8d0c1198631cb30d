// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Le projet : ses fenêtres, requêtes, collections, variables globales et fichiers associés,
 * et les fenêtres ouvertes, la dernière en premier plan.
 */
public abstract class WDProjet implements IWDEnsembleElement
{
	private static final String PREFIXE_BDD = "##BDD##/";
	private final Map<String, Integer> m_mapFichiersAssocies = new HashMap<String, Integer>();
	private final Map<String, Integer> m_mapBases = new LinkedHashMap<String, Integer>();
	private final List<WDCollProc> m_tabCollections = new ArrayList<WDCollProc>();
	private final Map<String, WDFenetre> m_mapFenetres = new HashMap<String, WDFenetre>();
	private final Set<String> m_setFenetresInternes = new HashSet<String>();
	private final Map<String, WDDescRequeteWDR> m_mapRequetes = new HashMap<String, WDDescRequeteWDR>();
	private final Map<String, WDObjet> m_mapVariablesGlobales = new HashMap<String, WDObjet>();
	private final List<WDFenetre> m_tabFenetresOuvertes = new ArrayList<WDFenetre>();
	private String m_sPremiereFenetre;
	private SQLiteDatabase m_base;

	protected abstract void declarerRessources();

	public abstract void trtInitProjet();

	public abstract void initCollections();

	public abstract void terminaisonCollections();

	public abstract int getIdIconeApplication();

	/**
	 * Un fichier associé : son chemin à la conception (sans casse ni suffixe "?...") donne sa
	 * ressource ; un fichier "##BDD##/nom" est une base de données à copier sous ce nom.
	 */
	protected void ajouterFichierAssocie(String sChemin, int nIdRessource, String sDestination)
	{
		m_mapFichiersAssocies.put(normaliserChemin(sChemin), nIdRessource);
		if (sDestination.startsWith(PREFIXE_BDD))
		{
			m_mapBases.put(sDestination.substring(PREFIXE_BDD.length()), nIdRessource);
		}
	}

	/**
	 * La ressource du fichier associé de ce chemin, 0 si le chemin n'est pas celui d'un fichier
	 * associé.
	 */
	public int getIdFichierAssocie(String sChemin)
	{
		final Integer nId = m_mapFichiersAssocies.get(normaliserChemin(sChemin));
		return nId == null ? 0 : nId;
	}

	private static String normaliserChemin(String sChemin)
	{
		final int nSuffixe = sChemin.indexOf('?');
		return (nSuffixe < 0 ? sChemin : sChemin.substring(0, nSuffixe)).toUpperCase(Locale.ROOT);
	}

	/**
	 * Une seule langue : il n'y a rien à choisir.
	 */
	protected void setLangueProjet(int[] tabLangues, int[] tabAlphabets, int nLangueDefaut, boolean bLangueSysteme)
	{
	}

	protected void ajouterCollectionProcedures(WDCollProc collection)
	{
		m_tabCollections.add(collection);
	}

	List<WDCollProc> getCollections()
	{
		return m_tabCollections;
	}

	protected void ajouterFenetre(String sNom, WDFenetre fenetre)
	{
		m_mapFenetres.put(sNom, fenetre);
	}

	protected void setPremiereFenetre(String sNom)
	{
		m_sPremiereFenetre = sNom;
	}

	protected void ajouterFenetreInterne(String sNom)
	{
		m_setFenetresInternes.add(sNom);
	}

	/**
	 * Une nouvelle instance de la fenêtre interne de ce nom, de la classe GWDFI + nom.
	 */
	public WDFenetreInterne creerFenetreInterne(String sNom)
	{
		if (!m_setFenetresInternes.contains(sNom))
		{
			throw new WDErreurNonFatale(Messages.getErreur("#FENETRE_INTERNE_INCONNUE", sNom));
		}
		try
		{
			return (WDFenetreInterne) Class.forName(getClass().getPackage().getName() + ".GWDFI" + sNom).getConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	protected void ajouterRequeteWDR(WDDescRequeteWDR requete)
	{
		m_mapRequetes.put(requete.getNomLogique().toUpperCase(Locale.ROOT), requete);
	}

	public WDDescRequeteWDR getRequete(String sNom)
	{
		final WDDescRequeteWDR requete = m_mapRequetes.get(sNom.toUpperCase(Locale.ROOT));
		if (requete == null)
		{
			throw new WDErreurNonFatale(Messages.getErreur("#REQUETE_INCONNUE", sNom));
		}
		return requete;
	}

	protected void ajouterVariableGlobale(String sNom, WDObjet valeur)
	{
		m_mapVariablesGlobales.put(sNom, valeur);
	}

	/**
	 * La base de données du projet, copiée au lancement, ouverte à la première demande.
	 */
	public SQLiteDatabase getBase()
	{
		if (m_base == null)
		{
			m_base = SQLiteDatabase.openOrCreateDatabase(AppManager.getInstance().getContext().getDatabasePath(m_mapBases.keySet().iterator().next()), null);
		}
		return m_base;
	}

	/**
	 * Le démarrage : fichiers associés, bases copiées si elles manquent, collections, code
	 * d'initialisation du projet, puis la première fenêtre.
	 */
	void lancer(Context contexte) throws IOException
	{
		declarerRessources();
		for (Map.Entry<String, Integer> base : m_mapBases.entrySet())
		{
			final File fichier = contexte.getDatabasePath(base.getKey());
			if (!fichier.exists())
			{
				fichier.getParentFile().mkdirs();
				try (InputStream entree = contexte.getResources().openRawResource(base.getValue());
					OutputStream sortie = new FileOutputStream(fichier))
				{
					entree.transferTo(sortie);
				}
			}
		}
		initCollections();
		trtInitProjet();
		WDAPIFenetre.ouvreFille(m_mapFenetres.get(m_sPremiereFenetre));
	}

	public void fenetreOuverte(WDFenetre fenetre)
	{
		m_tabFenetresOuvertes.add(fenetre);
	}

	/**
	 * A la fermeture de la dernière fenêtre, l'application se termine.
	 */
	public void fenetreFermee(WDFenetre fenetre)
	{
		m_tabFenetresOuvertes.remove(fenetre);
		if (m_tabFenetresOuvertes.isEmpty())
		{
			terminaisonCollections();
			if (m_base != null)
			{
				m_base.close();
				m_base = null;
			}
			AppManager.getInstance().terminer();
		}
	}

	public WDFenetre getFenetreEnCours()
	{
		return m_tabFenetresOuvertes.isEmpty() ? null : m_tabFenetresOuvertes.get(m_tabFenetresOuvertes.size() - 1);
	}

	public Activity getActiviteEnCours()
	{
		final WDFenetre fenetre = getFenetreEnCours();
		return fenetre == null ? null : fenetre.getActivite();
	}
}
