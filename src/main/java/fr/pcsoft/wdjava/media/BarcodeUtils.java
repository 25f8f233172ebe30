/*
 * Maps integer barcode type codes to format names and to ZXing BarcodeFormat values, and back
 * again. It also reads a barcode from an image with ZXing's MultiFormatReader, draws a barcode
 * into an ARGB bitmap with colours, rotation and cancellation, and starts a scan task on the
 * current activity. Every string constant is built at class load by passing a literal through
 * stringToChars and then charsToString. The static block at the end fills MESSAGES, so the methods
 * rely on class initialisation having finished.
 */
package fr.pcsoft.wdjava.media;

import android.app.Activity;
import android.graphics.Bitmap;

import a.a.a.s;
import a.a.a.h.i;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationState;
import fr.pcsoft.wdjava.core.debug.DebugTrace;
import fr.pcsoft.wdjava.core.resources.messages.Messages;
import fr.pcsoft.wdjava.core.utils.ActivityTask;
import fr.pcsoft.wdjava.ui.activite.ActivityProvider;
import fr.pcsoft.wdjava.ui.image.ImageLoader;
import fr.pcsoft.wdjava.ui.utils.BitmapUtils;

import java.util.EnumMap;
import java.util.Map;

public class BarcodeUtils
{
	/**
	 * Each public and private name below comes from stringToChars then charsToString, and the
	 * code/name mappings compare against these exact values.
	 */
	public static final String PUBLIC_NAME_1 = charsToString(stringToChars(""));

	public static final String PUBLIC_NAME_2 = charsToString(stringToChars(""));

	public static final String PUBLIC_NAME_3 = charsToString(stringToChars(""));

	public static final String PUBLIC_NAME_4 = charsToString(stringToChars(""));

	private static final String DEFAULT_PREFIX = charsToString(stringToChars(""));

	private static final String PREFIX_2 = charsToString(stringToChars(""));

	private static final String PREFIX_3 = charsToString(stringToChars(""));

	private static final String PREFIX_4 = charsToString(stringToChars(""));

	private static final String PREFIX_5 = charsToString(stringToChars(""));

	private static final String PREFIX_6 = charsToString(stringToChars(""));

	private static final String UPC_A = charsToString(stringToChars(""));

	private static final String UPC_E = charsToString(stringToChars(""));

	private static final String EAN_8 = charsToString(stringToChars(""));

	private static final String EAN_13 = charsToString(stringToChars(""));

	private static final String CODE_39 = charsToString(stringToChars(""));

	private static final String CODE_93 = charsToString(stringToChars(""));

	private static final String CODE_128 = charsToString(stringToChars(""));

	private static final String DATA_MATRIX = charsToString(stringToChars(""));

	private static final String QR_CODE = charsToString(stringToChars(""));

	private static final String PDF_417 = charsToString(stringToChars(""));

	private static final String ITF = charsToString(stringToChars(""));

	private static final String CODABAR = charsToString(stringToChars(""));

	private static final String AZTEC = charsToString(stringToChars(""));

	/**
	 * The ROTATE_90 value 0x180000 is the union of the ROTATE_180 bits (0x080000) and the
	 * ROTATE_270 bits (0x100000). Any test for ROTATE_90 must therefore use full-mask equality and
	 * must run before the other two.
	 */
	public static final int ROTATE_90 = 0x180000;

	public static final int ROTATE_180 = 0x080000;

	public static final int ROTATE_270 = 0x100000;

	/**
	 * Ten slots, filled in the static block: index 8 is the character-set hint, indices 4 to 6 are
	 * prefixes used by applyFormat, and the rest are log or error message keys.
	 */
	private static final String[] MESSAGES = new String[10];

	/**
	 * Uses the same code-to-name table as nameOfCodeOrDefault, but an unknown code gives an empty
	 * string and no log; readBarcode passes that result to the scan task.
	 */
	private static final String nameOfCode(int code)
	{
		if (code == 23)
		{
			return QR_CODE;
		}
		else if (code == 5)
		{
			return CODE_128;
		}
		else if (code == 21)
		{
			return DATA_MATRIX;
		}
		else if (code == 6)
		{
			return CODE_39;
		}
		else if (code == 10)
		{
			return CODE_93;
		}
		else if (code == 4)
		{
			return EAN_8;
		}
		else if (code == 3)
		{
			return EAN_13;
		}
		else if (code == 1)
		{
			return UPC_A;
		}
		else if (code == 2)
		{
			return UPC_E;
		}
		else if (code == 25)
		{
			return AZTEC;
		}
		else if (code == 22)
		{
			return PDF_417;
		}
		else if (code == 15)
		{
			return ITF;
		}
		else if (code == 17)
		{
			return CODABAR;
		}
		return "";
	}

	/**
	 * The inverse of nameOfCode, matched with String.equals, so a null name throws
	 * NullPointerException. decodeImage passes the decoded format's toString(), so any format not
	 * listed here logs a warning and yields -1.
	 */
	public static final int codeOfName(String name)
	{
		if (name.equals(QR_CODE))
		{
			return 23;
		}
		else if (name.equals(EAN_8))
		{
			return 4;
		}
		else if (name.equals(EAN_13))
		{
			return 3;
		}
		else if (name.equals(CODE_39))
		{
			return 6;
		}
		else if (name.equals(CODE_93))
		{
			return 10;
		}
		else if (name.equals(CODE_128))
		{
			return 5;
		}
		else if (name.equals(UPC_A))
		{
			return 1;
		}
		else if (name.equals(UPC_E))
		{
			return 2;
		}
		else if (name.equals(DATA_MATRIX))
		{
			return 21;
		}
		else if (name.equals(AZTEC))
		{
			return 25;
		}
		else if (name.equals(PDF_417))
		{
			return 22;
		}
		else if (name.equals(ITF))
		{
			return 15;
		}
		else if (name.equals(CODABAR))
		{
			return 17;
		}
		// Les autres formats ne sont pas gérés.
		DebugTrace.warning(MESSAGES[0]);
		return -1;
	}

	/**
	 * Copies the loaded bitmap's ARGB pixels into an int array, converts them to luminance and
	 * binarises them with HybridBinarizer before decoding. A null bitmap, a decode exception or a
	 * null result all end in the BarcodeException at the end.
	 */
	public static final WDCodeBarres decodeImage(WDObjet p_photo) throws BarcodeException
	{
		i.a(ApplicationState.getInstance().getConfiguration());
		Bitmap image = ImageLoader.loadBitmap(p_photo,null);
		if (image != null)
		{
			int width = image.getWidth();
			int height = image.getHeight();
			int[] pixels = new int[width * height];
			image.getPixels(pixels,0,width,0,0,width,height);
			// The pixels are already copied, so the bitmap is released here; it must not be used
			// after this call.
			image.recycle();
			RGBLuminanceSource source = new RGBLuminanceSource(width,height,pixels);

			BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
			try
			{
				MultiFormatReader reader = new MultiFormatReader();
				Result result = reader.decode(binaryBitmap);
				if (result != null)
				{
					// The type code may be -1 when codeOfName does not know the decoded format.
					return new WDCodeBarres(codeOfName(result.getBarcodeFormat().toString()),result.getText());
				}
			}
			catch (Exception e)
			{
				DebugTrace.exception(MESSAGES[2],e);
			}
		}
		throw new BarcodeException(Messages.get(MESSAGES[1], new String[0]));
	}

	/**
	 * Returns null when the format is null or when cancelCheck reports stop at either checkpoint.
	 * For a 90 or 270 degree rotation it encodes with width and height swapped, so rotating
	 * afterwards restores the requested size. Example: 300x100 with ROTATE_90 is encoded at
	 * 100x300 and then rotated to 300x100.
	 */
	public static final Bitmap renderBitmap(BarcodeParameters p_parameters) throws WriterException
	{
		Bitmap bitmap = null;

		BarcodeFormat format = p_parameters.format;
		if (format == null)
		{
			return null;
		}

		s writer = new s();
		Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
		hints.put(EncodeHintType.CHARACTER_SET,MESSAGES[8]);

		// This test is true for both ROTATE_90 and ROTATE_270, because both contain 0x100000.
		// ROTATE_180 alone (0x080000) keeps the original dimensions.
		boolean rotated = (p_parameters.flags & BarcodeUtils.ROTATE_270) > 0;
		if ((!rotated) && (((p_parameters.flags & BarcodeUtils.ROTATE_90) == BarcodeUtils.ROTATE_90)))
		{
			rotated = true;
		}

		int width = rotated ? p_parameters.height : p_parameters.width;
		int height = rotated ? p_parameters.width : p_parameters.height;

		boolean isDataMatrix = false;
		// Data Matrix is forced square on the smaller side; for example, 200x120 becomes 120x120.
		if (p_parameters.format == BarcodeFormat.DATA_MATRIX)
		{
			isDataMatrix = true;
			if (width > height)
			{
				width = height;
			}
			else if (height > width)
			{
				height = width;
			}
		}
		BitMatrix matrix = writer.encode(p_parameters.content,p_parameters.format,width,height,hints);
		if ((p_parameters.cancelCheck == null) || (p_parameters.cancelCheck.shouldContinue()))
		{
			int matrixWidth = matrix.getWidth();
			int matrixHeight = matrix.getHeight();
			long checkInterval = 1000L;
			// Scales each module into a scale by scale block in the top-left of a width by height
			// buffer. Pixels it does not cover stay 0, which is transparent in ARGB_8888. Example:
			// width 120 with a 22x22 matrix gives scale 5, so 110x110 pixels are drawn and a
			// 10-pixel margin is left on the right and bottom.
			if ((isDataMatrix) && (matrixWidth != width) && (matrixHeight != height))
			{
				int scale = width / matrixWidth;
				int verticalScale = height / matrixHeight;
				if (scale > verticalScale)
				{
					// The smaller ratio keeps blocks square. If the matrix is larger than the
					// target, scale is 0, nothing is drawn and the buffer stays all zero.
					scale = verticalScale;
				}
				int[] pixels = new int[width * height];
				long counter = 0L;
				int color;
				int row = 0;
				while (row < matrixHeight)
				{
					// The first bitmap row for this matrix row; each repeat pass below writes one
					// more bitmap row and advances rowStart by width.
					int rowStart = row * width * scale;
					for (int repeat = 0; repeat < scale; repeat++)
					{
						for (int col = 0; col < matrixWidth; col++)
						{
							color = matrix.get(col,row) ? p_parameters.foregroundColor : p_parameters.backgroundColor;
							for (int offset = 0; offset < scale; offset++)
							{
								pixels[rowStart + col * scale + offset] = color;
							}
							// Cancellation is polled every 1000 modules. The break leaves only the
							// column loop, so the remaining rows still run, and the check after
							// drawing then returns null.
							if (((counter % checkInterval) == 0) && (p_parameters.cancelCheck != null) && (!p_parameters.cancelCheck.shouldContinue()))
							{
								break;
							}
							counter += 1L;
						}
						rowStart += width;
					}
					row++;
				}
				bitmap = Bitmap.createBitmap(width,height,Bitmap.Config.ARGB_8888);
				bitmap.setPixels(pixels,0,width,0,0,width,height);
			}
			else
			{
				// Draws one pixel per module, so the bitmap takes the encoder's own matrix size,
				// which may differ from the requested size.
				int[] pixels = new int[matrixWidth * matrixHeight];
				long counter = 0L;
				int color;
				int row = 0;
				while (row < matrixHeight)
				{
					int rowStart = row * matrixWidth;
					for (int col = 0; col < matrixWidth; col++)
					{
						color = matrix.get(col,row) ? p_parameters.foregroundColor : p_parameters.backgroundColor;
						pixels[(rowStart + col)] = color;
						// Here counter grows once per row, so every column of rows 0, 1000, 2000
						// and so on polls cancellation, and no other rows do.
						if (((counter % checkInterval) == 0) && (p_parameters.cancelCheck != null) && (!p_parameters.cancelCheck.shouldContinue()))
						{
							break;
						}
					}
					counter += 1L;
					row++;
				}
				bitmap = Bitmap.createBitmap(matrixWidth,matrixHeight,Bitmap.Config.ARGB_8888);
				bitmap.setPixels(pixels,0,matrixWidth,0,0,matrixWidth,matrixHeight);
			}
		}
		else
		{
			return null;
		}
		// Second cancellation check; a cancelled render is discarded even if drawing finished.
		if ((p_parameters.cancelCheck == null) || (p_parameters.cancelCheck.shouldContinue()))
		{
			int angle = 0;
			if ((p_parameters.flags & ROTATE_90) == ROTATE_90)
			{
				angle = 90;
			}
			else if ((p_parameters.flags & ROTATE_180) == ROTATE_180)
			{
				angle = 180;
			}
			else if ((p_parameters.flags & ROTATE_270) == ROTATE_270)
			{
				angle = 270;
			}
			if (angle != 0)
			{
				bitmap = BitmapUtils.rotate(bitmap,angle,Integer.MIN_VALUE,Integer.MIN_VALUE,1);
			}
		}
		else
		{
			return null;
		}
		return bitmap;
	}

	/**
	 * Same table as nameOfCode, but an unknown code logs an error and falls back to the QR_CODE
	 * name instead of an empty string.
	 */
	private static final String nameOfCodeOrDefault(int code)
	{
		switch (code)
		{
			case 23:
			{
				return QR_CODE;
			}
			case 5:
			{
				return CODE_128;
			}
			case 10:
			{
				return CODE_93;
			}
			case 6:
			{
				return CODE_39;
			}
			case 2:
			{
				return UPC_E;
			}
			case 1:
			{
				return UPC_A;
			}
			case 4:
			{
				return EAN_8;
			}
			case 3:
			{
				return EAN_13;
			}
			case 25:
			{
				return AZTEC;
			}
			case 22:
			{
				return PDF_417;
			}
			case 15:
			{
				return ITF;
			}
			case 17:
			{
				return CODABAR;
			}
			case 21:
			{
				return DATA_MATRIX;
			}
			default:
			{
				DebugTrace.error(MESSAGES[0]);
			}
		}
		return QR_CODE;
	}

	/**
	 * An unknown code logs an error and returns null; renderBitmap then returns null, and
	 * applyFormat returns its input unchanged.
	 */
	public static final BarcodeFormat formatOfCode(int p_code)
	{
		switch (p_code)
		{
			case 23:
			{
				return BarcodeFormat.QR_CODE;
			}
			case 5:
			{
				return BarcodeFormat.CODE_128;
			}
			case 21:
			{
				return BarcodeFormat.DATA_MATRIX;
			}
			case 6:
			{
				return BarcodeFormat.CODE_39;
			}
			case 10:
			{
				return BarcodeFormat.CODE_93;
			}
			case 4:
			{
				return BarcodeFormat.EAN_8;
			}
			case 3:
			{
				return BarcodeFormat.EAN_13;
			}
			case 1:
			{
				return BarcodeFormat.UPC_A;
			}
			case 2:
			{
				return BarcodeFormat.UPC_E;
			}
			case 25:
			{
				return BarcodeFormat.AZTEC;
			}
			case 22:
			{
				return BarcodeFormat.PDF_417;
			}
			case 15:
			{
				return BarcodeFormat.ITF;
			}
			case 17:
			{
				return BarcodeFormat.CODABAR;
			}
		}
		DebugTrace.error(MESSAGES[3]);
		return null;
	}

	/**
	 * Runs BarcodeScanTask synchronously through execute() with the format name and the current
	 * activity. Any exception is wrapped in a BarcodeException carrying its message, and a null
	 * task result becomes an empty WDCodeBarres, so the method never returns null.
	 */
	public static WDCodeBarres readBarcode(int code) throws BarcodeException
	{
		String name = nameOfCode(code);
		Activity activity = ActivityProvider.getCurrentActivity();
		ActivityTask task = new BarcodeScanTask(name,activity);
		try
		{
			task.execute();
		}
		catch (Exception e)
		{
			throw new BarcodeException(Messages.get(MESSAGES[9], new String[0]),e.getMessage());
		}
		WDCodeBarres barcode = (WDCodeBarres) task.getResult();
		if (barcode == null)
		{
			barcode = new WDCodeBarres();
		}
		return barcode;
	}

	public static String applyFormat(String s, BarcodeFormat format, int p_type)
	{
		String result = s;
		if (format == null)
		{
			return s;
		}
		// The kind comes from BarcodeFormatMap.formatKinds, indexed by the enum ordinal; kinds
		// other than 1 and 2 return s unchanged.
		switch (BarcodeFormatMap.formatKinds[format.ordinal()])
		{
			case 1:
			{
				// p_type 1, 2 and 3 pick the prefixes at MESSAGES indices 6, 4 and 5; any other
				// type leaves s unchanged.
				switch (p_type)
				{
					case 1:
					{
						result = MESSAGES[6] + s;
						break;
					}
					case 2:
					{
						result = MESSAGES[4] + s;
						break;
					}
					case 3:
					{
						result = MESSAGES[5] + s;
					}
				}
				break;
			}
			case 2:
			{
				// Removes '0' characters from the end towards index 1 until the length is 8.
				// Example: "123400005" keeps '5', drops the '0' at index 7 and stops at
				// "12340005". Index 0 is never removed, and with too few zeros the result stays
				// longer than 8.
				int length = s.length();
				if (length > 8)
				{
					StringBuilder builder = new StringBuilder(s);
					for (int index = length - 1; (index > 0) && (builder.length() > 8); index--)
					{
						if (builder.charAt(index) == '0')
						{
							builder.deleteCharAt(index);
						}
					}
					result = builder.toString();
					break;
				}
			}
		}
		return result;
	}


	/**
	 * p_type values 1 to 6 select a prefix constant; any other value logs an error and returns
	 * DEFAULT_PREFIX.
	 */
	private static final String prefixOf(int p_type)
	{
		switch (p_type)
		{
			case 2:
			{
				return PREFIX_2;
			}
			case 1:
			{
				return DEFAULT_PREFIX;
			}
			case 3:
			{
				return PREFIX_3;
			}
			case 4:
			{
				return PREFIX_4;
			}
			case 5:
			{
				return PREFIX_5;
			}
			case 6:
			{
				return PREFIX_6;
			}
		}
		DebugTrace.error(MESSAGES[7]);
		return DEFAULT_PREFIX;
	}

	/**
	 * Changes the given array in place, XORing each char with a key picked by position modulo 5.
	 * Positions 0 to 3 use the four listed characters and position 4 keeps 0x3. The result is
	 * interned, so equal constants share one instance.
	 */
	private static String charsToString(char[] chars)
	{
		int iMax = chars.length;
		for (int i=0; iMax>i; i++)
		{
			char c = chars[i];
			int key = 0x3;
			switch(i % 5)
			{
				case 0:
					key = 'K';
					break;
				case 1:
					key = '\'';
					break;
				case 2:
					key = 'g';
					break;
				case 3:
					key = 'L';
					break;
			}
			chars[i] = (char)(c ^ key);
		}
		return new String(chars).intern();
	}
	
	/**
	 * A one-character input is XORed with 0x3 here, before charsToString applies its position-0
	 * key.
	 */
	private static char[] stringToChars(String name)
	{
		char[] chars = name.toCharArray();
		if (chars.length == 1)
		{
			chars[0] ^= 0x3;
		}
		return chars;
	}
	
	/**
	 * Runs after the field initialisers in text order, so the MESSAGES array already exists. The
	 * slot users are: 0 in codeOfName and nameOfCodeOrDefault, 1 and 2 in decodeImage, 3 in
	 * formatOfCode, 4 to 6 in applyFormat, 7 in prefixOf, 8 in renderBitmap and 9 in readBarcode.
	 */
	static
	{
		MESSAGES[8] = charsToString(stringToChars(""));
		
		MESSAGES[0] = charsToString(stringToChars(""));
		
		MESSAGES[3] = charsToString(stringToChars(""));
		
		MESSAGES[2] = charsToString(stringToChars(""));
		
		MESSAGES[1] = charsToString(stringToChars(""));
		
		MESSAGES[9] = charsToString(stringToChars(""));
		
		MESSAGES[7] = charsToString(stringToChars(""));
		
		MESSAGES[6] = charsToString(stringToChars(""));
		
		MESSAGES[4] = charsToString(stringToChars(""));
		
		MESSAGES[5] = charsToString(stringToChars(""));
	}
}
