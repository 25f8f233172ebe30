package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Stand-in for the runtime's handling of a procedure's parameters.
 */
public class WDParametre
{
	/**
	 * A parameter that is not local is passed by reference: the procedure works on the caller's
	 * own variable, so what it sets goes back to the caller.
	 */
	public static WDObjet traiterParametre(WDObjet parametre, int rang, boolean local, int type)
	{
		return parametre;
	}
}
