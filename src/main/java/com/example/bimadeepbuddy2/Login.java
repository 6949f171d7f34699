/*
 * Signs the user in automatically at startup by posting the saved email and device id to a server,
 * then routes on the numeric "success" code in the JSON reply. onCreate reads the "title2" and
 * "subject" extras and the "user" preferences, then starts CreateNewProduct. That task shows
 * pDialog in onPreExecute, sends the request in doInBackground and dismisses the dialog in
 * onPostExecute. Codes 1 and 3 store the profile fields in preferences and pass them, with the
 * extras, to MainActivity. Code 0 opens AskForMoblieNo. The activity finishes itself whenever it
 * pauses, so it does not stay on the back stack.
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

import java.util.ArrayList;
import java.util.List;

import maheshkumar.pawar.bimadeepbuddy2.R;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class Login extends Activity implements AdapterView.OnItemSelectedListener {
	private ProgressDialog pDialog;
	public String password;
	public String username;
	
	String fname_saved,dsubtitle_saved,mobileno_saved,dob_saved,emailid_saved;
	String city_saved,imei_saved,clubmember_saved,category_saved,state_saved,postalcode_saved,mrdt_saved;
	String lname_saved,gender_saved,licbranchno_saved,life_saved,nonlife_saved,health_saved,mutualfunds_saved,otherinvestments_saved;
	
	/**
	 * Filled from the server reply in doInBackground, then used both for the MainActivity extras
	 * and for the preferences.
	 */
	String jstring_fname,jstring_dsubtitle,jstring_mobileno,jstring_dob,jstring_licbranchno,jstring_division;
	
	String emailid;//for auto login

	JSONParser jsonParser = new JSONParser();
	public static String url_check_login = "http://insureapp.example/checklogin123.php";
	EditText et1, et2;
	/**
	 * The TAG constants are the JSON keys read from the login reply.
	 */
	private static final String TAG_SUCCESS = "success";
	String message;
	String imei,mac;
	
	String title2,subject;
	private static final String TAG_fname = "fname";
	private static final String TAG_dsubtitle = "dsubtitle";
	private static final String TAG_mobileno = "mobileno";
	private static final String TAG_dob = "dob";
	private static final String TAG_licbranchno = "licbranchno";
	private static final String TAG_division = "division";
	private static final String TAG_MESSAGE = "message";

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		
		// The starting intent must carry extras; title2 and subject are only passed on unchanged
		// to MainActivity.
		Bundle bundle = getIntent().getExtras();
		 title2 = bundle.getString("title2");
		 subject = bundle.getString("subject");
		
		// the device id comes first, so the saved imei read below is the one the auto login sends
		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		imei = tm.getDeviceId();

		try{
			// getString returns null for a missing key, so a first run sends null for both values.
			final SharedPreferences myprefs = getSharedPreferences("user", MODE_PRIVATE);
			emailid = myprefs.getString("emailid", null);
			imei = myprefs.getString("imei", null);
			
			 // The request starts at once without any user input; the empty catch swallows any
			 // failure while reading preferences or starting the task.
			 new CreateNewProduct().execute();  //AUTO LOGIN
		 }catch(Exception e){}

		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);// this will hide the keyboard unless you click on the edittext

		
		Button b1 = (Button) findViewById(R.id.buttonCheck);
		b1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,long id) {

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	public void successtoast()
	{
	}
	public void failedtoast()
	{
		Toast.makeText(getBaseContext(), "Wrong Credantials", Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Any pause, including the one caused when the task starts the next screen, ends this
	 * activity.
	 */
	@Override
	protected void onPause() 
	  {
	  super.onPause(); 
	  finish();
	 } 

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Relies on onPreExecute having already created pDialog.
		pDialog.dismiss();
	}
	
	class CreateNewProduct extends AsyncTask<String, String, String> {

		/**
		 * Created along with the task in onCreate, on the UI thread, and written from the worker
		 * thread.
		 */
		SharedPreferences myprefs = getSharedPreferences("user", MODE_PRIVATE);

	
		@Override
		protected void onPreExecute() { //runs on main UI thread
			super.onPreExecute();
		
			pDialog = new ProgressDialog(Login.this);
			pDialog.setMessage("Authenticating User..");
		
			pDialog.setIndeterminate(false);
			// A cancelled dialog only hides; the request keeps running and may still navigate.
			pDialog.setCancelable(true);
			pDialog.show();
		}
		
		@Override
		protected String doInBackground(String... args) {// runs on seperate thread

			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("imei", imei));
			
			params.add(new BasicNameValuePair("emailid", emailid));
			
			JSONObject json = jsonParser.makeHttpRequest(url_check_login,"POST", params);
			
			Log.d("Create Response", json.toString());
			
			try {
				// All six profile keys are read before the code is checked, and getString throws
				// JSONException when a key is absent. For example, a reply of {"success":0} alone
				// stops at "fname" in the catch, so AskForMoblieNo is never started and only the
				// dialog is dismissed.
				int success = json.getInt(TAG_SUCCESS);
				
				jstring_fname = json.getString(TAG_fname);
				jstring_dsubtitle = json.getString(TAG_dsubtitle);
				jstring_mobileno = json.getString(TAG_mobileno);
				jstring_dob = json.getString(TAG_dob);
				jstring_licbranchno = json.getString(TAG_licbranchno);
				jstring_division = json.getString(TAG_division);
				
				// Codes 3 and 1 run the same steps and differ only in storing "yes" or "no" under
				// licence_saved.
				if(success==3){//saved in Shared preferance
					myprefs.edit().putString("licence_saved", "yes").commit();
					
					Intent intent = new Intent(Login.this, MainActivity.class);
					intent.putExtra("title2", title2);
					intent.putExtra("subject", subject);
					//////submitting data to Drawer(Main) activity////////
					intent.putExtra("jstring_fname", jstring_fname);
					intent.putExtra("jstring_dsubtitle", jstring_dsubtitle);
					intent.putExtra("jstring_mobileno", jstring_mobileno);
					intent.putExtra("jstring_dob", jstring_dob);
					intent.putExtra("jstring_licbranchno", jstring_licbranchno);
					intent.putExtra("jstring_division", jstring_division);
					
					//////setting data to sharedprefernace/////
					myprefs.edit().putString("fname", jstring_fname).commit();
					myprefs.edit().putString("dsubtitle", jstring_dsubtitle).commit();
					myprefs.edit().putString("mobileno", jstring_mobileno).commit();
					myprefs.edit().putString("dob", jstring_dob).commit();
					myprefs.edit().putString("licbranchno", jstring_licbranchno).commit();
					myprefs.edit().putString("division", jstring_division).commit();
					
					startActivity(intent);

					// Ends the login screen so back from MainActivity does not return here.
					finish();
				}
				
				if(success==1){//saved in Shared preferance
					myprefs.edit().putString("licence_saved", "no").commit();
					
					Intent intent = new Intent(Login.this, MainActivity.class);
					intent.putExtra("title2", title2);
					intent.putExtra("subject", subject);
				
					//////submitting data to Drawer(Main) activity////////
					intent.putExtra("jstring_fname", jstring_fname);
					intent.putExtra("jstring_dsubtitle", jstring_dsubtitle);
					intent.putExtra("jstring_mobileno", jstring_mobileno);
					intent.putExtra("jstring_dob", jstring_dob);
					intent.putExtra("jstring_licbranchno", jstring_licbranchno);
					intent.putExtra("jstring_division", jstring_division);
					
					//////setting data to sharedprefernace/////
					myprefs.edit().putString("fname", jstring_fname).commit();
					myprefs.edit().putString("dsubtitle", jstring_dsubtitle).commit();
					myprefs.edit().putString("mobileno", jstring_mobileno).commit();
					myprefs.edit().putString("dob", jstring_dob).commit();
					myprefs.edit().putString("licbranchno", jstring_licbranchno).commit();
					myprefs.edit().putString("division", jstring_division).commit();
					
					startActivity(intent);
				
					finish();
				}
				
				// A code other than 0, 1 or 3 starts nothing, and the user stays on the login
				// screen once the dialog closes.
				if(success==0){// unknown user: ask for the mobile number
					Intent i = new Intent(getApplicationContext(),AskForMoblieNo.class);
					startActivity(i);
					finish();	
				}
				
		
			} catch (JSONException e) {
				e.printStackTrace();
			}

			// The result is ignored; onPostExecute only closes the dialog.
			return null;
		}

		@Override
		protected void onPostExecute(String file_url) { //runs on main UI thread
			pDialog.dismiss();
		}

	}
}
