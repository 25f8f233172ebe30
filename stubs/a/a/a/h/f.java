package a.a.a.h;

import com.google.zxing.common.HybridBinarizer;

import a.a.a.l;

/**
 * Stand-in for the library class that BarcodeUtils names f: zxing's HybridBinarizer.
 */
public class f
{
	public final HybridBinarizer m_binarizer;

	public f(l source)
	{
		m_binarizer = new HybridBinarizer(source.m_source);
	}
}
