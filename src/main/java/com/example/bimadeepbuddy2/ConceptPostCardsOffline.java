/*
 * Fills five image views from off_cp_1.png through off_cp_5.png in /buddy on external storage.
 * Each view becomes a button that opens MDCImageShareOffline with its own file path in the "image"
 * extra, pairing imageView(n+1) with off_cp_(n+1).png.
 */
package com.example.bimadeepbuddy2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import maheshkumar.pawar.bimadeepbuddy2.R;

/**
 * The offline twin of concept postcards: the five postcards saved under /buddy; a tap opens the
 * offline share screen with that file.
 */
public class ConceptPostCardsOffline extends Activity
{
	ImageView i[] = new ImageView[5];
	String image[] = new String[5];

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.conceptpostcards_offline);
		setTitle("Concept Postcards");

		i[0] = (ImageView) findViewById(R.id.imageView1);
		i[1] = (ImageView) findViewById(R.id.imageView2);
		i[2] = (ImageView) findViewById(R.id.imageView3);
		i[3] = (ImageView) findViewById(R.id.imageView4);
		i[4] = (ImageView) findViewById(R.id.imageView5);

		for (int n = 0; n < 5; n++) {
			image[n] = Environment.getExternalStorageDirectory().toString() + "/buddy/off_cp_" + (n + 1) + ".png";
			// decodeFile returns null for a missing or unreadable file, which leaves that view
			// empty.
			i[n].setImageBitmap(BitmapFactory.decodeFile(image[n]));
			// A fresh final copy on each pass, because the anonymous listener can capture only
			// final locals; each tile thus keeps its own path.
			final String path = image[n];
			i[n].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(ConceptPostCardsOffline.this, MDCImageShareOffline.class);
					intent.putExtra("image", path);
					startActivity(intent);
				}
			});
		}
	}
}
