/*
 * Confirms a user's emailed verification code and then uploads their profile. onCreate copies the
 * profile values from the launching intent's extras into fields, reads the device ID, makes a
 * six-digit code with randomString, and starts CreateNewProduct, which posts that code with the
 * email and mobile number. The verify button compares the typed text with the stored code. On a
 * match, UploadingInfo posts every profile field, and on a JSON success of 1 it saves the same
 * fields to the "user" preferences, opens MainActivity and finishes. randomString must run before
 * CreateNewProduct and before any click, because both read the verificationcode field it sets.
 */
package com.example.bimadeepbuddy2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import maheshkumar.pawar.bimadeepbuddy2.R;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class SendVerification2 extends Activity implements
		AdapterView.OnItemSelectedListener {
	/**
	 * Set by randomString, then sent by CreateNewProduct and compared in the button handler; it
	 * stays null until randomString runs.
	 */
	String verificationcode;
	JSONParser jsonParser = new JSONParser();

	/**
	 * Alphabet for randomString, so every character of a generated code is one of these ten
	 * digits.
	 */
	static final String AB = "1234567890";

	/**
	 * Picks the index into AB for each character of the code.
	 */
	final Random rnd = new SecureRandom();
	EditText et1, et2;
	public String username, password;
	SharedPreferences myprefs;


	/**
	 * Shared by both AsyncTasks: each onPreExecute puts a new dialog here, and each onPostExecute
	 * dismisses whatever dialog the field holds at that moment.
	 */
	private ProgressDialog pDialog;

	// url to upload the information
	public static String url_update_profile = "http://appserver.example/updateprofile9.php";
	public static String url_send_verification_code = "http://appserver.example/sendverificationcode.php";

	private static final String TAG_SUCCESS = "success";

	String valuefname, valuelname, valuedesiredsub, valuemob, valueemailid,
			valueclub, email, valuecategory;

	String valuehealth, valuelife, valuenonlife, valuemutual, valueother,
			enteredcode, valuemrdt;

	String valuegender, valuedob, valuecity, valuedivision;

	String mac, imei;

	String valuelicbranchno, valuepostalcode, valuestate;


	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sendverification);
		
		// saveDataForfuture writes every saved profile value into this private "user" file.
		myprefs = this.getSharedPreferences("user", MODE_PRIVATE);
		getWindow()
				.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		// Each extra is read under the same name as its field; getString returns null for a key
		// the intent lacks, so that field is then posted and saved as null.
		Bundle extras = getIntent().getExtras();
		valuefname = extras.getString("valuefname");
		valuelname = extras.getString("valuelname");
		valuedesiredsub = extras.getString("valuedesiredsub");
		valuemob = extras.getString("valuemob");
		valueemailid = extras.getString("valueemailid");
		valuelicbranchno = extras.getString("valuelicbranchno");
		valuecity = extras.getString("valuecity");
		valuepostalcode = extras.getString("valuepostalcode");
		valuestate = extras.getString("valuestate");
		valuegender = extras.getString("valuegender");
		valuedob = extras.getString("valuedob");
		valuemrdt = extras.getString("valuemrdt");
		valuelife = extras.getString("valuelife");
		valuenonlife = extras.getString("valuenonlife");
		valuehealth = extras.getString("valuehealth");
		valuemutual = extras.getString("valuemutual");
		valueother = extras.getString("valueother");
		valuecategory = extras.getString("valuecategory");
		valueclub = extras.getString("valueclub");
	
		
		final EditText etverificationcode = (EditText) findViewById(R.id.editverificationcode);
	
		// generating a new verification code and sending it to the user
		TelephonyManager telephonyManager = ((TelephonyManager) this
				.getSystemService(Context.TELEPHONY_SERVICE));
		// The device ID becomes the first upload parameter and is saved under the "imei" key.
		imei = telephonyManager.getDeviceId();
		
		// Called for its side effect of setting verificationcode; the returned copy is discarded
		// here.
		randomString(6);
	
		try {
			// execute returns at once and the request runs on a background thread, so the toast
			// below shows before the code has been sent.
			new CreateNewProduct().execute();
		} catch (Exception e) {
		}
		Toast.makeText(
				this,
				"Check your email for verification code ",
				Toast.LENGTH_LONG).show();

		Button b1 = (Button) findViewById(R.id.buttonverify);
		b1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				enteredcode = etverificationcode.getText().toString();
				// Exact string match, so "12345" or " 123456" against "123456" counts as wrong and
				// leads to the retry toast.
				if (verificationcode.equals(enteredcode)) {
					try {
						// The upload, the preference save and the navigation all happen inside
						// UploadingInfo; this handler only gates them on a matching code.
						new UploadingInfo().execute();
						
					} catch (Exception e) {
						Toast.makeText(getBaseContext(), "Exception raised",
								Toast.LENGTH_LONG).show();
					}
				} else {
					Toast.makeText(
							getBaseContext(),
							" Incorrect Verification Code..Retry", Toast.LENGTH_LONG)
							.show();
				}

			}

		});

	}
	

	/**
	 * Appends len characters, each AB.charAt(rnd.nextInt(10)), so len 6 gives one of 10^6 strings,
	 * leading zeros kept, such as "004217". The result is stored in verificationcode as well as
	 * returned.
	 */
	public String randomString(int len) {
		StringBuilder sb = new StringBuilder(len);
		for (int i = 0; i < len; i++) {
			sb.append(AB.charAt(rnd.nextInt(AB.length())));

		}

		verificationcode = sb.toString();
		return sb.toString();
	}

	
	@Override
	public void onItemSelected(AdapterView<?> parent6, View view, int pos,
			long id6) {

	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}

	public void successtoast() {

	}

	public void failedtoast() {
		Toast.makeText(getBaseContext(), "Wrong Credantials", Toast.LENGTH_SHORT)
				.show();

	}

	@Override
	protected void onPause() {
		super.onPause();

	}
	
	/**
	 * Writes each profile value under the same key that UploadingInfo posts, using a separate edit
	 * and a synchronous commit per key; putString with a null value removes that key instead of
	 * storing it.
	 */
	public void saveDataForfuture() {
		
		myprefs.edit().putString("imei", imei).commit();
		
		myprefs.edit().putString("gender", valuegender).commit();
		myprefs.edit().putString("fname", valuefname).commit();
		myprefs.edit().putString("lname", valuelname).commit();
		myprefs.edit().putString("dsubtitle", valuedesiredsub).commit();
		myprefs.edit().putString("mobileno", valuemob).commit();
		myprefs.edit().putString("emailid", valueemailid).commit();
		
		myprefs.edit().putString("dob", valuedob).commit();
		myprefs.edit().putString("category", valuecategory).commit();
		myprefs.edit().putString("clubmember", valueclub).commit();
		myprefs.edit().putString("mrdt", valuemrdt).commit();

		myprefs.edit().putString("life", valuelife).commit();
		myprefs.edit().putString("nonlife", valuenonlife).commit();
		myprefs.edit().putString("health", valuehealth).commit();
		myprefs.edit().putString("mutualfunds", valuemutual).commit();
		myprefs.edit().putString("otherinvestments", valueother).commit();

		myprefs.edit().putString("licbranchno", valuelicbranchno).commit();
		myprefs.edit().putString("city", valuecity).commit();
		myprefs.edit().putString("postalcode", valuepostalcode).commit();
		myprefs.edit().putString("state", valuestate).commit();

	}

	
	public void getDataFromPast() {
	
	}

	/**
	 * Background Async Task to send the verification code
	 * */
	class CreateNewProduct extends AsyncTask<String, String, String> {

		/**
		 * Before starting background thread Show Progress Dialog
		 * */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(SendVerification2.this);
			pDialog.setMessage("Sending Verification Code");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(true);
			pDialog.show();

		}

		/**
		 * Sending the verification code
		 * */
		protected String doInBackground(String... args) {

			// Building Parameters
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			// The code is sent together with the email and mobile number. The JSON that
			// makeHttpRequest returns is not read, so onPostExecute runs the same way whatever the
			// server answers.
			params.add(new BasicNameValuePair("verificationcode",
					verificationcode));
			params.add(new BasicNameValuePair("emailid", valueemailid));
			params.add(new BasicNameValuePair("mobileno", valuemob));
			// sending data through http request
			jsonParser.makeHttpRequest(url_send_verification_code, "POST", params);

			// The result is null on every path because onPostExecute only dismisses the dialog.
			return null;
		}

		/**
		 * After completing background task Dismiss the progress dialog
		 * **/
		protected void onPostExecute(String file_url) {
			// dismiss the dialog once done
			pDialog.dismiss();


		}
	}
	
// uploading information to server background class
	public class UploadingInfo extends AsyncTask<String, String, String> {
		/**
		 * Before starting background thread Show Progress Dialog
		 * */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(SendVerification2.this);
			pDialog.setMessage("Uploading your information");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(true);
			pDialog.show();
		}

		/**
		 * Uploading the information
		 * */
		protected String doInBackground(String... args) {

			// Building Parameters
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			// The parameter names match the preference keys in saveDataForfuture, so the server
			// record and the local copy use the same field names.
			params.add(new BasicNameValuePair("imei", imei));
			
			params.add(new BasicNameValuePair("gender", valuegender));
			params.add(new BasicNameValuePair("fname", valuefname));
			params.add(new BasicNameValuePair("lname", valuelname));
			params.add(new BasicNameValuePair("dsubtitle", valuedesiredsub));
			params.add(new BasicNameValuePair("mobileno", valuemob));
			params.add(new BasicNameValuePair("emailid", valueemailid));
			params.add(new BasicNameValuePair("dob", valuedob));
			params.add(new BasicNameValuePair("category", valuecategory));
			params.add(new BasicNameValuePair("clubmember", valueclub));

			params.add(new BasicNameValuePair("mrdt", valuemrdt));
			params.add(new BasicNameValuePair("life", valuelife));
			params.add(new BasicNameValuePair("nonlife", valuenonlife));
			params.add(new BasicNameValuePair("health", valuehealth));
			params.add(new BasicNameValuePair("mutualfunds", valuemutual));
			params.add(new BasicNameValuePair("otherinvestments", valueother));
			
			params.add(new BasicNameValuePair("licbranchno", valuelicbranchno));
			params.add(new BasicNameValuePair("city", valuecity));
			params.add(new BasicNameValuePair("postalcode", valuepostalcode));
			params.add(new BasicNameValuePair("state", valuestate));

			// sending data through http request
			JSONObject json = jsonParser.makeHttpRequest(url_update_profile,
					"POST", params);

			// check json success tag
			try {
				Log.d("Create Response", json.toString());
				// Only a success value of exactly 1 takes the success path. Any other integer
				// opens IncorrectUsername, and a missing or non-integer field throws
				// JSONException, which opens the same screen.
				int success = json.getInt(TAG_SUCCESS);

				if (success == 1) {

					// Preferences are written only after the server reports success, so a rejected
					// upload leaves the local copy as it was.
					saveDataForfuture();


					
					Intent i = new Intent(SendVerification2.this,
							MainActivity.class);

					startActivity(i);
					// finish closes this screen, so pressing back from MainActivity does not
					// return to code entry.
					finish();
					// The non-null result is what makes onPostExecute show the success toast;
					// every other path returns null.
					return TAG_SUCCESS;
				} else {
					// failure
					Intent i = new Intent(SendVerification2.this,
							IncorrectUsername.class);
					startActivity(i);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				startActivity(new Intent(SendVerification2.this, IncorrectUsername.class));
			}

			return null;
		}

		/**
		 * After completing background task Dismiss the progress dialog
		 * **/
		protected void onPostExecute(String result) {
			// dismiss the dialog once done
			pDialog.dismiss();
			// result is TAG_SUCCESS only when the server reported success 1, so failure paths show
			// no toast here.
			if (result != null)
				Toast.makeText(getBaseContext(), "Successfully Updated",
						Toast.LENGTH_LONG).show();
		}
	}

}
