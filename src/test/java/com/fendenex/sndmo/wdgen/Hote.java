package com.fendenex.sndmo.wdgen;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

/**
 * The host's part, as a device plays it under Robolectric: it starts the launcher activity that
 * the manifest declares, runs the main looper, answers each dialog with the button given and keeps
 * the text of every dialog and toast.
 */
public class Hote
{
	public final List<String> messages = new ArrayList<>();
	public Activity activite;
	private final int m_nBouton;
	private AlertDialog m_dernierDialogue;
	private int m_nToasts;

	/** The server of the stubs' data (a new database at each connection), and one with no view. */
	public static final String SERVEUR = "jdbc:h2:mem:sndmo;MODE=MSSQLServer;INIT=RUNSCRIPT FROM 'stubs/sqlserveur.sql'";
	public static final String SERVEUR_VIDE = "jdbc:h2:mem:vide;MODE=MSSQLServer";

	/**
	 * Points the program at a server, or at none.
	 */
	public static void serveur(String url)
	{
		if (url == null)
		{
			System.clearProperty("sqlws.url");
		}
		else
		{
			System.setProperty("sqlws.url", url);
		}
	}

	/**
	 * The app's local database, as the program opens it.
	 */
	public static SQLiteDatabase fichiers()
	{
		return RuntimeEnvironment.getApplication().openOrCreateDatabase("sndmo.db", 0, null);
	}

	/**
	 * The first column of a query on the local database, one value per row.
	 */
	public static List<String> lire(String sql, String... valeurs)
	{
		List<String> lignes = new ArrayList<>();
		try (Cursor curseur = fichiers().rawQuery(sql, valeurs))
		{
			while (curseur.moveToNext())
			{
				lignes.add(curseur.getString(0));
			}
		}
		return lignes;
	}

	public Hote(int bouton)
	{
		m_nBouton = bouton;
	}

	/**
	 * Starts the program and runs until its window shows or it ends.
	 */
	public Hote demarrer() throws ClassNotFoundException
	{
		Intent lancement = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.fendenex.sndmo");
		GWDPSNDMO avant = GWDPSNDMO.getInstance();
		activite = Robolectric.buildActivity(Class.forName(lancement.getComponent().getClassName()).asSubclass(Activity.class), lancement).setup().get();
		attendre(() -> activite.isFinishing() || (GWDPSNDMO.getInstance() != avant && GWDPSNDMO.getInstance().mWD_FEN_Stock_Mouvement.isOuverte()));
		return this;
	}

	/**
	 * Runs project code off the main thread, as the program does, until it ends.
	 */
	public void executer(Runnable code)
	{
		Thread fil = new Thread(code);
		fil.start();
		attendre(() -> !fil.isAlive());
	}

	public void attendre(BooleanSupplier fin)
	{
		long limite = System.currentTimeMillis() + 60000;
		ShadowLooper boucle = shadowOf(Looper.getMainLooper());
		while (true)
		{
			assertTrue("Temps dépassé", System.currentTimeMillis() < limite);
			AlertDialog dialogue = ShadowAlertDialog.getLatestAlertDialog();
			if (dialogue != null && dialogue != m_dernierDialogue && dialogue.isShowing())
			{
				m_dernierDialogue = dialogue;
				messages.add(shadowOf(dialogue).getMessage().toString());
				dialogue.getButton(m_nBouton).performClick();
			}
			List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
			while (m_nToasts < toasts.size())
			{
				messages.add(ReflectionHelpers.getField(shadowOf(toasts.get(m_nToasts++)), "text"));
			}
			if (fin.getAsBoolean())
			{
				return;
			}
			if (boucle.isIdle())
			{
				LockSupport.parkNanos(1000000);
			}
			boucle.idle();
		}
	}

	/**
	 * The texts that the activity shows.
	 */
	public List<String> textes()
	{
		List<String> textes = new ArrayList<>();
		ajouterTextes(activite.findViewById(android.R.id.content), textes);
		return textes;
	}

	private static void ajouterTextes(View vue, List<String> textes)
	{
		if (vue instanceof TextView)
		{
			textes.add(((TextView) vue).getText().toString());
		}
		for (int i = 0; vue instanceof ViewGroup && i < ((ViewGroup) vue).getChildCount(); i++)
		{
			ajouterTextes(((ViewGroup) vue).getChildAt(i), textes);
		}
	}
}
