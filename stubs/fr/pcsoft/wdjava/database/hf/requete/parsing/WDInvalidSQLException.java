package fr.pcsoft.wdjava.database.hf.requete.parsing;

/**
 * Stand-in for the runtime's error of a query that cannot be built.
 */
public class WDInvalidSQLException extends Exception
{
	public WDInvalidSQLException(String message, boolean bloquante)
	{
		super(message);
	}
}
