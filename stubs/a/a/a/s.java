package a.a.a;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;

import a.a.a.h.g;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for the library writer that BarcodeUtils names s: zxing's MultiFormatWriter. It passes
 * on only the hints that hold a value.
 */
public class s
{
	public g a(String contenu, y format, int largeur, int hauteur, Map<q, ?> indications) throws u
	{
		Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
		indications.forEach((cle, valeur) -> {
			if (valeur != null && !valeur.toString().isEmpty())
			{
				hints.put(EncodeHintType.valueOf(cle.name()), valeur);
			}
		});
		try
		{
			return new g(new MultiFormatWriter().encode(contenu, BarcodeFormat.valueOf(format.name()), largeur, hauteur, hints));
		}
		catch (WriterException e)
		{
			throw new u(e);
		}
	}
}
