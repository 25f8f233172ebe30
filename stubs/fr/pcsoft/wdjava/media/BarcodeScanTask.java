package fr.pcsoft.wdjava.media;

import android.app.Activity;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.utils.ActivityTask;

/**
 * Stand-in for the camera's barcode scanner: the camera sees the picture that the system property
 * camera.image names, and the scan decodes it. Without one the scan ends with no result.
 */
public class BarcodeScanTask extends ActivityTask
{
	public BarcodeScanTask(String format, Activity activite)
	{
	}

	@Override
	protected Object executer() throws BarcodeException
	{
		String image = System.getProperty("camera.image");
		return image == null ? null : BarcodeUtils.decodeImage(new WDChaineU(image));
	}
}
