package a.a.a;

import com.google.zxing.Result;

/**
 * Stand-in for the library class that BarcodeUtils names r: zxing's Result.
 */
public class r
{
	private final Result m_resultat;

	public r(Result resultat)
	{
		m_resultat = resultat;
	}

	public y b()
	{
		return y.valueOf(m_resultat.getBarcodeFormat().name());
	}

	public String e()
	{
		return m_resultat.getText();
	}
}
