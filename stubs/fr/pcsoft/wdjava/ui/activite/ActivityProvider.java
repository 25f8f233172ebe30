package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the runtime's access to the running activity, and to its main thread.
 */
public class ActivityProvider
{
	private static Activity ms_activite;

	public static Activity getCurrentActivity()
	{
		return ms_activite;
	}

	public static void setCurrentActivity(Activity activite)
	{
		ms_activite = activite;
	}

	/**
	 * Runs an action on the main thread, where Android wants every change of the screen.
	 */
	public static void surUI(Runnable action)
	{
		new Handler(Looper.getMainLooper()).post(action);
	}
}
