/*
 * Describes a window query whose SQL joins Articles to Inventaire_Lignes on Article, ordered by
 * location and article. Building its tree always fails with WDInvalidSQLException, so the SQL text
 * serves only as reference. Both file lookups return null for any index.
 */
package com.fendenex.sndmo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRFEN_Stock_Mouvement_1SRequete extends WDDescRequeteWDR
{


	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// Always throws, reporting the Articles file as unknown.
		throw new WDInvalidSQLException("Fichier Articles inconnu",true);
	}


	public String getCodeSQLOriginal()
	{
		return " SELECT  Inventaire_Lignes.Localisation AS Localisation,\t Inventaire_Lignes.Article AS Article,\t Inventaire_Lignes.CodeBarre AS CodeBarre,\t Inventaire_Lignes.Lot AS Lot,\t Inventaire_Lignes.Quantit\u00E9Th\u00E9orique AS Quantit\u00E9Th\u00E9orique,\t Inventaire_Lignes.Quantit\u00E9R\u00E9elle AS Quantit\u00E9R\u00E9elle,\t Articles.D\u00E9signation AS D\u00E9signation  FROM  Articles,\t Inventaire_Lignes  WHERE   Articles.Article = Inventaire_Lignes.Article   ORDER BY  Localisation ASC,\t Article ASC";
	}


	public String getNomFichier(int pIndiceSC)
	{
		return null;
	}




	public String getAliasFichier(int pIndiceSC)
	{
		return null;
	}




	public String getNomLogique()
	{
		return "FEN_Stock_Mouvement_1$Requête";
	}


}
