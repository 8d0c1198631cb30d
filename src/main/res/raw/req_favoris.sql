 SELECT  SMS.IDSMS AS IDSMS,	 SMS.Categorie AS Categorie,	 SMS.MessageSMS AS MessageSMS,	 SMS.Favorie AS Favorie  FROM  SMS  WHERE   SMS.Favorie = {Param1faforis#0}
