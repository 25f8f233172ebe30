package fr.pcsoft.wdjava.media;

/**
 * Stand-in for the runtime's barcode value: its type (a code of BarcodeUtils, -1 when unknown)
 * and its content. The empty barcode has type 0 and no content.
 */
public class WDCodeBarres
{
	public final int m_nType;
	public final String m_sContenu;

	public WDCodeBarres()
	{
		this(0, "");
	}

	public WDCodeBarres(int type, String contenu)
	{
		m_nType = type;
		m_sContenu = contenu;
	}
}
