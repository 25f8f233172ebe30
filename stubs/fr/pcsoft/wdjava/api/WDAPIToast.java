package fr.pcsoft.wdjava.api;

import android.widget.Toast;

import fr.pcsoft.wdjava.ui.activite.ActivityProvider;

/**
 * Stand-in for the runtime's toasts: an Android toast, short for duration 0, long otherwise.
 */
public class WDAPIToast
{
	public static void toastAffiche(String message, int duree, int positionVerticale, int positionHorizontale)
	{
		ActivityProvider.surUI(() -> Toast.makeText(ActivityProvider.getCurrentActivity(), message, duree == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show());
	}
}
