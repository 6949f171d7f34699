/*
 * Wires six tiles to the six greeting-list addresses by index, imageView(n+1) to urls[n]. Each tap
 * first calls saveonline, which sets sts from ConnectionDetector. With no connection the tap shows
 * an alert; otherwise it starts Festivals with that address in the "url" extra. The listener reads
 * sts right after saveonline writes it, so each check reflects the moment of the tap.
 */
package com.example.bimadeepbuddy2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import maheshkumar.pawar.bimadeepbuddy2.R;

/**
 * Festival greeting tiles; each tap checks connectivity, then opens Festivals with that festival's
 * list in the "url" extra.
 */
public class FestivalTypes extends Activity {

	ConnectionDetector cd;
	Boolean isInternetPresent = false;
	/**
	 * 1 when the last saveonline found a connection, 0 otherwise; it starts at 0.
	 */
	int sts = 0;
	String urls[] = {"http://greetings-portal.example/festivalphp/getdiwalijson.php",
			"http://greetings-portal.example/festivalphp/getholijson.php",
			"http://greetings-portal.example/festivalphp/getraksha_bandhanjson.php",
			"http://greetings-portal.example/festivalphp/getganesh_chaturthijson.php",
			"http://greetings-portal.example/festivalphp/getchristmasjson.php",
			"http://greetings-portal.example/festivalphp/getnew_yearjson.php"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.festivaltypes);
		setTitle("Personal Greetings");

		// Must be as long as urls, since ids[n] is paired with urls[n]; a longer array would throw
		// ArrayIndexOutOfBoundsException.
		int ids[] = {R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4, R.id.imageView5, R.id.imageView6};
		for (int n = 0; n < ids.length; n++) {
			final String url = urls[n];
			ImageView img = (ImageView) findViewById(ids[n]);
			img.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					saveonline();
					if (sts == 0) {
						showAlertDialog(FestivalTypes.this, "No Internet Access",
								"For using this feature internet connection required", false);
					} else {
						Intent intent = new Intent(FestivalTypes.this, Festivals.class);
						intent.putExtra("url", url);
						startActivity(intent);
					}
				}
			});
		}
	}

	public void saveonline() {
		cd = new ConnectionDetector(getApplicationContext());
		isInternetPresent = cd.isConnectingToInternet();
		if (isInternetPresent) {
			sts = 1;
		} else {
			sts = 0;
		}
	}

	/**
	 * status picks the icon: true uses ic_launcher22, false the fail drawable, as for the
	 * no-connection alert. The OK button has no action of its own, so pressing it just closes the
	 * dialog.
	 */
	public void showAlertDialog(Context context, String title, String message, Boolean status) {
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();
		alertDialog.setTitle(title);
		alertDialog.setMessage(message);
		alertDialog.setIcon((status) ? R.drawable.ic_launcher22 : R.drawable.fail);
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		alertDialog.show();
	}
}
