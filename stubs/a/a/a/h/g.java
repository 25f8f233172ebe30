package a.a.a.h;

import com.google.zxing.common.BitMatrix;

/**
 * Stand-in for the library class that BarcodeUtils names g: zxing's BitMatrix.
 */
public class g
{
	private final BitMatrix m_matrice;

	public g(BitMatrix matrice)
	{
		m_matrice = matrice;
	}

	public int h()
	{
		return m_matrice.getWidth();
	}

	public int e()
	{
		return m_matrice.getHeight();
	}

	public boolean b(int x, int y)
	{
		return m_matrice.get(x, y);
	}
}
