package fr.pcsoft.wdjava.database.hf.liaison;

import fr.pcsoft.wdjava.core.ConversionUtils;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.binding.BindingUtils;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.utils.ChaineUtils;
import fr.pcsoft.wdjava.database.hf.HFFichier;
import fr.pcsoft.wdjava.database.hf.HFRubrique;
import fr.pcsoft.wdjava.database.hf.HFSource;
import fr.pcsoft.wdjava.database.hf.IHFRubrique;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.requete.HFRequete;

public class RubriqueLink implements ILiaison
{
	/**
	 * Drapeau indiquant si le lien est activé ou non.
	 */
	private boolean enabled = true;
	
	/**
	 * Le nom du fichier.
	 */
	protected String fileName = null;

	/** 
	 * Le nom de la rubrique seule.
	 */
	protected String rubriqueName = null;
	
	private int occurrence = 0;
	
	/** 
	 * Le nom d'affichage du lien (remplace le nom qualifié s'il est renseigné).
	 */
	protected String alias;
	
	/**
	 * Constructeur.
	 */
	public RubriqueLink()
	{
		super();
	}

	/**
	 * Constructeur  à partir d'un nom fichier.nom rubrique.
	 * 
	 * @param chaine String le nom.
	 */
	public RubriqueLink(String chaine)
	{
		if(chaine != null)
		{
			// Splits on '.' or ':', so "Client.Nom" and "Client:Nom" both give file "Client" and
			// item "Nom". Only the first two parts are used.
			String[] tabChaine = chaine.split("[\\.:]");
			
			if(tabChaine.length > 1)
			{				
				fileName = ChaineUtils.normaliserNom(ChaineUtils.nettoyerNom(tabChaine[0]));
				parseName(ChaineUtils.normaliserNom(ChaineUtils.nettoyerNom(tabChaine[1])));
			}
			else
			{
				// With no file part, the item is looked up by name alone, and the file name comes
				// from the item that is found. If nothing is found, rubriqueName becomes null and
				// fileName stays null, so every later lookup yields null.
				parseName(chaine);
				
				HFRubrique s = (HFRubrique) WDIndirection.get2(rubriqueName, 6);
				if(s != null)
				{
					fileName = ChaineUtils.normaliserNom(ChaineUtils.nettoyerNom(s.getFichier().getNomLogiqueFichier()));
					rubriqueName = ChaineUtils.normaliserNom(ChaineUtils.nettoyerNom(s.getNom()));
				}
				else
					rubriqueName = null;
			}
		}
	}
	
	/**
	 * Constructeur à partir d'un nom de fichier et d'un nom de rubrique.
	 * 
	 * @param nomFichier String le nom du fichier.
	 * @param nomRubrique String le nom de la rubrique.
	 */
	public RubriqueLink(String nomFichier, String nomRubrique)
	{
		fileName = nomFichier;
		parseName(nomRubrique);
	}
	
	/**
	 * Analyse du nom de la rubrique pour voir si elle n'est pas suivi d'une occurrence.
	 * 
	 * @param s String le nom de la rubrique à analyser.
	 */
 	private void parseName(String s)
  	{
 		// s must not be null. "Adresse[3]" gives occurrence 3 and name "Adresse". A '[' at
 		// position 0, or a name not ending in ']', is kept unchanged as the item name.
 		int pos =  s.indexOf('[');
 		
 		if(pos > 0 && s.endsWith("]"))
 		{
 			int l = s.length();
 			occurrence = ConversionUtils.toInt(s.substring(pos+1, l-1));
 			
 			s = s.substring(0, pos); 			
 		}
 	
 		rubriqueName = s;
  	}

	/**
	 * @see ILiaison#createParcours(boolean, String, int, boolean)
	 */
	@Override
	public IWDParcours createParcours(boolean b, String chaineDebut, int typeRecherche, boolean bParcoursOuvert)
	{
		// The source can be a file or a query. A query that has not run yet is executed with no
		// parameters before it is browsed.
		WDObjet f = (HFFichier) getFichier();
		HFRubrique s = (HFRubrique) findRubrique();
		
		if(f == null || s == null)
			return null;
		else if(f.isRequete())
		{
			HFRequete r = (HFRequete) f;
			if(!r.isInit())
				r.executer("",0,null,false);
		}
			
		IWDParcours p;
		// A filtered browse needs both a non-empty start string and a positive search type.
		// Otherwise the whole source is browsed.
		if(!ChaineUtils.isVide(chaineDebut) && !(typeRecherche<=0))
			p = WDParcoursFichier.pourTout(f, s, new WDChaine(chaineDebut), typeRecherche, b);
		else
			p = WDParcoursFichier.pourTout(f, s, b);
						
		// The cast assumes pourTout returns a WDParcoursFichier.
		if(bParcoursOuvert)
			((WDParcoursFichier)p).ouvrir();
		
		return p;
	}
	
	/**
	 * @see ILiaison#getId()
	 */
	@Override
	public IHFRubrique getId()
	{
		return findRubrique();
	}

	/**
	 * @see ILiaison#getValue()
	 */
	@Override
	public WDObjet getValue()
	{
		IHFRubrique d = findRubrique();
		
		// A missing item yields BindingUtils.VALEUR_VIDE, never null.
		if(d == null)
			return BindingUtils.VALEUR_VIDE;
		
		WDObjet idRubrique = (WDObjet) d;
		
		// An explicit occurrence wins. An array item without one reads element 1.
		if(occurrence > 0 || d.isTableau())
			return idRubrique.get(occurrence > 0 ? occurrence : 1);
		
		return idRubrique.getValeur();
	}

	/**
	 * @see ILiaison#copyValueTo(WDObjet)
	 */
	@Override
	public void copyValueTo(WDObjet wdObjet)
	{
		wdObjet.setValeur(getValue());
	}

	/**
	 * @see ILiaison#setValue(WDObjet)
	 */
	@Override
	public void setValue(WDObjet wdObjet)
	{
		// This class never locks, but subclasses can override isLocked to make writes a no-op.
		if(isLocked())
			return;

		IHFRubrique d = findRubrique();
		
		if(d != null)
			((WDObjet)d).setValeur(wdObjet);
	}

	/**
	 * @see ILiaison#setFileName(String)
	 */
	@Override
	public void setFileName(String nomFichier)
	{
		fileName =  ChaineUtils.normaliserNom(ChaineUtils.nettoyerNom(nomFichier));
		// enabled follows whether the file or query exists right now. Clearing alias makes the
		// display name fall back to the qualified name.
		setEnabled(getFichier() != null);		
		alias = null;
	}
	
	/**
	 * @see ILiaison#setRubriqueName(String)
	 */
	@Override
	public void setRubriqueName(String nomRubrique)
	{
		rubriqueName =  ChaineUtils.normaliserNom(ChaineUtils.nettoyerNom(nomRubrique));
		HFSource contexte = getContexte();
		setEnabled(contexte != null && ((HFFichier)contexte).getRubriqueByName(nomRubrique) != null);
		alias = null;
  	}
	
	/**
	 * @see ILiaison#getFileName()
	 */
	@Override
	public final String getFileName()
	{
		return fileName;
	}

	/**
	 * @see ILiaison#getRubriqueName()
	 */
	@Override
	public String getRubriqueName()
	{
		return rubriqueName;
	}
	
	/**
	 * @see ILiaison#getDisplayName()
	 */
	@Override
	public String getDisplayName()
	{
		if(alias != null)
			return alias;
		return getQualifiedName();
	}
	
	protected String getQualifiedName()
	{
		// For file "Client" and item "Nom" this gives "Client.Nom". A null part prints as "null".
		return fileName + "." + rubriqueName;
	}
	
	/**
	 * Modifie le nom d'affichage du lien.
	 * 
	 * @param alias String le nom d'affichage.
	 */
	public void setAlias(String alias)
	{
		this.alias = alias;
	}

	/**
	 * @see ILiaison#setEnabled(boolean)
	 */
	@Override
	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}

	/**
	 * @see ILiaison#isEnabled
	 */
	@Override
	public boolean isEnabled()
	{
		return enabled;
	}
	
	/**
	 * @see ILiaison#isFichier(String)
	 */
	@Override
	public boolean isFichier(String nomFichier)
	{
		return matchesFile(nomFichier);
	}
	
	/**
	 * @see ILiaison#isLocked()
	 */
	@Override
	public boolean isLocked()
	{
		return false;
	}

	/**
	 * @see ILiaison#matchesFile(java.lang.String)
	 */
	@Override
	public boolean matchesFile(String nomFichier)
	{
	    // Compares the logical name of the file that nomFichier resolves to with this link's file
	    // name. Null or empty input is never a match.
	    if(nomFichier == null || nomFichier.equals(""))
	    	return false;
	    
	    HFFichier contFile = WDHF_Contexte.getInstance().chercherFichier(nomFichier, false);
	    
	    return contFile != null && ChaineUtils.comparer(contFile.getNomLogiqueFichier(), getFileName(), 20) == 0;
	}
	
	/**
	 * @see ILiaison#findRubrique()
	 */
	@Override
	public IHFRubrique findRubrique()
	{
		HFFichier f = (HFFichier) getFichier();
	
		if(f != null)
			return f.getRubriqueByName(rubriqueName);
		
		return null;
	}

	/**
	 * Retourne le contexte lié à ce lien. 
	 * Si le contexte n'est pas présent, alors la méthode retourne <code>null</code>.
	 * 
	 * @return HFSource le contexte à la base du lien.
	 */
	public HFSource getContexte()
	{
		return getFichier();
	}

	/**
	 * Indique si l'objet passé en paramètre est vide
	 * 
	 * @param objet WDObjet l'objet a analyse.
	 * 
	 * @return boolean <code>true</code> si l'objet est vide et <code>false</code> sinon.
	 */
	protected final boolean isValeurVide(WDObjet objet)
	{
		// Null must be tested first because the later checks dereference objet. A numeric zero
		// also counts as empty.
		if(objet == null || objet.isValeurNull())
			return true;
		else if(objet.isNumerique() && objet.getInt() == 0)
			return true;
		else if(objet.getString().equals(""))
			return true;
		else
			return false;
		
	}
	
	/**
	 * Retourne le contexte de l'objet (fichier ou requête).
	 * Si le fichier n'est pas présent alors <code>null</code> est retourné.
	 * 
	 * @return HFSource le contexte.
	 */
	@Override
	public final HFSource getFichier()
	{
		// A file takes precedence over a query with the same name.
		HFSource f = WDHF_Contexte.getInstance().getFichier(fileName);
		if(f != null)
			return f;

		f = WDHF_Contexte.getInstance().getRequete(fileName);
		if(f != null)
			return f;
		
		return null;
	}

	@Override
	public void release()
	{
		// Only the names are cleared. enabled and occurrence keep their values.
		fileName = null;
		rubriqueName = null;

		alias = null;
	}	
}
