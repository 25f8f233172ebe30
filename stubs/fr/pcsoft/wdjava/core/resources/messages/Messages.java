package fr.pcsoft.wdjava.core.resources.messages;

/**
 * Stand-in for the runtime's message tables, which are not here: a message is its own key, with
 * %1, %2... replaced by the arguments.
 */
public class Messages
{
	public static String get(String message, String[] arguments)
	{
		for (int i = 0; i < arguments.length; i++)
		{
			message = message.replace("%" + (i + 1), arguments[i]);
		}
		return message;
	}
}
