/*
 * Shows fixed contact text in textView2, rendered from an HTML string by Html.fromHtml so the bold
 * and line-break tags format it.
 */
package com.example.bimadeepbuddy2;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import maheshkumar.pawar.bimadeepbuddy2.R;

/**
 * Shows the contact numbers, WhatsApp and e-mail that BuyOnline gives.
 */
public class ContactUs extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact_us);

		TextView tv2 = (TextView) findViewById(R.id.textView2);
		// The numbers and addresses exist only in this string, so changing the contact details
		// means editing it here.
		tv2.setText(Html.fromHtml("<h2></h2><br>" +
				"<p>Feel Free to Call BIMADEEP :" +
				" <center><b>022 00000001<br>022 00000002" +
				"<br>09000000003<br>9000000004<br>9000000005<br>9000000006<br></b></center>" +
				"<br>Whats App \u2013 <b>9000000005</b><br>Email: <b>support@vendor.example</b></p>"));
	}
}
