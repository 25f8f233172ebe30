package a.a.a.e.a;

import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;

import a.a.a.r;
import a.a.a.w;

/**
 * Stand-in for the library reader that BarcodeUtils names c: zxing's MultiFormatReader, which
 * reads every format.
 */
public class c
{
	public r b(w image) throws NotFoundException
	{
		return new r(new MultiFormatReader().decode(image.m_image));
	}
}
