package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the runtime's HFSQL data file: a table of the local database, with its record
 * buffer (one value per item) and the record that was read or added last.
 */
public class WDFichierHF
{
	public final String m_sNom;
	/** Items and keys by their name without case or accents, each with its columns. */
	public final Map<String, List<String>> m_cles = new HashMap<>();
	public final Map<String, WDObjet> m_valeurs = new LinkedHashMap<>();
	public long m_nEnreg = -1;

	public WDFichierHF(String nom)
	{
		m_sNom = nom;
	}

	public List<String> getColonnes(String rubrique)
	{
		return m_cles.get(WDAPIHF.sansCasseNiAccent(rubrique));
	}

	public WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		return m_valeurs.get(getColonnes(nom).get(0));
	}
}
