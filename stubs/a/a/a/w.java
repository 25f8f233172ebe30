package a.a.a;

import com.google.zxing.BinaryBitmap;

import a.a.a.h.f;

/**
 * Stand-in for the library class that BarcodeUtils names w: zxing's BinaryBitmap.
 */
public class w
{
	public final BinaryBitmap m_image;

	public w(f binarizer)
	{
		m_image = new BinaryBitmap(binarizer.m_binarizer);
	}
}
