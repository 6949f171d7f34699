/*
 * onCreate reads the "image" extra and the saved name prefs, calls loadimage to show the picture,
 * then wires the share button. loadimage and savedimage are overridable steps. Here the picture is
 * downloaded into the bitmap field, and savedimage writes that bitmap as shareimage.png under
 * /buddy. The share button asks savedimage for the file and sends it with sharetext through an
 * ACTION_SEND chooser. A null file means the download has not finished, so the button only shows
 * "Wait..". MDCImageShareOffline and ConceptpostcardsImageShare replace these steps.
 */
package com.example.bimadeepbuddy2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import maheshkumar.pawar.bimadeepbuddy2.R;

/**
 * Shows the picture at the "image" extra (a URL) and shares it, saved under /buddy on external
 * storage, through the system chooser, signed as MdcSms signs its text.
 */
public class MdcShareImage2 extends Activity
{
	String image;
	String fname_saved;
	String licence_saved;
	ImageView imageview;
	/**
	 * Set only by DownloadImageTask.onPostExecute; null until then, and it stays null after a
	 * failed download.
	 */
	Bitmap bitmap;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mdc_share_image);
		setTitle("Share Image");
		image = getIntent().getExtras().getString("image");

		SharedPreferences myprefs = getSharedPreferences("user", Context.MODE_PRIVATE);
		fname_saved = myprefs.getString("fname", null);
		// Only the value "yes" switches the signature in sharetext to the saved first name; any
		// other value or none keeps the default.
		licence_saved = myprefs.getString("licence_saved", null);

		imageview = (ImageView) findViewById(R.id.imageViewshare);
		loadimage();

		Button share = (Button) findViewById(R.id.buttonshareimage);
		share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Any failure while writing or sending the file is logged, and the tap then does
				// nothing more.
				try {
					File file = savedimage();
					if (file == null) {
						Toast.makeText(getBaseContext(), "Wait..", Toast.LENGTH_SHORT).show();
						return;
					}
					Intent i = new Intent(Intent.ACTION_SEND);
					i.setType("image/*");
					i.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
					i.putExtra(Intent.EXTRA_TEXT, sharetext());
					startActivity(Intent.createChooser(i, "choose one"));
				} catch (Exception e) {
					Log.e("MdcShareImage2", e.toString());
				}
			}
		});
	}

	/** Shows the picture; here it is fetched from the "image" URL off the UI thread. */
	void loadimage() {
		new DownloadImageTask().execute(image);
	}

	/** The file to share: the fetched picture saved under /buddy, or null while it is not there yet. */
	File savedimage() throws Exception {
		if (bitmap == null)
			return null;
		File dir = new File(Environment.getExternalStorageDirectory() + "/buddy");
		dir.mkdirs();
		// Every share overwrites this one file, so only the latest shared picture is kept there.
		File file = new File(dir, "shareimage.png");
		FileOutputStream fos = new FileOutputStream(file);
		// PNG is lossless, so the quality argument of 100 has no effect on the written file.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
		fos.close();
		return file;
	}

	String sharetext() {
		String printname = "from -Bimadeep Buddy";
		if ("yes".equals(licence_saved)) {
			printname = "from -" + fname_saved;
		}
		return printname;
	}

	class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {

		@Override
		protected Bitmap doInBackground(String... urls) {
			try {
				InputStream in = new java.net.URL(urls[0]).openStream();
				Bitmap b = BitmapFactory.decodeStream(in);
				in.close();
				return b;
			} catch (Exception e) {
				Log.e("MdcShareImage2", "Error fetching " + urls[0] + ": " + e.toString());
			}
			return null;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			// Stored even when null, so after a failure the share button keeps answering "Wait..".
			bitmap = result;
			imageview.setImageBitmap(result);
			if (result == null)
				Toast.makeText(getApplicationContext(), "Unable to fetch data from server", Toast.LENGTH_LONG).show();
		}
	}
}
