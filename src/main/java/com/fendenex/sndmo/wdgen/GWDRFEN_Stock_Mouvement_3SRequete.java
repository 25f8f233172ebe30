/*
 * Describes a two-file query that reads Article, NSérie and Quantité from Stock_Mvt and
 * Désignation from Article. initArbre rebuilds as an object tree the SQL that getCodeSQLOriginal
 * holds as text: a SELECT clause of four columns and a FROM clause of two files, with no WHERE
 * clause in either form. getNomFichier and getAliasFichier map index 0 to Article and 1 to
 * Stock_Mvt, the same order in which initArbre adds the files to FROM, so these lookups and the
 * tree must be changed together.
 */
package com.fendenex.sndmo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRFEN_Stock_Mouvement_3SRequete extends WDDescRequeteWDR
{

	public String getNomFichier(int indiceFichier)
	{
		// Any index other than 0 or 1, negative ones included, falls through the switch and yields
		// null.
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
		Rubrique RRubriqueStock_Mvt_Article = new Rubrique();
		// The alias keeps the plain column name.
		RRubriqueStock_Mvt_Article.setNom("Article");
		RRubriqueStock_Mvt_Article.setAlias("Article");
		// File name and file alias are both Stock_Mvt because the FROM clause below gives each
		// file an alias equal to its own name.
		RRubriqueStock_Mvt_Article.setNomFichier("Stock_Mvt");
		RRubriqueStock_Mvt_Article.setAliasFichier("Stock_Mvt");
		RSelect.ajouterElement(RRubriqueStock_Mvt_Article);
		// Fin ajout
		// Début ajout
		// Rubrique:Stock_Mvt.NSérie
		Rubrique RRubriqueStock_Mvt_NSerie = new Rubrique();
		RRubriqueStock_Mvt_NSerie.setNom("NSérie");
		RRubriqueStock_Mvt_NSerie.setAlias("NSérie");
		RRubriqueStock_Mvt_NSerie.setNomFichier("Stock_Mvt");
		RRubriqueStock_Mvt_NSerie.setAliasFichier("Stock_Mvt");
		RSelect.ajouterElement(RRubriqueStock_Mvt_NSerie);
		// Fin ajout
		// Début ajout
		// Rubrique:Stock_Mvt.Quantité
		Rubrique RRubriqueStock_Mvt_Quantite = new Rubrique();
		RRubriqueStock_Mvt_Quantite.setNom("Quantité");
		RRubriqueStock_Mvt_Quantite.setAlias("Quantité");
		RRubriqueStock_Mvt_Quantite.setNomFichier("Stock_Mvt");
		RRubriqueStock_Mvt_Quantite.setAliasFichier("Stock_Mvt");
		RSelect.ajouterElement(RRubriqueStock_Mvt_Quantite);
		// Fin ajout
		// Début ajout
		// Rubrique:Article.Désignation
		Rubrique RRubriqueArticle_Designation = new Rubrique();
		RRubriqueArticle_Designation.setNom("Désignation");
		RRubriqueArticle_Designation.setAlias("Désignation");
		RRubriqueArticle_Designation.setNomFichier("Article");
		RRubriqueArticle_Designation.setAliasFichier("Article");
		RSelect.ajouterElement(RRubriqueArticle_Designation);
		// Fin ajout
		From RFrom = new From();
		// Début ajout
		// Fichier:Article
		Fichier RFichierArticle = new Fichier();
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
		// SELECT is added before FROM, matching the clause order of the SQL text.
		RRequete.ajouterClause(RSelect);
		RRequete.ajouterClause(RFrom);
		return RRequete;
	}

	public String getCodeSQLOriginal()
	{
		// The column order here, Article, NSérie, Quantité, Désignation, is the order in which
		// initArbre adds them to SELECT.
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
