/*
 * Collects a receiver name typed into a text field and, when the button is tapped, forwards it
 * with the "image" value this screen received to ConceptpostcardsImageShare.
 */
package com.example.bimadeepbuddy2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;

import maheshkumar.pawar.bimadeepbuddy2.R;

public class ConceptPostcardInput extends Activity {
	
	String image;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.festival_imageshare_input);
		Bundle krishna2 = getIntent().getExtras();
		// Read once at creation and kept in a field so the click listener can pass it on.
		image = krishna2.getString("image");
		final EditText et1 = (EditText)findViewById(R.id.editText1234);
		Button b1 = (Button)findViewById(R.id.button1698);
		b1.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				String receivername = et1.getText().toString();
				Intent i = new Intent(ConceptPostcardInput.this, ConceptpostcardsImageShare.class);
				i.putExtra("receivername", receivername);
				i.putExtra("image", image);
				startActivity(i); 
			}});
	}

}
