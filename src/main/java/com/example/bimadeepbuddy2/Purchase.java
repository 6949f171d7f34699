/*
 * Offers two ways to buy. The purchase button posts the user's saved profile to a server in the
 * background, then opens a screen chosen by the reply. The buy-online button opens BuyOnline with
 * a slide transition. onCreate reads the profile from the "user" preferences into fields, and the
 * inner UploadingInfo task reads those same fields and the shared pDialog, showing the dialog
 * before the request and dismissing it after. Both buttons blink with a repeating fade animation.
 */
package com.example.bimadeepbuddy2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import maheshkumar.pawar.bimadeepbuddy2.R;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase extends Activity {
	
	
	/**
	 * Created in onPreExecute and dismissed in onPostExecute during the same task run.
	 */
	private ProgressDialog pDialog;
	JSONParser jsonParser = new JSONParser();
	
	// url to submit the purchase request
    public static String url_purchase = "http://appserver.example/purchaseandemail5.php";
	
    // JSON Node names
    private static final String TAG_SUCCESS = "success";
    
    /**
     * Filled in onCreate from the "user" preferences and read later by
     * UploadingInfo.doInBackground; each one is null if its key was never saved.
     */
    String imei_saved;
	String gender_saved;
	String fname_saved;
	String lname_saved;
	String dsubtitle_saved;
	String mobileno_saved;
	String emailid_saved;
	String dob_saved;
	String category_saved;
	String clubmember_saved;
	String mrdt_saved;
	String life_saved;
	String nonlife_saved;
	String health_saved;
	String mutualfunds_saved;
	String otherinvestments_saved;
	String licbranchno_saved;
	String city_saved;
	String postalcode_saved;
	String state_saved;
	String licence_saved;
	String division_saved;
	
	
    String valuemob;
	String valuefname ;
    String valuelname ;
    String valuegender ;
    String valuedesiredsub ;
    String valuecategory ;
    String valuemrdt ;
    String valuedob ;
    String valuenonlife ;
    String valuelife ;
    String valueclub ;
    String valueemailid ;
    String valuehealth;
    String valueother ;
    String valuemutual ;
    String valuestate ;
    String valuecity ;
    String valuepostalcode ;
    String valuelicbranchno ;
    
    
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
	super.onCreate(savedInstanceState);
	setContentView(R.layout.purchase);

		
		//Choosing Entered Personal Information by User
	    SharedPreferences myprefs = this.getSharedPreferences("user", Context.MODE_PRIVATE);
	    imei_saved = (myprefs.getString("imei", null ));
	    gender_saved = (myprefs.getString("gender", null ));
	    fname_saved = (myprefs.getString("fname", null ));
	    lname_saved = (myprefs.getString("lname", null ));
	    dsubtitle_saved = (myprefs.getString("dsubtitle", null ));
	    mobileno_saved = (myprefs.getString("mobileno", null ));
	    emailid_saved = (myprefs.getString("emailid", null ));
	    dob_saved = (myprefs.getString("dob", null ));
	    category_saved = (myprefs.getString("category", null ));
	    clubmember_saved = (myprefs.getString("clubmember", null ));
	    mrdt_saved = (myprefs.getString("mrdt", null ));
	    life_saved = (myprefs.getString("life", null ));
	    nonlife_saved = (myprefs.getString("nonlife", null ));
	    health_saved = (myprefs.getString("health", null ));
	    		mutualfunds_saved = (myprefs.getString("mutualfunds", null ));
	    otherinvestments_saved = (myprefs.getString("otherinvestments", null ));
	    licbranchno_saved = (myprefs.getString("licbranchno", null ));
	    city_saved = (myprefs.getString("city", null ));
	    postalcode_saved = (myprefs.getString("postalcode", null ));
	    state_saved = (myprefs.getString("state", null ));
	    licence_saved = (myprefs.getString("licence_saved", null ));
	    division_saved = (myprefs.getString("division", null ));
	    				
				//Button Animation
				Animation animation = new AlphaAnimation(1, 0);
				animation.setDuration(500);
				animation.setInterpolator(new LinearInterpolator());
				animation.setRepeatCount(Animation.INFINITE);
				animation.setRepeatMode(Animation.REVERSE);

				Button bpurchase = (Button)findViewById(R.id.buttonpurchase);
				bpurchase.startAnimation(animation);
			    //Button Animation
       
		bpurchase.setOnClickListener(new View.OnClickListener() 
		{

			@Override
			public void onClick(View v)
			{
				// An AsyncTask instance can run only once, so each tap builds a new one; every tap
				// sends another request.
				new UploadingInfo().execute();
			}
		});
		
		//Button Animation
		Animation animation2 = new AlphaAnimation(1, 0);
		animation2.setDuration(500);
		animation2.setInterpolator(new LinearInterpolator());
		animation2.setRepeatCount(Animation.INFINITE);
		animation2.setRepeatMode(Animation.REVERSE);

		Button buyonline = (Button)findViewById(R.id.buttonbuyonline);
		buyonline.startAnimation(animation2);
	    //Button Animation
        
		buyonline.setOnClickListener(new View.OnClickListener() 
		{

			@Override
			public void onClick(View v) 
			{
		        // Plays the click animation on the tapped button while the next screen starts.
		        v.startAnimation(AnimationUtils.loadAnimation(Purchase.this, R.anim.image_click));
		        final Handler mHandler = new Handler();
		        // Create runnable for posting
				final Runnable mUpdateResults = new Runnable() 
				{
		            public void run() {

		            }
				    };

		            int delay = 700; // delay in milliseconds

		            mHandler.postDelayed(mUpdateResults, delay);
			  	   Intent intent = new Intent(Purchase.this,BuyOnline.class);
			  	   startActivity(intent);
			  	   
			  	  intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION); 
			    // Called right after startActivity so these two animations replace the default
			    // transition for this screen change.
			    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up); 
			}
		});
	

   
}

/**
 * An inner, non-static class, so it reads the outer activity's saved fields and pDialog directly.
 */
public class UploadingInfo extends AsyncTask<String, String, String> 
{
	
	
	
	 /**
     * Before starting background thread
     * Show Progress Dialog
     * */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        pDialog = new ProgressDialog(Purchase.this);
        pDialog.setMessage("Uploading your information");
        pDialog.setIndeterminate(false);
        // Cancelable lets the back key close the dialog, but nothing cancels the task, so the
        // request still finishes.
        pDialog.setCancelable(true);
        pDialog.show();
    }
	
	
	/**
	 * Runs off the UI thread and sends 21 form fields, one per saved profile value, each named
	 * with its preferences key.
	 */
	protected String doInBackground(String... args)
	{
		 // Building Parameters
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        
        
          
        params.add(new BasicNameValuePair("imei", imei_saved));
        params.add(new BasicNameValuePair("gender", gender_saved));
        params.add(new BasicNameValuePair("fname", fname_saved));
        params.add(new BasicNameValuePair("lname", lname_saved));
    	params.add(new BasicNameValuePair("dsubtitle", dsubtitle_saved));
    	params.add(new BasicNameValuePair("mobileno", mobileno_saved));
    	params.add(new BasicNameValuePair("emailid", emailid_saved));
    	params.add(new BasicNameValuePair("dob", dob_saved));
    	params.add(new BasicNameValuePair("category", category_saved));
    	params.add(new BasicNameValuePair("clubmember", clubmember_saved));
    	params.add(new BasicNameValuePair("mrdt", mrdt_saved));  
    	params.add(new BasicNameValuePair("life", life_saved));  
    	params.add(new BasicNameValuePair("nonlife", nonlife_saved));  
    	params.add(new BasicNameValuePair("health", health_saved));  
    	params.add(new BasicNameValuePair("mutualfunds", mutualfunds_saved));
    	params.add(new BasicNameValuePair("otherinvestments", otherinvestments_saved));
    	params.add(new BasicNameValuePair("licbranchno", licbranchno_saved));
    	params.add(new BasicNameValuePair("city", city_saved));
    	params.add(new BasicNameValuePair("postalcode", postalcode_saved));
    	params.add(new BasicNameValuePair("state", state_saved));
    	params.add(new BasicNameValuePair("division", division_saved));
    	

         
        // getting JSON Object via POST
        JSONObject json = jsonParser.makeHttpRequest(url_purchase,
                "POST", params);
        
        // check log cat for json response
        Log.d("Create Response", json.toString());
        
        // check for success tag
        try {
            // A success value of 1 opens RequestReceived, and any other integer, for example
            // {"success":0}, opens RequestAlreadyReceived. A reply with no integer "success"
            // throws JSONException, which is printed, and no screen opens.
            int success = json.getInt(TAG_SUCCESS);
            
            if (success == 1) 
            {

                Intent i = new Intent(getApplicationContext(), RequestReceived.class);
                startActivity(i);
                
            } else 
            {
               
                Intent i = new Intent(getApplicationContext(), RequestAlreadyReceived.class);
                startActivity(i);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

		// The result is unused; onPostExecute only dismisses the dialog.
		return null;
		
	}
	
	

	
	/**
	 * Runs on the UI thread after doInBackground returns, including after the caught
	 * JSONException, so the dialog also closes after a reply without a valid success value.
	 */
	protected void onPostExecute(String file_url) {
        // dismiss the dialog once done
        pDialog.dismiss();
    }
	
}
}
