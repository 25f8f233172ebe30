/*
 * Starts the whole program through Hote, as the launcher does, and checks what the user then sees:
 * the dialog and toast messages in order, the window's title and texts, and the local SQLite
 * files. Three cases are run: a reachable server that fills Article and SysListe, and no server,
 * where the local files still show. The third is a file that fails to open, answered with the
 * negative button so that the program ends before its window opens.
 */
package com.fendenex.sndmo.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.image.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * The start, the window FEN_Stock_Mouvement and the update of the data files' structure.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DemarrageTest
{
	@Test
	public void demarreEtMontreLesMouvementsSynchronises() throws Exception
	{
		// The property sqlws.url must be set before demarrer, since the synchronisations run while
		// the window opens.
		Hote.serveur(Hote.SERVEUR);
		SQLiteDatabase fichiers = Hote.fichiers();
		// Stock_Mvt is made here without DésignationRéférence, so its structure differs from the
		// analysis and the start updates it; that gives the first message.
		fichiers.execSQL("CREATE TABLE Stock_Mvt (IDStock_Mvt INTEGER PRIMARY KEY AUTOINCREMENT, Article TEXT, NSérie TEXT, Quantité INTEGER, RefInterne TEXT)");
		fichiers.execSQL("INSERT INTO Stock_Mvt (Article, NSérie, Quantité) VALUES (?, ?, ?), (?, ?, ?)", new Object[]{"PERC18", "SN-001", 1, "VIS440", "", 5});

		// BUTTON_POSITIVE answers every dialog with its positive button.
		Hote hote = new Hote(DialogInterface.BUTTON_POSITIVE).demarrer();

		// The count of 3 comes from the server's articles and is shown after the structure update.
		assertEquals(List.of("Mise à jour de la structure du fichier <Stock_Mvt> en cours...", "3 article(s) lu(s)"), hote.messages);
		List<String> textes = hote.textes();
		assertEquals("FEN_Stock_Mouvement", hote.activite.getTitle());
		assertFalse(textes.contains("SNDMO"));
		// Four headers come first, then each row's cells in column order; Désignation comes from
		// the synchronised Article file, and the empty serial number stays an empty cell.
		assertEquals(List.of("Article", "Désignation", "NSérie", "Quantité", "PERC18", "Perceuse sans fil 18 V", "SN-001", "1", "VIS440", "Vis 4x40, boîte de 200", "", "5"), textes);
		// Only Stock_Mvt existed before the start; Article and SysListe are created by it.
		assertTrue(Hote.lire("SELECT name FROM sqlite_master WHERE type='table'").containsAll(List.of("Article", "SysListe", "Stock_Mvt")));
		assertTrue(GWDPSNDMO.vWD_glConnexionOK instanceof WDBooleen);
		assertTrue(GWDPSNDMO.vWD_glConnexionOK.getBoolean());
		// Getting the window must succeed once it is open; the third test expects
		// IllegalStateException when the program ended first.
		GWDPSNDMO.getInstance().getFEN_Stock_Mouvement();
		// A picture path with a suffix after ? must load, with 0xFFE53935 as its top-left pixel.
		assertEquals(0xFFE53935, ImageLoader.loadBitmap(new WDChaineU("C:\\MES PROJETS MOBILE\\SNDMO\\SUPPRIMER.PNG?E5"), null).getPixel(0, 0));
	}

	@Test
	public void sansServeurMontreLErreurEtLesFichiersLocaux() throws Exception
	{
		// With no server the connection fails with code -1, yet the window must still open on the
		// local files.
		Hote.serveur(null);
		SQLiteDatabase fichiers = Hote.fichiers();
		// The local article LOC1 must show in the table because no synchronisation replaces it,
		// and the count read is 0.
		fichiers.execSQL("CREATE TABLE Article (Article TEXT, Désignation TEXT, Unité TEXT, ArticleSérialisé INTEGER)");
		fichiers.execSQL("CREATE TABLE Stock_Mvt (IDStock_Mvt INTEGER PRIMARY KEY AUTOINCREMENT, Article TEXT, NSérie TEXT, Quantité INTEGER, RefInterne TEXT, DésignationRéférence TEXT)");
		fichiers.execSQL("INSERT INTO Article (Article, Désignation) VALUES (?, ?)", new Object[]{"LOC1", "Article local"});
		fichiers.execSQL("INSERT INTO Stock_Mvt (Article, Quantité) VALUES (?, ?)", new Object[]{"LOC1", 2});

		Hote hote = new Hote(DialogInterface.BUTTON_POSITIVE).demarrer();

		// The message itself is passed to assertTrue so that a failure prints it.
		assertTrue(hote.messages.get(0), hote.messages.get(0).startsWith("Echec de la connexion au serveur : \r\ncode erreur-1\r\nAucun serveur SQL"));
		assertEquals("0 article(s) lu(s)", hote.messages.get(hote.messages.size() - 1));
		assertTrue(hote.textes().contains("Article local"));
		assertFalse(GWDPSNDMO.vWD_glConnexionOK.getBoolean());
	}

	@Test
	public void unFichierQuiNeSOuvrePasDemandeEtNonFermeLaFenetre() throws Exception
	{
		Hote.serveur(null);
		// A view named Article keeps the Article file from opening, which the start reports as an
		// access error.
		Hote.fichiers().execSQL("CREATE VIEW Article AS SELECT 1 AS Article");

		// BUTTON_NEGATIVE answers no to carrying on, so the program closes its window.
		Hote hote = new Hote(DialogInterface.BUTTON_NEGATIVE).demarrer();

		assertTrue(hote.messages.get(0), hote.messages.get(0).matches("(?s)Des erreurs sont apparues .*\r\n- Erreur d'accès au fichier <Article> : .*Continuer quand même l'application \\?"));
		// Only that question shows: after the refusal there is no synchronisation and no toast.
		assertEquals(1, hote.messages.size());
		assertTrue(hote.activite.isFinishing());
		assertThrows(IllegalStateException.class, () -> GWDPSNDMO.getInstance().getFEN_Stock_Mouvement());
	}
}
