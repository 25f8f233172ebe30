package fr.pcsoft.wdjava.core;

/**
 * Stand-in for the runtime's unallocated variable: a value that no code has set yet.
 */
public class WDVarNonAllouee extends WDObjet
{
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();
}
