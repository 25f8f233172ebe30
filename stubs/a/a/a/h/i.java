package a.a.a.h;

import android.content.res.Configuration;

/**
 * Plain stand-in for the library call that BarcodeUtils names i.a: it takes the device's
 * configuration, which zxing's reader does not need.
 */
public class i
{
	public static void a(Configuration configuration)
	{
	}
}
