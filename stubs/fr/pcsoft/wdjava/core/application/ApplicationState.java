package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import fr.pcsoft.wdjava.ui.activite.ActivityProvider;

/**
 * Stand-in for the runtime's application state: the configuration of the running activity, or of
 * the system while none runs.
 */
public class ApplicationState
{
	private static final ApplicationState ms_instance = new ApplicationState();

	public static ApplicationState getInstance()
	{
		return ms_instance;
	}

	public Configuration getConfiguration()
	{
		Activity activite = ActivityProvider.getCurrentActivity();
		return (activite != null ? activite.getResources() : Resources.getSystem()).getConfiguration();
	}
}
