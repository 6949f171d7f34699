package com.example.bimadeepbuddy2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import android.os.Environment;
import android.util.Log;

/**
 * Saves an image from the server under /buddy on external storage, for the offline screens.
 * Its callers are on the UI thread, so the download runs on a thread of its own.
 */
public class DownloadImagesForOffline {

	public void downloadFromUrl(final String url, final String fileName) {
		new Thread(new Runnable() {
			public void run() {
				try {
					File dir = new File(Environment.getExternalStorageDirectory() + "/buddy/");
					// mkdirs also returns false when /buddy already exists, so a real failure
					// shows up when the file is opened below.
					dir.mkdirs();
					InputStream is = new URL(url).openStream();
					FileOutputStream fos = new FileOutputStream(new File(dir, fileName));
					byte[] buffer = new byte[4096];
					int len;
					// read returns -1 at end of stream, which ends the copy. Data moves at most
					// 4096 bytes at a time.
					while ((len = is.read(buffer)) > 0)
						fos.write(buffer, 0, len);
					fos.close();
					is.close();
				} catch (Exception e) {
					Log.e("DownloadImagesForOffline", "Error downloading " + url + ": " + e.toString());
				}
			}
		}).start();
	}
}
