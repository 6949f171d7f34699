package com.example.bimadeepbuddy2;

import android.os.Bundle;

/**
 * Lists the videos at the "image" extra, as Festivals lists greetings; a tap plays the row's video
 * address in ConceptVideos.
 */
public class YoutubeVideoList extends Festivals {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Both are set before super.onCreate so they are already in place while it runs.
		urlkey = "image";
		rowscreen = ConceptVideos.class;
		super.onCreate(savedInstanceState);
		// This comes after super.onCreate, so it replaces any title set there.
		setTitle("Videos");
	}
}
