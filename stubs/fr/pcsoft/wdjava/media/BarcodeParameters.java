package fr.pcsoft.wdjava.media;

import com.google.zxing.BarcodeFormat;

/**
 * Stand-in for the runtime's parameters of a barcode to draw. Colours are ARGB; flags take
 * BarcodeUtils's ROTATE_ values.
 */
public class BarcodeParameters
{
	public interface CancelCheck
	{
		boolean shouldContinue();
	}

	public BarcodeFormat format;
	public String content;
	public int width;
	public int height;
	public int flags;
	public int foregroundColor = 0xFF000000;
	public int backgroundColor = 0xFFFFFFFF;
	public CancelCheck cancelCheck;
}
