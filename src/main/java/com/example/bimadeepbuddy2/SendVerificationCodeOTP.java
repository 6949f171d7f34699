/*
 * Checks a code typed by the user against the code stored in the "user" SharedPreferences. On a
 * match, it uploads the stored profile fields to a remote script on a background task. onCreate
 * sets every profile field to "ccc" and then overwrites five of them from preferences, so the
 * other fields are uploaded as "ccc". The two AsyncTask inner classes share jsonParser and the
 * pDialog field. CreateNewProduct posts the code with the email and mobile number, and
 * UploadingInfo posts the whole profile and picks the next screen from the reply's success value.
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
import android.widget.AdapterView.OnItemSelectedListener;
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

public class SendVerificationCodeOTP extends Activity implements
		OnItemSelectedListener {
	// Progress Dialog
	private ProgressDialog pDialog;
	EditText et1;
	EditText et2;
	public String username, password;

	// Creating JSON Parser object
	JSONParser jsonParser = new JSONParser();

	// url to send the verification code
	public static String url_send_verification_code = "http://api.example/sendverificationcodenew.php";

	// JSON Node names
	private static final String TAG_SUCCESS = "success";
	/**
	 * verificationcode holds the expected code, and randomString also overwrites it.
	 * verificationcodegenerated holds the preference flag that a successful match sets to "no".
	 */
	String verificationcode, verificationcodegenerated;
	String valuegender, valuefname, valuelname, valuedesiredsub, valuemob,
			valueemailid, valuedob, valuecategory, valueclub, valuemrdt,
			valuelife, valuenonlife, valuehealth, valuemutual, valueother,
			valuelicbranchno, valuecity, valuepostalcode, valuestate,
			valuedivision;
	String email, imei, mac, enteredcode;
	final Random rnd = new SecureRandom();
	/**
	 * Character pool for randomString: index 0 is '1' and index 9 is '0', so every generated
	 * character is a decimal digit.
	 */
	static final String AB = "1234567890";

	public static String url_upload_information = "http://api.example/uploadinformation5.php";
	SharedPreferences myprefs;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sendverification);
		// Opened before any read below, because all restored fields and the expected code come
		// from this private "user" store.
		myprefs = this.getSharedPreferences("user", this.MODE_PRIVATE);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// Fields that are not read back from preferences below keep "ccc" and are uploaded with
		// that value.
		valuedivision = "ccc";
		valueclub = "ccc";
		valuecategory = "ccc";
		valueother = "ccc";
		valuemutual = "ccc";
		valuehealth = "ccc";
		valuenonlife = "ccc";
		valuelife = "ccc";
		valuemrdt = "ccc";
		valuedob = "ccc";
		valuegender = "ccc";
		valuestate = "ccc";
		valuepostalcode = "ccc";
		valuecity = "ccc";
		valuelicbranchno = "ccc";
		valueemailid = "ccc";
		valuemob = "ccc";
		valuedesiredsub = "ccc";
		valuelname = "ccc";
		valuefname = "ccc";

		// getString returns null for a key that was never stored, so a missing key turns the "ccc"
		// default into null.
		valuefname = myprefs.getString("fname", null);
		valuedesiredsub = myprefs.getString("dsubtitle", null);
		valuemob = myprefs.getString("mobileno", null);
		valueemailid = myprefs.getString("emailid", null);
		valuedob = myprefs.getString("dob", null);

		// Must already be stored in preferences, because onClick calls equals on this value and a
		// null here fails on the first tap.
		verificationcode = myprefs.getString("verificationcode", null);

		verificationcodegenerated = myprefs.getString(
				"verificationcodegenerated", null);

		final EditText etverificationcode = (EditText) findViewById(R.id.editverificationcode);

		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		// Read once per screen creation and sent as the "imei" upload parameter.
		imei = tm.getDeviceId();
		Button b1 = (Button) findViewById(R.id.buttonverify);
		b1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				enteredcode = etverificationcode.getText().toString();
				// Exact, case-sensitive match: a stored "4821" accepts only "4821", not " 4821" or
				// "48210".
				if (verificationcode.equals(enteredcode)) {

					try {
						// The flag is committed synchronously before the upload starts, so the
						// code counts as used even if the upload later fails.
						myprefs.edit().putString("verificationcodegenerated", "no").commit();

						new UploadingInfo().execute();
					} catch (Exception e) {

					}
					// Shown as soon as execute returns, before the upload finishes, so it does not
					// reflect the server's answer.
					Toast.makeText(getBaseContext(), "Successfully Verified",
							Toast.LENGTH_LONG).show();

				} else {
					Toast.makeText(getBaseContext(),
							" Incorrect Verification Code..Retry",
							Toast.LENGTH_LONG).show();

				}
			}

		});

	}

	/**
	 * Appends len characters, each picked from AB by a SecureRandom index, then stores the result
	 * in verificationcode and returns it. For example, len 4 with draws 3, 9, 0, 0 gives "4011",
	 * and len 0 gives an empty string.
	 */
	public String randomString(int len) {
		StringBuilder sb = new StringBuilder(len);
		for (int i = 0; i < len; i++)
			sb.append(AB.charAt(rnd.nextInt(AB.length())));
		verificationcode = sb.toString();
		return sb.toString();
	}

	/**
	 * Writes the device id and each profile field to preferences under the same keys used as
	 * upload parameters. Each put is committed on its own, synchronously.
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
		myprefs.edit().putString("division", valuedivision).commit();

	}

	public void getDataFromPast() {

	}

	/**
	 * Required by OnItemSelectedListener, and selection events are ignored.
	 */
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {

	}

	public void onNothingSelected(AdapterView<?> arg0) {

	}

	/**
	 * Posts the current verificationcode with the email and mobile number, and the server's reply
	 * is never read.
	 */
	class CreateNewProduct extends AsyncTask<String, String, String> {

		/**
		 * Before starting background thread Show Progress Dialog
		 * */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Replaces the shared pDialog field, which UploadingInfo also assigns, so
			// onPostExecute dismisses whichever dialog was shown last.
			pDialog = new ProgressDialog(SendVerificationCodeOTP.this);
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
			params.add(new BasicNameValuePair("verificationcode",
					verificationcode));
			params.add(new BasicNameValuePair("emailid", valueemailid));
			params.add(new BasicNameValuePair("mobileno", valuemob));
			

			// sending data through http request
			jsonParser.makeHttpRequest(url_send_verification_code,
					"POST", params);

			return null;
		}

		/**
		 * After completing background task Dismiss the progress dialog
		 * **/
		protected void onPostExecute(String file_url) {
			pDialog.dismiss();
		}

	}

	/**
	 * Started only after a matching code. It posts 21 parameters, from the imei through the
	 * profile fields, and opens a screen based on the reply.
	 */
	public class UploadingInfo extends AsyncTask<String, String, String> {

		/**
		 * Before starting background thread Show Progress Dialog
		 * */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(SendVerificationCodeOTP.this);
			pDialog.setMessage("Uploading your information");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(true);
			pDialog.show();
		}

		/**
		 * Uploading the user's information
		 * */
		protected String doInBackground(String... args) {

			// Building Parameters
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			// Parameter names match the preference keys written by saveDataForfuture.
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
			params.add(new BasicNameValuePair("division", valuedivision));
			

			// sending data through http request
			JSONObject json = jsonParser.makeHttpRequest(url_upload_information,
					"POST", params);

			// Logs the raw reply before its success value is parsed.
			Log.d("Create Response", json.toString());

			// check json success tag
			try {
				// getInt throws JSONException if "success" is missing or not numeric. That path
				// only prints the trace, so no screen is opened.
				int success = json.getInt(TAG_SUCCESS);

				// Only a value of exactly 1 opens Splash1, and 0 or any other number opens
				// IncorrectUsername.
				if (success == 1) {
					Intent i = new Intent(getApplicationContext(),
							Splash1.class);
					startActivity(i);
				} else {
					Intent i = new Intent(getApplicationContext(),
							IncorrectUsername.class);
					startActivity(i);

				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

			return null;
		}

		/**
		 * After completing background task Dismiss the progress dialog
		 * **/
		protected void onPostExecute(String file_url) {
			// Dismisses the dialog held in pDialog at this moment, which is the one set by the
			// most recent onPreExecute.
			pDialog.dismiss();
		}

	}

	public void successtoast() {

	}

	/**
	 * Shows a short message through the base context and does nothing else.
	 */
	public void failedtoast() {
		Toast.makeText(getBaseContext(), "Wrong Credantials",
				Toast.LENGTH_SHORT).show();
	}

	/**
	 * Only forwards to the superclass, so a running task keeps going and no field is saved when
	 * the screen pauses.
	 */
	protected void onPause() {
		super.onPause();

	}

}
