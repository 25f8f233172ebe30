package fr.pcsoft.wdjava.ui.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.ActivityProvider;

/**
 * Stand-in for the runtime's image loader: a design path that the project associated with a
 * drawable (declarerRessources) is drawn from that drawable, any other path is read from the file.
 */
public class ImageLoader
{
	public static Bitmap loadBitmap(WDObjet image, ImageLoadOptions options)
	{
		String chemin = image.getString();
		WDProjet projet = WDProjet.getProjetCourant();
		Integer id = projet == null ? null : projet.getIdFichierAssocie(chemin);
		if (id == null)
		{
			return BitmapFactory.decodeFile(chemin);
		}
		Drawable dessin = ActivityProvider.getCurrentActivity().getDrawable(id);
		Bitmap bitmap = Bitmap.createBitmap(dessin.getIntrinsicWidth(), dessin.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		dessin.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
		dessin.draw(new Canvas(bitmap));
		return bitmap;
	}
}
