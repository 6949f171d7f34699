/*
 * Runs a single Android screen that shows legal text in one scrolling text view and lets the user
 * flip between a disclaimer and a privacy policy with two toggle buttons. onCreate inflates the
 * layout, wires every button to its action and then hides the four navigation buttons, so only the
 * text and the two toggle buttons stay on screen. The login button's handler first calls
 * saveonline, which asks a ConnectionDetector for connectivity and stores the answer in the shared
 * sts flag. The handler then reads sts to choose between an error dialog and the Login screen.
 */
package com.example.bimadeepbuddy2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import maheshkumar.pawar.bimadeepbuddy2.R;

/**
 * Activity whose layout is R.layout.loginsignup; the view lookups in onCreate depend on the ids
 * declared in that layout.
 */
public class Loginsignup extends Activity {
	/**
	 * Boxed copy of the last connectivity answer, written only by saveonline; comparing it with ==
	 * true unboxes it.
	 */
	Boolean isInternetPresent = false;
	/**
	 * Detector used by saveonline, which replaces it with a fresh instance on every call.
	 */
	ConnectionDetector cd;
	/**
	 * Connectivity flag shared between saveonline and the login button: 1 after a check that found
	 * a connection, 0 otherwise. It starts at 0, so reading it without first calling saveonline
	 * would always take the no-internet branch.
	 */
	int sts = 0;

	String subject;
	String title2;

	/**
	 * Sets the content view before any findViewById call, because each lookup returns null until
	 * the layout is inflated. It then installs all click listeners, shows the disclaimer as the
	 * first text and finally hides the four navigation buttons.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loginsignup);

		// Declared final so the anonymous listeners below can capture these views.
		final TextView tvpolicy = (TextView) findViewById(R.id.textViewpolicy);
		final Button bdisclaimer = (Button) findViewById(R.id.buttondisc);
		final Button bpolicy = (Button) findViewById(R.id.buttonprivacy);

		// Shows the disclaimer and swaps which toggle button is visible, so that only the button
		// for the text not on screen can be seen.
		bdisclaimer.setOnClickListener(new View.OnClickListener() {
			// Silences the lint warning about newer API levels for the setAlpha calls in this
			// handler.
			@SuppressLint("NewApi")
			public void onClick(View v) {

				tvpolicy.setText(Html.fromHtml("<b> <font color =\"black\" > "
						+ "Disclaimer: </font> </b> "
						+ "<br><br> &nbsp&nbsp&nbsp \u2022 You expressly agree the use of the service is at your sole risk. The service is provided on an \"as is\" and \"as available\" basis.<br> &nbsp&nbsp&nbsp \u2022  Sample Apps Company (SAC) expressly disclaims all warranties of any kind, whether express or implied, including, but not limited to the implied warranties of merchantability, fitness for a particular purpose and non-infringement. Sample Apps Company (SAC) makes no warranty the services will meet your requirements, or the services will be uninterrupted, timely, secure, or error free. Nor does Sample Apps Company (SAC) make any warranty as to the results that may be obtained through the service or that defects in the software will be corrected.<br> &nbsp&nbsp&nbsp \u2022 You understand and agree any material and/ or data downloaded or otherwise obtained through the use of the service is done at your own discretion and risk and you will be solely responsible for any damage to your Device or loss of data that results from the download of such material and/ or data.<br> &nbsp&nbsp&nbsp \u2022  Sample Apps Company (SAC) makes no warranty regarding any goods or services purchased or obtained through the service or any transactions entered into through the service. No oral or written information or advice given by Sample Apps Company (SAC), its officers, employees, contractors, consultants, affiliates, agents, assigns, successors or a Sample Apps Company (SAC) authorized representative shall create a warranty.<br> &nbsp&nbsp&nbsp \u2022  You acknowledge that Sample Apps Company (SAC)'s BIMADEEP BUDDY Android Application may contain links to other web Android Applications operated by third parties (\"linked Android Applications\"). You acknowledge that, when you click on a link to visit a linked Android Application, a frame may appear that contains the Sample Apps Company (SAC) logo, advertisements and/ or other content selected by BIMADEEP BUDDY.<br> &nbsp&nbsp&nbsp \u2022  You acknowledge that Sample Apps Company (SAC) and its sponsors neither endorse nor are affiliated with the linked Android Application or any link contained in a link Android Application, or any changes or updates to such Android Applications. You also acknowledge that Sample Apps Company (SAC) is providing these links to you only as a convenience.<br> &nbsp&nbsp&nbsp \u2022 Sample Apps Company (SAC) does not endorse in anyway any advertisers/ contents of advertisers on its web pages. Please therefore verify the veracity of all information on your own before undertaking reliance and actioning thereupon. Sample Apps Company (SAC) shall not be responsible nor liable for any consequential damages arising on account of your relying on the contents of the advertisement.<br> &nbsp&nbsp&nbsp \u2022  In no event shall Sample Apps Company (SAC) be liable to anyone for special, collateral, incidental, or consequential damages in connection with or arising out of the purchase or use of the service or materials associated with it.<br> &nbsp&nbsp&nbsp \u2022 Exclusion of remedies: Without limiting any of the disclaimers or limitations set forth in paragraphs above , in no event will Sample Apps Company (SAC), Sample Apps Company (SAC)'s affiliates or the third party providers be liable to you or anyone else for any direct, indirect, special, incidental, punitive or consequential damages of any kind arising out of your use or inability to use the service or its relevant data ( including, without limitation , loss of profits, revenue, use of service or any associated hardware or software, data or goodwill), even if such parties have been advised of the possibility of such damages.<br> &nbsp&nbsp&nbsp \u2022 Sample Apps Company (SAC) reserves the right to alter the service without any prior notice to its customers. Accordingly, the specifications mentioned in the brochure may vary from actual product.<br> &nbsp&nbsp&nbsp \u2022 Sample Apps Company (SAC)'s BIMADEEP BUDDY web Android Application assumes no liability or responsibility arising from the contents of any communications containing any defamatory, erroneous, inaccurate, libelous, obscene or profane material.<br> &nbsp&nbsp&nbsp \u2022 Sample Apps Company (SAC) reserves the right to withdraw support on the web Android Application to the user, if such user defaults in any of the terms mentioned herein.<br> &nbsp&nbsp&nbsp \u2022 Sample Apps Company (SAC) exclusively reserves the right to amend, add or remove the above terms & conditions without any prior notice to its customers."));
				// Alpha 0 makes the disclaimer button fully transparent. It still occupies its
				// place in the layout, because visibility is left unchanged.
				bdisclaimer.setAlpha(0);
				bpolicy.setAlpha(255);
			}
		});

		// Mirror of the disclaimer handler: shows the policy text, makes the policy button
		// transparent and brings the disclaimer button back.
		bpolicy.setOnClickListener(new View.OnClickListener() {
			@SuppressLint("NewApi")
			public void onClick(View v) {

				// Same markup scheme as the disclaimer: a bold heading, then bullets and numbered
				// items built from &nbsp, \t and <br>.
				tvpolicy.setText(Html.fromHtml("<b> <font color =\"black\" > "
						+ "Privacy Policy:</font> </b> "
						+ "<br> <br> <b>This Android Application is the responsibility of Sample Apps Company</b> <br> <br>     We want you to <br> \u2022  &nbsp&nbsp&nbsp\tFeel comfortable using our Android Application. <br>  \u2022 &nbsp&nbsp&nbsp Feel secure submitting information to us. <br>  \u2022 &nbsp&nbsp&nbsp Contact us with your questions or concerns about privacy on this Android Application. <br> \u2022 &nbsp&nbsp&nbsp Know that by using our Android Application you are consenting to the collection of certain data. <br>  <br> <b> What Information is, or may be, collected from you? </b> <br> <br> \u2022  We will collect certain anonymous information in standard usage logs through our Web server, including: Device-identification information obtained from \"cookies,\" sent to your browser from a  <br> &nbsp&nbsp&nbsp&nbsp 1.web server and stored on your hard drive. <br> &nbsp&nbsp&nbsp&nbsp 2.an IP address, assigned to the Device which you use <br> &nbsp&nbsp&nbsp&nbsp 3. the domain server through which you access our service. <br> &nbsp&nbsp&nbsp&nbsp  4.the type of Device you're using. <br> &nbsp&nbsp&nbsp&nbsp  5.the type of web browser you're using .     <br><br> \u2022 <b> We may collect the following personally identifiable information about you: </b> <br><br>  &nbsp&nbsp 1.\t Name <br>  &nbsp&nbsp 2.\t email address <br>  &nbsp&nbsp 3.\t ZIP/Postal code <br>  &nbsp&nbsp 4.\tdemographic profile (like your age, gender, occupation and education).  <br>  &nbsp&nbsp 5.\t financial information (like annual income or insurance policy number). <br>  &nbsp&nbsp 6.Opinions of features on our web Android Applications. <br><br> \u2022 \t<b>Who collects the information?</b> <br><br> &nbsp&nbsp 1.\tWe will collect anonymous traffic information from you when you visit our Android Application.<br> &nbsp&nbsp 2.\tWe will collect personally identifiable information about you only as part of a voluntary registration process.<br> &nbsp&nbsp 3.\t Our advertisers may collect anonymous traffic information from their own assigned cookies to your browser. <br> &nbsp&nbsp&nbsp 4.\tThe Android Application contains links to other Web Android Applications. We are not responsible for the privacy practices of such Web Android Applications.<br> &nbsp&nbsp&nbsp 5.\tWe offer a collection of online services which are available to you. Please understand that any information that is disclosed in these areas becomes public information. We have no control over its use and you should exercise caution when disclosing your personal information to anyone.<br><br> <b>How's the information used?</b><br><br> We use personal information to: <br> &nbsp&nbsp&nbsp 1.\thelp us provide personalized features. <br> &nbsp&nbsp&nbsp 2.\ttailor our Android Applications to your interest. <br> &nbsp&nbsp&nbsp 3.\tget in touch with you when necessary. <br><br> <b> We use contact information internally to: </b><br><br> <br> &nbsp&nbsp&nbsp 1.\tdirect our efforts for product improvement. <br> &nbsp&nbsp&nbsp 2.\tcontact you as a survey respondent. <br> &nbsp&nbsp&nbsp 3.\tnotify you if you win any contest. <br> &nbsp&nbsp&nbsp 4.\tsend you promotional materials.<br><br> Generally, we use anonymous traffic information to:<br><br> &nbsp&nbsp&nbsp 1.\t remind us of who you are in order to deliver to you a better and more personalized service from both an advertising and an editorial perspective.<br> &nbsp&nbsp&nbsp 2.\trecognize your access privileges to our Web Android Applications.<br> &nbsp&nbsp&nbsp 3.\tmake sure that you don't see the same ad repeatedly.<br> &nbsp&nbsp&nbsp 4.\thelp diagnose problems with our server.<br> &nbsp&nbsp&nbsp 5.\tadminister our Web Android Applications.<br> &nbsp&nbsp&nbsp 6.\ttrack your session so that we can understand better how people use our Android Applications.<br><br> <b> With whom will your information be shared? </b><br><br>We will not disclose any of your personally identifiable information to third parties unless:<br><br><br> &nbsp&nbsp&nbsp 1.\t we have your permission.<br> &nbsp&nbsp&nbsp 2.\tspecial circumstances such as compliance with legal authorities.<br> &nbsp&nbsp&nbsp 3.\trequire disclosure. <br><br> <b>     We will not use your financial information for any purpose other than to provide services to you. What choices are available to you regarding collection, use and distribution of your information?</b><br><br><br> &nbsp&nbsp&nbsp \u2022 Supplying personally identifiable information is entirely voluntary. You are not required to register with us in order to use our Android Application. However, we offer some services only to visitors who do register.<br> &nbsp&nbsp&nbsp \u2022 Upon request, we will remove your personally identifiable information from our database, thereby canceling your registration.<br> &nbsp&nbsp&nbsp \u2022 If we plan to use your personally identifiable information for any commercial purposes, we will notify you at the time we collect that information and allow you to opt-out of having your information used for those purposes.<br> &nbsp&nbsp&nbsp \u2022 All Android Applications that are customizable require that you accept cookies. You also must accept cookies to register as someone for access to some of our services. e.g. Online Portfolio. For information on how to set your browser to alert you to cookies, or to reject cookies, go to http://www.cookiecentral.com/faq/What security procedures are in place to protect information from loss, misuse or alteration?<br> &nbsp&nbsp&nbsp \u2022 To protect against the loss, misuse and alteration of the information under our control, we have in place appropriate physical, electronic and managerial procedures. For example, our servers are accessible only to authorized personnel.<br> &nbsp&nbsp&nbsp \u2022 Although we will endeavor to safeguard the confidentiality of your personally identifiable information, transmissions made by means of the Internet cannot be made absolutely secure. By using this Android Application, you agree that we will have no liability for disclosure of your information due to errors in transmission or unauthorized acts of third parties.<br><br><br><br> <b> Policy Updates</b><br><br> We reserve the right to change or update these policies at any time upon reasonable notice, effective immediately upon posting to this Android Application. "));
				// Hiding this button while showing the other keeps the pair alternating: after a
				// tap on policy only disclaimer can be seen, and the reverse after a tap on
				// disclaimer.
				bpolicy.setAlpha(0);
				bdisclaimer.setAlpha(255);
			}
		});

		// Sets the same disclaimer markup as the disclaimer handler, so the screen opens on the
		// disclaimer. Neither button's alpha is touched here, so both toggle buttons can be seen
		// until the first tap.
		tvpolicy.setText(Html.fromHtml("<b> <font color =\"black\" > "
				+ "Disclaimer: </font> </b> "
				+ "<br><br> &nbsp&nbsp&nbsp \u2022 You expressly agree the use of the service is at your sole risk. The service is provided on an \"as is\" and \"as available\" basis.<br> &nbsp&nbsp&nbsp \u2022  Sample Apps Company (SAC) expressly disclaims all warranties of any kind, whether express or implied, including, but not limited to the implied warranties of merchantability, fitness for a particular purpose and non-infringement. Sample Apps Company (SAC) makes no warranty the services will meet your requirements, or the services will be uninterrupted, timely, secure, or error free. Nor does Sample Apps Company (SAC) make any warranty as to the results that may be obtained through the service or that defects in the software will be corrected.<br> &nbsp&nbsp&nbsp \u2022 You understand and agree any material and/ or data downloaded or otherwise obtained through the use of the service is done at your own discretion and risk and you will be solely responsible for any damage to your Device or loss of data that results from the download of such material and/ or data.<br> &nbsp&nbsp&nbsp \u2022  Sample Apps Company (SAC) makes no warranty regarding any goods or services purchased or obtained through the service or any transactions entered into through the service. No oral or written information or advice given by Sample Apps Company (SAC), its officers, employees, contractors, consultants, affiliates, agents, assigns, successors or a Sample Apps Company (SAC) authorized representative shall create a warranty.<br> &nbsp&nbsp&nbsp \u2022  You acknowledge that Sample Apps Company (SAC)'s BIMADEEP BUDDY Android Application may contain links to other web Android Applications operated by third parties (\"linked Android Applications\"). You acknowledge that, when you click on a link to visit a linked Android Application, a frame may appear that contains the Sample Apps Company (SAC) logo, advertisements and/ or other content selected by BIMADEEP BUDDY.<br> &nbsp&nbsp&nbsp \u2022  You acknowledge that Sample Apps Company (SAC) and its sponsors neither endorse nor are affiliated with the linked Android Application or any link contained in a link Android Application, or any changes or updates to such Android Applications. You also acknowledge that Sample Apps Company (SAC) is providing these links to you only as a convenience.<br> &nbsp&nbsp&nbsp \u2022 Sample Apps Company (SAC) does not endorse in anyway any advertisers/ contents of advertisers on its web pages. Please therefore verify the veracity of all information on your own before undertaking reliance and actioning thereupon. Sample Apps Company (SAC) shall not be responsible nor liable for any consequential damages arising on account of your relying on the contents of the advertisement.<br> &nbsp&nbsp&nbsp \u2022  In no event shall Sample Apps Company (SAC) be liable to anyone for special, collateral, incidental, or consequential damages in connection with or arising out of the purchase or use of the service or materials associated with it.<br> &nbsp&nbsp&nbsp \u2022 Exclusion of remedies: Without limiting any of the disclaimers or limitations set forth in paragraphs above , in no event will Sample Apps Company (SAC), Sample Apps Company (SAC)'s affiliates or the third party providers be liable to you or anyone else for any direct, indirect, special, incidental, punitive or consequential damages of any kind arising out of your use or inability to use the service or its relevant data ( including, without limitation , loss of profits, revenue, use of service or any associated hardware or software, data or goodwill), even if such parties have been advised of the possibility of such damages.<br> &nbsp&nbsp&nbsp \u2022 Sample Apps Company (SAC) reserves the right to alter the service without any prior notice to its customers. Accordingly, the specifications mentioned in the brochure may vary from actual product.<br> &nbsp&nbsp&nbsp \u2022 Sample Apps Company (SAC)'s BIMADEEP BUDDY web Android Application assumes no liability or responsibility arising from the contents of any communications containing any defamatory, erroneous, inaccurate, libelous, obscene or profane material.<br> &nbsp&nbsp&nbsp \u2022 Sample Apps Company (SAC) reserves the right to withdraw support on the web Android Application to the user, if such user defaults in any of the terms mentioned herein.<br> &nbsp&nbsp&nbsp \u2022 Sample Apps Company (SAC) exclusively reserves the right to amend, add or remove the above terms & conditions without any prior notice to its customers."));

		// Login button: continuing to Login requires a connection check that passes at the moment
		// of the tap.
		final Button b1 = (Button) findViewById(R.id.button1);
		b1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// Must run before the sts test because sts holds only the result of the most
				// recent check. The call is synchronous, so sts is already updated when the next
				// line reads it.
				saveonline();

				// sts == 0 means the check found no connection: an error dialog with the fail icon
				// opens and the user stays on this screen.
				if (sts == 0) {
					showAlertDialog(Loginsignup.this, "No Internet Access",
							"Please turn on Internet", false);
				} else {
					// Reached only when saveonline set sts to 1. This screen stays on the back
					// stack beneath Login.
					Intent lo = new Intent(Loginsignup.this, Login.class);
					startActivity(lo);
				}
			}
		});
		// Sign-up button: opens Signup directly, with no connectivity check, unlike the login
		// button.
		final Button b2 = (Button) findViewById(R.id.button2);
		b2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent su = new Intent(Loginsignup.this, Signup.class);
				startActivity(su);
			}
		});

		// New-device button: opens NewDevice, also without a connectivity check.
		final Button b3 = (Button) findViewById(R.id.buttonnewdevice);
		b3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent nd = new Intent(Loginsignup.this, NewDevice.class);
				startActivity(nd);

			}
		});

		// Exit button: closes this activity and then ends the whole process.
		final Button b4 = (Button) findViewById(R.id.button3);
		b4.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// finish only marks this activity to close. The System.exit(0) that follows stops
				// the process at once, so other activities in the process end with it.
				finish();
				System.exit(0);

			}
		});
		// Removes all four navigation buttons from the layout, so they are neither drawn nor given
		// space. Their listeners stay attached, so setting a button back to VISIBLE restores its
		// action without rewiring.
		b1.setVisibility(View.GONE);
		b2.setVisibility(View.GONE);
		b3.setVisibility(View.GONE);
		b4.setVisibility(View.GONE);

	}

	/**
	 * Builds and shows a modal dialog with one OK button. status chooses the icon: true gives
	 * R.drawable.success, false gives R.drawable.fail. A null status would throw a
	 * NullPointerException when the conditional unboxes it. The context must be an Activity for
	 * the dialog to be shown, which is why the caller passes Loginsignup.this.
	 */
	public void showAlertDialog(Context context, String title, String message,
			Boolean status) {
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();

		// Setting Dialog Title
		alertDialog.setTitle(title);

		// Setting Dialog Message
		alertDialog.setMessage(message);

		// Setting alert dialog icon
		alertDialog.setIcon((status) ? R.drawable.success : R.drawable.fail);

		// Setting OK Button
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			// Left empty because pressing an AlertDialog button already dismisses the dialog, so
			// OK only closes it.
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		// Showing Alert Message
		alertDialog.show();
	}

	/**
	 * Same as showAlertDialog except the icon for a true status is R.drawable.ic_launcher22
	 * instead of R.drawable.success. The false case still uses R.drawable.fail.
	 */
	public void showAlertDialog2(Context context, String title, String message,
			Boolean status) {
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();

		// Setting Dialog Title
		alertDialog.setTitle(title);

		// Setting Dialog Message
		alertDialog.setMessage(message);

		// Setting alert dialog icon
		alertDialog
				.setIcon((status) ? R.drawable.ic_launcher22 : R.drawable.fail);

		// Setting OK Button
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			// Empty for the same reason as in showAlertDialog: the dialog dismisses itself when OK
			// is pressed.
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		// Showing Alert Message
		alertDialog.show();
	}

	/**
	 * Checks connectivity and records the result in two fields instead of returning it.
	 * isInternetPresent keeps the raw answer and sts keeps 1 or 0 for the login handler. Each call
	 * overwrites both, so the values describe only the latest check.
	 */
	public void saveonline() {

		// Builds a new detector on each call using the application context, so the detector does
		// not hold a reference to this activity.
		cd = new ConnectionDetector(getApplicationContext());

		// Whatever the detector reports at this moment is stored. No result is cached between
		// calls.
		isInternetPresent = cd.isConnectingToInternet();

		// The unboxed answer maps true to sts = 1, so the login handler opens Login.
		if (isInternetPresent == true) {
			sts = 1;

		} else {
			// Every other answer maps to sts = 0, and the login handler shows the No Internet
			// Access dialog.
			sts = 0;
		}
	}
}
