package fr.pcsoft.wdjava.core;

/**
 * Stand-in for the WinDev runtime's value: one value of any kind, with the WLangage operators that
 * the project uses. Numbers add and compare as numbers; anything else as its text, where a boolean
 * reads "1" or "0".
 */
public class WDObjet
{
	protected Object m_valeur;

	public WDObjet()
	{
	}

	public WDObjet(Object valeur)
	{
		setValeur(valeur);
	}

	private static Object valeurDe(Object o)
	{
		return o instanceof WDObjet ? ((WDObjet) o).m_valeur : o;
	}

	public void setValeur(Object valeur)
	{
		m_valeur = valeurDe(valeur);
	}

	public Object getValeur()
	{
		return m_valeur;
	}

	public String getString()
	{
		if (m_valeur instanceof Boolean)
		{
			return (Boolean) m_valeur ? "1" : "0";
		}
		return m_valeur == null ? "" : m_valeur.toString();
	}

	public boolean getBoolean()
	{
		return m_valeur instanceof Number ? ((Number) m_valeur).doubleValue() != 0 : getString().equals("1");
	}

	public WDObjet opPlus(Object autre)
	{
		Object v = valeurDe(autre);
		if (m_valeur instanceof Number && v instanceof Number)
		{
			return new WDObjet(((Number) m_valeur).longValue() + ((Number) v).longValue());
		}
		return new WDObjet(getString() + new WDObjet(v).getString());
	}

	public boolean opEgal(Object autre, int option)
	{
		Object v = valeurDe(autre);
		if (m_valeur instanceof Number && v instanceof Number)
		{
			return ((Number) m_valeur).doubleValue() == ((Number) v).doubleValue();
		}
		return getString().equals(new WDObjet(v).getString());
	}

	public boolean opDiff(Object autre)
	{
		return !opEgal(autre, 0);
	}
}
