package fr.pcsoft.wdjava.media;

import com.google.zxing.BarcodeFormat;

/**
 * The switch map of BarcodeUtils.applyFormat, by the ordinal of BarcodeFormat: 1, 2 or 0 for no
 * change.
 */
class BarcodeFormatMap
{
	static final int[] formatKinds = new int[BarcodeFormat.values().length];

	static
	{
		// Branch 1 prefixes the content by its kind (1, 2, 3), as a QR code's content gets the
		// scheme of a link, a phone number or a message. Branch 2 takes the padding zeros out of a
		// code of more than 8 characters, from its end, until it has the 8 of a UPC-E code.
		formatKinds[BarcodeFormat.QR_CODE.ordinal()] = 1;
		formatKinds[BarcodeFormat.UPC_E.ordinal()] = 2;
	}
}
