package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.ui.activite.ActivityProvider;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the runtime's window. Opening it runs its opening code, fills its tables, then shows
 * them in the activity in place of what it showed. Closing it finishes the activity.
 */
public abstract class WDFenetre
{
	private static WDFenetre ms_courante;
	private final List<WDTable> m_champs = new ArrayList<>();
	private String m_sNom;
	private Activity m_activite;
	private boolean m_bOuverte;

	/**
	 * Ends the code that closed the window: nothing of it runs after the close.
	 */
	public static class WDFermeture extends RuntimeException
	{
	}

	public static WDFenetre getFenetreCourante()
	{
		return ms_courante;
	}

	public void setNom(String nom)
	{
		m_sNom = nom;
	}

	protected void ajouterChamp(WDTable champ)
	{
		m_champs.add(champ);
	}

	/**
	 * The window's opening code.
	 */
	protected abstract void init();

	/**
	 * Runs off the main thread, so that the opening code's dialogs can wait for their button.
	 */
	public void ouvrir(Activity activite)
	{
		ms_courante = this;
		m_activite = activite;
		try
		{
			init();
		}
		catch (WDFermeture e)
		{
			return;
		}
		for (WDTable champ : m_champs)
		{
			champ.remplir();
		}
		ActivityProvider.surUI(() -> {
			LinearLayout vue = new LinearLayout(activite);
			vue.setOrientation(LinearLayout.VERTICAL);
			for (WDTable champ : m_champs)
			{
				vue.addView(champ.creerVue(activite));
			}
			activite.setTitle(m_sNom);
			activite.setContentView(vue);
			m_bOuverte = true;
		});
	}

	public void fermer()
	{
		m_bOuverte = false;
		ActivityProvider.surUI(m_activite::finish);
		throw new WDFermeture();
	}

	public boolean isOuverte()
	{
		return m_bOuverte;
	}

	public void checkOuverture()
	{
		if (!m_bOuverte)
		{
			throw new IllegalStateException("La fenêtre " + m_sNom + " n'est pas ouverte");
		}
	}
}
