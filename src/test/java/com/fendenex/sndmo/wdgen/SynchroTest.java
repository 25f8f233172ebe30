/*
 * Calls the two synchronisations directly after a start, against the server's data or an empty
 * server. It checks the message and count they return and the local Article and SysListe files.
 * Project code runs on another thread through Hote.executer, because its dialogs wait on the main
 * thread that Hote keeps running.
 */
package com.fendenex.sndmo.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * ConnexionServer and the two synchronisations, against the stubs' server data.
 */
@RunWith(RobolectricTestRunner.class)
public class SynchroTest
{
	@Test
	public void synchroArticlesRemplaceLesArticlesLocauxEtLesCompte() throws Exception
	{
		Hote.serveur(Hote.SERVEUR);
		Hote hote = new Hote(DialogInterface.BUTTON_POSITIVE).demarrer();
		// ANCIEN exists only locally and must be gone afterwards, because the synchronisation
		// replaces the articles rather than merging them.
		Hote.fichiers().execSQL("INSERT INTO Article (Article) VALUES (?)", new Object[]{"ANCIEN"});
		WDObjet message = new WDChaineU();
		WDObjet nombre = new WDEntier4();

		// The call fills message and nombre; message stays empty when it succeeds.
		hote.executer(() -> GWDCPCOL_ProceduresGlobales.fWD_synchro_ARTICLES_IN(message, nombre));

		assertEquals("", message.getString());
		assertEquals("3", nombre.getString());
		// The three server articles, sorted, with PERC18 the only serialised one.
		assertEquals(List.of("CAB315 0", "PERC18 1", "VIS440 0"), Hote.lire("SELECT Article || ' ' || ArticleSérialisé FROM Article ORDER BY Article"));
	}

	@Test
	public void unSelectEnEchecEstSignaleEtGardeLesArticles() throws Exception
	{
		// The empty server accepts the connection but lacks both tables, so both SELECTs fail
		// while glConnexionOK stays true.
		Hote.serveur(Hote.SERVEUR_VIDE);
		Hote.fichiers().execSQL("CREATE TABLE Article (Article TEXT, Désignation TEXT, Unité TEXT, ArticleSérialisé INTEGER)");
		Hote.fichiers().execSQL("INSERT INTO Article (Article) VALUES (?)", new Object[]{"LOC1"});

		Hote hote = new Hote(DialogInterface.BUTTON_POSITIVE).demarrer();

		assertTrue(hote.messages.get(0), hote.messages.get(0).startsWith("Erreur lors de la requête SELECT Articles : Table \"MOBILE_ARTICLES_SNDMO\" not found"));
		assertTrue(hote.messages.get(1), hote.messages.get(1).startsWith("Erreur lors de la requête SELECT SysListe : Table \"MOBILE_SYSLIST_SNDMO\" not found"));
		assertTrue(GWDPSNDMO.vWD_glConnexionOK.getBoolean());
		// The failed SELECT leaves the local article LOC1 in place.
		assertEquals(List.of("LOC1"), Hote.lire("SELECT Article FROM Article"));
	}

	@Test
	public void synchroSysListeDeuxFoisGardeLesListesDuServeurEtLesAutresFamilles() throws Exception
	{
		Hote.serveur(Hote.SERVEUR);
		Hote hote = new Hote(DialogInterface.BUTTON_POSITIVE).demarrer();
		// A local row of another family, AUTRE, must survive the synchronisation.
		Hote.fichiers().execSQL("INSERT INTO SysListe (Famille, SousFamille, Code) VALUES (?, ?, ?)", new Object[]{"AUTRE", "MOTIF", "X"});
		WDObjet message = new WDChaineU();

		// This is the second run after the one at start, and the LISTE rows must not come out
		// twice.
		hote.executer(() -> GWDCPCOL_ProceduresGlobales.fWD_synchro_SYSLIST_IN(message));

		assertEquals("", message.getString());
		// concat_ws skips nulls, so the AUTRE row, with no Désignation or Ordre, reads as three
		// words.
		assertEquals(List.of("AUTRE MOTIF X", "LISTE DEPOT PRINC Dépôt principal 1", "LISTE MOTIF ENT Entrée en stock 1", "LISTE MOTIF SOR Sortie de stock 2"),
				Hote.lire("SELECT concat_ws(' ', Famille, SousFamille, Code, Désignation, Ordre) FROM SysListe ORDER BY 1"));
	}
}
