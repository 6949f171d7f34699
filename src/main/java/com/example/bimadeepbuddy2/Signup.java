/*
 * Collects a user's profile on a sign-up screen, pre-fills it from a server lookup keyed by the
 * mobile number passed in the launching intent, and posts it back to the server on submit.
 * onCreate wires the views, fills the division spinner and at once starts GettingUserInfo; when
 * that reply has success 1, the form and the "user" preferences are filled from it and Splash1 is
 * started. Pressing submit copies each field into the value strings, saves them to preferences,
 * then starts UploadingInfo, which posts them with the device id and referral code. Both tasks
 * share the pDialog field and read and write the activity's fields from their background methods.
 */
package com.example.bimadeepbuddy2;

import android.annotation.SuppressLint;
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

public class Signup extends Activity implements View.OnClickListener{
	/**
	 * Used by both background tasks for their POST requests.
	 */
	JSONParser jsonParser = new JSONParser();
	SharedPreferences myprefs;
	/**
	 * Holds the dialog of whichever task started most recently; each onPreExecute replaces it and
	 * each onPostExecute dismisses whatever it holds at that moment.
	 */
	private ProgressDialog pDialog;
	EditText et1,et2,etfname,etemailid,etlicbranchno,etdoname,etdesiredsub,etmob,etrefcode;
	TextView textvclub;
	String fname2,email,mobileno,response2;
	private Spinner spinner4;
	/**
	 * Filled by GettingUserInfo from the lookup reply, one field per TAG_ key below.
	 */
	String fnamegot,dsubtitlegot,emailidgot,dobgot,licbranchnogot,divisiongot,licencegot;
	/**
	 * Read from the form when submit is pressed and posted by UploadingInfo.
	 */
	String valuefname,valuedesiredsub,valuemob,valueemailid,valuelicbranchno,valuedob,valuedivision, refcode;
	/**
	 * Stays "no" throughout the shown code; the submit path stores it, while the lookup path
	 * stores the server's licence value instead.
	 */
	String licence_saved = "no";
	/**
	 * Set to 1 by a successful lookup; reset to 0 if any expected key is missing from the reply.
	 */
	int success2;
	private static final String TAG_SUCCESS2 = "success";
	private static final String TAG_RESPONSE2 = "message";
	private static final String TAG_FNAME = "fname";
	private static final String TAG_DSUBTITLE = "dsubtitle";
	private static final String TAG_EMAILID = "emailid";
	private static final String TAG_DOB = "dob";
	private static final String TAG_LICBRANCHNO = "licbranchno";
	private static final String TAG_DIVISION = "division";
	private static final String TAG_LICENCE = "licence";
	
	public static String url_signup = "http://insurance-app.example/signupemail.php";
	
	//url for uploading
	public static String url_upload_information = "http://insurance-app.example/uploadinformationuser5.php";
	
	//url for getting user info
	public static String url_get_user_info = "http://insurance-app.example/getuserinfoifexists.php";
	
		/**
		 * Key read from the upload reply; also returned as the non-null result that tells
		 * onPostExecute the upload succeeded.
		 */
		private static final String TAG_SUCCESS = "success";
		public String username;
		public String password;
		public DatePicker datePicker;
		int day1;
		String day,month,year, mutualinvestment, life, nonlife, health, other, valuemutual, valuelife, valuenonlife, valuehealth, valueother,valueclub, valuecategory, valuegender;
		EditText etcity,etstate,etpostalcode,etlname;
		Button button;
		String valuemrdt,valuecity,valuestate,valuepostalcode,imei,valuelname,radioo;
		String mac;
	
    @SuppressLint("NewApi")
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signupupup);
        // getExtras() returns null when the intent carries no extras, so the caller must supply
        // "mobileno".
        mobileno = getIntent().getExtras().getString("mobileno");
        // The private "user" preferences file is where both the lookup and the submit store the
        // profile.
        myprefs = getSharedPreferences("user", MODE_PRIVATE);
        TelephonyManager tm = (TelephonyManager)this.getSystemService(Context.TELEPHONY_SERVICE);
        // getDeviceId needs the READ_PHONE_STATE permission; the id is stored in preferences and
        // sent with the upload.
        imei=tm.getDeviceId();
        etfname = (EditText)(findViewById(R.id.editText1));
        etdesiredsub=(EditText)(findViewById(R.id.editText3));
        etmob=(EditText)(findViewById(R.id.editText4));
        etemailid=(EditText)(findViewById(R.id.editText5));
        etlicbranchno=(EditText)(findViewById(R.id.editText7));
        etdoname=(EditText)(findViewById(R.id.editText6));
        etrefcode=(EditText)(findViewById(R.id.editTextrefcode));
        // Shows the number from the intent, and removing the key listener makes the field
        // uneditable, so the submitted number matches the one used for the lookup.
        etmob.setText(mobileno);
        etmob.setKeyListener(null);
    	
        
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        spinner4 = (Spinner) findViewById(R.id.spinner4);
		// spinner4 must be assigned first, because addItemsOnSpinner4 sets its adapter.
		addItemsOnSpinner4();
		
		try {
		    // The lookup starts as soon as the screen is created: onPreExecute runs on the UI
		    // thread, then doInBackground runs off it.
		    new GettingUserInfo().execute();
		}catch(Exception e){
	    	
	    }
		
        Button submit=(Button)(findViewById(R.id.buttonsubmit));
        submit.setOnClickListener(new View.OnClickListener() {
        	
            @Override
            public void onClick(View v) {
            	// With no choice made, the spinner's selection is its first entry, "None".
            	valuedivision=String.valueOf(spinner4.getSelectedItem());
            	valuefname=etfname.getText().toString();
            	valuedesiredsub=etdesiredsub.getText().toString();
            	valuemob=etmob.getText().toString();
            	valueemailid=etemailid.getText().toString();
            	valuelicbranchno=etlicbranchno.getText().toString();
            	valuedob=etdoname.getText().toString();
            	refcode = etrefcode.getText().toString();
                Toast.makeText(Signup.this, "Wait..", Toast.LENGTH_LONG).show();
            	// Each key gets its own synchronous commit on the UI thread, and all of them are
            	// written before the upload starts, so preferences hold the entered values even if
            	// the upload fails.
            	myprefs.edit().putString("imei", imei).commit();
                myprefs.edit().putString("fname", valuefname).commit();
                myprefs.edit().putString("dsubtitle", valuedesiredsub).commit();
                myprefs.edit().putString("mobileno", valuemob).commit();
                myprefs.edit().putString("emailid", valueemailid).commit();
                myprefs.edit().putString("dob", valuedob).commit();
                myprefs.edit().putString("division", valuedivision).commit();
                myprefs.edit().putString("licbranchno", valuelicbranchno).commit();
                myprefs.edit().putString("licence_saved", licence_saved).commit();
                
                try {
                    // UploadingInfo reads the value fields assigned above, so they must be set
                    // before execute.
                    new UploadingInfo().execute();
                }catch(Exception e){
			    	
			    }
            }
            });
    }
        
    
    /**
     * Looks up an existing user by mobile number and, if one is found, fills the form and
     * preferences and moves on to Splash1.
     */
    public class GettingUserInfo extends AsyncTask<String, String, String> {

		/**
         * Before starting background thread Show Progress Dialog
         * */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(Signup.this);
			pDialog.setMessage("Wait..");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(true);
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... args) {

			// Building Parameters
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			// Only the mobile number is sent; it is the sole key of the lookup.
			params.add(new BasicNameValuePair("mobileno", mobileno));

			
			JSONObject json = jsonParser.makeHttpRequest(
					url_get_user_info, "POST", params);

			// check log cat for response
			Log.d("Create Response", json.toString());
    
			// check for success tag
			try {
				// success2 is set first, so a reply that has "success" but lacks a later key such
				// as "fname" first sets it to 1; the catch then resets it to 0, and the form is
				// never filled partially.
				success2 = json.getInt(TAG_SUCCESS2);
				response2 = json.getString(TAG_RESPONSE2);
				fnamegot = json.getString(TAG_FNAME);
				dsubtitlegot = json.getString(TAG_DSUBTITLE);
				emailidgot = json.getString(TAG_EMAILID);
				dobgot = json.getString(TAG_DOB);
				licbranchnogot = json.getString(TAG_LICBRANCHNO);
				divisiongot = json.getString(TAG_DIVISION);
				licencegot=json.getString(TAG_LICENCE);
				
			} catch (JSONException e) {
				e.printStackTrace();
				success2 = 0;
			}

			// The return value is unused; onPostExecute reads success2 and the other fields
			// instead.
			return null;
		}

		/**
         * After completing background task Dismiss the progress dialog
         * **/
		@SuppressLint("NewApi")
		@Override
		protected void onPostExecute(String file_url) {
			// dismiss the dialog once done
			 pDialog.dismiss();
			 // Only the value 1 counts as a found user; the division is saved to preferences but
			 // is not applied to the spinner.
			 if(success2==1){
				 
				 etfname.setText(fnamegot);
					etdesiredsub.setText(dsubtitlegot);
					etemailid.setText(emailidgot);
					etdoname.setText(dobgot);
					etlicbranchno.setText(licbranchnogot);
				 
				 // The server's "message" text is appended after "You are ".
				 Toast.makeText(Signup.this, "You are "+response2, Toast.LENGTH_LONG).show();
				 	myprefs.edit().putString("imei", imei).commit();
	                myprefs.edit().putString("fname", fnamegot).commit();
	                myprefs.edit().putString("dsubtitle", dsubtitlegot).commit();
	                myprefs.edit().putString("mobileno", mobileno).commit();
	                myprefs.edit().putString("emailid", emailidgot).commit();
	                myprefs.edit().putString("dob", dobgot).commit();
	                myprefs.edit().putString("division", divisiongot).commit();
	                myprefs.edit().putString("licbranchno", licbranchnogot).commit();
	                myprefs.edit().putString("licence_saved", licencegot).commit();
	                // These are the same two flags a successful upload sets, so both paths leave
	                // the user marked as verified.
	                myprefs.edit().putString("verificationcodegeneratedmob", "no").commit();
					myprefs.edit().putString("userverified", "yes").commit();
					Intent i = new Intent(getApplicationContext(), Splash1.class);
                    startActivity(i);
			 }else{
				 // Shows the server message and leaves the form empty so the user can fill it in
				 // and submit.
				 Toast.makeText(Signup.this, "You are "+response2, Toast.LENGTH_LONG).show();
			 }
			
		}

	}
    
    /**
     * Posts the submitted profile and, on success, marks the user verified and opens Splash1.
     */
    public class UploadingInfo extends AsyncTask<String, String, String> {

		
		/**
         * Before starting background thread Show Progress Dialog
         * */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(Signup.this);
			pDialog.setMessage("Uploading your information");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(true);
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... args) {

			// Building Parameters
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			// Nine parameters are sent; each name matches its preference key except refcode, which
			// is sent but not stored.
			params.add(new BasicNameValuePair("imei", imei));
			params.add(new BasicNameValuePair("fname", valuefname));
			params.add(new BasicNameValuePair("dsubtitle", valuedesiredsub));
			params.add(new BasicNameValuePair("mobileno", valuemob));
			params.add(new BasicNameValuePair("emailid", valueemailid));
			params.add(new BasicNameValuePair("dob", valuedob));
			params.add(new BasicNameValuePair("licbranchno", valuelicbranchno));
			params.add(new BasicNameValuePair("division", valuedivision));
			params.add(new BasicNameValuePair("refcode", refcode));
			
			JSONObject json = jsonParser.makeHttpRequest(
					url_upload_information, "POST", params);

			// check log cat for response
			Log.d("Create Response", json.toString());
    
			// check for success tag
			try {
				// Any value other than 1, or a missing key, falls through to return null.
				int success = json.getInt(TAG_SUCCESS);

				if (success == 1) {
					myprefs.edit().putString("verificationcodegeneratedmob", "no").commit();
					myprefs.edit().putString("userverified", "yes").commit();
					// The flags are set and Splash1 is started from doInBackground itself;
					// returning TAG_SUCCESS gives onPostExecute a non-null result.
					Intent i = new Intent(getApplicationContext(), Splash1.class);
                    startActivity(i);
                    return TAG_SUCCESS;
				} 
			} catch (JSONException e) {
				e.printStackTrace();
			}

			return null;
		}

		/**
         * After completing background task Dismiss the progress dialog
         * **/
		@Override
		protected void onPostExecute(String result) {
			// dismiss the dialog once done
			pDialog.dismiss();
			// A null result covers both a non-1 success value and a JSON error; on success no
			// toast is shown, because Splash1 has already been started.
			if (result == null)
				Toast.makeText(Signup.this, "Please, try again", Toast.LENGTH_LONG).show();
		}

	}

    

	/**
	 * Fills spinner4 with a fixed list of division names; the chosen string is posted and stored
	 * exactly as it is spelled here.
	 */
	public void addItemsOnSpinner4() {
		

		List<String> list = new ArrayList<String>();
		// Placed first so it is the default selection.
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
		
		
		
		// simple_spinner_item renders the closed spinner, and the dropdown resource set next
		// renders the open list.
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, list);
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner4.setAdapter(dataAdapter);
	}
 
		/**
		 * A view keeps a single click listener, so calling this would replace the submit listener
		 * set in onCreate with one whose body is empty.
		 */
		public void addListenerOnButton() {
			 
			button = (Button) findViewById(R.id.buttonsubmit);
	 
			button.setOnClickListener(new View.OnClickListener() {
	 
				
				@Override
				public void onClick(View arg0) {
	 
					
	 
				}
	 
			});
	 
		}

	/**
	 * Required by View.OnClickListener; the body is empty, so clicks routed here have no effect.
	 */
	@Override
	public void onClick(View v) {
		
	}
	
	
	
	/**
	 * Only calls through to the superclass; nothing is saved when the screen pauses.
	 */
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	
}
