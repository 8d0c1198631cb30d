/*
 * Describes the REQ_Favoris query for the query engine: it selects IDSMS, Categorie, MessageSMS
 * and Favorie from the SMS file where Favorie equals the parameter Param1faforis. initArbre builds
 * this statement as a tree of Select, From and Where clauses. getCodeSQLOriginal holds the same
 * statement as SQL text, and getIdWDR points to the query's raw resource. GWDPSMS_Love registers
 * one instance in its constructor.
 */
package com.LorriVel.sms_love.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Favoris extends WDDescRequeteWDR
{
	public GWDRREQ_Favoris()
	{
		super();
	}


	public String getNomLogique()
	{
		return "REQ_Favoris";
	}

	public String getNomFichierWDR()
	{
		return "req_favoris";
	}

	public int getIdWDR()
	{
		return com.LorriVel.sms_love.R.raw.req_favoris;
	}

	/**
	 * Builds the tree clause by clause: the four columns, each with alias equal to its name, go
	 * into Select, the SMS file into From, then the filter into Where, and the clauses are added
	 * to the Requete in that order.
	 */
	public Requete initArbre()	throws WDInvalidSQLException
	{
		Select vSelect0 = new Select();
		vSelect0.setType(1);
		Rubrique vRubrique3 = new Rubrique();
		vRubrique3.setNom("IDSMS");
		vRubrique3.setAlias("IDSMS");
		vRubrique3.setNomFichier("SMS");
		vRubrique3.setAliasFichier("SMS");
		vSelect0.ajouterElement(vRubrique3);
		Rubrique vRubrique5 = new Rubrique();
		vRubrique5.setNom("Categorie");
		vRubrique5.setAlias("Categorie");
		vRubrique5.setNomFichier("SMS");
		vRubrique5.setAliasFichier("SMS");
		vSelect0.ajouterElement(vRubrique5);
		Rubrique vRubrique7 = new Rubrique();
		vRubrique7.setNom("MessageSMS");
		vRubrique7.setAlias("MessageSMS");
		vRubrique7.setNomFichier("SMS");
		vRubrique7.setAliasFichier("SMS");
		vSelect0.ajouterElement(vRubrique7);
		Rubrique vRubrique9 = new Rubrique();
		vRubrique9.setNom("Favorie");
		vRubrique9.setAlias("Favorie");
		vRubrique9.setNomFichier("SMS");
		vRubrique9.setAliasFichier("SMS");
		vSelect0.ajouterElement(vRubrique9);
		From vFrom11 = new From();
		Fichier vFichier12 = new Fichier();
		vFichier12.setNom("SMS");
		vFichier12.setAlias("SMS");
		vFrom11.ajouterElement(vFichier12);
		Requete vRequete0 = new Requete(1);
		vRequete0.ajouterClause(vSelect0);
		vRequete0.ajouterClause(vFrom11);
		// The condition's operands are added left to right: the Favorie column first, then the
		// parameter.
		Expression vExpression14 = new Expression(9, "=", "SMS.Favorie = {Param1faforis}");
		Rubrique vRubrique17 = new Rubrique();
		vRubrique17.setNom("SMS.Favorie");
		vRubrique17.setAlias("Favorie");
		vRubrique17.setNomFichier("SMS");
		vRubrique17.setAliasFichier("SMS");
		vExpression14.ajouterElement(vRubrique17);
		Parametre vParametre15 = new Parametre();
		// Must match the name in braces in the expression text and in getCodeSQLOriginal.
		vParametre15.setNom("Param1faforis");
		vExpression14.ajouterElement(vParametre15);
		Where vWhere13 = new Where();
		vWhere13.ajouterElement(vExpression14);
		vRequete0.ajouterClause(vWhere13);
		return vRequete0;
	}

	/**
	 * The query reads a single file, so only index 0 is valid; any other index returns null, as in
	 * getNomFichier.
	 */
	public String getAliasFichier(int nIndice)
	{
		switch (nIndice)
		{
			case 0:
				return "SMS";
			default :
				return null;
		}
	}

	public String getNomFichier(int nIndice)
	{
		switch (nIndice)
		{
			case 0:
				return "SMS";
			default :
				return null;
		}
	}

	public String getCodeSQLOriginal()
	{
		// Text form of the tree built in initArbre; both must stay in step when the query changes.
		return " SELECT  SMS.IDSMS AS IDSMS,\t SMS.Categorie AS Categorie,\t SMS.MessageSMS AS MessageSMS,\t SMS.Favorie AS Favorie  FROM  SMS  WHERE   SMS.Favorie = {Param1faforis#0}";
	}
}
