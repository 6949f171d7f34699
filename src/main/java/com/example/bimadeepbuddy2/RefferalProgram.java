/*
 * Runs the referral screen. One button shares an invitation text with a code built from the saved
 * mobile number, and another fetches the user's reward points from a server and shows them in a
 * dialog. onCreate loads the name and number from the "user" preferences into fields that both
 * click handlers read. The check button first calls saveonline, which sets sts; only when sts is 1
 * does GettingUserInfo run. Its background step fills success2, response2 and strpoints, and
 * onPostExecute reads them afterwards on the UI thread.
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
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import maheshkumar.pawar.bimadeepbuddy2.R;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class RefferalProgram extends Activity{
	/**
	 * Set once in onCreate and read by the share text, the share code and the POST parameter, so a
	 * null stored value reaches all three.
	 */
	String fname_saved,mobileno_saved;
	SharedPreferences myprefs;
	String strpoints;
	int points;
	
	private ProgressDialog pDialog;
	JSONParser jsonParser = new JSONParser();
	private static final String TAG_SUCCESS2 = "success";
	private static final String TAG_RESPONSE2="message";
	private static final String TAG_POINTS="points";
	public static String url_get_my_points= "http://rewards.example/getmypoints.php";
	/**
	 * Written by doInBackground and read by onPostExecute; AsyncTask runs onPostExecute only after
	 * doInBackground returns, which orders the handoff through these fields.
	 */
	int success2;
	String response2;
	
	Boolean isInternetPresent = false;
	ConnectionDetector cd;
	/**
	 * 1 when the most recent saveonline call found a connection, otherwise 0.
	 */
	int sts=0; 
	
	@Override 
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.refferal_program);
		
		
		SharedPreferences myprefs = getSharedPreferences("user",Context.MODE_PRIVATE);
		mobileno_saved = myprefs.getString("mobileno", null);
		fname_saved = myprefs.getString("fname", null);
		 
		
		Button bref = (Button) findViewById(R.id.refbut);
		bref.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				// Any failure while building or launching the share ends in the toast below. For
				// example, a null saved number makes the StringBuilder constructor throw. A stored
				// number 9876543210 would give the code 0123456789.
				try {
				Intent i = new Intent(Intent.ACTION_SEND);
			    i.setType("text/plain");
			     
			     
			    String sAux = "";
			    
			    // the reference code is the mobile number reversed
			    String refcode = new StringBuilder(mobileno_saved).reverse().toString();
			    
			    sAux = sAux +"Hi friend, I recommend you to download Lifetime Free Software BIMADEEP BUDDY Mobile App, especially designed for LIC Advisors.Click following link to install-  https://play.google.com/store/apps/details?id=com.example.bimadeepbuddy2 \n\n";
			    sAux = sAux +"Use this reference code and you will get free Bimadeep Reward points \n";
			    sAux = sAux +"Reference code :"+refcode+"\n \nfrom-"+fname_saved;
			    i.putExtra(Intent.EXTRA_TEXT, sAux);
			    
			    
			    // The chooser lets the user pick the receiving app each time instead of reusing a
			    // default.
			    startActivity(Intent.createChooser(i, "choose one"));
	          } catch(Exception e) {
	        	  Toast.makeText(getBaseContext(), "Unable to share the reference code", Toast.LENGTH_LONG).show();
	          }
				
			}
	     });
		Button bcheck = (Button) findViewById(R.id.checkbut);
		bcheck.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// sts only reflects connectivity as of this call, so saveonline has to run right
				// before the check below.
				saveonline();
				if(sts==1)
				{
					try {
						new GettingUserInfo().execute();
					} catch (Exception e) {
					}
					
				}
				else
				{
					showAlertDialog(RefferalProgram.this, "No Internet Access",
		                   "Please turn on Internet", false); 
				}
			}
		});
		
		
		
		
	}
	
	/*****
	 * Background Async task to fetch the user's reward points
	 * */
	public class GettingUserInfo extends AsyncTask<String, String, String> {

		/**
		 * Before starting background thread Show Progress Dialog
		 * */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The dialog is cancelable, so the user can dismiss it while the request is still
			// running; onPostExecute still calls dismiss afterwards.
			pDialog = new ProgressDialog(RefferalProgram.this);
			pDialog.setMessage("Wait..");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(true);
			pDialog.show();
		}

		/**
		 * Requesting the points for the saved mobile number
		 * */
		protected String doInBackground(String... args) {
			
			// Building Parameters
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			
			
			
			// The only parameter sent, so the server identifies the user by mobile number alone.
			params.add(new BasicNameValuePair("mobileno", mobileno_saved));
			 
			// getting JSON Object
			JSONObject json = jsonParser.makeHttpRequest(url_get_my_points,
					"POST", params);
   
			// check log cat for response
			Log.d("Create Response", json.toString());

			// check for success tag
			try {
				
				
				// Preset so that if getInt or getString throws, the toast in onPostExecute shows
				// this text and not a server message.
				response2="Error occured, please try again";
				
				success2 = json.getInt(TAG_SUCCESS2);
				response2 = json.getString(TAG_RESPONSE2);
				// Kept as a string here; onPostExecute converts and scales it.
				strpoints = json.getString(TAG_POINTS);				
				
				
				

				
			} catch (JSONException e) {
				e.printStackTrace();
			}

			// The return value is not used; results travel through the outer class's fields.
			return null;
		}

		/**
		 * After completing background task Dismiss the progress dialog
		 * **/
		@SuppressLint("NewApi") 
		protected void onPostExecute(String file_url) {
			// dismiss the dialog once done
			pDialog.dismiss();
			
			// Only a success value of exactly 1 shows the points dialog. Any other value,
			// including 0 when nothing was parsed, shows response2 in a toast.
			if (success2 == 1) {
				
				
				points = 0;
				try {
					// The server count is multiplied by ten, so "5" becomes 50 and is shown as
					// "50". If strpoints is not a valid integer, the exception is ignored and the
					// dialog shows the raw string unchanged.
					points = Integer.parseInt(strpoints);
					points = points*10;
					strpoints = Integer.toString(points);
				} catch (Exception e) {
				}
				
			
				showAlertDialog(RefferalProgram.this, "Congratulations !!",
		                   "You have "+ strpoints+" Bimadeep Reward points", true);
				
				
		 		
			}
			else{
				Toast.makeText(RefferalProgram.this," "+response2, Toast.LENGTH_LONG).show();
				
			}

		}

	}
	@SuppressWarnings("deprecation")
	public void showAlertDialog(Context context, String title, String message, Boolean status) {
        // The status flag picks the success or failure icon. The OK listener is empty because
        // AlertDialog buttons already close the dialog when pressed.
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
	@SuppressWarnings("deprecation")
	public void showAlertDialog2(Context context, String title, String message, Boolean status) {
        // Builds the same dialog as showAlertDialog; only the icon used for a true status differs.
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
	
	/**
	 * Reports the result through sts as 1 or 0 rather than returning it, so callers must read sts
	 * right after calling.
	 */
	public void saveonline() {
		cd = new ConnectionDetector(getApplicationContext());
		isInternetPresent = cd.isConnectingToInternet();
		if (isInternetPresent) {
			// Internet Connection is Present
			sts=1;
		}
		else
			sts=0;
	}

}
