/*
 * Describes the REQ_StockMvt query, which joins Stock_Mvt to Article on their Article columns and
 * returns eight columns: six from Stock_Mvt, plus Désignation and ArticleSérialisé from Article.
 * initArbre builds the query as a tree of SELECT, FROM and WHERE clauses that mirrors the SQL text
 * of getCodeSQLOriginal, and the file lookups map index 0 to Article and 1 to Stock_Mvt in FROM
 * order. getNomFichierWDR and getIdWDR also tie the description to a packaged raw resource of the
 * same lower-case name.
 */
package com.fendenex.sndmo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_StockMvt extends WDDescRequeteWDR
{

	public String getNomFichier(int indiceFichier)
	{
		// Indices 0 and 1 follow the order, Article then Stock_Mvt, used when filling FROM; any
		// other index gives null.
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
		// Article.Article is used only in the join below and is never selected.
		RRubriqueStock_Mvt_Article.setNom("Article");
		RRubriqueStock_Mvt_Article.setAlias("Article");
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
		// Début ajout
		// Rubrique:Article.ArticleSérialisé
		Rubrique RRubriqueArticle_ArticleSerialise = new Rubrique();
		// ArticleSérialisé and Désignation are the only selected columns taken from Article; the
		// rest come from Stock_Mvt.
		RRubriqueArticle_ArticleSerialise.setNom("ArticleSérialisé");
		RRubriqueArticle_ArticleSerialise.setAlias("ArticleSérialisé");
		RRubriqueArticle_ArticleSerialise.setNomFichier("Article");
		RRubriqueArticle_ArticleSerialise.setAliasFichier("Article");
		RSelect.ajouterElement(RRubriqueArticle_ArticleSerialise);
		// Fin ajout
		// Début ajout
		// Rubrique:Stock_Mvt.IDStock_Mvt
		Rubrique RRubriqueStock_Mvt_IDStock_Mvt = new Rubrique();
		// IDStock_Mvt is appended after the Article columns, so it comes sixth in the result,
		// after ArticleSérialisé, just as in the SQL text.
		RRubriqueStock_Mvt_IDStock_Mvt.setNom("IDStock_Mvt");
		RRubriqueStock_Mvt_IDStock_Mvt.setAlias("IDStock_Mvt");
		RRubriqueStock_Mvt_IDStock_Mvt.setNomFichier("Stock_Mvt");
		RRubriqueStock_Mvt_IDStock_Mvt.setAliasFichier("Stock_Mvt");
		RSelect.ajouterElement(RRubriqueStock_Mvt_IDStock_Mvt);
		// Fin ajout
		// Début ajout
		// Rubrique:Stock_Mvt.RefInterne
		Rubrique RRubriqueStock_Mvt_RefInterne = new Rubrique();
		RRubriqueStock_Mvt_RefInterne.setNom("RefInterne");
		RRubriqueStock_Mvt_RefInterne.setAlias("RefInterne");
		RRubriqueStock_Mvt_RefInterne.setNomFichier("Stock_Mvt");
		RRubriqueStock_Mvt_RefInterne.setAliasFichier("Stock_Mvt");
		RSelect.ajouterElement(RRubriqueStock_Mvt_RefInterne);
		// Fin ajout
		// Début ajout
		// Rubrique:Stock_Mvt.DésignationRéférence
		Rubrique RRubriqueStock_Mvt_DesignationReference = new Rubrique();
		RRubriqueStock_Mvt_DesignationReference.setNom("DésignationRéférence");
		RRubriqueStock_Mvt_DesignationReference.setAlias("DésignationRéférence");
		RRubriqueStock_Mvt_DesignationReference.setNomFichier("Stock_Mvt");
		RRubriqueStock_Mvt_DesignationReference.setAliasFichier("Stock_Mvt");
		RSelect.ajouterElement(RRubriqueStock_Mvt_DesignationReference);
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
		RRequete.ajouterClause(RSelect);
		RRequete.ajouterClause(RFrom);
		// Début ajout
		// Expression:Article.Article = Stock_Mvt.Article
		Expression RExpressionArticle_Article_StockMvt_Article = new Expression(9, "=",
				"Article.Article = Stock_Mvt.Article");
		// Rubrique:Article.Article
		Rubrique RRubriqueArticle_Article_ = new Rubrique();
		// Unlike the SELECT items, this join operand's name is qualified with its file, while the
		// file name and alias are still set separately.
		RRubriqueArticle_Article_.setNom("Article.Article");
		RRubriqueArticle_Article_.setAlias("Article");
		RRubriqueArticle_Article_.setNomFichier("Article");
		RRubriqueArticle_Article_.setAliasFichier("Article");
		RExpressionArticle_Article_StockMvt_Article.ajouterElement(RRubriqueArticle_Article_);
		// Rubrique:Stock_Mvt.Article
		Rubrique RRubriqueStock_Mvt_Article_ = new Rubrique();
		RRubriqueStock_Mvt_Article_.setNom("Stock_Mvt.Article");
		RRubriqueStock_Mvt_Article_.setAlias("Article");
		// Both operands have alias Article; only their file name and file alias, Article in the
		// first and Stock_Mvt here, tell them apart.
		RRubriqueStock_Mvt_Article_.setNomFichier("Stock_Mvt");
		RRubriqueStock_Mvt_Article_.setAliasFichier("Stock_Mvt");
		RExpressionArticle_Article_StockMvt_Article.ajouterElement(RRubriqueStock_Mvt_Article_);
		// Fin ajout
		Where RWhere = new Where();
		// The equality is the WHERE clause's single element, so only rows whose Article values
		// match in both files are returned.
		RWhere.ajouterElement(RExpressionArticle_Article_StockMvt_Article);
		// WHERE is added only after SELECT and FROM, so the tree keeps the SELECT, FROM, WHERE
		// order of the SQL text.
		RRequete.ajouterClause(RWhere);
		return RRequete;
	}

	public String getCodeSQLOriginal()
	{
		// The WHERE text here is the join that initArbre builds as an Expression with two Rubrique
		// operands.
		return " SELECT  Stock_Mvt.Article AS Article,	 Stock_Mvt.NSérie AS NSérie,	 Stock_Mvt.Quantité AS Quantité,	 Article.Désignation AS Désignation,	 Article.ArticleSérialisé AS ArticleSérialisé,	 Stock_Mvt.IDStock_Mvt AS IDStock_Mvt,	 Stock_Mvt.RefInterne AS RefInterne,	 Stock_Mvt.DésignationRéférence AS DésignationRéférence  FROM  Article,	 Stock_Mvt  WHERE   Article.Article = Stock_Mvt.Article ";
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
		return "REQ_StockMvt";
	}

	public String getNomFichierWDR()
	{
		// Lower-case form of the logical name, the same as the raw resource name that getIdWDR
		// refers to.
		return "req_stockmvt";
	}

	public int getIdWDR()
	{
		// Resolved from the Android R class, so renaming the raw resource means changing both this
		// id and getNomFichierWDR.
		return com.fendenex.sndmo.R.raw.req_stockmvt;
	}
}
