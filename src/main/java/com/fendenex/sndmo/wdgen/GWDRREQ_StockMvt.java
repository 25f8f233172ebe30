package com.fendenex.sndmo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_StockMvt extends WDDescRequeteWDR
{

	public String getNomFichier(int indiceFichier)
	{
		// Indices follow the FROM order in initArbre: 0 is Article and 1 is Stock_Mvt. Anything
		// else gives null.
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
		// Despite the variable name, this column comes from Stock_Mvt. Article.Article is used
		// only in the join below and is never selected.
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
		RRubriqueArticle_Dsignation.setNom("Désignation");
		RRubriqueArticle_Dsignation.setAlias("Désignation");
		RRubriqueArticle_Dsignation.setNomFichier("Article");
		RRubriqueArticle_Dsignation.setAliasFichier("Article");
		RSelect.ajouterElement(RRubriqueArticle_Dsignation);
		// Fin ajout
		// Début ajout
		// Rubrique:Article.ArticleSérialisé
		Rubrique RRubriqueArticle_ArticleSrialis = new Rubrique();
		RRubriqueArticle_ArticleSrialis.setNom("ArticleSérialisé");
		RRubriqueArticle_ArticleSrialis.setAlias("ArticleSérialisé");
		RRubriqueArticle_ArticleSrialis.setNomFichier("Article");
		RRubriqueArticle_ArticleSrialis.setAliasFichier("Article");
		RSelect.ajouterElement(RRubriqueArticle_ArticleSrialis);
		// Fin ajout
		// Début ajout
		// Rubrique:Stock_Mvt.IDStock_Mvt
		Rubrique RRubriqueStock_Mvt_IDStock_Mvt = new Rubrique();
		// Each result row carries its Stock_Mvt identifier alongside the joined Article columns.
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
		Rubrique RRubriqueStock_Mvt_DsignationRfrence = new Rubrique();
		RRubriqueStock_Mvt_DsignationRfrence.setNom("DésignationRéférence");
		RRubriqueStock_Mvt_DsignationRfrence.setAlias("DésignationRéférence");
		RRubriqueStock_Mvt_DsignationRfrence.setNomFichier("Stock_Mvt");
		RRubriqueStock_Mvt_DsignationRfrence.setAliasFichier("Stock_Mvt");
		RSelect.ajouterElement(RRubriqueStock_Mvt_DsignationRfrence);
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
		// Select and From go in first, matching the SQL text. Where is added last, once its
		// expression is complete.
		RRequete.ajouterClause(RSelect);
		RRequete.ajouterClause(RFrom);
		// Début ajout
		// Expression:Article.Article = Stock_Mvt.Article
		Expression RExpressionArticle_Article_StockMvt_Article = new Expression(9, "=",
				"Article.Article = Stock_Mvt.Article");
		// Rubrique:Article.Article
		Rubrique RRubriqueArticle_Article_ = new Rubrique();
		// Join operands use file-qualified names because both sides share the alias Article. The
		// file name is what tells them apart.
		RRubriqueArticle_Article_.setNom("Article.Article");
		RRubriqueArticle_Article_.setAlias("Article");
		RRubriqueArticle_Article_.setNomFichier("Article");
		RRubriqueArticle_Article_.setAliasFichier("Article");
		RExpressionArticle_Article_StockMvt_Article.ajouterElement(RRubriqueArticle_Article_);
		// Rubrique:Stock_Mvt.Article
		Rubrique RRubriqueStock_Mvt_Article_ = new Rubrique();
		RRubriqueStock_Mvt_Article_.setNom("Stock_Mvt.Article");
		RRubriqueStock_Mvt_Article_.setAlias("Article");
		RRubriqueStock_Mvt_Article_.setNomFichier("Stock_Mvt");
		RRubriqueStock_Mvt_Article_.setAliasFichier("Stock_Mvt");
		RExpressionArticle_Article_StockMvt_Article.ajouterElement(RRubriqueStock_Mvt_Article_);
		// Fin ajout
		Where RWhere = new Where();
		// Without this condition the FROM list pairs every Article row with every Stock_Mvt row.
		// With it, only movements whose Article matches are kept.
		RWhere.ajouterElement(RExpressionArticle_Article_StockMvt_Article);
		RRequete.ajouterClause(RWhere);
		return RRequete;
	}

	public String getCodeSQLOriginal()
	{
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
		// Logical name used by the application. The WDR file name below is the lowercase form,
		// because Android raw resource names allow only lowercase letters, digits and underscores.
		return "REQ_StockMvt";
	}

	public String getNomFichierWDR()
	{
		return "req_stockmvt";
	}

	public int getIdWDR()
	{
		// Must name the same raw resource as getNomFichierWDR.
		return com.fendenex.sndmo.R.raw.req_stockmvt;
	}
}
