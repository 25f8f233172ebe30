package a.a.a;

/**
 * Stand-in for the library class that BarcodeUtils names u: zxing's WriterException.
 */
public class u extends Exception
{
	public u(Throwable cause)
	{
		super(cause);
	}
}
