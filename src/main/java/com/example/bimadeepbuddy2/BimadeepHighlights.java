/*
 * Cycles through nine images in a single ImageView, using next and previous buttons that wrap
 * around at either end.
 */
package com.example.bimadeepbuddy2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import maheshkumar.pawar.bimadeepbuddy2.R;

public class BimadeepHighlights extends Activity {

	ImageView imagev1;

	/**
	 * Index of the image being shown, shared by both buttons. It resets to 0 whenever the activity
	 * is recreated.
	 */
	int i=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bimadeep_highlights);
		
		imagev1 = (ImageView) findViewById(R.id.imageViewslider22);
 
		final int imageArray[] = {R.drawable.img1,R.drawable.img2,R.drawable.img3,R.drawable.img4,R.drawable.slider3,R.drawable.slider4,R.drawable.slider5,R.drawable.slider6,R.drawable.slider7 };
		imagev1.setImageResource(imageArray[i]);
		
		Button next=(Button) findViewById(R.id.button1);
		Button prev=(Button) findViewById(R.id.button2);
		
		next.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			// Wraps forward: from the last image, i=8, the increment gives 9, which equals the
			// length, so i returns to 0.
			i++;
			
			if(i < imageArray.length){

				imagev1.setImageResource(imageArray[i]);
				}
				
				else{

				
				i=0;
				imagev1.setImageResource(imageArray[i]);
				}
				
				
				
			}
		});
		
		prev.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				// Wraps backward: from i=0 the decrement gives -1, so i jumps to length-1, which
				// is 8.
				i--;
				if(i >= 0){

					
					imagev1.setImageResource(imageArray[i]);
				}else{
					
					i=imageArray.length-1;
					imagev1.setImageResource(imageArray[i]);
					
					
				}
			}
		});
		
	}

}
