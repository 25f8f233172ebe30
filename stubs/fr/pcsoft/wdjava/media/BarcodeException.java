package fr.pcsoft.wdjava.media;

/**
 * Stand-in for the runtime's barcode error.
 */
public class BarcodeException extends Exception
{
	public BarcodeException(String message)
	{
		super(message);
	}

	public BarcodeException(String message, String detail)
	{
		super(message + " " + detail);
	}
}
