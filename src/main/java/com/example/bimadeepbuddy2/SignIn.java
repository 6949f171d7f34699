/*
 * Reads a username and password from the sign-in screen and opens MainActivity with the username
 * and a licence flag as extras. The flag becomes "true" only when the username equals u1 and the
 * password equals p1 exactly. Any other input still opens MainActivity, carrying the flag's
 * current value.
 */
package com.example.bimadeepbuddy2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import maheshkumar.pawar.bimadeepbuddy2.R;

public class SignIn extends Activity {
	/**
	 * Passed as the string "true" or "false", not as a boolean. It is never set back to "false",
	 * so once a match sets it, later taps on this screen also send "true".
	 */
	String licence = "false";
	String username = "";
	String password = "";
	final String u1 = "Demouser";
	final String u2 = "demouser";
	final String p1 = "PASSWORD_PLACEHOLDER";
	final String p2 = "password_placeholder";

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.signin);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		final EditText useredit = (EditText) findViewById(R.id.editTextusername);
		final EditText passedit = (EditText) findViewById(R.id.editTextusername);
		Button b1 = (Button) findViewById(R.id.button1);
		b1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				username = useredit.getText().toString();
				password = passedit.getText().toString();
				if (username.equals(u1) && password.equals(p1)) {
					licence = "true";
					Intent intent = new Intent(SignIn.this, MainActivity.class);
					intent.putExtra("licence", licence);
					intent.putExtra("username", username);
					startActivity(intent);

				} else {
					Intent intent = new Intent(SignIn.this, MainActivity.class);
					intent.putExtra("licence", licence);
					intent.putExtra("username", username);
					startActivity(intent);

				}
			}

		});

	}
}
