/*
 * Describes a parameterised query that lists SysListe records whose Famille is the literal LISTE
 * and whose SousFamille equals the ParamSousFamille parameter, ordered by Ordre. initArbre
 * assembles a SELECT of all ten columns, a FROM with the single SysListe file, a WHERE holding one
 * AND expression over two equality tests, and an ORDER BY, in the same order as the SQL text of
 * getCodeSQLOriginal. Only index 0 resolves in the file and alias lookups, and getNomFichierWDR
 * and getIdWDR point at the packaged raw resource of the query.
 */
package com.fendenex.sndmo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_SysListeParametree extends WDDescRequeteWDR
{

	public String getNomFichier(int indiceFichier)
	{
		// SysListe is the only file, so index 0 is the only one that returns a name; every other
		// index returns null.
		switch(indiceFichier)
		{
			case 0:
				return "SysListe";
		}
		return null;
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select RSelect = new Select();
		// setType(1) is applied to the SELECT before any column is added, as in the other query
		// trees here.
		RSelect.setType(1);
		// Début ajout
		// Rubrique:SysListe.Famille
		Rubrique RRubriqueSysListe_Famille = new Rubrique();
		// Famille and SousFamille are both selected and filtered on; the filter uses separate
		// Rubrique objects with qualified names, built further down.
		RRubriqueSysListe_Famille.setNom("Famille");
		RRubriqueSysListe_Famille.setAlias("Famille");
		RRubriqueSysListe_Famille.setNomFichier("SysListe");
		RRubriqueSysListe_Famille.setAliasFichier("SysListe");
		RSelect.ajouterElement(RRubriqueSysListe_Famille);
		// Fin ajout
		// Début ajout
		// Rubrique:SysListe.SousFamille
		Rubrique RRubriqueSysListe_SousFamille = new Rubrique();
		RRubriqueSysListe_SousFamille.setNom("SousFamille");
		RRubriqueSysListe_SousFamille.setAlias("SousFamille");
		RRubriqueSysListe_SousFamille.setNomFichier("SysListe");
		RRubriqueSysListe_SousFamille.setAliasFichier("SysListe");
		RSelect.ajouterElement(RRubriqueSysListe_SousFamille);
		// Fin ajout
		// Début ajout
		// Rubrique:SysListe.Code
		Rubrique RRubriqueSysListe_Code = new Rubrique();
		RRubriqueSysListe_Code.setNom("Code");
		RRubriqueSysListe_Code.setAlias("Code");
		RRubriqueSysListe_Code.setNomFichier("SysListe");
		RRubriqueSysListe_Code.setAliasFichier("SysListe");
		RSelect.ajouterElement(RRubriqueSysListe_Code);
		// Fin ajout
		// Début ajout
		// Rubrique:SysListe.Ordre
		Rubrique RRubriqueSysListe_Ordre = new Rubrique();
		// Ordre sits at zero-based position 3 in SELECT, after Famille, SousFamille and Code; the
		// INDEX_RUB value 3 set on the ORDER BY item agrees with this position, so reordering the
		// SELECT items may require updating it.
		RRubriqueSysListe_Ordre.setNom("Ordre");
		RRubriqueSysListe_Ordre.setAlias("Ordre");
		RRubriqueSysListe_Ordre.setNomFichier("SysListe");
		RRubriqueSysListe_Ordre.setAliasFichier("SysListe");
		RSelect.ajouterElement(RRubriqueSysListe_Ordre);
		// Fin ajout
		// Début ajout
		// Rubrique:SysListe.Désignation
		Rubrique RRubriqueSysListe_Designation = new Rubrique();
		RRubriqueSysListe_Designation.setNom("Désignation");
		RRubriqueSysListe_Designation.setAlias("Désignation");
		RRubriqueSysListe_Designation.setNomFichier("SysListe");
		RRubriqueSysListe_Designation.setAliasFichier("SysListe");
		RSelect.ajouterElement(RRubriqueSysListe_Designation);
		// Fin ajout
		// Début ajout
		// Rubrique:SysListe.RefInterne
		Rubrique RRubriqueSysListe_RefInterne = new Rubrique();
		RRubriqueSysListe_RefInterne.setNom("RefInterne");
		RRubriqueSysListe_RefInterne.setAlias("RefInterne");
		RRubriqueSysListe_RefInterne.setNomFichier("SysListe");
		RRubriqueSysListe_RefInterne.setAliasFichier("SysListe");
		RSelect.ajouterElement(RRubriqueSysListe_RefInterne);
		// Fin ajout
		// Début ajout
		// Rubrique:SysListe.Commentaire
		Rubrique RRubriqueSysListe_Commentaire = new Rubrique();
		RRubriqueSysListe_Commentaire.setNom("Commentaire");
		RRubriqueSysListe_Commentaire.setAlias("Commentaire");
		RRubriqueSysListe_Commentaire.setNomFichier("SysListe");
		RRubriqueSysListe_Commentaire.setAliasFichier("SysListe");
		RSelect.ajouterElement(RRubriqueSysListe_Commentaire);
		// Fin ajout
		// Début ajout
		// Rubrique:SysListe.ValeurNumérique1
		Rubrique RRubriqueSysListe_ValeurNumerique1 = new Rubrique();
		RRubriqueSysListe_ValeurNumerique1.setNom("ValeurNumérique1");
		RRubriqueSysListe_ValeurNumerique1.setAlias("ValeurNumérique1");
		RRubriqueSysListe_ValeurNumerique1.setNomFichier("SysListe");
		RRubriqueSysListe_ValeurNumerique1.setAliasFichier("SysListe");
		RSelect.ajouterElement(RRubriqueSysListe_ValeurNumerique1);
		// Fin ajout
		// Début ajout
		// Rubrique:SysListe.ValeurNumérique2
		Rubrique RRubriqueSysListe_ValeurNumerique2 = new Rubrique();
		RRubriqueSysListe_ValeurNumerique2.setNom("ValeurNumérique2");
		RRubriqueSysListe_ValeurNumerique2.setAlias("ValeurNumérique2");
		RRubriqueSysListe_ValeurNumerique2.setNomFichier("SysListe");
		RRubriqueSysListe_ValeurNumerique2.setAliasFichier("SysListe");
		RSelect.ajouterElement(RRubriqueSysListe_ValeurNumerique2);
		// Fin ajout
		// Début ajout
		// Rubrique:SysListe.VraiFaux
		Rubrique RRubriqueSysListe_VraiFaux = new Rubrique();
		RRubriqueSysListe_VraiFaux.setNom("VraiFaux");
		RRubriqueSysListe_VraiFaux.setAlias("VraiFaux");
		RRubriqueSysListe_VraiFaux.setNomFichier("SysListe");
		RRubriqueSysListe_VraiFaux.setAliasFichier("SysListe");
		RSelect.ajouterElement(RRubriqueSysListe_VraiFaux);
		// Fin ajout
		From RFrom = new From();
		// Début ajout
		// Fichier:SysListe
		Fichier RFichierSysListe = new Fichier();
		RFichierSysListe.setNom("SysListe");
		RFichierSysListe.setAlias("SysListe");
		RFrom.ajouterElement(RFichierSysListe);
		// Fin ajout
		Requete RRequete = new Requete(1);
		// SELECT and FROM go in first; WHERE and ORDER BY are appended after their trees are
		// complete.
		RRequete.ajouterClause(RSelect);
		RRequete.ajouterClause(RFrom);
		// Début ajout
		// Expression:SysListe.Famille = 'LISTE'
		// AND
		// SysListe.SousFamille = {ParamSousFamille}
		Expression RExpressionSysListe_Famille_LISTE_SysListe_SousFamille_ParamSousFamille = new Expression(
				24, "AND",
				"SysListe.Famille = 'LISTE'\r\n" + "	AND\tSysListe.SousFamille = {ParamSousFamille}");
		// Expression:SysListe.Famille = 'LISTE'
		Expression RExpressionSysListe_Famille_LISTE = new Expression(9, "=",
				"SysListe.Famille = 'LISTE'");
		// Rubrique:SysListe.Famille
		Rubrique RRubriqueSysListe_Famille_ = new Rubrique();
		// Inside the condition the column name is qualified with its file, while its alias stays
		// the bare column name.
		RRubriqueSysListe_Famille_.setNom("SysListe.Famille");
		RRubriqueSysListe_Famille_.setAlias("Famille");
		RRubriqueSysListe_Famille_.setNomFichier("SysListe");
		RRubriqueSysListe_Famille_.setAliasFichier("SysListe");
		RExpressionSysListe_Famille_LISTE.ajouterElement(RRubriqueSysListe_Famille_);
		// Literal:'LISTE'
		Literal RLiteralLISTE = new Literal();
		// The literal holds LISTE without quotes; the quotes appear only in the expression text.
		RLiteralLISTE.setValeur("LISTE");
		RLiteralLISTE.setTypeWL(19);
		RExpressionSysListe_Famille_LISTE.ajouterElement(RLiteralLISTE);
		// The Famille test is added to the AND node first, so it stays the left operand, as in the
		// SQL text.
		RExpressionSysListe_Famille_LISTE_SysListe_SousFamille_ParamSousFamille
				.ajouterElement(RExpressionSysListe_Famille_LISTE);
		// Fin ajout
		// Début ajout
		// Expression:SysListe.SousFamille = {ParamSousFamille}
		Expression RExpressionSysListe_SousFamille_ParamSousFamille = new Expression(9, "=",
				"SysListe.SousFamille = {ParamSousFamille}");
		// Rubrique:SysListe.SousFamille
		Rubrique RRubriqueSysListe_SousFamille_ = new Rubrique();
		RRubriqueSysListe_SousFamille_.setNom("SysListe.SousFamille");
		RRubriqueSysListe_SousFamille_.setAlias("SousFamille");
		RRubriqueSysListe_SousFamille_.setNomFichier("SysListe");
		RRubriqueSysListe_SousFamille_.setAliasFichier("SysListe");
		RExpressionSysListe_SousFamille_ParamSousFamille.ajouterElement(RRubriqueSysListe_SousFamille_);
		// Parametre:{ParamSousFamille}
		Parametre RParametreParamSousFamille = new Parametre();
		// Only the name is stored, without braces; the tree holds no value for it, and the SQL
		// text writes it as {ParamSousFamille#0}.
		RParametreParamSousFamille.setNom("ParamSousFamille");
		RExpressionSysListe_SousFamille_ParamSousFamille.ajouterElement(RParametreParamSousFamille);
		// Added as the second child of the AND node, after the Famille test.
		RExpressionSysListe_Famille_LISTE_SysListe_SousFamille_ParamSousFamille
				.ajouterElement(RExpressionSysListe_SousFamille_ParamSousFamille);
		// Fin ajout
		Where RWhere = new Where();
		// The WHERE clause has one element, the AND node, which holds both tests.
		RWhere.ajouterElement(RExpressionSysListe_Famille_LISTE_SysListe_SousFamille_ParamSousFamille);
		RRequete.ajouterClause(RWhere);
		// Début ajout
		// OrderBy
		OrderBy ROrderBy = new OrderBy();
		{
			// Rubrique:SysListe.Ordre
			Rubrique RRubriqueSysListe_Ordre_ = new Rubrique();
			// The sort column is a new Rubrique, separate from the SELECT item of the same name,
			// and the braces around it limit its variable to this block.
			RRubriqueSysListe_Ordre_.setNom("Ordre");
			RRubriqueSysListe_Ordre_.setAlias("Ordre");
			RRubriqueSysListe_Ordre_.setNomFichier("SysListe");
			RRubriqueSysListe_Ordre_.setAliasFichier("SysListe");
			// The TRI and INDEX_RUB options are passed as strings; the SQL text shows this sort as
			// Ordre ASC.
			RRubriqueSysListe_Ordre_.ajouterOption(EWDOptionRequete.TRI, "0");
			RRubriqueSysListe_Ordre_.ajouterOption(EWDOptionRequete.INDEX_RUB, "3");
			ROrderBy.ajouterElement(RRubriqueSysListe_Ordre_);
		}
		// ORDER BY is appended last, after WHERE, keeping the clause order of the SQL text.
		RRequete.ajouterClause(ROrderBy);
		// Fin ajout
		return RRequete;
	}

	public String getCodeSQLOriginal()
	{
		return " SELECT  SysListe.Famille AS Famille,	 SysListe.SousFamille AS SousFamille,	 SysListe.Code AS Code,	 SysListe.Ordre AS Ordre,	 SysListe.Désignation AS Désignation,	 SysListe.RefInterne AS RefInterne,	 SysListe.Commentaire AS Commentaire,	 SysListe.ValeurNumérique1 AS ValeurNumérique1,	 SysListe.ValeurNumérique2 AS ValeurNumérique2,	 SysListe.VraiFaux AS VraiFaux  FROM  SysListe  WHERE   SysListe.Famille = 'LISTE' AND	SysListe.SousFamille = {ParamSousFamille#0}  ORDER BY  Ordre ASC";
	}

	public String getAliasFichier(int indiceAlias)
	{
		switch(indiceAlias)
		{
			case 0:
				return "SysListe";
		}
		return null;
	}

	public String getNomLogique()
	{
		// Unlike getNomFichierWDR, the logical name keeps its accent and mixed case.
		return "REQ_SysListeParamètrée";
	}

	public String getNomFichierWDR()
	{
		return "req_syslisteparametree";
	}

	public int getIdWDR()
	{
		// Android raw resource id generated in the R class for req_syslisteparametree.
		return com.fendenex.sndmo.R.raw.req_syslisteparametree;
	}
}
