package fr.pcsoft.wdjava.api;

/**
 * Stand-in for the runtime's SQL variables that sqlInfoGene fills: the last error's code and text.
 */
public class WDAPISQL
{
	public static int Erreur;
	public static String MesErreur = "";
}
