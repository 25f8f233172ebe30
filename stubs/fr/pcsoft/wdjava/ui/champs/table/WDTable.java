package fr.pcsoft.wdjava.ui.champs.table;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIHF;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the runtime's table bound to a project query: a title row, then one row per record
 * of the query, with the columns given.
 */
public class WDTable
{
	private final String m_sRequete;
	private final String[] m_colonnes;
	private final List<String[]> m_lignes = new ArrayList<>();

	public WDTable(String requete, String... colonnes)
	{
		m_sRequete = requete;
		m_colonnes = colonnes;
	}

	public void remplir()
	{
		m_lignes.clear();
		Cursor curseur = WDAPIHF.hExecuteRequete(m_sRequete, Map.of());
		if (curseur == null)
		{
			return;
		}
		while (curseur.moveToNext())
		{
			String[] ligne = new String[m_colonnes.length];
			for (int i = 0; i < ligne.length; i++)
			{
				ligne[i] = curseur.getString(curseur.getColumnIndexOrThrow(m_colonnes[i]));
			}
			m_lignes.add(ligne);
		}
		curseur.close();
	}

	public View creerVue(Context contexte)
	{
		TableLayout table = new TableLayout(contexte);
		table.setShrinkAllColumns(true);
		ajouterLigne(table, m_colonnes);
		for (String[] ligne : m_lignes)
		{
			ajouterLigne(table, ligne);
		}
		return table;
	}

	private static void ajouterLigne(TableLayout table, String[] textes)
	{
		TableRow ligne = new TableRow(table.getContext());
		for (String texte : textes)
		{
			TextView cellule = new TextView(table.getContext());
			cellule.setText(texte);
			cellule.setPadding(12, 6, 12, 6);
			ligne.addView(cellule);
		}
		table.addView(ligne);
	}
}
