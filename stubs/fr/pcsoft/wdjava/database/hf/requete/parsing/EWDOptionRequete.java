package fr.pcsoft.wdjava.database.hf.requete.parsing;

/**
 * Stand-in for the runtime's options of a query item: TRI, its sort ("0" ascending, "1"
 * descending); INDEX_RUB, its position in the SELECT list.
 */
public enum EWDOptionRequete
{
	TRI, INDEX_RUB
}
