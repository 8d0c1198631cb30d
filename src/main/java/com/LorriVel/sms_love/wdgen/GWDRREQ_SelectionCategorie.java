/*
 * Describes a query that selects the distinct values of the Categorie column from the SMS file,
 * sorted in ascending order. The same query is given in two forms: getCodeSQLOriginal returns the
 * SQL text, and initArbre builds a tree of SELECT, FROM and ORDER BY clauses. The other getters
 * return the query's logical name, its raw resource id and its file name. getNomFichier and
 * getAliasFichier map position 0 to SMS.
 */
package com.LorriVel.sms_love.wdgen;

import com.LorriVel.sms_love.R;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

// Classe GWDRREQ_SelectionCategorie
public class GWDRREQ_SelectionCategorie extends WDDescRequeteWDR
{


	public GWDRREQ_SelectionCategorie() 	{	super();	}

	@Override
	public String getNomLogique()
	{
		return "REQ_SelectionCategorie" ;
	}

	@Override
	public int getIdWDR()
	{
		return R.raw.req_selectioncategorie ;
	}

	@Override
	public String getNomFichierWDR()
	{
		return "req_selectioncategorie" ;
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// This text and the tree built by initArbre express the same query. A change to one needs
		// the matching change to the other.
		return " SELECT DISTINCT  SMS.Categorie AS Categorie  FROM  SMS  ORDER BY  Categorie ASC" ;
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select  clauseSELECT;
		WDDescRequeteWDR.From    clauseFROM;
		WDDescRequeteWDR.Fichier element1;

		clauseSELECT= new WDDescRequeteWDR.Select();
		clauseSELECT.setType(0);
		
		WDDescRequeteWDR.Rubrique rubElement1 = new WDDescRequeteWDR.Rubrique();
		rubElement1.setNom("Categorie");
		rubElement1.setAlias("Categorie");
		rubElement1.setNomFichier("SMS");
		rubElement1.setAliasFichier("SMS");
		clauseSELECT.ajouterElement(rubElement1);
		clauseFROM= new WDDescRequeteWDR.From();
		
		element1= new WDDescRequeteWDR.Fichier();
		element1.setNom("SMS");
		element1.setAlias("SMS");
		clauseFROM.ajouterElement(element1);
		// Clauses are added in SELECT, FROM, then ORDER BY order, matching the order of the SQL
		// text.
		WDDescRequeteWDR.Requete rCourante = new WDDescRequeteWDR.Requete(1);
		rCourante.ajouterClause(clauseSELECT);
		rCourante.ajouterClause(clauseFROM);

	  
		WDDescRequeteWDR.OrderBy clauseOrderBy = new WDDescRequeteWDR.OrderBy();
		
		// The ORDER BY gets its own Rubrique rather than reusing rubElement1, because the sort and
		// column-index options are attached only to this copy.
		WDDescRequeteWDR.Rubrique rubElement = new WDDescRequeteWDR.Rubrique();
		rubElement.setNom("Categorie");
		rubElement.setAlias("Categorie");
		rubElement.setNomFichier("SMS");
		rubElement.setAliasFichier("SMS");
		rubElement.ajouterOption(EWDOptionRequete.TRI ,"0");
rubElement.ajouterOption(EWDOptionRequete.INDEX_RUB ,"0");
		
		clauseOrderBy.ajouterElement(rubElement);
							 
		rCourante.ajouterClause(clauseOrderBy);
		return rCourante  ;
	} 

	@Override 
	public String getNomFichier(int position) 
	{
		switch(position)
		{
			case 0:
				return "SMS" ;
					}
		// Any position other than 0 returns null, since the query reads from the SMS file alone.
		return null ;
	}
	@Override
	public String getAliasFichier(int position) 
	{
		switch(position)
		{
			case 0:
				return "SMS" ;
					}
		return null ;
	}

}
// Fin de la classe GWDRREQ_SelectionCategorie
