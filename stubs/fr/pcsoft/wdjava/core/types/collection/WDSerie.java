package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Stand-in for the runtime's list of values, such as the values of a composite key.
 */
public class WDSerie
{
	public final WDObjet[] m_tabElements;

	public WDSerie(WDObjet[] elements)
	{
		m_tabElements = elements;
	}
}
