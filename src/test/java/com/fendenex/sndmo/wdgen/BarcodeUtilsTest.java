/*
 * Checks BarcodeUtils by drawing codes with renderBitmap and reading them back with decodeImage or
 * readBarcode. It also checks picture sizes, rotation, the name-to-code lookup and applyFormat.
 * Each picture is built by dessiner and, where it must be read from a file, saved by fichier. The
 * camera test points the system property camera.image at such a file and clears it afterwards, so
 * a later read finds no picture.
 */
package com.fendenex.sndmo.wdgen;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.media.BarcodeParameters;
import fr.pcsoft.wdjava.media.BarcodeUtils;
import fr.pcsoft.wdjava.media.WDCodeBarres;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * BarcodeUtils's public calls, on pictures that it draws.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BarcodeUtilsTest
{
	/**
	 * Turns the runtime code number into a zxing format with formatOfCode, fills the parameters
	 * with content, size and option flags, and returns what renderBitmap draws.
	 */
	private static Bitmap dessiner(int code, String contenu, int largeur, int hauteur, int options) throws Exception
	{
		BarcodeParameters parametres = new BarcodeParameters();
		parametres.format = BarcodeUtils.formatOfCode(code);
		parametres.content = contenu;
		parametres.width = largeur;
		parametres.height = hauteur;
		parametres.flags = options;
		return BarcodeUtils.renderBitmap(parametres);
	}

	/**
	 * Saves the picture as PNG to a new temporary file and returns its path, the form that
	 * decodeImage and the camera property take.
	 */
	private static String fichier(Bitmap image) throws Exception
	{
		File fichier = File.createTempFile("code", ".png");
		try (FileOutputStream sortie = new FileOutputStream(fichier))
		{
			image.compress(Bitmap.CompressFormat.PNG, 100, sortie);
		}
		return fichier.getPath();
	}

	@Test
	public void unCodeDessineSeRelit() throws Exception
	{
		// Codes 23 and 5 must both give back the same content; each decoded type is -1, the value
		// codeOfName also gives for QR_CODE below.
		for (int code : new int[]{23, 5})
		{
			WDCodeBarres lu = BarcodeUtils.decodeImage(new WDChaineU(fichier(dessiner(code, "PERC18-SN001", 300, 120, 0))));
			assertEquals("PERC18-SN001", lu.m_sContenu);
			assertEquals(-1, lu.m_nType);
		}
		assertEquals(-1, BarcodeUtils.codeOfName("QR_CODE"));
	}

	@Test
	public void dataMatrixCarreEtRotation() throws Exception
	{
		// Code 21 does not keep the asked ratio: a 200 by 100 request comes back square, 100 by
		// 100.
		Bitmap carre = dessiner(21, "SN001", 200, 100, 0);
		assertEquals(List.of(100, 100), List.of(carre.getWidth(), carre.getHeight()));

		Bitmap droit = dessiner(5, "SN001", 100, 200, 0);
		// A quarter turn swaps the sides, so the 200 by 100 request turned must match the upright
		// 100 by 200 picture turned.
		Bitmap tourne = dessiner(5, "SN001", 200, 100, BarcodeUtils.ROTATE_90);
		assertEquals(List.of(droit.getHeight(), droit.getWidth()), List.of(tourne.getWidth(), tourne.getHeight()));
		for (int x = 0; x < tourne.getWidth(); x++)
		{
			// Walks the rotated picture's middle row (y = 50); pixel x must equal the upright
			// picture's pixel at column 50 and row 199 - x, so x = 0 compares the upright
			// picture's bottom row.
			assertEquals(droit.getPixel(tourne.getHeight() / 2, droit.getHeight() - 1 - x), tourne.getPixel(x, tourne.getHeight() / 2));
		}
		// A half turn keeps width and height as asked, 100 by 200.
		Bitmap demiTour = dessiner(5, "SN001", 100, 200, BarcodeUtils.ROTATE_180);
		assertEquals(List.of(droit.getWidth(), droit.getHeight()), List.of(demiTour.getWidth(), demiTour.getHeight()));
	}

	@Test
	public void lectureParLaCamera() throws Exception
	{
		System.setProperty("camera.image", fichier(dessiner(23, "VIS440", 200, 200, 0)));
		assertEquals("VIS440", BarcodeUtils.readBarcode(23).m_sContenu);
		// With the property cleared there is no picture, and readBarcode gives empty content
		// rather than failing.
		System.clearProperty("camera.image");
		assertEquals("", BarcodeUtils.readBarcode(23).m_sContenu);
	}

	@Test
	public void applyFormatOteLesZerosDeRemplissageDUnUpcE()
	{
		// The padding zeros are removed, so 11 digits become the 8 digits 01204567.
		assertEquals("01204567", BarcodeUtils.applyFormat("01204567000", BarcodeFormat.UPC_E, 0));
	}
}
