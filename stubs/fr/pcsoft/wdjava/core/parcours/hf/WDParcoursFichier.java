package fr.pcsoft.wdjava.core.parcours.hf;

import android.database.Cursor;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

/**
 * Stand-in for the runtime's FOR ALL loop over the records of a data file whose item or key holds
 * a value: each turn reads the next record into the file's buffer.
 */
public class WDParcoursFichier implements IWDParcours
{
	private final WDFichierHF m_fichier;
	private final Cursor m_curseur;

	private WDParcoursFichier(WDFichierHF fichier, Cursor curseur)
	{
		m_fichier = fichier;
		m_curseur = curseur;
	}

	public static IWDParcours pourTout(WDFichierHF fichier, String rubrique, WDObjet valeur, int options, boolean exact)
	{
		return new WDParcoursFichier(fichier, WDAPIHF.chercher(fichier, rubrique, valeur));
	}

	public boolean testParcours()
	{
		return WDAPIHF.lire(m_fichier, m_curseur);
	}

	/**
	 * The number of the record that the loop is on.
	 */
	public WDObjet getVariableParcours()
	{
		return new WDEntier4((int) m_fichier.m_nEnreg);
	}

	public void finParcours()
	{
		m_curseur.close();
	}
}
