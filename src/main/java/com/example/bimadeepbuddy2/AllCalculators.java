/*
 * Offers three calculator buttons. The BMI button opens BmiCalculator straight away. The premium
 * button first calls saveonline to refresh the sts flag, then opens PremiumCalculator only when
 * sts is 1 and shows a no-internet dialog otherwise. The third button only shows a "Coming
 * soon..." dialog.
 */
package com.example.bimadeepbuddy2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import maheshkumar.pawar.bimadeepbuddy2.R;

public class AllCalculators extends Activity {

	Button bmi, premium, needs;

	ConnectionDetector cd;
	Boolean isInternetPresent = false;
	/**
	 * Connectivity flag, 1 for connected and 0 for not. It starts at 0 and changes only inside
	 * saveonline, so it must be refreshed before it is read.
	 */
	int sts = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.all_calculators);
	    
	    bmi = (Button) findViewById(R.id.button1);
	    premium = (Button) findViewById(R.id.button2);
	    needs = (Button) findViewById(R.id.button3);	    	    
		  
	    bmi.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				v.startAnimation(AnimationUtils.loadAnimation(
						AllCalculators.this, R.anim.image_click));

				Handler mHandler = new Handler();
				mHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
					}
				}, 700);

				Intent intent = new Intent(AllCalculators.this,
						BmiCalculator.class);
				startActivity(intent);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				// overridePendingTransition only works when it is called right after
				// startActivity, so keep it directly after the launch. It replaces the default
				// transition with the slide_in_up and slide_out_up animations.
				overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
			}
		});	 
	    
	    premium.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Checking on every click makes sts reflect the network state at the moment of the
				// tap, not when the screen was created.
				saveonline();
				if (sts == 0) {
					showAlertDialog(AllCalculators.this,
							"No Internet Access",
							"For using this feature internet connection required",
							false);
				} else {
					v.startAnimation(AnimationUtils.loadAnimation(
							AllCalculators.this, R.anim.image_click));

					Handler mHandler = new Handler();
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
						}
					}, 700);

					Intent intent = new Intent(AllCalculators.this,
							PremiumCalculator.class);
					startActivity(intent);
					intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					overridePendingTransition(R.anim.slide_in_up,
							R.anim.slide_out_up);

				}
			}
		});
	    
	    needs.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				v.startAnimation(AnimationUtils.loadAnimation(
						AllCalculators.this, R.anim.image_click));

				Handler mHandler = new Handler();
				mHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
					}
				}, 700);

				// Passing true as status picks the success icon. The empty message leaves only the
				// title visible.
				showAlertDialog(AllCalculators.this, "Coming soon...",
						"", true);
			}
		});
	    
	}
	
	/**
	 * Builds and shows a one-button dialog whose icon depends on status: true gives success and
	 * false gives fail. A null status would throw when it is unboxed. The OK listener can stay
	 * empty because an AlertDialog button dismisses the dialog when pressed.
	 */
	public void showAlertDialog(Context context, String title, String message,
			Boolean status) {
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();

		// Setting Dialog Title
		alertDialog.setTitle(title);

		// Setting Dialog Message
		alertDialog.setMessage(message);

		// Setting Icon to Dialog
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
	 * Same dialog as showAlertDialog, except that status true shows the ic_launcher22 icon.
	 */
	public void showAlertDialog2(Context context, String title, String message,
			Boolean status) {
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();

		// Setting Dialog Title
		alertDialog.setTitle(title);

		// Setting Dialog Message
		alertDialog.setMessage(message);

		// Setting Icon to Dialog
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
	 * Builds a new ConnectionDetector from the application context on each call and turns its
	 * isConnectingToInternet result into sts: true gives 1, false gives 0.
	 */
	public void saveonline() {

		cd = new ConnectionDetector(getApplicationContext());

		// Check for internet connection
		isInternetPresent = cd.isConnectingToInternet();

		if (isInternetPresent) {
			sts = 1;
		} else {
			sts = 0;
		}

	}
	
}
