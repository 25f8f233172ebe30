package com.fendenex.sndmo.wdgen;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts SNDMO as a user does, under Robolectric: prints each dialog's and toast's text (each
 * dialog is answered with its first button) and the window's texts, then writes the screen to
 * target/screen.png. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start
{
	@Test
	public void demarrer() throws Exception
	{
		Hote hote = new Hote(DialogInterface.BUTTON_POSITIVE).demarrer();
		hote.messages.forEach(message -> System.out.println("[message] " + message));
		System.out.println("[fenêtre] " + hote.activite.getTitle() + " : " + String.join(" | ", hote.textes()));
		View ecran = hote.activite.getWindow().getDecorView();
		Bitmap image = Bitmap.createBitmap(ecran.getWidth(), ecran.getHeight(), Bitmap.Config.ARGB_8888);
		ecran.draw(new Canvas(image));
		try (FileOutputStream fichier = new FileOutputStream("target/screen.png"))
		{
			image.compress(Bitmap.CompressFormat.PNG, 100, fichier);
		}
	}
}
