package com.example.bimadeepbuddy2;

import java.io.File;

import android.graphics.BitmapFactory;

/**
 * The share screen for a picture already on the device: the "image" extra is a file path under
 * /buddy, shown and shared as it is.
 */
public class MDCImageShareOffline extends MdcShareImage2
{
	@Override
	void loadimage() {
		imageview.setImageBitmap(BitmapFactory.decodeFile(image));
	}

	@Override
	File savedimage() {
		// The extra's path is the file itself, never null, so share never has to wait.
		return new File(image);
	}
}
