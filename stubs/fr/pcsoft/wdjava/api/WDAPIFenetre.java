package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Stand-in for the runtime's window functions.
 */
public class WDAPIFenetre
{
	/**
	 * Closes the current window, and ends the code that called it; closing the only window ends
	 * the program.
	 */
	public static void ferme()
	{
		WDFenetre.getFenetreCourante().fermer();
	}
}
