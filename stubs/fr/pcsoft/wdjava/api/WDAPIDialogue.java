package fr.pcsoft.wdjava.api;

import android.app.AlertDialog;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.activite.ActivityProvider;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

/**
 * Stand-in for the runtime's modal dialogs. The project's code runs off the main thread: the
 * dialog is shown on the main thread, and the code waits there for the button that the user
 * presses.
 */
public class WDAPIDialogue
{
	private static int afficher(String message, String... boutons)
	{
		BlockingQueue<Integer> reponse = new ArrayBlockingQueue<>(1);
		ActivityProvider.surUI(() -> {
			AlertDialog.Builder dialogue = new AlertDialog.Builder(ActivityProvider.getCurrentActivity()).setMessage(message).setCancelable(false);
			dialogue.setPositiveButton(boutons[0], (d, bouton) -> reponse.add(0));
			if (boutons.length > 1)
			{
				dialogue.setNegativeButton(boutons[1], (d, bouton) -> reponse.add(1));
			}
			dialogue.show();
		});
		try
		{
			return reponse.take();
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
			return -1;
		}
	}

	public static void erreur(String message)
	{
		afficher(message, "OK");
	}

	public static WDObjet ouiNon(String message)
	{
		return new WDBooleen(afficher(message, "Oui", "Non") == 0);
	}
}
