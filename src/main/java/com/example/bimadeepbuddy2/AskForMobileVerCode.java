/*
 * Second step of mobile verification: it reads the code and number that AskForMoblieNo saved in
 * the "user" prefs. On each button press it compares the typed text with that code. A match starts
 * Signup with the number in the "mobileno" extra and closes this screen; any other input shows a
 * toast, and the user may retry without limit.
 */
package com.example.bimadeepbuddy2;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import maheshkumar.pawar.bimadeepbuddy2.R;

/**
 * Checks the code sent to the mobile number; the right one opens Signup for that number.
 */
public class AskForMobileVerCode extends Activity {
	SharedPreferences myprefs;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sendverification);
		myprefs = this.getSharedPreferences("user", MODE_PRIVATE);
		// Read once, at creation; with no saved code this is null, and String.equals(null) is
		// false, so every attempt fails.
		final String verificationcode = myprefs.getString("verificationcode", null);
		final String mobileno = myprefs.getString("mobileno", null);
		final EditText etverificationcode = (EditText) findViewById(R.id.editverificationcode);

		Button b1 = (Button) findViewById(R.id.buttonverify);
		b1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (etverificationcode.getText().toString().equals(verificationcode)) {
					Intent i = new Intent(getApplicationContext(), Signup.class);
					i.putExtra("mobileno", mobileno);
					startActivity(i);
					finish();
				} else {
					Toast.makeText(getBaseContext(), " Incorrect Verification Code..Retry",
							Toast.LENGTH_LONG).show();
				}
			}
		});
	}
}
