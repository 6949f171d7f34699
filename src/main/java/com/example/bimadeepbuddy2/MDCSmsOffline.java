/*
 * Shows a message text passed in through the "sms" extra and lets the user send it through any app
 * that accepts plain text. onCreate reads the extra, loads the saved user profile from the "user"
 * preferences into fields, and puts the text on screen. The button's listener then builds an
 * ACTION_SEND intent whose body is the message, a blank line and a "from -" signature. The
 * signature depends on two of the loaded values, licence_saved and fname_saved, so they must be
 * loaded before the button can be pressed.
 */
package com.example.bimadeepbuddy2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import maheshkumar.pawar.bimadeepbuddy2.R;

public class MDCSmsOffline extends Activity
{
	String sms;
	TextView textsms;
	
	//details saved
		String imei_saved;
		String gender_saved,fname_saved,lname_saved,dsubtitle_saved;
		String mobileno_saved,emailid_saved,dob_saved,category_saved;
		String clubmember_saved,mrdt_saved,life_saved,nonlife_saved;
		String health_saved,mutualfunds_saved,otherinvestments_saved;
		String licbranchno_saved,city_saved,postalcode_saved,state_saved;
		String licence_saved;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	 {
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.mdc_sms_offline);
	  
	  // Callers must supply an "sms" extra; MDCactivityOffline always puts one before starting
	  // this screen.
	  sms=getIntent().getExtras().getString("sms");
	  
	//<editor-fold desc="shared preferences">
			
			SharedPreferences myprefs=this.getSharedPreferences("user", Context.MODE_PRIVATE);
			// Each getString returns null when its key was never saved, so any of these fields may
			// be null.
			imei_saved=myprefs.getString("imei", null);

			gender_saved=myprefs.getString("gender", null);
			fname_saved=myprefs.getString("fname", null);
			lname_saved=myprefs.getString("lname", null);
			dsubtitle_saved=myprefs.getString("dsubtitle", null);
			mobileno_saved=myprefs.getString("mobileno", null);
			emailid_saved=myprefs.getString("emailid", null);
			dob_saved=myprefs.getString("dob", null);
			category_saved=myprefs.getString("category", null);
			clubmember_saved=myprefs.getString("clubmember", null);
			mrdt_saved=myprefs.getString("mrdt", null);

			life_saved=myprefs.getString("life", null);
			nonlife_saved=myprefs.getString("nonlife", null);
			health_saved=myprefs.getString("health", null);
			mutualfunds_saved=myprefs.getString("mutualfunds", null);
			otherinvestments_saved=myprefs.getString("otherinvestments", null);
			licbranchno_saved=myprefs.getString("licbranchno", null);
			city_saved=myprefs.getString("city", null);
			postalcode_saved=myprefs.getString("postalcode", null);
			state_saved=myprefs.getString("state", null);
			
			// The flag is read under the key "licence_saved"; if it is absent the field stays
			// null, and the share button then uses the default signature.
			licence_saved=myprefs.getString("licence_saved", null);
			
			//</editor-fold>
	  textsms=(TextView)findViewById(R.id.textViewsms);
	  textsms.setText(sms);
	  
	  
	  Button sendsms=(Button)findViewById(R.id.buttonsharesms);
			
		sendsms.setOnClickListener(new View.OnClickListener() {
				
			
			@Override 
			public void onClick(View v) {
				try
				{
					Intent i = new Intent(android.content.Intent.ACTION_SEND);
					        i.setType("text/plain");

					// The default signature, replaced only when the licence flag equals "yes".
					String printname="from -"+"Bimadeep Buddy";
							String yes="yes";
					String sAux="";
					
					// licensed users sign the message with their own first name
					if(yes.equals(licence_saved))
					{
						printname="from -"+fname_saved;
					}

					// With sms "Pay 110000/-..." and fname_saved "X", the body becomes "Pay
					// 110000/-...\n\nfrom -X", with no space after the dash.
					sAux=sAux+sms+"\n\n"+printname;
					i.putExtra(android.content.Intent.EXTRA_TEXT,sAux);
					// The chooser makes the user pick a target app each time instead of going
					// straight to a default handler.
					startActivity(Intent.createChooser(i,"choose one"));

				}
				catch (Exception e) {

				}
			}
		});
	 }
	}
