package fr.pcsoft.wdjava.core.erreur;

/**
 * Stand-in for the runtime's error: it is raised with a code and a text, which stay pending, for
 * hErreur and hErreurInfo to read, until the next success or reset().
 */
public class WDException extends RuntimeException
{
	public static int ms_nErreur;
	public static String ms_sErreur = "";

	public WDException(int code, String message)
	{
		super(message);
		ms_nErreur = code;
		ms_sErreur = message;
	}

	public static void reset()
	{
		ms_nErreur = 0;
		ms_sErreur = "";
	}
}
