/*
 * Splash screen that reads the saved user flags from the "user" preferences, starts a background
 * fetch of the notification list, and after a five-second wait opens the next screen. A user with
 * neither a verified account nor a generated code goes to mobile-number entry, one with a code but
 * no verification goes to code entry, and a verified user goes to the main screen. With a
 * connection, CreateNewProduct first posts the saved imei and email to the login check and lets
 * the returned success code choose. Fields filled by GetSubjects2 are read later, so the wait
 * joins that task first.
 */
package com.example.bimadeepbuddy2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import maheshkumar.pawar.bimadeepbuddy2.R;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Splash1 extends Activity{
		private static final String TAG_SUCCESS = "success";
		/**
		 * Identifiers and flags read from preferences in onCreate; the two verification flags are
		 * rewritten there to exactly "yes" or "no", and title1, title2, subject and currentversion
		 * are set by GetSubjects2.
		 */
		String verificationcode,verificationcode2,verificationcodegeneratedmob,verificationcodegenerated,userverified,emailid,imei,title1,title2,currentversion,subject,licence_saved;
		private ProgressDialog pDialog22;
		/**
		 * Login check endpoint that CreateNewProduct posts imei and emailid to.
		 */
		public static String url_check_login= "http://agent-portal.example/checklogin123456.php";
		JSONParser jsonParser = new JSONParser();
		String jstring_fname;
		String jstring_dsubtitle;
		String jstring_mobileno;
		String jstring_dob;
		String jstring_licbranchno;
		String jstring_division;
		String jstring_licence;
		MediaPlayer mariosong;
		String yes="yes";
		private static final String TAG_fname = "fname";
		private static final String TAG_dsubtitle = "dsubtitle";
		private static final String TAG_mobileno = "mobileno";
		private static final String TAG_dob = "dob";
		private static final String TAG_licbranchno = "licbranchno";
		private static final String TAG_division = "division";
		private static final String TAG_licence = "licence";
		private static final String TAG_MESSAGE = "message";
		/**
		 * Connectivity result from saveonline: 1 when a connection was reported, 0 otherwise; the
		 * waiting thread reads it right after calling saveonline.
		 */
		int sts=0;
		/**
		 * One map per notification, keyed by "subject"; GetSubjects2 appends to it and never
		 * clears it.
		 */
		ArrayList<HashMap<String, String>> subjectarray;
		private static final String TAG_SUBJECT = "subject";
		// subjects JSONArray
		JSONArray subjectjarray = null;
		 String[] subjectsarray;
		 Boolean isInternetPresent = false;
		 // Connection detector
			ConnectionDetector cd;
			int jsonlengthsubjectint;
		SharedPreferences myprefs;
		
		/**
		 * Notification list that GetSubjects2 fetches with GET.
		 */
		private static String urlsubject33 = "http://agent-portal.example/getnotificationlist.php";
	 @SuppressLint("NewApi")
	@Override
	 protected void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 setContentView(R.layout.splash1);
		 subjectarray = new ArrayList<HashMap<String, String>>();
		 // Keys that were never saved come back as null, which the normalisation below turns into
		 // "no".
		 myprefs = getSharedPreferences("user", MODE_PRIVATE);		
		 verificationcodegeneratedmob = myprefs.getString("verificationcodegeneratedmob", null);
		 userverified = myprefs.getString("userverified", null);
		 emailid = myprefs.getString("emailid", null);
		 imei = myprefs.getString("imei", null);
		 licence_saved = myprefs.getString("licence_saved", null);
		 try{
				// Any value other than null, "" or "no" counts as "yes"; for example a stored "1"
				// becomes "yes", so the later equals checks only ever see the two words.
				if(verificationcodegeneratedmob==null||verificationcodegeneratedmob.equals("")|| verificationcodegeneratedmob.equals("no"))
					verificationcodegeneratedmob="no";
				else
					verificationcodegeneratedmob="yes";
		 }catch(Exception e){}
		 try{
				if(userverified==null||userverified.equals("")|| userverified.equals("no"))
					userverified="no";
				else
					userverified="yes";
		 }catch(Exception e){}
		 // Started before the wait so the download overlaps the five-second pause; the handle is
		 // final so the thread below can block on it.
		 final AsyncTask<Void, Void, Void> subjects = new GetSubjects2().execute();
		 // Waits five seconds before the next activity is spawned
			
			Thread t = new Thread() {
				@Override
				public void run() {
					try {
						// The next screen opens no sooner than five seconds; if the download is
						// still running after that, get() blocks until doInBackground has
						// finished. An interrupt or a failed task lands in the empty catch and
						// navigation still proceeds in finally.
						sleep(5000);
						subjects.get(); // the notification's fields are complete before they are passed on
					} catch (Exception e) {
					} finally {
						// onPause finishes this activity, so a user who leaves during the wait is
						// caught here and no screen is started.
						if (isFinishing())
							return; // the user left the splash screen
						// The verification flags hold only "yes" or "no", so these three branches
						// cover all four combinations: neither flag set here, any verified user
						// next, and a generated code without verification last.
						if(userverified.equals("no") && verificationcodegeneratedmob.equals("no")){
							Intent intent = new Intent(Splash1.this,
									AskForMoblieNo.class);
							intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
							startActivity(intent);
							overridePendingTransition(R.anim.slide_in_up,
									R.anim.slide_out_up);
							finish();
						}	
						else if(userverified.equals("yes")){	
							// Sets sts synchronously from the current connectivity before it is
							// tested.
							saveonline();	
						    if(sts==1){									
						    	// The login check then opens the next screen and finishes this one
						    	// from its own doInBackground.
						    	new CreateNewProduct().execute();
						    	
						    }
						    else{
						    	// Without a connection the licence value read in onCreate is
						    	// written back unchanged and the main screen gets only the
						    	// notification extras, not the profile extras the login check
						    	// adds.
						    	myprefs.edit().putString("licence_saved",licence_saved).commit();
								Intent intent = new Intent(Splash1.this,
										MainActivity.class);
								intent.putExtra("title2", title2);									
								intent.putExtra("subject", subject);
								try{
								intent.putExtra("currentversion", currentversion);
								}catch(Exception e)
								{}
								intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
								startActivity(intent);
								overridePendingTransition(R.anim.slide_in_up,
										R.anim.slide_out_up);
								finish();
						    }
						}		
						else if(verificationcodegeneratedmob.equals(yes)){
							Intent intent = new Intent(Splash1.this,
									AskForMobileVerCode.class);
							intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
							startActivity(intent);
							overridePendingTransition(R.anim.slide_in_up,
									R.anim.slide_out_up);
							finish();
						}
					}
				}
			};

			t.start();
			
	 }
	 
	
		 @Override
		protected void onPause() {
			super.onPause();
			finish();
		}

		/**
		 * Stores nothing; it only sets sts to 1 when ConnectionDetector reports a connection and
		 * to 0 otherwise.
		 */
		public void saveonline() {
		cd = new ConnectionDetector(getApplicationContext());
		isInternetPresent = cd.isConnectingToInternet();
		if (isInternetPresent) {
				sts=1;	
		} else {
			sts=0;
		}
	
		
	}
		
		 /**
		  * Posts the saved identity to the login check and opens the screen its success code
		  * selects; all the work, including starting activities, happens in doInBackground, while
		  * onPreExecute and onPostExecute add nothing.
		  */
		 class CreateNewProduct extends AsyncTask<String, String, String> {
			 SharedPreferences myprefs;
			 
			 
			 /**
			  * Created on the waiting thread; this myprefs shadows the activity's field but opens
			  * the same "user" file.
			  */
			 public CreateNewProduct() {
				 myprefs = getSharedPreferences("user", MODE_PRIVATE);		
				}

				@Override
				protected void onPreExecute() {
					super.onPreExecute();
					
				}
				/**
				 * Checks the login and opens the next screen
				 * */
				@Override
				protected String doInBackground(String... args) {
					
					// Building Parameters
					List<NameValuePair> params = new ArrayList<NameValuePair>();
					
					// Both values come from preferences as read in onCreate and may be null if
					// never saved.
					params.add(new BasicNameValuePair("imei", imei));	
					params.add(new BasicNameValuePair("emailid", emailid));			
					// getting JSON Object
					// Note that the login check url accepts POST method
					JSONObject json = jsonParser.makeHttpRequest(url_check_login,"POST", params);
					// check log cat fro response
					Log.d("Create Response", json.toString());
					// check for success tag
					try {	
						
							// All seven keys are read before success is tested; a missing key
							// throws JSONException and sends control to the catch below, which
							// opens the main screen without profile extras.
							int success = json.getInt(TAG_SUCCESS);
							jstring_fname=json.getString(TAG_fname);
							jstring_dsubtitle = json.getString(TAG_dsubtitle);
							jstring_mobileno = json.getString(TAG_mobileno);
							jstring_dob = json.getString(TAG_dob);
							jstring_licbranchno = json.getString(TAG_licbranchno);
							jstring_division = json.getString(TAG_division);
							jstring_licence = json.getString(TAG_licence);
							// licence_saved is stored for every response that parses, before any
							// branch is taken.
							myprefs.edit().putString("licence_saved",jstring_licence).commit();
							// Codes 3 and 1 take the same path: the profile fields go both into
							// extras and into preferences, then the main screen opens. For example
							// a response with success 1 lands in the next block with identical
							// effect.
							if (success == 3) {
								myprefs.edit().putString("licence_saved",jstring_licence).commit();
								Intent intent = new Intent(Splash1.this,MainActivity.class);			
								intent.putExtra("title2",title2);								
								intent.putExtra("subject", subject);
								intent.putExtra("currentversion",currentversion);
								try{
								intent.putExtra("currentversion", currentversion);
								}catch(Exception e){}
								intent.putExtra("jstring_fname", jstring_fname);
								intent.putExtra("jstring_dsubtitle",jstring_dsubtitle);	
								intent.putExtra("jstring_mobileno", jstring_mobileno);	
								intent.putExtra("jstring_dob",jstring_dob);	
								intent.putExtra("jstring_licbranchno", jstring_licbranchno);	
								intent.putExtra("jstring_division",jstring_division);
								// Each field is committed separately, each commit being its own
								// synchronous write.
								myprefs.edit().putString("fname",jstring_fname).commit();
								myprefs.edit().putString("dsubtitle",jstring_dsubtitle).commit();
								myprefs.edit().putString("mobileno",jstring_mobileno).commit();
								myprefs.edit().putString("dob",jstring_dob).commit();
								myprefs.edit().putString("licbranchno",jstring_licbranchno).commit();
								myprefs.edit().putString("division",jstring_division).commit();
								startActivity(intent);
								finish();
							}
							if (success == 1) {
								myprefs.edit().putString("licence_saved",jstring_licence).commit();
								Intent intent = new Intent(Splash1.this,MainActivity.class);			
								intent.putExtra("title2",title2);								
								intent.putExtra("subject", subject);
								intent.putExtra("currentversion",currentversion);
								try{
								intent.putExtra("currentversion", currentversion);
								}catch(Exception e){}
								intent.putExtra("jstring_fname", jstring_fname);
								intent.putExtra("jstring_dsubtitle",jstring_dsubtitle);	
								intent.putExtra("jstring_mobileno", jstring_mobileno);	
								intent.putExtra("jstring_dob",jstring_dob);	
								intent.putExtra("jstring_licbranchno", jstring_licbranchno);	
								intent.putExtra("jstring_division",jstring_division);
								myprefs.edit().putString("fname",jstring_fname).commit();
								myprefs.edit().putString("dsubtitle",jstring_dsubtitle).commit();
								myprefs.edit().putString("mobileno",jstring_mobileno).commit();
								myprefs.edit().putString("dob",jstring_dob).commit();
								myprefs.edit().putString("licbranchno",jstring_licbranchno).commit();
								myprefs.edit().putString("division",jstring_division).commit();
								startActivity(intent);
								finish();
							}
							// Code 0 sends the user back to mobile-number entry; any other code,
							// such as 2, starts nothing and leaves the splash open.
							if (success == 0) {
								myprefs.edit().putString("licence_saved",jstring_licence).commit();
								Intent i = new Intent(getApplicationContext(), AskForMoblieNo.class);
								startActivity(i);
								finish();
							}
								
					} catch (JSONException e) {
						e.printStackTrace();
						// no usable answer: go on with the saved details, as offline
						Intent intent = new Intent(Splash1.this, MainActivity.class);
						intent.putExtra("title2", title2);
						intent.putExtra("subject", subject);
						intent.putExtra("currentversion", currentversion);
						startActivity(intent);
						finish();
					}
					return null;
				}

				@Override
				protected void onPostExecute(String file_url) {
					
				} 
		 
		 }
			 /**
			  * Downloads the notification list, keeps every subject in subjectarray and
			  * subjectsarray, and leaves the last entry's subject, title1 and title2 in the shared
			  * fields read by the waiting thread.
			  */
			 private class GetSubjects2 extends AsyncTask<Void, Void, Void> {

					@Override
					protected void onPreExecute() {
						super.onPreExecute();
					}

					@Override
					protected Void doInBackground(Void... params) {
						// Creating service handler class instance
						ServiceHandler sh2 = new ServiceHandler();

						// Making a request to url and getting response
						String jsonStrsubject = sh2.makeServiceCall(urlsubject33,
								ServiceHandler.GET);

						Log.d("Response: ", "> " + jsonStrsubject);

						try {
							// When makeServiceCall returns null nothing is parsed, so subject,
							// title2 and currentversion stay null and the extras carry null.
							if (jsonStrsubject != null) {
								JSONObject jsonObjsubject = new JSONObject(jsonStrsubject);

								// Getting JSON Array node
								subjectjarray = jsonObjsubject.getJSONArray(TAG_SUBJECT);
								jsonlengthsubjectint=subjectjarray.length();
								subjectsarray=new String[jsonlengthsubjectint];
								// looping through all subjects
								for (int i = 0; i < subjectjarray.length(); i++) {
									JSONObject c = subjectjarray.getJSONObject(i);
									
									// Each pass overwrites the shared fields, so with three
									// entries they end up holding entry 2's values; an empty array
									// leaves them null.
									subject = c.getString(TAG_SUBJECT);
									title1 = c.getString("title1");
								// The version passed on as currentversion is the entry's title1.
								currentversion = title1;
									title2 = c.getString("title2");
									subjectsarray[i]=subject;
									// tmp hashmap for single subject
									HashMap<String, String> singlesubject = new HashMap<String, String>();
									// adding each child node to HashMap key => value
									singlesubject.put(TAG_SUBJECT, subject);

									// adding subject to subject list
									subjectarray.add(singlesubject);
									
								}							
							}

						} catch (JSONException e) {
							e.printStackTrace();
						}

						return null;
					}

			
					@Override
					protected void onPostExecute(Void result) {
						super.onPostExecute(result);
						try{
						// Sets currentversion to title1 again on the UI thread; the value matches
						// what doInBackground already assigned.
						currentversion=title1;
						}catch(Exception e){}
					}
				
				}
		 
}
