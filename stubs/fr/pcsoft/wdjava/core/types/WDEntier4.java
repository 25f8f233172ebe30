package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Stand-in for the runtime's int type.
 */
public class WDEntier4 extends WDObjet
{
	public WDEntier4()
	{
		super(0);
	}

	public WDEntier4(int valeur)
	{
		super(valeur);
	}
}
