package fr.pcsoft.wdjava.api;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the runtime's HFSQL functions. The data files are the tables of the app's Android
 * SQLite database; the analysis is the schema that the app ships in its assets, as
 * &lt;analysis&gt;.sql, and is read into a database in memory. Files, items and keys are found
 * without case or accents, and every value is bound as a parameter.
 */
public class WDAPIHF
{
	/** Error code of a change of structure that the analysis does not match. */
	public static final int ERREUR_STRUCTURE = 70016;
	/** Error code of any other failure of the local database, with SQLite's text. */
	public static final int ERREUR_ACCES = 70000;
	private static final String TABLES = "SELECT name FROM sqlite_master WHERE type='table' AND name NOT LIKE 'sqlite%' AND name <> 'android_metadata' ORDER BY rowid";
	private static SQLiteDatabase ms_bd;
	private static SQLiteDatabase ms_analyse;
	private static final Map<String, WDFichierHF> ms_fichiers = new HashMap<>();
	private static boolean ms_bVerifie;

	public static void ouvrir(Context contexte, String analyse)
	{
		ms_bd = contexte.openOrCreateDatabase(analyse + ".db", 0, null);
		ms_analyse = SQLiteDatabase.create(null);
		try (InputStream schema = contexte.getAssets().open(analyse + ".sql"))
		{
			for (String sql : new String(schema.readAllBytes(), StandardCharsets.UTF_8).split(";"))
			{
				if (!sql.isBlank())
				{
					ms_analyse.execSQL(sql);
				}
			}
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
		ms_fichiers.clear();
		ms_bVerifie = false;
	}

	public static String sansCasseNiAccent(String nom)
	{
		return Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
	}

	private static String q(String nom)
	{
		return "\"" + nom + "\"";
	}

	private static List<String> liste(SQLiteDatabase bd, String sql, String... valeurs)
	{
		List<String> liste = new ArrayList<>();
		try (Cursor curseur = bd.rawQuery(sql, valeurs))
		{
			while (curseur.moveToNext())
			{
				liste.add(curseur.getString(0));
			}
		}
		return liste;
	}

	private static List<String> colonnes(SQLiteDatabase bd, String fichier)
	{
		return liste(bd, "SELECT name FROM pragma_table_info(?)", fichier);
	}

	/**
	 * Runs an action on the local database: true, or false with its error pending.
	 */
	private static WDObjet executer(Runnable action)
	{
		try
		{
			action.run();
			WDException.reset();
			return new WDBooleen(true);
		}
		catch (WDException e)
		{
			return new WDBooleen(false);
		}
		catch (RuntimeException e)
		{
			new WDException(ERREUR_ACCES, e.getMessage());
			return new WDBooleen(false);
		}
	}

	public static WDFichierHF getFichierSansCasseNiAccent(String nom)
	{
		String cle = sansCasseNiAccent(nom);
		if (!ms_fichiers.containsKey(cle))
		{
			for (String table : liste(ms_analyse, TABLES))
			{
				if (sansCasseNiAccent(table).equals(cle))
				{
					WDFichierHF fichier = new WDFichierHF(table);
					for (String colonne : colonnes(ms_analyse, table))
					{
						fichier.m_cles.put(sansCasseNiAccent(colonne), List.of(colonne));
						fichier.m_valeurs.put(colonne, new WDObjet());
					}
					for (String index : liste(ms_analyse, "SELECT name FROM sqlite_master WHERE type='index' AND tbl_name=?", table))
					{
						fichier.m_cles.put(sansCasseNiAccent(index), liste(ms_analyse, "SELECT name FROM pragma_index_info(?)", index));
					}
					ms_fichiers.put(cle, fichier);
				}
			}
		}
		return ms_fichiers.get(cle);
	}

	/**
	 * An item or key is resolved by the file that uses it.
	 */
	public static String getRubriqueSansCasseNiAccent(String nom)
	{
		return nom;
	}

	public static WDObjet hListeFichier()
	{
		return new WDChaineU(String.join("\r\n", liste(ms_analyse, TABLES)));
	}

	/**
	 * Mode 524288 switches the check of the files' structure against the analysis on; any other
	 * mode, such as 524289, restores the default, where it is off.
	 */
	public static void hVerifieStructure(WDObjet fichiers, int mode)
	{
		ms_bVerifie = mode == 524288;
	}

	private static List<String> sqlAnalyse(String fichier)
	{
		return liste(ms_analyse, "SELECT sql FROM sqlite_master WHERE tbl_name=? AND sql IS NOT NULL ORDER BY type DESC", fichier);
	}

	private static String structure(SQLiteDatabase bd, String fichier)
	{
		return DatabaseUtils.stringForQuery(bd, "SELECT group_concat(name || ' ' || type || ' ' || pk) FROM pragma_table_info(?)", new String[]{fichier});
	}

	public static void hCreationSiInexistant(WDObjet nom)
	{
		String fichier = getFichierSansCasseNiAccent(nom.getString()).m_sNom;
		if (!executer(() -> {
			if (DatabaseUtils.longForQuery(ms_bd, "SELECT count(*) FROM sqlite_master WHERE type='table' AND name=?", new String[]{fichier}) == 0)
			{
				for (String sql : sqlAnalyse(fichier))
				{
					ms_bd.execSQL(sql);
				}
			}
			else if (ms_bVerifie && !structure(ms_bd, fichier).equals(structure(ms_analyse, fichier)))
			{
				throw new WDException(ERREUR_STRUCTURE, "La structure du fichier <" + fichier + "> ne correspond pas à l'analyse");
			}
		}).getBoolean())
		{
			throw new WDException(WDException.ms_nErreur, WDException.ms_sErreur);
		}
	}

	/**
	 * Brings a file to the analysis's structure, keeping its records in the items that both have.
	 */
	public static WDObjet hModifieStructure(WDObjet nom)
	{
		String fichier = getFichierSansCasseNiAccent(nom.getString()).m_sNom;
		String ancien = fichier + "_ancien";
		List<String> sql = sqlAnalyse(fichier);
		ms_bd.beginTransaction();
		try
		{
			return executer(() -> {
				ms_bd.execSQL("ALTER TABLE " + q(fichier) + " RENAME TO " + q(ancien));
				ms_bd.execSQL(sql.get(0));
				List<String> communes = colonnes(ms_bd, fichier);
				communes.retainAll(colonnes(ms_bd, ancien));
				String liste = q(String.join("\",\"", communes));
				ms_bd.execSQL("INSERT INTO " + q(fichier) + " (" + liste + ") SELECT " + liste + " FROM " + q(ancien));
				ms_bd.execSQL("DROP TABLE " + q(ancien));
				for (String index : sql.subList(1, sql.size()))
				{
					ms_bd.execSQL(index);
				}
				ms_bd.setTransactionSuccessful();
			});
		}
		finally
		{
			ms_bd.endTransaction();
		}
	}

	public static WDObjet hErreur(int option)
	{
		return new WDEntier4(WDException.ms_nErreur);
	}

	public static WDObjet hErreurInfo()
	{
		return new WDChaineU(WDException.ms_sErreur);
	}

	public static void hRaz(WDFichierHF fichier)
	{
		fichier.m_valeurs.values().forEach(valeur -> valeur.setValeur(null));
		fichier.m_nEnreg = -1;
	}

	public static WDObjet hAjoute(WDFichierHF fichier)
	{
		return executer(() -> {
			ContentValues valeurs = new ContentValues();
			fichier.m_valeurs.forEach((colonne, valeur) -> {
				if (valeur.getValeur() != null)
				{
					valeurs.put(colonne, valeur.getString());
				}
			});
			fichier.m_nEnreg = ms_bd.insertOrThrow(fichier.m_sNom, null, valeurs);
		});
	}

	/**
	 * Deletes the record that was read or added last.
	 */
	public static WDObjet hSupprime(WDFichierHF fichier)
	{
		return executer(() -> {
			if (ms_bd.delete(fichier.m_sNom, "rowid=?", new String[]{String.valueOf(fichier.m_nEnreg)}) != 1)
			{
				throw new IllegalStateException("Aucun enregistrement en cours dans le fichier <" + fichier.m_sNom + ">");
			}
		});
	}

	public static WDObjet hSupprimeTout(WDFichierHF fichier)
	{
		return executer(() -> ms_bd.delete(fichier.m_sNom, null, null));
	}

	public static WDObjet hLitRecherche(WDFichierHF fichier, String rubrique, WDSerie valeurs)
	{
		try (Cursor curseur = chercher(fichier, rubrique, valeurs.m_tabElements))
		{
			return new WDBooleen(lire(fichier, curseur));
		}
	}

	/**
	 * The records whose item or key (its first components) holds the values, in record order.
	 */
	public static Cursor chercher(WDFichierHF fichier, String rubrique, WDObjet... valeurs)
	{
		List<String> colonnes = fichier.getColonnes(rubrique);
		StringBuilder condition = new StringBuilder("1");
		String[] arguments = new String[valeurs.length];
		for (int i = 0; i < valeurs.length; i++)
		{
			condition.append(" AND ").append(q(colonnes.get(i))).append("=?");
			arguments[i] = valeurs[i].getString();
		}
		return ms_bd.rawQuery("SELECT rowid, * FROM " + q(fichier.m_sNom) + " WHERE " + condition + " ORDER BY rowid", arguments);
	}

	/**
	 * Reads the cursor's next record into the file's buffer; false when there is none.
	 */
	public static boolean lire(WDFichierHF fichier, Cursor curseur)
	{
		if (!curseur.moveToNext())
		{
			return false;
		}
		fichier.m_nEnreg = curseur.getLong(0);
		fichier.m_valeurs.forEach((colonne, valeur) -> valeur.setValeur(curseur.getString(curseur.getColumnIndexOrThrow(colonne))));
		return true;
	}

	/**
	 * Runs a query that the project registered, by its logical name, against the data files, with
	 * its parameters by name. On a failure it returns null, with the error pending.
	 */
	public static Cursor hExecuteRequete(String nomRequete, Map<String, ?> parametres)
	{
		try
		{
			List<String> valeurs = new ArrayList<>();
			String sql = WDProjet.getProjetCourant().getRequete(nomRequete).initArbre().getSQL(valeurs, parametres);
			Cursor curseur = ms_bd.rawQuery(sql, valeurs.toArray(new String[0]));
			WDException.reset();
			return curseur;
		}
		catch (WDInvalidSQLException | RuntimeException e)
		{
			new WDException(ERREUR_ACCES, e.getMessage());
			return null;
		}
	}
}
