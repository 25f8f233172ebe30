package a.a.a;

import com.google.zxing.RGBLuminanceSource;

/**
 * Stand-in for the library class that BarcodeUtils names l: zxing's RGBLuminanceSource.
 */
public class l
{
	public final RGBLuminanceSource m_source;

	public l(int width, int height, int[] pixels)
	{
		m_source = new RGBLuminanceSource(width, height, pixels);
	}
}
