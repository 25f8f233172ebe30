package a.a.a;

/**
 * Stand-in for the library enum that BarcodeUtils names q: zxing's EncodeHintType, constant by
 * constant name.
 */
public enum q
{
	CHARACTER_SET
}
