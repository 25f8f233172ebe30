package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the runtime's description of a project query. Its tree, built by initArbre, is
 * what runs: getSQL writes it as SQLite's SQL, with every literal and parameter as a bound value.
 */
public abstract class WDDescRequeteWDR
{
	public abstract Requete initArbre() throws WDInvalidSQLException;

	public abstract String getCodeSQLOriginal();

	public abstract String getNomLogique();

	public abstract String getNomFichier(int indiceFichier);

	public abstract String getAliasFichier(int indiceAlias);

	private static String q(String nom)
	{
		return "\"" + nom + "\"";
	}

	/**
	 * A node of the tree, with its elements in the order that they were added.
	 */
	public static class Noeud
	{
		protected final List<Noeud> m_elements = new ArrayList<>();

		public void ajouterElement(Noeud element)
		{
			m_elements.add(element);
		}

		/**
		 * Writes the node as SQL, adding the values that it binds in their order.
		 */
		protected String sql(List<String> valeurs, Map<String, ?> parametres)
		{
			List<String> elements = new ArrayList<>();
			for (Noeud element : m_elements)
			{
				elements.add(element.sql(valeurs, parametres));
			}
			return String.join(", ", elements);
		}
	}

	public static class Requete extends Noeud
	{
		public Requete(int type)
		{
		}

		public void ajouterClause(Noeud clause)
		{
			ajouterElement(clause);
		}

		public String getSQL(List<String> valeurs, Map<String, ?> parametres)
		{
			StringBuilder sql = new StringBuilder();
			for (Noeud clause : m_elements)
			{
				sql.append(clause.sql(valeurs, parametres));
			}
			return sql.toString();
		}
	}

	public static class Select extends Noeud
	{
		public void setType(int type)
		{
		}

		@Override
		protected String sql(List<String> valeurs, Map<String, ?> parametres)
		{
			List<String> colonnes = new ArrayList<>();
			for (Noeud element : m_elements)
			{
				colonnes.add(element.sql(valeurs, parametres) + " AS " + q(((Rubrique) element).m_sAlias));
			}
			return "SELECT " + String.join(", ", colonnes);
		}
	}

	public static class From extends Noeud
	{
		@Override
		protected String sql(List<String> valeurs, Map<String, ?> parametres)
		{
			return " FROM " + super.sql(valeurs, parametres);
		}
	}

	public static class Where extends Noeud
	{
		@Override
		protected String sql(List<String> valeurs, Map<String, ?> parametres)
		{
			return " WHERE " + super.sql(valeurs, parametres);
		}
	}

	public static class OrderBy extends Noeud
	{
		@Override
		protected String sql(List<String> valeurs, Map<String, ?> parametres)
		{
			List<String> tris = new ArrayList<>();
			for (Noeud element : m_elements)
			{
				Rubrique rubrique = (Rubrique) element;
				tris.add(q(rubrique.m_sAlias) + ("1".equals(rubrique.m_options.get(EWDOptionRequete.TRI)) ? " DESC" : " ASC"));
			}
			return " ORDER BY " + String.join(", ", tris);
		}
	}

	/**
	 * An item of a file; its name may be qualified by the file's name, as in the conditions.
	 */
	public static class Rubrique extends Noeud
	{
		private String m_sNom;
		private String m_sAlias;
		private String m_sNomFichier;
		private String m_sAliasFichier;
		private final Map<EWDOptionRequete, String> m_options = new EnumMap<>(EWDOptionRequete.class);

		public void setNom(String nom)
		{
			m_sNom = nom.substring(nom.lastIndexOf('.') + 1);
		}

		public void setAlias(String alias)
		{
			m_sAlias = alias;
		}

		public void setNomFichier(String nomFichier)
		{
			m_sNomFichier = nomFichier;
		}

		public void setAliasFichier(String aliasFichier)
		{
			m_sAliasFichier = aliasFichier;
		}

		public void ajouterOption(EWDOptionRequete option, String valeur)
		{
			m_options.put(option, valeur);
		}

		@Override
		protected String sql(List<String> valeurs, Map<String, ?> parametres)
		{
			return q(m_sAliasFichier != null ? m_sAliasFichier : m_sNomFichier) + "." + q(m_sNom);
		}
	}

	public static class Fichier extends Noeud
	{
		private String m_sNom;
		private String m_sAlias;

		public void setNom(String nom)
		{
			m_sNom = nom;
		}

		public void setAlias(String alias)
		{
			m_sAlias = alias;
		}

		@Override
		protected String sql(List<String> valeurs, Map<String, ?> parametres)
		{
			return q(m_sNom) + " AS " + q(m_sAlias);
		}
	}

	/**
	 * An operator on its two elements, such as = (type 9) or AND (type 24). The SQL is written
	 * from the operator, so the type and the text are not kept.
	 */
	public static class Expression extends Noeud
	{
		private final String m_sOperateur;

		public Expression(int type, String operateur, String texte)
		{
			m_sOperateur = operateur;
		}

		@Override
		protected String sql(List<String> valeurs, Map<String, ?> parametres)
		{
			return "(" + m_elements.get(0).sql(valeurs, parametres) + " " + m_sOperateur + " " + m_elements.get(1).sql(valeurs, parametres) + ")";
		}
	}

	public static class Literal extends Noeud
	{
		private String m_sValeur;

		public void setValeur(String valeur)
		{
			m_sValeur = valeur;
		}

		/**
		 * The value is bound as text, which SQLite converts to the item's type.
		 */
		public void setTypeWL(int type)
		{
		}

		@Override
		protected String sql(List<String> valeurs, Map<String, ?> parametres)
		{
			valeurs.add(m_sValeur);
			return "?";
		}
	}

	public static class Parametre extends Noeud
	{
		private String m_sNom;

		public void setNom(String nom)
		{
			m_sNom = nom;
		}

		@Override
		protected String sql(List<String> valeurs, Map<String, ?> parametres)
		{
			valeurs.add(String.valueOf(parametres.get(m_sNom)));
			return "?";
		}
	}
}
