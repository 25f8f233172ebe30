package fr.pcsoft.wdjava.ui.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Stand-in for the runtime's bitmap helpers.
 */
public class BitmapUtils
{
	/**
	 * Turns a bitmap by an angle in degrees about its centre (the pivot Integer.MIN_VALUE), with
	 * filtering when filtre is not 0.
	 */
	public static Bitmap rotate(Bitmap bitmap, int angle, int pivotX, int pivotY, int filtre)
	{
		Matrix matrice = new Matrix();
		matrice.postRotate(angle);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrice, filtre != 0);
	}
}
