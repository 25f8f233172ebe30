package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

/**
 * Stand-in for the runtime's debug trace: Android's log.
 */
public class DebugTrace
{
	public static void warning(String message)
	{
		Log.w("WD", message);
	}

	public static void error(String message)
	{
		Log.e("WD", message);
	}

	public static void exception(String message, Exception e)
	{
		Log.e("WD", message, e);
	}
}
