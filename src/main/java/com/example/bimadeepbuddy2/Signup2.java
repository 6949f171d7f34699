/*
 * Screen for editing an existing profile: it loads the user's stored details from the server,
 * pre-fills a form with them, and on submit saves the values to the "user" preferences and posts
 * them to the update endpoint. In onCreate, the email extra and the device id are read, then
 * FetchOldData is started; its worker thread fills the jstring_ fields, and its onPostExecute
 * copies them into the EditTexts and the division spinner. The submit button copies the form into
 * the value fields, writes preferences, and starts UploadingInfo, which posts every value field
 * and opens Splash1 or IncorrectUsername before this screen finishes. Every task shows its dialog
 * through the shared pDialog field and talks to the server through the one jsonParser.
 */
package com.example.bimadeepbuddy2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import maheshkumar.pawar.bimadeepbuddy2.R;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class Signup2 extends Activity implements OnClickListener {
	String radioo, year, month, day, mac, imei;
	int day1;
	/**
	 * Bound in onCreate; FetchOldData's onPostExecute writes into these, and the submit handler
	 * reads them back.
	 */
	EditText etfname,etdesiredsub,etmob,etemailid,etdoname,etlicbranchno;
	String nonlife, life, health, mutualinvestment, other;
	/**
	 * Filled by FetchOldData on its worker thread and read only in its onPostExecute, so the
	 * fetched profile reaches the UI through these fields rather than through the task's return
	 * value.
	 */
	String jstring_fname,jstring_dsubtitle,jstring_mobileno,jstring_dob,jstring_licbranchno,jstring_division;

	public String username, password;
SharedPreferences myprefs;
public static String url_signup = "http://app-server.example/signupemail.php";
public static String url_update_profile = "http://app-server.example/updateprofile10.php";
/**
 * One parser instance serves every request this screen makes.
 */
JSONParser jsonParser = new JSONParser();
private ProgressDialog pDialog;

public static String url_fetch_data = "http://app-server.example/fetchdatanewdevice.php";

String email;
Button button;
private Spinner spinner4;
EditText etlname, etcity, etstate, etpostalcode;
EditText et2, et1;
public DatePicker datePicker;
TextView textvclub;
/**
 * These strings form the request body of the upload; onCreate sets them to a placeholder, and only
 * division, fname, desiredsub, mob, licbranchno and dob are later replaced from the form.
 */
String valueemailid,valuedob,valuemob,valuefname,valuelname,valuedesiredsub,valuelicbranchno,valuecategory,valueclub,valuemrdt,valuelife,valuenonlife,valuehealth,valuemutual,valueother,valuecity,valuepostalcode,valuestate,valuegender,valuedivision;
/**
 * JSON keys read from the fetch response.
 */
private static final String TAG_division = "division";
private static final String TAG_dob = "dob";
private static final String TAG_fname = "fname";
private static final String TAG_dsubtitle = "dsubtitle";
private static final String TAG_mobileno = "mobileno";
private static final String TAG_licbranchno = "licbranchno";


@SuppressWarnings("deprecation")
@SuppressLint("NewApi")
@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.signup2);
	// Same preferences file FetchOldData opens, so values written here are shared with it.
	myprefs = getSharedPreferences("user", MODE_PRIVATE);
	// Fields this form has no input for keep this placeholder and are uploaded with it as is.
	valueclub = "ccccccccccc";
	valuecategory = "ccccccccccc";
	valueother = "ccccccccccc";
	valuemutual = "ccccccccccc";
	valuehealth = "ccccccccccc";
	valuenonlife = "ccccccccccc";
	valuelife = "ccccccccccc";
	valuemrdt = "ccccccccccc";
	valuedob = "ccccccccccc";
	valuegender = "ccccccccccc";
	valuestate = "ccccccccccc";
	valuepostalcode = "ccccccccccc";
	valuecity = "ccccccccccc";
	valuelicbranchno = "ccccccccccc";
	valueemailid = "ccccccccccc";
	valuemob = "ccccccccccc";
	valuedesiredsub = "ccccccccccc";
	valuelname = "ccccccccccc";
	valuefname = "ccccccccccc";
	// Stays in place only until submit, where the spinner selection replaces it.
	valuedivision = "cccm";
	final TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
	// The device id is sent as the imei parameter of every request and is stored in preferences on
	// submit.
	imei = tm.getDeviceId();
	
		etfname = (EditText) findViewById(R.id.editText1);
		etdesiredsub = (EditText) findViewById(R.id.editText3);
		etmob = (EditText) findViewById(R.id.editText4);
		etlicbranchno = (EditText) findViewById(R.id.editText7);
		etdoname = (EditText) findViewById(R.id.editText6);
		// getExtras() is null when the launching Intent carries no extras, which would throw here,
		// so the caller must supply "emailid"; it has to be set before the next line because
		// FetchOldData sends it.
		valueemailid = getIntent().getExtras().getString("emailid");
		// Started before the spinner gets its adapter, which is still fine: onPostExecute is
		// delivered on the main thread only after onCreate has returned, so the adapter it reads
		// already exists.
		new FetchOldData().execute();
		
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		spinner4 = (Spinner) findViewById(R.id.spinner4);
		addItemsOnSpinner4();

		// This local button shadows the field of the same name; addListenerOnButton uses the
		// field.
		final Button button = (Button) findViewById(R.id.buttonsubmit2);
		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// With a String adapter this yields the division name, for example "None" when the
				// spinner is at position 0.
				valuedivision = String.valueOf(spinner4.getSelectedItem());
				valuefname = etfname.getText().toString();
				valuedesiredsub = etdesiredsub.getText().toString();
				valuemob = etmob.getText().toString();
				valuelicbranchno = etlicbranchno.getText().toString();
				valuedob = etdoname.getText().toString();
				// Each key gets its own editor and a synchronous commit; keys with no field on
				// this form are stored as "cc", while the upload still sends the longer
				// placeholder for them.
				myprefs.edit().putString("imei", imei).commit();
				myprefs.edit().putString("fname", valuefname).commit();
				myprefs.edit().putString("dsubtitle", valuedesiredsub).commit();
				myprefs.edit().putString("mobileno", valuemob).commit();
				myprefs.edit().putString("emailid", valueemailid).commit();
				myprefs.edit().putString("dob", valuedob).commit();
				myprefs.edit().putString("licbranchno", valuelicbranchno).commit();
				myprefs.edit().putString("division", valuedivision).commit();
				myprefs.edit().putString("category", "cc").commit();
				myprefs.edit().putString("clubmember", "cc").commit();
				myprefs.edit().putString("mrdt", "cc").commit();
				myprefs.edit().putString("life", "cc").commit();
				myprefs.edit().putString("nonlife", "cc").commit();
				myprefs.edit().putString("health", "cc").commit();
				myprefs.edit().putString("mutualfunds", "cc").commit();
				myprefs.edit().putString("otherinvestments", "cc").commit();
				myprefs.edit().putString("city", "cc").commit();
				myprefs.edit().putString("postalcode", "cc").commit();
				myprefs.edit().putString("state", "cc").commit();
				myprefs.edit().putString("gender", "cc").commit();
				myprefs.edit().putString("lname", "cc").commit();
				
				try {
		    		// A new task instance is created per click, so repeated clicks never hit
		    		// AsyncTask's run-once rule; the catch sees only errors raised while starting
		    		// the task, since doInBackground runs on a worker thread.
		    		new UploadingInfo().execute();
					
		    	}
		    	catch (Exception e) {
		    		Toast.makeText(getBaseContext(), "Exception raised"+e, Toast.LENGTH_LONG).show();
			}
				
				
			}
		});

	}

/**
 * Writes every value field, placeholders included, unlike the submit handler, which writes "cc";
 * this method stores no "division" key.
 */
public void saveDataForfuture(){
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
@Override
public void onClick(View arg0) {}



/**
 * Asks the server for the profile matching this device and email; it always returns null, and its
 * results travel through the jstring_ fields.
 */
class FetchOldData extends AsyncTask<String, String, String> {
	SharedPreferences myprefs = getSharedPreferences("user", MODE_PRIVATE);
	
	
@Override
protected void onPreExecute() {
super.onPreExecute();
// Stored in the shared field so onPostExecute can dismiss it; each task overwrites the field with
// its own dialog.
pDialog = new ProgressDialog(Signup2.this);
pDialog.setMessage("Authenticating User..");
pDialog.setIndeterminate(false);
// The user can dismiss the dialog with back, but the request keeps running and onPostExecute still
// fills the form.
pDialog.setCancelable(true);
pDialog.show();
}

@Override
protected String doInBackground(String... args) {

// Building Parameters
List<NameValuePair> params = new ArrayList<NameValuePair>();
params.add(new BasicNameValuePair("imei", imei));
params.add(new BasicNameValuePair("emailid", valueemailid));

// getting JSON Object
// Note that the fetch data url accepts POST method
JSONObject json = jsonParser.makeHttpRequest(url_fetch_data, "POST", params);

// check log cat fro response
Log.d("Create Response", json.toString());

// optString yields "" for a missing key, so those boxes become empty; getString throws when
// "division" is absent, and the catch then leaves jstring_division at its previous value (null on
// first run) while the five fields above stay set.
try {
	jstring_fname = json.optString(TAG_fname);
	jstring_dsubtitle = json.optString(TAG_dsubtitle);
	jstring_mobileno = json.optString(TAG_mobileno);
	jstring_dob = json.optString(TAG_dob);
	jstring_licbranchno = json.optString(TAG_licbranchno);
	jstring_division = json.getString(TAG_division);

	

} 
catch (JSONException e) {
	e.printStackTrace();
}

return null;
}

/**
 * After completing background task Dismiss the progress dialog
 * **/
protected void onPostExecute(String file_url) {
// dismiss the dialog once done
	pDialog.dismiss();
	// EDITABLE keeps the text changeable, so the user edits the fetched values before submitting.
	etfname.setText(jstring_fname, TextView.BufferType.EDITABLE);
	etdesiredsub.setText(jstring_dsubtitle, TextView.BufferType.EDITABLE);
	etmob.setText(jstring_mobileno, TextView.BufferType.EDITABLE);
	etdoname.setText(jstring_dob, TextView.BufferType.EDITABLE);
	etlicbranchno.setText(jstring_licbranchno, TextView.BufferType.EDITABLE);
	// getPosition matches by exact, case-sensitive equality and returns -1 when the name is absent
	// or null; Math.max turns that into 0 ("None"). Example: "Agra" selects 1, while an unknown
	// "agra" gives -1 and so 0.
	spinner4.setSelection(Math.max(0, ((ArrayAdapter<String>) spinner4.getAdapter()).getPosition(jstring_division)));

}

}// fetch for new device


/**
 * Fixed division list; "None" must stay at index 0 because the fetch falls back to that position,
 * and server values must equal one of these strings exactly to be selected.
 */
public void addItemsOnSpinner4() {
	List<String> list = new ArrayList<String>();
	list.add("None");
	list.add("Agra");
	list.add("Ahmedabad");
	list.add("Ajmer");
	list.add("Aligarh");
	list.add("Allahabad");
	list.add("Amravati");
	list.add("Amritsar");
	list.add("Asansol");
	list.add("Aurangabad");
	list.add("Bangalore_1");
	list.add("Bangalore_2");
	list.add("Bareilly");
	list.add("Begusarai");
	list.add("Belgaum");
	list.add("Berhampur");
	list.add("Bhagalpur");
	list.add("Bhavnagar_do");
	list.add("Bhopal");
	list.add("Bhubaneswar");
	list.add("Bikaner");
	list.add("Bilaspur");
	list.add("Bongaigaon");
	list.add("Chandigarh");
	list.add("Chennai_1");
	list.add("Chennai_2");
	list.add("Coimbatore");
	list.add("Cuttack");
	list.add("Dehradun");
	list.add("Delhi-i");
	list.add("Delhi-ii");
	list.add("Delhi-iii");
	list.add("Dharwad");
	list.add("Ernakulam");
	list.add("Faizabad");
	list.add("Gadhinglanj");
	list.add("Gandhinagar");
	list.add("Goa");
	list.add("Gorakhpur");
	list.add("Guwahati");
	list.add("Gwalior");
	list.add("Haldwani");
	list.add("Hazaribagh");
	list.add("Howrah");
	list.add("Hyderabad");
	list.add("Indore");
	list.add("Jabalpur");
	list.add("Jaipur_ii");
	list.add("Jaipur_i");
	list.add("Jalandhar");
	list.add("Jalpaiguri");
	list.add("Jamshedpur");
	list.add("Jodhpur");
	list.add("Jorhat");
	list.add("Kadapa");
	list.add("Kanpur");
	list.add("Karimnagar");
	list.add("Karnal");
	list.add("Kharagpur");
	list.add("Kmdo_1");
	list.add("Kmdo_2");
	list.add("Kolhapur");
	list.add("Kottayam");
	list.add("Kozhikode");
	list.add("Ksdo");
	list.add("Lucknow");
	list.add("Ludhiana");
	list.add("Machilipatnam");
	list.add("Madurai");
	list.add("Mdo_iii");
	list.add("Mdo_sss");
	list.add("Mdo_i");
	list.add("Mdo_ii");
	list.add("Mdo_iv");
	list.add("Meerut");
	list.add("Muzaffarpur");
	list.add("Mysore");
	list.add("Nadiad");
	list.add("Nagpur");
	list.add("Nanded");
	list.add("Nashik");
	list.add("Nellore");
	list.add("Patna");
	list.add("Pune_d.o_i");
	list.add("Pune_d.o_ii");
	list.add("Raichur");
	list.add("Raipur");
	list.add("Rajahmundry");
	list.add("Rajkot");
	list.add("Roha");
	list.add("Rohtak");
	list.add("Salem");
	list.add("Sambalpur");
	list.add("Satara");
	list.add("Satna");
	list.add("Secunderabad");
	list.add("Shahdol");
	list.add("Shimla");
	list.add("Shimoga");
	list.add("Silchar");
	list.add("Srinagar");
	list.add("Surat");
	list.add("Thane");
	list.add("Thanjavur");
	list.add("Tirunelveli");
	list.add("Trivandrum");
	list.add("Udaipur");
	list.add("Udupi");
	list.add("Vadodara");
	list.add("Varanasi");
	list.add("Vellore");
	list.add("Visakhapatnam");
	list.add("Warangal");

	// simple_spinner_item draws the closed spinner; the dropdown resource set next draws the open
	// list.
	ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
			android.R.layout.simple_spinner_item, list);
	dataAdapter
			.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	spinner4.setAdapter(dataAdapter);

}

public void addListenerOnButton() {

	button = (Button) findViewById(R.id.buttonsubmit);

	button.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {

			

		}

	});
}



@Override
protected void onPause() {
	super.onPause();
}

/**
 * Posts login credentials together with the profile to the signup endpoint, then opens
 * MainActivity and closes this screen on success, or opens IncorrectUsername otherwise. It sends
 * the subtitle under "desiredsubtitle", whereas UploadingInfo uses "dsubtitle".
 */
@SuppressWarnings("deprecation")
class CreateNewProduct extends AsyncTask<String, String, String> {
/**
* Before starting background thread Show Progress Dialog
* */
@Override
protected void onPreExecute() {
super.onPreExecute();
pDialog = new ProgressDialog(Signup2.this);
pDialog.setMessage("Authenticating User..");
pDialog.setIndeterminate(false);
pDialog.setCancelable(true);
pDialog.show();
}

/**
* Registering the user
* */
protected String doInBackground(String... args) {

// Building Parameters
List<NameValuePair> params = new ArrayList<NameValuePair>();
// username and password are public fields that this task reads as they stand when it runs.
params.add(new BasicNameValuePair("username", username));
params.add(new BasicNameValuePair("password", password));
params.add(new BasicNameValuePair("imei", imei));
params.add(new BasicNameValuePair("gender", valuegender));
params.add(new BasicNameValuePair("fname", valuefname));
params.add(new BasicNameValuePair("lname", valuelname));
params.add(new BasicNameValuePair("desiredsubtitle", valuedesiredsub));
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
// getting JSON Object
// Note that the signup url accepts POST method
JSONObject json = jsonParser.makeHttpRequest(url_signup,
"POST", params);

// check log cat fro response
Log.d("Create Response", json.toString());
// check for success tag
try {
// getInt throws when "success" is missing or not numeric; the catch then logs it and starts no
// activity.
int success = json.getInt("success");

if (success == 1) {
// successfully registered
Intent i = new Intent(getApplicationContext(), MainActivity.class);
startActivity(i);

// closing this screen
finish();
} else {
	// This screen stays open on failure, unlike the success branch.
	Intent i = new Intent(getApplicationContext(), IncorrectUsername.class);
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
// dismiss the dialog once done
	
pDialog.dismiss();
}

}

/**
 * Posts the 21 value fields to the update endpoint and decides where the user goes next; it
 * returns "success" only when the server replies success == 1, and onPostExecute relies on that
 * non-null result.
 */
public class UploadingInfo extends AsyncTask<String, String, String> {
	/**
	 * Before starting background thread Show Progress Dialog
	 * */
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		pDialog = new ProgressDialog(Signup2.this);
		pDialog.setMessage("Uploading your information");
		pDialog.setIndeterminate(false);
		pDialog.setCancelable(true);
		pDialog.show();
	}

	/**
	 * Uploading the profile information
	 * */
	@Override
	protected String doInBackground(String... args) {

		// Building Parameters
		List<NameValuePair> params = new ArrayList<NameValuePair>();

		params.add(new BasicNameValuePair("imei", imei));
		// gender, lname, category, clubmember, mrdt, the four investment fields, city, postalcode
		// and state still hold the onCreate placeholder because the form never sets them.
		params.add(new BasicNameValuePair("gender", valuegender));
		params.add(new BasicNameValuePair("fname", valuefname));
		params.add(new BasicNameValuePair("lname", valuelname));
		// The key here is "dsubtitle", matching the fetch response key and the preference key.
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
		// The division name chosen in the spinner, as stored in onClick.
		params.add(new BasicNameValuePair("division", valuedivision));

		JSONObject json = jsonParser.makeHttpRequest(url_update_profile,
				"POST", params);

		// check log cat fro response
		Log.d("Create Response", json.toString());
		// check for success tag
		try {
			int success = json.getInt("success");

			// Any other value, for example 0, falls through to IncorrectUsername and the final
			// return null.
			if (success == 1) {
				
				Intent i = new Intent(Signup2.this,
						Splash1.class);
				startActivity(i);	
				// This non-null result makes onPostExecute show the success toast.
				return "success";
			} else {
				
				Intent i = new Intent(Signup2.this,
						IncorrectUsername.class);
				startActivity(i);

				
			}

		} catch (JSONException e) {
			e.printStackTrace();
			// A reply without a usable "success" integer is treated like a rejected update.
			startActivity(new Intent(Signup2.this, IncorrectUsername.class));
		}

		return null;
	}

	/**
	 * After completing background task Dismiss the progress dialog
	 * **/
	protected void onPostExecute(String result) {
		pDialog.dismiss();
		// null covers both a rejected update and an unreadable reply, so the toast appears only
		// after success == 1.
		if (result != null)
			Toast.makeText(getBaseContext(), "Successfully Updated", Toast.LENGTH_LONG).show();
		// Runs on every outcome, so this screen closes and whichever activity doInBackground
		// started stays on top.
		finish();
	}

}



}
