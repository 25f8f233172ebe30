package a.a.a;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for the library writer that BarcodeUtils names s: zxing's MultiFormatWriter, which it
 * hands on to with only the hints that hold a value. BarcodeUtils's character set is one of the
 * strings that it hides, empty here, and MultiFormatWriter refuses an empty one.
 */
public class s
{
	public BitMatrix encode(String contenu, BarcodeFormat format, int largeur, int hauteur, Map<EncodeHintType, ?> indications) throws WriterException
	{
		Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
		indications.forEach((cle, valeur) -> {
			if (valeur != null && !valeur.toString().isEmpty())
			{
				hints.put(cle, valeur);
			}
		});
		return new MultiFormatWriter().encode(contenu, format, largeur, hauteur, hints);
	}
}
