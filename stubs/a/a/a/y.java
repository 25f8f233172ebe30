package a.a.a;

/**
 * Stand-in for the library enum that BarcodeUtils names y: zxing's BarcodeFormat, constant by
 * constant name.
 */
public enum y
{
	AZTEC, CODABAR, CODE_39, CODE_93, CODE_128, DATA_MATRIX, EAN_8, EAN_13, ITF, PDF_417, QR_CODE, UPC_A, UPC_E
}
