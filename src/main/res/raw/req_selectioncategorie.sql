 SELECT DISTINCT  SMS.Categorie AS Categorie  FROM  SMS  ORDER BY  Categorie ASC
