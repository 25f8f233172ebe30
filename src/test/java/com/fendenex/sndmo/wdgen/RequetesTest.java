/*
 * Runs the project's registered queries through WDAPIHF.hExecuteRequete on the local files, after
 * a full start against the server's data that fills Article and SysListe. lignes turns each row
 * into one string, and the tests check column order, joined values, filtering by a named parameter
 * and sort order. A query that cannot be built must return null and leave its error text in
 * hErreurInfo.
 */
package com.fendenex.sndmo.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.api.WDAPIHF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The project's queries, run by their logical name on the local data files.
 */
@RunWith(RobolectricTestRunner.class)
public class RequetesTest
{
	/**
	 * Dumps each row with DatabaseUtils and folds runs of white space into one space, so a row
	 * compares as one line; it closes the cursor, so callers must not use it afterwards.
	 */
	private static List<String> lignes(Cursor curseur)
	{
		List<String> lignes = new ArrayList<>();
		while (curseur.moveToNext())
		{
			lignes.add(DatabaseUtils.dumpCurrentRowToString(curseur).replaceAll("\\s+", " "));
		}
		curseur.close();
		return lignes;
	}

	@Test
	public void lesRequetesJoignentEtFiltrent() throws Exception
	{
		Hote.serveur(Hote.SERVEUR);
		new Hote(DialogInterface.BUTTON_POSITIVE).demarrer();
		SQLiteDatabase fichiers = Hote.fichiers();
		// Stock_Mvt is created empty by the start, so these rows get IDStock_Mvt 1 and 2; the
		// second has an empty serial number.
		fichiers.execSQL("INSERT INTO Stock_Mvt (Article, NSérie, Quantité) VALUES (?, ?, ?), (?, ?, ?)", new Object[]{"PERC18", "SN-001", 1, "CAB315", "", 25});
		// The AUTRE row shares the sub-family MOTIF but must be filtered out, and Ordre 10 must
		// sort after the server's 1 and 2.
		fichiers.execSQL("INSERT INTO SysListe (Famille, SousFamille, Code, Ordre) VALUES (?, ?, ?, ?), (?, ?, ?, ?)", new Object[]{"LISTE", "MOTIF", "INV", 10, "AUTRE", "MOTIF", "X", 0});

		Cursor mouvements = WDAPIHF.hExecuteRequete("REQ_StockMvt", Map.of());
		assertEquals(List.of("Article", "NSérie", "Quantité", "Désignation", "ArticleSérialisé", "IDStock_Mvt", "RefInterne", "DésignationRéférence"), List.of(mouvements.getColumnNames()));
		// Désignation and ArticleSérialisé come from Article; RefInterne and DésignationRéférence
		// are null because the insert gave them no value.
		assertEquals(List.of("0 { Article=PERC18 NSérie=SN-001 Quantité=1 Désignation=Perceuse sans fil 18 V ArticleSérialisé=1 IDStock_Mvt=1 RefInterne=null DésignationRéférence=null } ",
				"1 { Article=CAB315 NSérie= Quantité=25 Désignation=Câble 3G1,5 ArticleSérialisé=0 IDStock_Mvt=2 RefInterne=null DésignationRéférence=null } "), lignes(mouvements));

		List<String> motifs = new ArrayList<>();
		for (String ligne : lignes(WDAPIHF.hExecuteRequete("REQ_SysListeParamètrée", Map.of("ParamSousFamille", "MOTIF"))))
		{
			// Keeps only Code and Ordre, so a row holding Code=INV Ordre=10 becomes INV 10.
			motifs.add(ligne.replaceAll(".*Code=(\\S*) Ordre=(\\S*) .*", "$1 $2"));
		}
		assertEquals(List.of("ENT 1", "SOR 2", "INV 10"), motifs);
		assertEquals(6, lignes(WDAPIHF.hExecuteRequete("FEN_Stock_Mouvement_3$Requête", Map.of())).size());
	}

	@Test
	public void uneRequeteQuiNeSeConstruitPasSignaleSonErreur() throws Exception
	{
		Hote.serveur(Hote.SERVEUR);
		new Hote(DialogInterface.BUTTON_POSITIVE).demarrer();

		// The query names a file Articles that the analysis does not know, so the call returns
		// null instead of throwing.
		assertNull(WDAPIHF.hExecuteRequete("FEN_Stock_Mouvement_1$Requête", Map.of()));
		assertEquals("Fichier Articles inconnu", WDAPIHF.hErreurInfo().getString());
	}
}
