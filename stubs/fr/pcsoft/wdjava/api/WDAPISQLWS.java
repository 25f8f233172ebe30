package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.ServiceLoader;

/**
 * Stand-in for the runtime's SQL functions through the SQL web service. Whatever address, server
 * and database the code names, it connects over JDBC to the database that the system property
 * sqlws.url names: H2 in MODE=MSSQLServer stands in for the SQL Server and its web service.
 */
public class WDAPISQLWS
{
	private static Connection ms_connexion;
	private static final Map<String, ResultSet> ms_requetes = new HashMap<>();
	private static int ms_nErreur;
	private static String ms_sErreur = "";

	private static void erreur(SQLException e)
	{
		ms_nErreur = e.getErrorCode();
		ms_sErreur = e.getMessage();
	}

	/**
	 * Returns a connection number, or 0 when there is no setting or the database refuses.
	 */
	public static int sqlConnecteWS(String adresseWS, String serveur, String utilisateur, String motDePasse, String base, String typeBase, String fournisseur, String infosEtendues)
	{
		String url = System.getProperty("sqlws.url");
		try
		{
			if (url == null)
			{
				throw new SQLException("Aucun serveur SQL : la propriété sqlws.url n'est pas définie", "08001", -1);
			}
			Properties identite = new Properties();
			identite.put("user", utilisateur);
			identite.put("password", motDePasse);
			// The drivers are looked up by the class loader of the code that runs, as
			// DriverManager does not under Robolectric's sandboxes.
			Connection connexion = null;
			for (Driver pilote : ServiceLoader.load(Driver.class))
			{
				if (connexion == null && pilote.acceptsURL(url))
				{
					connexion = pilote.connect(url, identite);
				}
			}
			if (connexion == null)
			{
				throw new SQLException("Aucun pilote pour " + url, "08001", -1);
			}
			ms_connexion = connexion;
			ms_nErreur = 0;
			ms_sErreur = "";
			return 1;
		}
		catch (SQLException e)
		{
			erreur(e);
			return 0;
		}
	}

	public static WDObjet sqlExec(String sql, String nomRequete)
	{
		try
		{
			ms_requetes.put(nomRequete, ms_connexion.createStatement().executeQuery(sql));
			return new WDBooleen(true);
		}
		catch (SQLException e)
		{
			erreur(e);
			return new WDBooleen(false);
		}
	}

	/**
	 * Puts the last error's code and text in WDAPISQL.Erreur and MesErreur.
	 */
	public static void sqlInfoGene(String... nomRequete)
	{
		WDAPISQL.Erreur = ms_nErreur;
		WDAPISQL.MesErreur = ms_sErreur;
	}

	/**
	 * 0 when the query is on its next row, 1 past the last one, -1 on an error.
	 */
	public static WDObjet sqlAvance(String nomRequete)
	{
		try
		{
			return new WDEntier4(ms_requetes.get(nomRequete).next() ? 0 : 1);
		}
		catch (SQLException e)
		{
			erreur(e);
			return new WDEntier4(-1);
		}
	}

	/**
	 * The value of the current row's column, counted from 1.
	 */
	public static WDObjet sqlLitCol(String nomRequete, int colonne)
	{
		try
		{
			return new WDObjet(ms_requetes.get(nomRequete).getObject(colonne));
		}
		catch (SQLException e)
		{
			erreur(e);
			return new WDObjet("");
		}
	}

	public static void sqlFerme(String nomRequete)
	{
		ResultSet resultat = ms_requetes.remove(nomRequete);
		try
		{
			if (resultat != null)
			{
				resultat.getStatement().close();
			}
		}
		catch (SQLException e)
		{
			erreur(e);
		}
	}
}
