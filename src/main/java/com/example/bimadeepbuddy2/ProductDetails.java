/*
 * Shows a product details screen. It displays the saved first name and mobile number from the
 * "user" preferences, the device id from TelephonyManager, the app's version name from
 * PackageManager, and a licence line that depends on the saved licence flag.
 */
package com.example.bimadeepbuddy2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import maheshkumar.pawar.bimadeepbuddy2.R;

public class ProductDetails extends Activity {

	TextView tv1 ;
	TextView tv2 ;
	TextView tv3 ;
	TextView tv4 ;
	
	TextView tvp ;
	
	String version;
	
	SharedPreferences myprefs;
	
	 String fname_saved;
	 String imei;
	 String mobileno_saved;
	 String licence_saved;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.product_details);
		
		//Choosing Entered Personal Information by User
	    myprefs = this.getSharedPreferences("user", Context.MODE_PRIVATE);
	    fname_saved = (myprefs.getString("fname", null ));
	    mobileno_saved = (myprefs.getString("mobileno", null ));
	    licence_saved = (myprefs.getString("licence_saved", null ));
	    
	    // get device id
	    TelephonyManager tm = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
		
		// getDeviceId returns the phone's hardware identifier and needs the phone-state
		// permission.
		imei = tm.getDeviceId();
		
		tv1=(TextView)findViewById(R.id.tvusername);
		tv2=(TextView)findViewById(R.id.tvdeviceid);
		tv3=(TextView)findViewById(R.id.tvmobile);
		tv4=(TextView)findViewById(R.id.tvlicdate);
		tvp=(TextView)findViewById(R.id.tvproductversion);
		
		 PackageInfo pInfo = null;
		 
		 try {
		     // Looking up this app's own package with flags 0 returns its basic PackageInfo, which
		     // includes versionName.
		     pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
		 } catch (PackageManager.NameNotFoundException e1) {
		     e1.printStackTrace();
		 }
		  version = pInfo.versionName;
		  int versionCode = pInfo.versionCode;
		
		
		tv1.setText(fname_saved);
		tv2.setText(imei);
		tv3.setText(mobileno_saved);
		
		tvp.setText(version);
		
		// Only the exact, case-sensitive value "yes" shows the fixed expiry text; any other saved
		// value shows "no".
		if(licence_saved.equals("yes"))
		{
			String licxpdate = "01/09/2015";
			tv4.setText(licxpdate);
			
		}
		else
		{
			tv4.setText("no");
		}

	}

}
