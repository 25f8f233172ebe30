package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.ui.activite.ActivityProvider;

/**
 * Stand-in for the runtime's launcher activity. It shows the splash that the project's
 * WDSplashScreenGen describes, then, off the main thread so that the project's modal dialogs can
 * wait for their button, creates the project, opens its data files, runs its start-up steps and
 * opens its first window in place of the splash.
 */
public abstract class WDAbstractLanceur extends Activity
{
	private WDProjet m_projet;

	public abstract Class<? extends WDProjet> getClasseProjet();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		ActivityProvider.setCurrentActivity(this);
		try
		{
			IWDSplashScreen splash = (IWDSplashScreen) Class.forName(getClasseProjet().getPackage().getName() + ".WDSplashScreenGen").getDeclaredConstructor().newInstance();
			TextView vue = new TextView(this);
			vue.setText(splash.getIdNomApplication());
			vue.setTextColor(0xFF000000 | splash.getCouleurLibelle());
			vue.setBackgroundColor(0xFF000000 | splash.getCouleurFond());
			vue.setGravity(Gravity.CENTER);
			setContentView(vue);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
		new Thread(() -> {
			try
			{
				m_projet = getClasseProjet().getDeclaredConstructor().newInstance();
				WDAPIHF.ouvrir(this, m_projet.getNomAnalyse());
				m_projet.declarerRessources();
				m_projet.initCollections();
				m_projet.trtInitProjet();
				m_projet.getPremiereFenetre().ouvrir(this);
			}
			catch (ReflectiveOperationException e)
			{
				throw new IllegalStateException(e);
			}
		}).start();
	}

	@Override
	protected void onDestroy()
	{
		if (m_projet != null)
		{
			m_projet.terminaisonCollections();
		}
		super.onDestroy();
	}
}
