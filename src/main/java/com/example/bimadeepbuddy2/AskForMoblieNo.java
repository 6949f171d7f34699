/*
 * First step of mobile verification. On the button press it takes the typed number, makes a
 * six-digit code and saves number, code and the "verificationcodegeneratedmob" flag in the "user"
 * prefs. CreateNewProduct then posts them, with the saved e-mail, to the send-code endpoint on a
 * background thread behind a progress dialog. Afterwards it opens AskForMobileVerCode and closes
 * this screen. The prefs are written before the task starts because the next screen checks against
 * the saved code, not against the server.
 */
package com.example.bimadeepbuddy2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import maheshkumar.pawar.bimadeepbuddy2.R;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Asks an unknown or unverified user for the mobile number and sends a verification code to it.
 */
public class AskForMoblieNo extends Activity {
	String verificationcode, valuemob;
	JSONParser jsonParser = new JSONParser();

	/**
	 * Alphabet for the code: digits only, so six draws give any string from 000000 to 999999, with
	 * leading zeros kept.
	 */
	static final String AB = "1234567890";

	final Random rnd = new SecureRandom();
	SharedPreferences myprefs;

	private ProgressDialog pDialog;

	public static String url_send_verification_code = "http://api.example/sendverificationcodenew.php";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ask_for_mobile_no);
		myprefs = this.getSharedPreferences("user", MODE_PRIVATE);
		final EditText etmob = (EditText) findViewById(R.id.editText1);

		Button b1 = (Button) findViewById(R.id.button1);
		b1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				valuemob = etmob.getText().toString();
				// Stores its result in the verificationcode field, which the prefs write below and
				// the task's post both read.
				randomString(6);
				myprefs.edit().putString("mobileno", valuemob).commit();
				myprefs.edit().putString("verificationcode", verificationcode).commit();
				myprefs.edit().putString("verificationcodegeneratedmob", "yes").commit();
				new CreateNewProduct().execute();
			}
		});
	}

	/**
	 * Appends len characters, each taken at an index drawn uniformly by rnd from AB. For example,
	 * draws 3, 0 and 9 give "4", "1" and "0".
	 */
	public String randomString(int len) {
		StringBuilder sb = new StringBuilder(len);
		for (int i = 0; i < len; i++) {
			sb.append(AB.charAt(rnd.nextInt(AB.length())));
		}
		verificationcode = sb.toString();
		return sb.toString();
	}

	/**
	 * Background Async Task to send the verification code
	 * */
	class CreateNewProduct extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(AskForMoblieNo.this);
			pDialog.setMessage("Sending Verification Code");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(true);
			pDialog.show();
		}

		protected String doInBackground(String... args) {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("verificationcode", verificationcode));
			// The default is sent when no e-mail has been saved yet.
			params.add(new BasicNameValuePair("emailid", myprefs.getString("emailid", "")));
			params.add(new BasicNameValuePair("mobileno", valuemob));
			jsonParser.makeHttpRequest(url_send_verification_code, "POST", params);
			return null;
		}

		/**
		 * Runs on the UI thread once the post returns, whatever the server answered, so the user
		 * always moves on to the code screen.
		 */
		protected void onPostExecute(String file_url) {
			pDialog.dismiss();
			Intent i = new Intent(getApplicationContext(), AskForMobileVerCode.class);
			startActivity(i);
			finish();
		}
	}
}
