/*
 * Lets the user edit a locally stored profile and send it to a server. onCreate fills the form
 * from the "user" SharedPreferences file and wires the photo picker, the division spinner and the
 * submit button. On submit, saveonline sets sts from a connectivity check. When sts is 1, the form
 * values are copied into fields, written back to preferences and posted by UploadingInfo.
 * UploadingInfo's background step stores success and response, which its UI-thread completion step
 * reads to choose the result dialog.
 */
package com.example.bimadeepbuddy2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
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

import java.util.ArrayList;
import java.util.List;

import maheshkumar.pawar.bimadeepbuddy2.R;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateUserProfile extends Activity implements OnClickListener {
	 // Progress Dialog
    private ProgressDialog pDialog;

    // Creating JSON Parser object
    JSONParser jsonParser = new JSONParser();

    // server urls
    public static String url_signup = "http://profile-service.example/signupemail.php";
    /**
     * Endpoint that UploadingInfo posts the edited profile to.
     */
    public static String url_update_user_information = "http://profile-service.example/updateuserinformation.php";

   //sharedprefenrence variable
    SharedPreferences myprefs;
    
    //textview and EditText object
    private Spinner spinner4;
    Button button;
    EditText etemailid;
    EditText etmob;
    EditText etfname;
    EditText etdesiredsub;
    EditText etlicbranchno;
    EditText etdoname;
    EditText etphoto;

    // Connection detector class
    ConnectionDetector cd;
       
  	// flag for Internet connection status
  	Boolean isInternetPresent = false;
  	
  	/**
  	 * Set only by saveonline: 1 when a connection was detected, 0 otherwise; the submit handler
  	 * reads it right after calling saveonline.
  	 */
  	int sts=0;
  	//Integer constant
  	private static final int SELECT_PICTURE_ACTIVITY_REQUEST_CODE = 0;
  	
  	//DatePicker object
    public DatePicker datePicker;
	
	String licence_saved="no";
	
	//shared prefrence value;
	String fname_saved;
    /**
     * Values read from preferences in onCreate to prefill the form; they are null when a key was
     * never written.
     */
    String dsubtitle_saved;
    String mobileno_saved;
    String emailid_saved;
    String dob_saved;
    String licbranchno_saved;
    String photopath_saved;
    String division_saved;
    
    //variable to store value
    
	public String username;
	public String password;
	public String mquery;
	String imei;
	/**
	 * The value* fields are captured from the form on the UI thread just before UploadingInfo
	 * runs, and doInBackground reads them from its worker thread, so they must be assigned before
	 * execute().
	 */
	String valueemailid;
	String valuemob;
	String valuedob;
	String valuelicbranchno;
	String valuefname;
	String valuedesiredsub;
	String valuedivision;
	/**
	 * Starts as the saved path and is replaced when an image is picked, so submitting without
	 * picking keeps the previous path.
	 */
	String photopath;
	
	/**
	 * Written by doInBackground and read by onPostExecute; success is only compared with 1, so any
	 * other value means failure.
	 */
	int success;
	String response;
	String day,month,year;
	int day1;
	
	 // JSON Node names
    private static final String TAG_SUCCESS = "success";
    private static final String TAG_RESPONSE = "message";
	
	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update_user_profile);
		// Private preferences file whose keys are read here and rewritten on submit.
		myprefs = getSharedPreferences("user", MODE_PRIVATE);
		
		TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
	    // Device id, stored under "imei" on submit and sent as the first POST parameter.
	    imei = tm.getDeviceId();
	    
	    etfname= (EditText)findViewById(R.id.editText1);
	    this.etdesiredsub = (EditText)findViewById(R.id.editText3);
	    etmob = (EditText)findViewById(R.id.editText4);
	    this.etemailid = (EditText)findViewById(R.id.editText5);
	    this.etlicbranchno = (EditText) findViewById(R.id.editText7);
	    this.etdoname = (EditText) findViewById(R.id.editText6);
	    this.etphoto=(EditText) findViewById(R.id.editTextPhoto);
	    
	    
	    // Keeps the soft keyboard hidden when the screen opens, even though an EditText is
	    // present.
	    this.getWindow().setSoftInputMode(
	            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	      //shared prefrence values
	      fname_saved = myprefs.getString("fname", null);
	      dsubtitle_saved= myprefs.getString("dsubtitle", null);
	      mobileno_saved= myprefs.getString("mobileno", null);
	      emailid_saved= myprefs.getString("emailid", null);
	      dob_saved= myprefs.getString("dob", null);
	      licbranchno_saved= myprefs.getString("licbranchno", null);
	      photopath_saved= myprefs.getString("photopath", null);
	      // Seeds photopath so a later submit without a new pick still writes the existing path
	      // back.
	      photopath = photopath_saved;
	      division_saved= myprefs.getString("division", null);
	      
	      etmob.setText(mobileno_saved);
	      // Removing the key listener stops keyboard input, so the mobile number (and the email,
	      // below) keep their stored values.
	      etmob.setKeyListener(null);
	      etfname.setText(fname_saved);
	      etdesiredsub.setText(dsubtitle_saved);
	      etemailid.setText(emailid_saved);
	      etlicbranchno.setText(licbranchno_saved);
	      etdoname.setText(dob_saved);
	      etemailid.setKeyListener(null);
	      
	       // Any exception from setting the photo text is swallowed and the field is left as it
	       // is.
	       try{
			   etphoto.setText(photopath_saved);
			   }
			   catch(Exception e){}

	   // add a click listener to the button
	    etphoto.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	            // Tapping the photo field opens the image picker instead of accepting typed text.
	            selectPicture();
	        }
	    });

	      
	  //global id for spinner 4
			spinner4 = (Spinner) findViewById(R.id.spinner4);
			// Must run after division_saved is loaded, because the saved division becomes the
			// first spinner item.
			addItemsOnSpinner4();
			
			Button submit=(Button) findViewById(R.id.buttonsubmit);
			submit.setOnClickListener(new OnClickListener()
			{
			   public void onClick(View v)
			   {

				   // Called first because it sets sts, which the branch below depends on.
				   saveonline();
				   if(sts==1)
				   {  
					   
					   // String.valueOf turns a null selection into the text "null" rather than
					   // throwing.
					   valuedivision= String.valueOf(spinner4.getSelectedItem());
					   
					   valuefname=etfname.getText().toString();
					   valuedesiredsub=etdesiredsub.getText().toString();
					   valuemob=etmob.getText().toString();
					   valueemailid=etemailid.getText().toString();
					   valuelicbranchno=etlicbranchno.getText().toString();
					   valuedob=etdoname.getText().toString();
					   
					   
					   // Each value is committed synchronously in its own edit, so preferences
					   // hold the new profile before the upload starts, whatever the server later
					   // answers.
					   myprefs.edit().putString("imei", imei).commit(); 
					   myprefs.edit().putString("fname", valuefname).commit();
					   myprefs.edit().putString("dsubtitle", valuedesiredsub).commit();
					   myprefs.edit().putString("mobileno", valuemob).commit();
					   myprefs.edit().putString("emailid", valueemailid).commit();
					   myprefs.edit().putString("dob", valuedob).commit();
					   myprefs.edit().putString("division", valuedivision).commit();
					   myprefs.edit().putString("licbranchno", valuelicbranchno).commit();
					   myprefs.edit().putString("photopath", photopath).commit();

						try{
							// Starts the upload; the worker thread runs doInBackground, and any
							// exception thrown while starting the task is ignored.
							new UploadingInfo().execute();
						}
						catch(Exception e){}

				   }
				   else
				   {
					   // Reached when sts is 0; nothing is saved or sent.
					   showAlertDialog(UpdateUserProfile.this, "No Internet Access","Please turn on Internet", false);
				   }
			    }});

	}
	//action to be done
private void selectPicture() {
    // Asks for any image; the chosen item arrives in onActivityResult under request code 0.
    Intent intent = new Intent(Intent.ACTION_PICK);
    intent.setType("image/*");
    startActivityForResult(intent, SELECT_PICTURE_ACTIVITY_REQUEST_CODE);
}

protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
    super.onActivityResult(requestCode, resultCode, imageReturnedIntent); 
    // Only the picker's request code is handled; other results are passed to the superclass and
    // otherwise ignored.
    switch(requestCode) { 
    case SELECT_PICTURE_ACTIVITY_REQUEST_CODE:
        if(resultCode == RESULT_OK){  
            // Resolves the picked content URI to a file path through the DATA column and uses only
            // the first row. The path is unchanged when the query returns null or no rows.
            Uri selectedImage = imageReturnedIntent.getData();
              String[] filePathColumn = {MediaStore.Images.Media.DATA};
               Cursor cursor = getContentResolver().query(selectedImage,filePathColumn, null, null, null);
               if (cursor != null && cursor.moveToFirst()) {
                   int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                   String filePath = cursor.getString(columnIndex);
                   photopath=filePath;	
                    etphoto.setText(photopath);
               }
               // The cursor is closed whether or not a row was read.
               if (cursor != null) cursor.close();
        }
    }
}


	/**
	 * Required by the implemented interface; the buttons use their own anonymous listeners, so
	 * this receives nothing.
	 */
	@Override
	public void onClick(View v) {
		
	}

    /**
     * Background Async Task to upload the user profile
     * */
	public class UploadingInfo extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread Show Progress Dialog
         * */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog can be cancelled with back, but cancelling only hides it and does not
            // stop the task.
            pDialog = new ProgressDialog(UpdateUserProfile.this);
            pDialog.setMessage("Uploading your information");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        /**
         * Sending the profile data
         * */
        protected String doInBackground(String... args) {       
            // Building Parameters
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            //put post variable
            params.add(new BasicNameValuePair("imei", imei));
            // Form values are posted under the same keys used in preferences, after the device id.
            params.add(new BasicNameValuePair("fname", valuefname));
            params.add(new BasicNameValuePair("dsubtitle", valuedesiredsub));
            params.add(new BasicNameValuePair("mobileno", valuemob));
            params.add(new BasicNameValuePair("emailid", valueemailid));
            params.add(new BasicNameValuePair("dob", valuedob));          
            params.add(new BasicNameValuePair("licbranchno", valuelicbranchno));
            params.add(new BasicNameValuePair("division",valuedivision));

            // sending modified data through http post request
            JSONObject json = jsonParser.makeHttpRequest(url_update_user_information, "POST", params);
            
            // check log cat fro response
            Log.d("Create Response", json.toString());

            // check for success tag
            try {
                 // optInt yields 0 when "success" is absent or not numeric. getString throws when
                 // "message" is absent, but success has already been assigned by then, and the
                 // exception is only printed.
                 success = json.optInt(TAG_SUCCESS);
                 response = json.getString(TAG_RESPONSE);
                  
                } catch (JSONException e) {
              
                    e.printStackTrace();
                }

            // The result is unused; onPostExecute relies on the success field instead.
            return null;
        }

        /**
         * After completing background task Dismiss the progress dialog
         * **/
        protected void onPostExecute(String file_url) {
            // dismiss the dialog once done
            pDialog.dismiss();
            // Only a server success value of exactly 1 counts as updated; any other value shows
            // the retry message.
            if(success==1)
            {
               showAlertDialog(UpdateUserProfile.this, "Profile Successfully Updated","You can go back to previous menu", true);
              
            }
            else
            {
            	showAlertDialog(UpdateUserProfile.this, "failed","Please, try again", false);         	
            }
            }

    
    
    }
    
    
    
	//for spinner 4
	public void addItemsOnSpinner4() {
		// A new list is built on each call, and the adapter is replaced.
		List<String> list = new ArrayList<String>();     
		// Placing the saved division first makes it the spinner's default selection. It can also
		// appear again later in the list, and it is null if no division was ever saved.
		list.add(division_saved);
		list.add("AAA");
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
        

		// Uses the platform's stock spinner layouts for the closed view and the dropdown rows.
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, list);
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner4.setAdapter(dataAdapter);
	}
	
 	 
 	/**
 	 * If called, this replaces the submit button's listener with one that does nothing.
 	 */
 	public void addListenerOnButton() {

 		button = (Button) findViewById(R.id.buttonsubmit);
 		button.setOnClickListener(new OnClickListener() {
 			public void onClick(View v) {

 				
 			}
 		});
 	}
 	
 	 @Override
     protected void onPause() {
         super.onPause();
         
     }
 	 
	/**
	 * Makes a fresh ConnectionDetector on each call and records the result in both
	 * isInternetPresent and sts. Despite its name, it sends and stores nothing.
	 */
	public void saveonline()
	{
		// creating connection detector class instance
				cd = new ConnectionDetector(getApplicationContext());
				
		       isInternetPresent = cd.isConnectingToInternet();
				// check for Internet status
				if (isInternetPresent) {
					sts=1;  					
				} else {
					// Internet connection is not present
					sts=0;
					}
		
		
	}
	
	//funtion to show dialog;
	public void showAlertDialog(Context context, String title, String message, Boolean status) {
		// The status flag only picks the success or failure icon. The OK handler is empty, so the
		// button just closes the dialog.
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();
		// Setting Dialog Title
		alertDialog.setTitle(title);
		// Setting Dialog Message
		alertDialog.setMessage(message);
		// Setting alert dialog icon
		alertDialog.setIcon((status) ? R.drawable.success : R.drawable.fail);
		// Setting OK Button
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		// Showing Alert Message
		alertDialog.show();
	}
	
	/**
	 * Same as showAlertDialog except for the icon shown when status is true.
	 */
	public void showAlertDialog2(Context context, String title, String message, Boolean status) {
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();
		// Setting Dialog Title
		alertDialog.setTitle(title);
		// Setting Dialog Message
		alertDialog.setMessage(message);
		// Setting alert dialog icon
		alertDialog.setIcon((status) ? R.drawable.ic_launcher22 : R.drawable.fail);

		// Setting OK Button
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				
			}
		});

		// Showing Alert Message
		alertDialog.show();
	}
}
