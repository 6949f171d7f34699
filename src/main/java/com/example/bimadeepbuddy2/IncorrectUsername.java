package com.example.bimadeepbuddy2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import maheshkumar.pawar.bimadeepbuddy2.R;

/**
 * Shown when the server did not accept the details the user sent.
 */
public class IncorrectUsername extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.incorrect_username);

		Button ok = (Button) findViewById(R.id.button1);
		ok.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// finish closes only this screen and returns to the one beneath it.
				finish();
			}
		});
	}
}
