/*
 * Two tiles open the same list screen, YoutubeVideoList, and differ only in the JSON address they
 * pass. YoutubeVideoList reads its list address from the "image" key, so that key name must match.
 */
package com.example.bimadeepbuddy2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import maheshkumar.pawar.bimadeepbuddy2.R;

/**
 * Two video tiles, each opening YoutubeVideoList with its list URL in the "image" extra.
 */
public class ConceptVideosTypes extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.conceptvideostypes);
		setTitle("Concept Videos");

		// Both views must exist in the conceptvideostypes layout, or setting the listeners below
		// throws a NullPointerException.
		ImageView img1 = (ImageView) findViewById(R.id.imageViewvideo1);
		ImageView img2 = (ImageView) findViewById(R.id.imageViewvideo2);

		img1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ConceptVideosTypes.this, YoutubeVideoList.class);
				intent.putExtra("image", "http://agent-portal.example/getconceptvideosjson.php");
				startActivity(intent);
			}
		});

		img2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ConceptVideosTypes.this, YoutubeVideoList.class);
				intent.putExtra("image", "http://agent-portal.example/getyoutube2json.php");
				startActivity(intent);
			}
		});
	}
}
