package fr.pcsoft.wdjava.core.types;

/**
 * Stand-in for the runtime's optional string, a string for all that the project does with it.
 */
public class WDChaineOptionnelle extends WDChaineU
{
	public WDChaineOptionnelle(String valeur)
	{
		super(valeur);
	}
}
