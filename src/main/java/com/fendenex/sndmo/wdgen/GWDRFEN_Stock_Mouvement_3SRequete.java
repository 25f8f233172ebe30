package com.fendenex.sndmo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRFEN_Stock_Mouvement_3SRequete extends WDDescRequeteWDR
{

	public String getNomFichier(int indiceFichier)
	{
		// Indices follow the FROM order built in initArbre: 0 is Article and 1 is Stock_Mvt. Any
		// other index, including a negative one, gives null.
		switch(indiceFichier)
		{
			case 0:
				return "Article";
			case 1:
				return "Stock_Mvt";
		}
		return null;
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select RSelect = new Select();
		RSelect.setType(1);
		// Début ajout
		// Rubrique:Stock_Mvt.Article
		Rubrique RRubriqueArticle_Article = new Rubrique();
		// Despite the variable name, this column is read from Stock_Mvt, not from the Article
		// file. The alias keeps the plain column name.
		RRubriqueArticle_Article.setNom("Article");
		RRubriqueArticle_Article.setAlias("Article");
		RRubriqueArticle_Article.setNomFichier("Stock_Mvt");
		RRubriqueArticle_Article.setAliasFichier("Stock_Mvt");
		RSelect.ajouterElement(RRubriqueArticle_Article);
		// Fin ajout
		// Début ajout
		// Rubrique:Stock_Mvt.NSérie
		Rubrique RRubriqueArticle_NSrie = new Rubrique();
		RRubriqueArticle_NSrie.setNom("NSérie");
		RRubriqueArticle_NSrie.setAlias("NSérie");
		RRubriqueArticle_NSrie.setNomFichier("Stock_Mvt");
		RRubriqueArticle_NSrie.setAliasFichier("Stock_Mvt");
		RSelect.ajouterElement(RRubriqueArticle_NSrie);
		// Fin ajout
		// Début ajout
		// Rubrique:Stock_Mvt.Quantité
		Rubrique RRubriqueArticle_Quantit = new Rubrique();
		RRubriqueArticle_Quantit.setNom("Quantité");
		RRubriqueArticle_Quantit.setAlias("Quantité");
		RRubriqueArticle_Quantit.setNomFichier("Stock_Mvt");
		RRubriqueArticle_Quantit.setAliasFichier("Stock_Mvt");
		RSelect.ajouterElement(RRubriqueArticle_Quantit);
		// Fin ajout
		// Début ajout
		// Rubrique:Article.Désignation
		Rubrique RRubriqueArticle_Dsignation = new Rubrique();
		// Désignation is the only column taken from Article.
		RRubriqueArticle_Dsignation.setNom("Désignation");
		RRubriqueArticle_Dsignation.setAlias("Désignation");
		RRubriqueArticle_Dsignation.setNomFichier("Article");
		RRubriqueArticle_Dsignation.setAliasFichier("Article");
		RSelect.ajouterElement(RRubriqueArticle_Dsignation);
		// Fin ajout
		From RFrom = new From();
		// Début ajout
		// Fichier:Article
		Fichier RFichierArticle = new Fichier();
		// Files are added in the same order as getNomFichier and getAliasFichier number them, so
		// reordering them here means updating both switches.
		RFichierArticle.setNom("Article");
		RFichierArticle.setAlias("Article");
		RFrom.ajouterElement(RFichierArticle);
		// Fin ajout
		// Début ajout
		// Fichier:Stock_Mvt
		Fichier RFichierStock_Mvt = new Fichier();
		RFichierStock_Mvt.setNom("Stock_Mvt");
		RFichierStock_Mvt.setAlias("Stock_Mvt");
		RFrom.ajouterElement(RFichierStock_Mvt);
		// Fin ajout
		Requete RRequete = new Requete(1);
		RRequete.ajouterClause(RSelect);
		RRequete.ajouterClause(RFrom);
		return RRequete;
	}

	public String getCodeSQLOriginal()
	{
		// Kept in step with the tree above: the same four columns, the same aliases and the same
		// file order.
		return " SELECT  Stock_Mvt.Article AS Article,	 Stock_Mvt.NSérie AS NSérie,	 Stock_Mvt.Quantité AS Quantité,	 Article.Désignation AS Désignation  FROM  Article,	 Stock_Mvt";
	}

	public String getAliasFichier(int indiceAlias)
	{
		switch(indiceAlias)
		{
			case 0:
				return "Article";
			case 1:
				return "Stock_Mvt";
		}
		return null;
	}

	public String getNomLogique()
	{
		return "FEN_Stock_Mouvement_3$Requête";
	}

}
