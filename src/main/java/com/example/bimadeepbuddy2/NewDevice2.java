/*
 * Handles the second step of new-device verification: it receives the code and email from
 * NewDevice as intent extras and compares the user's entry with that code. A match opens Signup2
 * with the email, and a mismatch shows a retry toast while keeping the same code. The class also
 * provides an alert dialog helper, a digit code generator, a method that writes the value fields
 * to the shared "user" preferences, and a connectivity check that records its result in sts. It
 * also has an UploadingInfo task that posts a fixed identity and picks the next screen from the
 * server's success flag.
 */
package com.example.bimadeepbuddy2;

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
import android.view.WindowManager;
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

public class NewDevice2 extends Activity
{
	private ProgressDialog pDialog;
	// JSON parser class
	JSONParser jsonParser = new JSONParser();
	
// server endpoints
public static String url_send_verification_code = "http://server.example/sendverificationcodenewdevice.php";
public static String url_upload_information = "http://server.example/uploadinformationnewdevice.php";
/**
 * Used only by randomString to draw code digits.
 */
final Random rnd = new SecureRandom();    //random digits for the verification code
// ALL JSON node names
private static final String TAG_SUCCESS = "success";
	
/**
 * verificationcode and emailsend come from the launching intent in onCreate rather than being
 * generated here.
 */
String verificationcode,enteredcode,emailsend;

String valuecategory,valuecity,valueclub,valuedesiredsub,valuedob,valueemailid,valuefname;
String valuegender,valuehealth,valuelicbranchno,valuelife,valuelname,valuemob,valuemrdt;
String valuemutual,valuenonlife,valueother,valuepostalcode,valuestate;

SharedPreferences myprefs;

    /**
     * cd, isInternetPresent and sts are set together by saveonline, with sts mirroring the
     * connection result as 1 or 0.
     */
    ConnectionDetector cd;
    // flag for Internet connection status
    Boolean isInternetPresent = false;
    int sts=0;

    @Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newdevice2);
		myprefs = getSharedPreferences("user", MODE_PRIVATE);
		
		// Starting every value field as an empty string means saveDataForfuture stores "" rather
		// than null under each key when nothing else fills it.
		valueclub="";
		valuecategory="";
		valueother="";
		valuemutual="";
		valuehealth="";
		valuenonlife="";
		valuelife="";
		valuemrdt="";
		valuedob="";
		valuegender="";
		valuestate="";
		valuepostalcode="";
		valuecity="";
		valuelicbranchno="";
		valueemailid="";
		valuemob="";
		valuedesiredsub="";
		valuelname="";
		valuefname="";
		
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		// The starting intent must carry extras; getExtras returns null without them and the next
		// line would then throw.
		Bundle b=getIntent().getExtras();
        // Key names match those NewDevice puts, "verificationcode" and "emailsend".
        verificationcode=b.getString("verificationcode");
        emailsend=b.getString("emailsend");
        
		final EditText etverificationcode=(EditText)findViewById(R.id.editText1123);
		Button b1=(Button)findViewById(R.id.button1123);
		b1.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{   	
				enteredcode=etverificationcode.getText().toString();
				
				// Exact string comparison against the code received from NewDevice; the code does
				// not change between attempts on this screen.
				if(verificationcode.equals(enteredcode))
				{
					Toast.makeText(getBaseContext(),"Verified", Toast.LENGTH_LONG).show();						
					Intent i=new Intent(NewDevice2.this,Signup2.class);
					// Signup2 receives the address under "emailid", the same key NewDevice uses on
					// its own verify path.
					i.putExtra("emailid", emailsend);
					startActivity(i);
				}
				else
				{
					// No attempt limit: the user can keep retrying against the same code until it
					// matches or they go back.
					Toast.makeText(getBaseContext()," Incorrect Verification Code..Retry", Toast.LENGTH_LONG).show();
					
				}      
				
			}
		});
		
			
	}
    /**
     * status chooses the success or fail icon; the OK listener is empty, so pressing OK only
     * closes the dialog.
     */
    public void showAlertDialog(Context context, String title, String message, Boolean status)
    {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);

        // Setting alert dialog icon
        alertDialog.setIcon((status) ? R.drawable.success : R.drawable.fail);

        // Setting ok button
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which)
            {}
        });
        // Showing Alert Message
        alertDialog.show();
    }
	
	/**
	 * Same generator as in NewDevice: len uniformly drawn digits, stored in verificationcode and
	 * returned, so calling it replaces the code received from the intent.
	 */
	public String randomString( int len ) 
	{
	      final String AB = "1234567890";
	      
	      StringBuilder sb = new StringBuilder( len );
	      for( int i = 0; i < len; i++ ) 
	         sb.append( AB.charAt( rnd.nextInt(AB.length()) ) );
	      
			verificationcode=sb.toString();
			return sb.toString();

	   }
	
	public void saveDataForfuture()
	{
		
		// Stores the literal text "imei" under the imei key, since this class reads no device
		// identifier.
		myprefs.edit().putString("imei", "imei").commit();
		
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


    /**
     * Builds a new ConnectionDetector on every call and sets sts to 1 when a connection is
     * reported and to 0 otherwise; nothing else is done with the result here.
     */
    public void saveonline(){

        cd = new ConnectionDetector(getApplicationContext());

        // get Internet status
        isInternetPresent = cd.isConnectingToInternet();

        // check for Internet status
        if (isInternetPresent) {
           sts=1;
        } else {
           sts=0;
        }
    }
	
	
	/**
	 * Mirrors NewDevice.UploadingInfo, but posts the literal "imei" instead of a device
	 * identifier.
	 */
	public class UploadingInfo extends AsyncTask<String, String, String>{


		
  /**
   * Before starting background thread
   * Show Progress Dialog
   * */
  @Override
  protected void onPreExecute() 
  {
   super.onPreExecute();
   pDialog = new ProgressDialog(NewDevice2.this);
   pDialog.setMessage("Uploading your information");
   pDialog.setIndeterminate(false);
   pDialog.setCancelable(true);
   pDialog.show();
  }
 
  /**
   * Uploading the device information
   * */
  protected String doInBackground(String... args) 
  {
      
   // Building Parameters
   List<NameValuePair> params = new ArrayList<NameValuePair>();
  
   params.add(new BasicNameValuePair("imei", "imei"));
   params.add(new BasicNameValuePair("emailid", "user@mail.example"));
		
   // getting JSON Object
   JSONObject json = jsonParser.makeHttpRequest(url_upload_information,
         "POST", params);

   // check log cat fro response
   Log.d("Create Response", json.toString());

   // check for success tag
   
		try {
			// A missing or non-integer success key throws JSONException and is routed to
			// IncorrectUsername below; only a value of 1 leads to Loginsignup and finishes this
			// screen.
			if (json.getInt(TAG_SUCCESS) == 1)
			{
					Intent i = new Intent(getApplicationContext(), Loginsignup.class);
					startActivity(i);
					finish();
			}
			else
			{
				Intent i = new Intent(getApplicationContext(), IncorrectUsername.class);
				startActivity(i);
			}
		} catch (JSONException e) {
			
			e.printStackTrace();
			startActivity(new Intent(getApplicationContext(), IncorrectUsername.class));
		}

   // The result is not used; onPostExecute only dismisses the dialog.
   return null;
}
 
  /**
   * After completing background task Dismiss the progress dialog
   * **/
  protected void onPostExecute(String file_url) 
  {
   // dismiss the dialog once done
   pDialog.dismiss();
   
  }
 
 }
	
}
