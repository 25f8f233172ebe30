/*
 * Splits at the literal separator; each testParcours puts the next part in the variable.
 */
package fr.pcsoft.wdjava.core.parcours.chaine;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

import java.util.regex.Pattern;

/**
 * Stand-in for the runtime's loop over the parts of a string cut at a separator.
 */
public class WDParcoursSousChaine implements IWDParcours
{
	private final WDObjet m_variable;
	private final String[] m_parties;
	private int m_nPartie = -1;

	private WDParcoursSousChaine(WDObjet variable, String[] parties)
	{
		m_variable = variable;
		m_parties = parties;
	}

	public static IWDParcours pourTout(WDObjet variable, Object indice, Object compteur, WDObjet chaine, String separateur, int options)
	{
		return new WDParcoursSousChaine(variable, chaine.getString().split(Pattern.quote(separateur)));
	}

	public boolean testParcours()
	{
		if (++m_nPartie >= m_parties.length)
		{
			return false;
		}
		m_variable.setValeur(m_parties[m_nPartie]);
		return true;
	}

	public WDObjet getVariableParcours()
	{
		return m_variable;
	}

	public void finParcours()
	{
	}
}
