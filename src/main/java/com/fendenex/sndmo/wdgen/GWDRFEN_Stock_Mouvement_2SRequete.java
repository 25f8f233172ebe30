/*
 * Describes a query over Stock_Mouvements whose tree can never be built: initArbre always throws
 * WDInvalidSQLException, and getNomFichier and getAliasFichier return null for every index, so
 * only the SQL text and logical name carry data.
 */
package com.fendenex.sndmo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRFEN_Stock_Mouvement_2SRequete extends WDDescRequeteWDR
{

	public String getNomFichier(int indiceFichier)
	{
		return null;
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// Thrown on every call, with true as the second argument, so callers never receive a
		// Requete from this class.
		throw new WDInvalidSQLException("Fichier Stock_Mouvements inconnu", true);
	}

	public String getCodeSQLOriginal()
	{
		return " SELECT  Stock_Mouvements.Article AS Article,	 Stock_Mouvements.Lot AS Lot,	 Stock_Mouvements.LocalisationEntrée AS LocalisationEntrée,	 Stock_Mouvements.LocalisationSortie AS LocalisationSortie,	 Stock_Mouvements.Quantité AS Quantité  FROM  Stock_Mouvements";
	}

	public String getAliasFichier(int indiceAlias)
	{
		return null;
	}

	public String getNomLogique()
	{
		return "FEN_Stock_Mouvement_2$Requête";
	}

}
