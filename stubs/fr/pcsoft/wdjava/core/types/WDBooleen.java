package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Stand-in for the runtime's boolean type.
 */
public class WDBooleen extends WDObjet
{
	public WDBooleen()
	{
		super(false);
	}

	public WDBooleen(boolean valeur)
	{
		super(valeur);
	}
}
