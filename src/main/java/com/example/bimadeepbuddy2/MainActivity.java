/*
 * Runs the app's home screen. On start it reads the launch extras and the saved user preferences,
 * compares the installed version with one passed in, and probes connectivity. When online it
 * fetches the user's reward points from a server; otherwise it shows the cached count. A side
 * drawer and a grid of image tiles open the feature screens, and most tiles first refresh the
 * shared sts connectivity flag through saveonline. Online-only features show an error dialog when
 * sts is 0. Until the "offlc" preference is set, an online start downloads three sets of offline
 * images, and the drawer can repeat that download. GettingUserPoints posts the saved mobile
 * number, leaves success, message and points in fields, and its UI-thread step scales, stores and
 * shows the points.
 */
package com.example.bimadeepbuddy2;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import maheshkumar.pawar.bimadeepbuddy2.R;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is also the click listener for the drawer's ListView, so taps on drawer rows arrive
 * in onItemClick below as a position.
 */
public class MainActivity extends ActionBarActivity implements AdapterView.OnItemClickListener {

	/**
	 * Server message from the points request. The background thread writes it, and it is shown in
	 * a toast when the reply does not report success.
	 */
	String response2;
	public ActionBarDrawerToggle drawerListener;
	 public DrawerLayout drawerLayout;
	 
	 public ListView listview;
	 public MyAdapter myAdapter;
	 AnimationDrawable rocketAnimation;
	Button buttonnot;
	String licence = "false";
	String username = "";
	/**
	 * Values taken from the launch extras and from the "user" preferences. Many of the *_saved
	 * fields are filled in onCreate from keys named after them. strpoints carries the points text
	 * from the network reply to the stored preference.
	 */
	String title2,subject,message,currentversion,imei_saved,fname_saved,dsubtitle_saved,mobileno_saved,emailid_saved,dob_saved,licbranchno_saved,division_saved,gender_saved,clubmember_saved,health_saved,life_saved,nonlife_saved,otherinvestments_saved,mutualfunds_saved,city_saved,postalcode_saved,state_saved,strpoints,strpoints_saved,title2_saved,subject2_saved,licence_saved,mrdt_saved;
    /**
     * Private "user" preferences, opened in onCreate before every read here and before the writes
     * made by the download block and GettingUserPoints.
     */
    SharedPreferences myprefs;
    ImageView imagev1;
    String category_saved;
	String offlc_saved;
	private static final String TAG_SUCCESS2 = "success";
	/**
	 * Owned by GettingUserPoints: it is created in onPreExecute and dismissed in onPostExecute,
	 * both on the UI thread.
	 */
	private ProgressDialog pDialog;
	/**
	 * version holds the installed versionName and is compared with currentversion both at startup
	 * and for drawer row 6.
	 */
	String jstring_fname,jstring_dsubtitle,jstring_mobileno,jstring_dob,jstring_licbranchno,jstring_division,version,lname_saved;
    private static final String TAG_POINTS = "points";
	private static final String TAG_RESPONSE2 = "message";
	JSONParser jsonParser = new JSONParser();
	/**
	 * GettingUserPoints posts to this endpoint. The field is public static and not final, so other
	 * code can point it elsewhere before the task runs.
	 */
	public static String url_get_my_points = "http://rewardsapp.example/getmypoints.php";
	/**
	 * ii is a field, not a loop local, so every download loop in onCreate and onItemClick shares
	 * and overwrites it. points receives the parsed and scaled count.
	 */
	int points,ii=0;
	/**
	 * success2 is 1 when the server reports success. It stays 0 if the reply is never parsed,
	 * which sends onPostExecute to the failure toast.
	 */
	int success2 = 0;
	Boolean isInternetPresent = false;
	ConnectionDetector cd;
	/**
	 * sts is the connectivity flag that saveonline rewrites: 1 when connected, 0 otherwise. Each
	 * online-only branch tests it right after calling saveonline, so it reflects the state at the
	 * moment of the click.
	 */
	int sts = 0;
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Connectivity is probed before the extras are read because the announcement dialog below
		// only appears when sts is already 1.
		saveonline();
		
		// Defaults for a launch without extras. getExtras then returns null and the try block
		// fails at its first read, before currentversion is overwritten, so "2.0" stays in effect.
		currentversion = "2.0";
		  offlc_saved = "no";
		myprefs = getSharedPreferences("user",MODE_PRIVATE);
		 
		  try
			 {
			  // Reads the announcement title and body, the latest published version and profile
			  // values from the launching Intent. A missing key yields null, not an exception.
			  Bundle bundle = getIntent().getExtras();
			  title2 = bundle.getString("title2");
			  subject = bundle.getString("subject");
			  currentversion = bundle.getString("currentversion");
			  jstring_fname = bundle.getString("jstring_fname");
			  jstring_dsubtitle = bundle.getString("jstring_dsubtitle");
			  jstring_mobileno = bundle.getString("jstring_mobileno");
			  jstring_dob = bundle.getString("jstring_dob");
			  jstring_licbranchno = bundle.getString("jstring_licbranchno");
			  jstring_division = bundle.getString("jstring_division");

			  // The announcement from the extras is shown only when online. Its title and text are
			  // null if those keys were absent.
			  if(sts == 1)
				  showAlertDialog(MainActivity.this, title2, subject, true);
			 }
		  catch(Exception ex){}

		  PackageInfo pInfo = null;
		try {
			// Looks up this app's own package to get the installed version name.
			pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}
		  version = pInfo.versionName;
		  // A missing or empty version from the extras becomes "na", which the check below treats
		  // as no information and uses to skip the prompt.
		  if(currentversion==null || currentversion.isEmpty())
		  currentversion = "na";
		  int versionCode = pInfo.versionCode;
	  	// Prompts only when the extras carried a real version that differs as text from the
	  	// installed one. For example, extras "2.1" against installed "2.0" shows the dialog, while
	  	// "2.0" against "2.0", or "na", shows nothing. Plain string equality is used, so "2.0" and
	  	// "2.00" count as different.
	  	if(!currentversion.equals("na") &&  !currentversion.equals(version))
	  	{
	  		// The message is set as the TextView's hint, not its text, so it appears in hint
	  		// styling.
	  		final TextView txtUrl = new TextView(this);
              txtUrl.setHint("       New Version "+currentversion+" is available");
	  		   AlertDialog dialog = new AlertDialog.Builder(this)
	  		    .setTitle("      Please Update.")
	  		    .setView(txtUrl)
	  		    .setPositiveButton("OK", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						
						// Tries the store app's market: scheme first. If no activity handles it,
						// the ActivityNotFoundException branch opens the same listing over HTTP in
						// a browser.
						Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
				    	Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
				    	// NO_HISTORY keeps the store screen out of the back stack once the user
				    	// leaves it.
				    	goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET |Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
				    	try {
				    	    startActivity(goToMarket);
				    	} catch (ActivityNotFoundException e) {
				    	    startActivity(new Intent(Intent.ACTION_VIEW,
				    	       Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
				    	}
						
						
					}
				   })
	  		     .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					    // Cancel does nothing beyond the dialog's own dismissal.
					    public void onClick(DialogInterface dialog, int whichButton) {

					    }
					}).show();
	  	}
	
	  	//Getting Info of user
	  	try
	  	{
	  	// Each read returns null when the key was never written, except the points, which default
	  	// to "0" so the cached-points dialog always has a number.
	  	imei_saved = myprefs.getString("imei",null);
		fname_saved = myprefs.getString("fname",null);
        dsubtitle_saved = myprefs.getString("dsubtitle",null);
        mobileno_saved = myprefs.getString("mobileno",null);
        emailid_saved = myprefs.getString("emailid",null);
        dob_saved = myprefs.getString("dob",null);
        licbranchno_saved = myprefs.getString("licbranchno",null);
        division_saved = myprefs.getString("division",null);
        licence_saved = myprefs.getString("licence_saved",null);
        strpoints_saved = myprefs.getString("strpoints_saved","0");
        title2_saved = myprefs.getString("title2_saved",null);
        subject2_saved = myprefs.getString("subject2_saved",null);
        offlc_saved = myprefs.getString("offlc",null);
        
	  	}
	  	catch(Exception ex){}
	  	// Any stored "offlc" value counts as done. Only a missing or empty value leaves "no",
	  	// which lets the first online start download the offline images.
	  	if(offlc_saved==null || offlc_saved.isEmpty())
	  		{
	  		offlc_saved = "no";
	  		}
	  	else
	  		offlc_saved = "yes";
	  	
	  	
	  	
	  	
	  	//Requiring points of user
	  	if(sts == 1)
	  	{
	  	try
	  	{
	  	// execute runs doInBackground off the UI thread, so onCreate carries on without waiting
	  	// for the points.
	  	new GettingUserPoints().execute();}
	  	catch(Exception ex){}
	  	}
	  	else
	  	{
	     showAlertDialog(MainActivity.this, "Congratulations !!", "You have "+strpoints_saved+" Bimadeep Reward points", true);
	  	}
	  	
	  	
	  	Toast.makeText(getBaseContext(), "Welcome "+fname_saved, Toast.LENGTH_SHORT).show();
	  	Toast.makeText(getBaseContext(), "License Version: "+licence_saved, Toast.LENGTH_SHORT).show();
		
	  	// Fades from fully visible to invisible in 500 ms, then reverses and repeats without end,
	  	// giving a one-second blink cycle.
	  	Animation animation = new AlphaAnimation(1.0f, 0.0f);
	  	animation.setDuration(500);
	  	animation.setInterpolator(new LinearInterpolator());
	  	animation.setRepeatCount(Animation.INFINITE);
	  	animation.setRepeatMode(Animation.REVERSE);
	  	
		  
		  
	       setTitle("Bimadeep Buddy");
	       
	       // The drawer list is filled by MyAdapter and reports taps to this activity's
	       // onItemClick.
	       drawerLayout =(DrawerLayout)findViewById(R.id.drawer_layout);
 		   listview = (ListView)findViewById(R.id.drawerlist);
 		   
 		   myAdapter = new MyAdapter(this);
	       listview.setAdapter(myAdapter);
	       listview.setOnItemClickListener(this);
	       
	       // Links the action bar's home icon to the drawer. It needs syncState in onPostCreate,
	       // plus the configuration and menu forwarding below, to keep its icon and state in step.
	       drawerListener = new ActionBarDrawerToggle(this,drawerLayout,R.drawable.menu_icon2,R.string.drawer_open,R.string.drawer_close){
				
				
	    	   @Override
			public void onDrawerOpened(View drawerView) {
				super.onDrawerOpened(drawerView);
			}
				@Override
			public void onDrawerClosed(View drawerView) {
				super.onDrawerClosed(drawerView);
			}
			   
		   };
		   drawerLayout.setDrawerListener(drawerListener);
	       // Enabling the home button lets taps on the app icon reach onOptionsItemSelected and so
	       // the drawer toggle.
	       getSupportActionBar().setHomeButtonEnabled(true);
     	   getSupportActionBar().setDisplayHomeAsUpEnabled(true);
     	   
     	  
     	   // Probes connectivity again just before the offline-download decision, since sts may
     	   // have changed since the start of onCreate.
     	   saveonline();
     	  // Runs only when online and the offline images have not yet been fetched. The flag
     	  // written at the end stops later starts from repeating it.
     	  if(sts == 1 && offlc_saved.equals("no"))
     	  {
     	  ProgressDialog progress;
     	  // An indeterminate progress dialog covers the three download loops and is dismissed once
     	  // they all return.
     	  progress = ProgressDialog.show(this, "","Please Wait...", true);
     		showAlertDialog(MainActivity.this, "Please wait Downloading files from server", "", true);
     		  Toast.makeText(this, "Please wait Downloading files from server", Toast.LENGTH_LONG).show();
     	   
     	      	// image and urlmdc are parallel arrays: the name at index i is the local file name
     	      	// for the URL at index i. Both must keep the same order and length.
     	      	String image[] = {"off_mdc_1.png","off_mdc_2.png","off_mdc_3.png","off_mdc_4.png","off_mdc_5.png"};
     	      	String urlmdc[] = {"http://rewardsapp.example/offlineimages/off_mdc_1.png",
     	    			"http://rewardsapp.example/offlineimages/off_mdc_2.png",
     	    			"http://rewardsapp.example/offlineimages/off_mdc_3.png",
     	    			"http://rewardsapp.example/offlineimages/off_mdc_4.png",
     	    			"http://rewardsapp.example/offlineimages/off_mdc_5.png"};
     	      	
     	      	{
                	// Creates a new DownloadImagesForOffline for each file, so five entries make
                	// five calls.
                	for(ii=0;ii<urlmdc.length;ii++)
                	{
                	DownloadImagesForOffline difo = new DownloadImagesForOffline();
                	difo.downloadFromUrl(urlmdc[ii],image[ii]);
                	}
         		}
     	      	
     	   	String imagecp[] = {"off_cp_1.png","off_cp_2.png","off_cp_3.png","off_cp_4.png","off_cp_5.png"};
 	      	String urlcp[] = {"http://rewardsapp.example/offlineimages/off_cp_1.png",
 	    			"http://rewardsapp.example/offlineimages/off_cp_2.png",
 	    			"http://rewardsapp.example/offlineimages/off_cp_3.png",
 	    			"http://rewardsapp.example/offlineimages/off_cp_4.png",
 	    			"http://rewardsapp.example/offlineimages/off_cp_5.png"};
 	      	
 	      	{
            	for(ii=0;ii<urlcp.length;ii++)
            	{
            	DownloadImagesForOffline difo = new DownloadImagesForOffline();
            	difo.downloadFromUrl(urlcp[ii],imagecp[ii]);
            	}
     		}
     	      	
     	 	String imagepg[] = {"off_pg_1.png","off_pg_2.png","off_pg_3.png","off_pg_4.png","off_pg_5.png"};
 	      	String urlpg[] = {"http://rewardsapp.example/offlineimages/off_pg_1.png",
 	    			"http://rewardsapp.example/offlineimages/off_pg_2.png",
 	    			"http://rewardsapp.example/offlineimages/off_pg_3.png",
 	    			"http://rewardsapp.example/offlineimages/off_pg_4.png",
 	    			"http://rewardsapp.example/offlineimages/off_pg_5.png"};
 	      	
 	      	{
            	// The bound is urlcp.length, so urlpg and imagepg must each hold at least as many
            	// entries as urlcp for the indexes to stay in range.
            	for(ii=0;ii<urlcp.length;ii++)
            	{
            	DownloadImagesForOffline difo = new DownloadImagesForOffline();
            	difo.downloadFromUrl(urlpg[ii],imagepg[ii]);
            	// The toast is raised at the last index (4 for five files), after that file's
            	// download call returns.
            	if(ii==urlcp.length-1)
            	{
            		Toast.makeText(this, "Download Complete", Toast.LENGTH_LONG).show();
            	}
            	}
     		}
     	      	
     	    	// The flag is written only once all three loops have returned. If onCreate never
     	    	// gets this far, offlc stays unset and the next online start tries again. commit
     	    	// writes it synchronously.
     	    	myprefs.edit().putString("offlc", "yes").commit();
     	    	progress.dismiss();
     	    	showAlertDialog(MainActivity.this, "Download Complete", "", true);
     	    	 
     	  }
	
		  ImageView irefp = (ImageView)findViewById(R.id.imageView17);
		  irefp.setOnClickListener(new View.OnClickListener() {

		  public void onClick(View v) {
			 // Each tile plays the image_click animation on the tapped view before launching its
			 // screen.
			 v.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.image_click));
				  final Handler mHandler = new Handler();
				        Runnable mRunnable = new Runnable() {
				            @Override
				            public void run() {

				            }
				        };             
				        mHandler.postDelayed(mRunnable, 700);
		    
			  Intent intent = new Intent(MainActivity.this, RefferalProgram.class);
			  startActivity(intent);
              intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
              // overridePendingTransition is called straight after startActivity so the new screen
              // slides up instead of using the default transition.
              overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);

		  }
		  });
		  
		  //update profile
		  ImageView iupdatep = (ImageView)findViewById(R.id.imageView18);
		  iupdatep.setOnClickListener(new View.OnClickListener() {

		  public void onClick(View v) {
			 v.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.image_click));
				  final Handler mHandler = new Handler();
				        Runnable mRunnable = new Runnable() {
				            @Override
				            public void run() {

				            }
				        };             
				        mHandler.postDelayed(mRunnable, 700);
		    
			  Intent intent = new Intent(MainActivity.this, UpdateUserProfile.class);
			  startActivity(intent);
	          intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
	          overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);

		  }
		  });
		  
	       // Every tile found here gets a listener below that follows the same steps: click
	       // animation, an optional connectivity check, the launch, then the slide transition.
	       ImageView ibimadeeph =(ImageView)findViewById(R.id.imageView1);
	       ImageView ilicplans =(ImageView)findViewById(R.id.imageView2);
	       ImageView imdcsms =(ImageView)findViewById(R.id.imageView3);
	       ImageView imdcgreets =(ImageView)findViewById(R.id.imageView4);
	       ImageView imdcpdf =(ImageView)findViewById(R.id.imageView5);
	       ImageView iconpost =(ImageView)findViewById(R.id.imageView6);
	       ImageView iconvid =(ImageView)findViewById(R.id.imageView7);
	       ImageView ipersonalgreet =(ImageView)findViewById(R.id.imageView8);
	       ImageView iliccircular =(ImageView)findViewById(R.id.imageView9);
	       ImageView idailynews =(ImageView)findViewById(R.id.imageView10);
	       ImageView icalculators =(ImageView)findViewById(R.id.imageView11);
	       ImageView idoctorlocator =(ImageView)findViewById(R.id.imageView12);
	       ImageView ibranchlocator =(ImageView)findViewById(R.id.imageView13);
	       ImageView inav =(ImageView)findViewById(R.id.imageView14);
	       ImageView itestimonials =(ImageView)findViewById(R.id.imageView15);
	       ImageView iagency =(ImageView)findViewById(R.id.imageView16);
	       ImageView ibuy =(ImageView)findViewById(R.id.imageView1936);
	       ImageView igood =(ImageView)findViewById(R.id.imageView169);
	       igood.setOnClickListener(new View.OnClickListener() {

			  public void onClick(View v) {
				  v.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.image_click));
				  final Handler mHandler = new Handler();
				        Runnable mRunnable = new Runnable() {
				            @Override
				            public void run() {

				            }
				        };             
				        mHandler.postDelayed(mRunnable, 700);
				  
				  // Three tiles launch the same screen and differ only in the "activityname"
				  // extra: "gmm" here, "cg" and "acan" below.
				  Intent intent = new Intent(MainActivity.this, ConceptGreetingsWithNav.class);
				  intent.putExtra("activityname", "gmm");
				  startActivity(intent);
                  intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                  overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
			  }
			  });
	       
	       //Bimadeep Highlights
	       ibimadeeph.setOnClickListener(new View.OnClickListener() {

			  public void onClick(View v) {
				 v.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.image_click));
				  final Handler mHandler = new Handler();
				        Runnable mRunnable = new Runnable() {
				            @Override
				            public void run() {

				            }
				        };             
				        mHandler.postDelayed(mRunnable, 700);
			    
				  Intent intent = new Intent(MainActivity.this, BimadeepHighlights.class);
				  startActivity(intent);
                  intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                  overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);

			  }
			  });
	       
	       //Lic Plans
	       ilicplans.setOnClickListener(new View.OnClickListener() {

			  public void onClick(View v) {
				  // Online-only tile: it refreshes sts at click time and, when sts is 0, shows the
				  // failure-icon dialog instead of launching.
				  saveonline();
				  if(sts == 0)
				  {
					  showAlertDialog(MainActivity.this, "No Internet Access", "For using this feature internet connection required", false);
				  }
				  else
				  {
                      v.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.image_click));
                      final Handler mHandler = new Handler();
				        Runnable mRunnable = new Runnable() {
				            @Override
				            public void run() {

				            }
				        };             
				        mHandler.postDelayed(mRunnable, 700);
			    
				  Intent intent = new Intent(MainActivity.this, LicPlansType.class);
				  startActivity(intent);
                  intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                  overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
				  }
			  }
			  });
	       
	       //MDC message
	       imdcsms.setOnClickListener(new View.OnClickListener() {

			  public void onClick(View v) {
				  v.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.image_click));
				  final Handler mHandler = new Handler();
				        Runnable mRunnable = new Runnable() {
				            @Override
				            public void run() {

				            }
				        };             
				        mHandler.postDelayed(mRunnable, 700);
                  // Works in both states. Online it opens MdcActivityWithNav, offline
                  // MDCactivityOffline, both with "mdcnum" set to "sms". The offline screen opens
                  // without the slide transition.
                  saveonline();
                  if(sts == 1)
				  {
			    
				  Intent intent = new Intent(MainActivity.this, MdcActivityWithNav.class);
				  intent.putExtra("mdcnum", "sms");
				  startActivity(intent);
                  intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                  overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
				  }
                  else
                  {
                	  Intent intent = new Intent(MainActivity.this, MDCactivityOffline.class);
    				  intent.putExtra("mdcnum", "sms");
    				  startActivity(intent);
                  }

			  }
			  });
	       
	       
	       //MDC gretings
	       imdcgreets.setOnClickListener(new View.OnClickListener() {

			  public void onClick(View v) {
				  v.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.image_click));
				  final Handler mHandler = new Handler();
				        Runnable mRunnable = new Runnable() {
				            @Override
				            public void run() {

				            }
				        };             
				        mHandler.postDelayed(mRunnable, 700);
                  // Same online and offline split as the message tile, with "mdcnum" set to "img".
                  saveonline();
                  if(sts == 1)
				  {
			    
				  Intent intent = new Intent(MainActivity.this, MdcActivityWithNav.class);
				  intent.putExtra("mdcnum", "img");
				  startActivity(intent);
                  intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                  overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
				  }
                  else
                  {
                	  Intent intent = new Intent(MainActivity.this, MDCactivityOffline.class);
    				  intent.putExtra("mdcnum", "img");
    				  startActivity(intent);
                  }
			  }
			  });
	       
	       //MDC pdf
	       imdcpdf.setOnClickListener(new View.OnClickListener() {

			  public void onClick(View v) {
				  // PDF content has no offline screen, so this tile is blocked when sts is 0.
				  saveonline();
				  if(sts == 0)
				  {
					  showAlertDialog(MainActivity.this, "No Internet Access", "For using this feature internet connection required", false);
				  }
				  else
				  {
					  v.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.image_click));
					  final Handler mHandler = new Handler();
					        Runnable mRunnable = new Runnable() {
					            @Override
					            public void run() {

					            }
					        };             
					        mHandler.postDelayed(mRunnable, 700);
			    
				  Intent intent = new Intent(MainActivity.this, MdcActivityWithNav.class);
				  intent.putExtra("mdcnum", "pdf");
				  startActivity(intent);
                  intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                  overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
				  }
			  }
			  });
	       
	       //Concept Posts
	       iconpost.setOnClickListener(new View.OnClickListener() {

			  public void onClick(View v) {
				  v.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.image_click));
				  final Handler mHandler = new Handler();
				        Runnable mRunnable = new Runnable() {
				            @Override
				            public void run() {

				            }
				        };             
				        mHandler.postDelayed(mRunnable, 700);
				  
				  // Offline, concept posts fall back to ConceptPostCardsOffline, which is launched
				  // with the same slide transition as the online screen.
				  saveonline();
                  if(sts == 1)
				  {
			    
				  Intent intent = new Intent(MainActivity.this, ConceptGreetingsWithNav.class);
				  intent.putExtra("activityname", "cg");
				  startActivity(intent);
                  intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                  overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
				  }
                  else
                  {
                	  Intent intent = new Intent(MainActivity.this, ConceptPostCardsOffline.class);
    				  startActivity(intent);
                      intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                      overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                  }
				  
			  }
			  });
	       
	       //Concept Videos
	       iconvid.setOnClickListener(new View.OnClickListener() {

			  public void onClick(View v) {
				  saveonline();
				  if(sts == 0)
				  {
					  showAlertDialog(MainActivity.this, "No Internet Access", "For using this feature internet connection required", false);
				  }
				  else
				  {
				  v.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.image_click));
				  final Handler mHandler = new Handler();
				        Runnable mRunnable = new Runnable() {
				            @Override
				            public void run() {

				            }
				        };             
				        mHandler.postDelayed(mRunnable, 700);
			    
				  Intent intent = new Intent(MainActivity.this, ConceptVideosTypes.class);
				  startActivity(intent);
                  intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                  overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
				  }
			  }
			  });
	       
	       //Personal Greetings
	       ipersonalgreet.setOnClickListener(new View.OnClickListener() {

			  public void onClick(View v) {
				  v.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.image_click));
				  final Handler mHandler = new Handler();
				        Runnable mRunnable = new Runnable() {
				            @Override
				            public void run() {

				            }
				        };             
				        mHandler.postDelayed(mRunnable, 700);
			    
				  Intent intent = new Intent(MainActivity.this, PersonalGreetingsTypes.class);
				  startActivity(intent);
                  intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                  overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);

			  }
			  });
	       
	       //Lic Circular
	       iliccircular.setOnClickListener(new View.OnClickListener() {

			  public void onClick(View v) {
				  saveonline();
				  if(sts == 0)
				  {
					  showAlertDialog(MainActivity.this, "No Internet Access", "For using this feature internet connection required", false);
				  }
				  else
				  {
					  v.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.image_click));
					  final Handler mHandler = new Handler();
					        Runnable mRunnable = new Runnable() {
					            @Override
					            public void run() {

					            }
					        };             
					        mHandler.postDelayed(mRunnable, 700);
				  Intent intent = new Intent(MainActivity.this, LicCircularNav.class);
				  startActivity(intent);
                  intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                  overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
				  }   

			  }
			  });
	       
	       //Daily News
	       idailynews.setOnClickListener(new View.OnClickListener() {

			  public void onClick(View v) {
				  saveonline();
				  if(sts == 0)
				  {
					  showAlertDialog(MainActivity.this, "No Internet Access", "For using this feature internet connection required", false);
				  }
				  else
				  {
					  v.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.image_click));
					  final Handler mHandler = new Handler();
					        Runnable mRunnable = new Runnable() {
					            @Override
					            public void run() {

					            }
					        };             
					        mHandler.postDelayed(mRunnable, 700);
				  Intent intent = new Intent(MainActivity.this, DailyNewsNav.class);
				  startActivity(intent);
                  intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                  overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
				  }   

			  }
			  });
	       
	       //Calculators
	       icalculators.setOnClickListener(new View.OnClickListener() {

			  public void onClick(View v) {
				  v.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.image_click));
				  final Handler mHandler = new Handler();
				        Runnable mRunnable = new Runnable() {
				            @Override
				            public void run() {

				            }
				        };             
				        mHandler.postDelayed(mRunnable, 700);
			    
				  Intent intent = new Intent(MainActivity.this, AllCalculators.class);
				  startActivity(intent);
                  intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                  overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);

			  }
			  });
	       
	       //Doctor Locator
	       idoctorlocator.setOnClickListener(new View.OnClickListener() {

			  public void onClick(View v) {
				  saveonline();
				  if(sts == 0)
				  {
					  showAlertDialog(MainActivity.this, "No Internet Access", "For using this feature internet connection required", false);
				  }
				  else
				  {
					  v.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.image_click));
					  final Handler mHandler = new Handler();
					        Runnable mRunnable = new Runnable() {
					            @Override
					            public void run() {

					            }
					        };             
					        mHandler.postDelayed(mRunnable, 700);
				  Intent intent = new Intent(MainActivity.this, DoctorLocator.class);
				  startActivity(intent);
                  intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                  overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
				  }
				  }
			  });
	       
	       //Branch Locator
	       ibranchlocator.setOnClickListener(new View.OnClickListener() {

			  public void onClick(View v) {
				  saveonline();
				  if(sts == 0)
				  {
					  showAlertDialog(MainActivity.this, "No Internet Access", "For using this feature internet connection required", false);
				  }
				  else
				  {
					  v.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.image_click));
					  final Handler mHandler = new Handler();
					        Runnable mRunnable = new Runnable() {
					            @Override
					            public void run() {

					            }
					        };             
					        mHandler.postDelayed(mRunnable, 700);
				  Intent intent = new Intent(MainActivity.this, BranchLocator.class);
				  startActivity(intent);
                  intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                  overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
				  }
				  }
			  });
	       
	       //NAV
	       inav.setOnClickListener(new View.OnClickListener() {

			  public void onClick(View v) {
				  saveonline();
				  if(sts == 0)
				  {
					  showAlertDialog(MainActivity.this, "No Internet Access", "For using this feature internet connection required", false);
				  }
				  else
				  {
					  v.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.image_click));
					  final Handler mHandler = new Handler();
					        Runnable mRunnable = new Runnable() {
					            @Override
					            public void run() {

					            }
					        };             
					        mHandler.postDelayed(mRunnable, 700);
			    
				  Intent intent = new Intent(MainActivity.this, Nav.class);
				  startActivity(intent);
                  intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                  overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
				  }
				  }
			  });
	       
	       
	       itestimonials.setOnClickListener(new View.OnClickListener() {

			  public void onClick(View v) {
				  saveonline();
				  if(sts == 0)
				  {
					  showAlertDialog(MainActivity.this, "No Internet Access", "For using this feature internet connection required", false);
				  }
				  else
				  {
					  v.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.image_click));
					  final Handler mHandler = new Handler();
					        Runnable mRunnable = new Runnable() {
					            @Override
					            public void run() {

					            }
					        };             
					        mHandler.postDelayed(mRunnable, 700);
				  Intent intent = new Intent(MainActivity.this, TestimonialsTypes.class);
				  startActivity(intent);
                  intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                  overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
				  }
				  }
			  });
	       
	       //buy plans
	       ibuy.setOnClickListener(new View.OnClickListener() {

			  // Purchases open without a connectivity check.
			  public void onClick(View v) {
				  v.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.image_click));
				  final Handler mHandler = new Handler();
				        Runnable mRunnable = new Runnable() {
				            @Override
				            public void run() {

				            }
				        };             
				        mHandler.postDelayed(mRunnable, 700);
			    
				  Intent intent = new Intent(MainActivity.this, Purchase.class);
				  startActivity(intent);
                  intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                  overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
			  }
			  });
	       
	       //Agency announcements
	       iagency.setOnClickListener(new View.OnClickListener() {

			  public void onClick(View v) {
				  v.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.image_click));
				  final Handler mHandler = new Handler();
				        Runnable mRunnable = new Runnable() {
				            @Override
				            public void run() {

				            }
				        };             
				        mHandler.postDelayed(mRunnable, 700);
				  
				  Intent intent = new Intent(MainActivity.this, ConceptGreetingsWithNav.class);
				  intent.putExtra("activityname", "acan");
				  startActivity(intent);
                  intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                  overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
			  }
			  });
	}
	  
	  
	  /**
	   * Queues one download of uRl with the system DownloadManager, which fetches it in the
	   * background. The file goes to the public external "/buddy" directory under a fixed file
	   * name whatever URL is passed, and the directory is created first if absent. Wi-Fi and
	   * mobile data are allowed, roaming is not.
	   */
	  @SuppressLint("NewApi")
	public void downloadFile(String uRl) {
		  String[] ss = {"off_mdc_1.png","off_mdc_2.png","off_mdc_3.png","off_mdc_4.png","off_mdc_5.png"};
	      String[] ss1 = {"http://rewardsapp.example/offlineimages/off_mdc_1.png",
			"http://rewardsapp.example/offlineimages/off_mdc_2.png",
			"http://rewardsapp.example/offlineimages/off_mdc_3.png",
			"http://rewardsapp.example/offlineimages/off_mdc_4.png",
			"http://rewardsapp.example/offlineimages/off_mdc_5.png"};
	       File direct = new File(Environment.getExternalStorageDirectory() + "/buddy");
	        
	       if (!direct.exists()) {
	           direct.mkdirs();
	       }
		        
		        DownloadManager mgr = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
		 
		        Uri downloadUri = Uri.parse(uRl);
		        DownloadManager.Request request = new DownloadManager.Request(
		                        downloadUri);
		 
		          request.setAllowedNetworkTypes(
		                        DownloadManager.Request.NETWORK_WIFI
		                                        | DownloadManager.Request.NETWORK_MOBILE)
		                        .setAllowedOverRoaming(false).setTitle("Demo")
		                        .setDescription("Something useful. No, really.")
		                        .setDestinationInExternalPublicDir("/buddy", "fileName.jpg");
		        
		 	        // enqueue returns at once with a download id, which is not kept here, so
		 	        // completion is not tracked.
		 	        mgr.enqueue(request);
		          
		    }
	  
	  /**
	   * Shows a one-button dialog. status picks the icon: the normal one for true, the fail one
	   * for false, which is how info and error dialogs are told apart across this screen.
	   */
	  public void showAlertDialog(Context context, String title, String message, Boolean status) {
			AlertDialog alertDialog = new AlertDialog.Builder(context).create();
	  		// Setting Dialog Title
	  		alertDialog.setTitle(title);
	  		// Setting Dialog Message
	  		alertDialog.setMessage(message);
	  		
	  		
	  		    	  alertDialog.setIcon((status) ? R.drawable.ic_launcher22 : R.drawable.fail);
	  		
	  		
	  		// Setting OK Button
	  		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
	  			// Left empty because AlertDialog buttons dismiss the dialog on their own.
	  			public void onClick(DialogInterface dialog, int which) {
	  				
	  			}
	  		});
	  	
	  		alertDialog.show();
	  	}
	  
	  @Override
	  protected void onPostCreate(Bundle savedInstanceState) {
			super.onPostCreate(savedInstanceState);
			// Aligns the toggle's indicator with the drawer's restored open or closed state. It
			// has to run after onCreate has built the toggle.
			drawerListener.syncState();
		}
	  /**
	   * Builds a new ConnectionDetector on the application context, keeps its raw answer in
	   * isInternetPresent and maps it to sts as 1 or 0. Callers read sts right afterwards.
	   */
	  public void saveonline()
		{
			cd = new ConnectionDetector(getApplicationContext());
		                isInternetPresent = cd.isConnectingToInternet();
		                if(isInternetPresent)
		        		{
		                	sts = 1;
		                }
		                else
		                {
		                	sts = 0;
		                }
	
		}
		@Override
		public void onBackPressed()
		{
			   super.onBackPressed();
			   // Leaving this screen uses a fade instead of the default transition.
			   overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * The settings item is consumed with no action. Otherwise the drawer toggle gets the item, so
	 * the home icon opens and closes the drawer; anything it does not handle goes to the
	 * superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		
		if (id == R.id.action_settings) {
			return true;
		}
		
		else if(drawerListener.onOptionsItemSelected(item))
		{
			return true;
			
		}
		  
		return super.onOptionsItemSelected(item);
	}
	
	
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Forwarded so the toggle can refresh its drawable after a rotation or other configuration
		// change.
		drawerListener.onConfigurationChanged(newConfig);
	}
	/**
	 * Drawer rows are handled by position, and each position matches one block. Rows 0 to 4 open
	 * information screens, 5 opens the store listing, 6 checks for updates, 7 downloads the
	 * offline images again and 8 quits. After the branch, the tapped row is marked as checked.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if(position == 0)
		{
			Intent intent = new Intent(this, AboutUs.class);
	        startActivity(intent);
	    	intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
	    	overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
	    	
		}
		if(position==1)
		{
			 Intent intent = new Intent(this, ProductDetails.class);
		       startActivity(intent);
		       intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		       overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
		     
		}
		if(position==2)
		{
			Intent intent = new Intent(this, ContactUs.class);
			startActivity(intent);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
		}
		
		if(position == 3)
		{
			Intent intent = new Intent(this, Disclaimer.class);
			startActivity(intent);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
		}
		
		if(position == 4)
		{
			Intent intent = new Intent(this,PrivacyPolicy.class);
			startActivity(intent);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
		}
		
		if(position == 5)
		{
			// Same store launch with a browser fallback as the update dialog in onCreate.
			Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
	    	Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
	    	goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET |Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
	    	try {
	    	    startActivity(goToMarket);
	    	} catch (ActivityNotFoundException e) {
	    	    startActivity(new Intent(Intent.ACTION_VIEW,
	    	       Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
	    	}
		}
		if(position == 6)
		{
			// Uses currentversion and version as captured in onCreate. Only an exact match reports
			// no update, so any other value, including "na", leads to the store.
			if(currentversion.equals(version))
			{
				showAlertDialog(MainActivity.this, "No new Updates available", "You are already using latest version", true);
			}
			
			else
			{
				Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
		    	Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
		    	goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET |Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
		    	try {
		    	    startActivity(goToMarket);
		    	} catch (ActivityNotFoundException e) {
		    	    startActivity(new Intent(Intent.ACTION_VIEW,
		    	       Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
		    	}
			}
		}
		
		if(position == 7)
		{
			// The same download as on first start, but it ignores the offlc flag, so it refreshes
			// the offline images every time it is chosen while online.
			saveonline();
			if(sts == 1)
			{
			ProgressDialog progress;
			progress = ProgressDialog.show(this, "","Please Wait...", true);
			String image[] = {"off_mdc_1.png","off_mdc_2.png","off_mdc_3.png","off_mdc_4.png","off_mdc_5.png"};
			String urlmdc[] = {"http://rewardsapp.example/offlineimages/off_mdc_1.png",
	    			"http://rewardsapp.example/offlineimages/off_mdc_2.png",
	    			"http://rewardsapp.example/offlineimages/off_mdc_3.png",
	    			"http://rewardsapp.example/offlineimages/off_mdc_4.png",
	    			"http://rewardsapp.example/offlineimages/off_mdc_5.png"};
			
			
			{
        	for(ii=0;ii<urlmdc.length;ii++)
        	{
        	DownloadImagesForOffline difo = new DownloadImagesForOffline();
        	difo.downloadFromUrl(urlmdc[ii],image[ii]);
        	}
    		}
			
			String imagecp[] = {"off_cp_1.png","off_cp_2.png","off_cp_3.png","off_cp_4.png","off_cp_5.png"};
			String urlcp[] = {"http://rewardsapp.example/offlineimages/off_cp_1.png",
	    			"http://rewardsapp.example/offlineimages/off_cp_2.png",
	    			"http://rewardsapp.example/offlineimages/off_cp_3.png",
	    			"http://rewardsapp.example/offlineimages/off_cp_4.png",
	    			"http://rewardsapp.example/offlineimages/off_cp_5.png"};
			
			{
        	for(ii=0;ii<urlcp.length;ii++)
        	{
        	DownloadImagesForOffline difo = new DownloadImagesForOffline();
        	difo.downloadFromUrl(urlcp[ii],imagecp[ii]);
        	}
    		}
			
			String imagepg[] = {"off_pg_1.png","off_pg_2.png","off_pg_3.png","off_pg_4.png","off_pg_5.png"};
			// Filled one element at a time. It must keep at least as many entries as urlcp, whose
			// length bounds the loop below.
			String urlpg[] = new String[5];
			urlpg[0] = "http://rewardsapp.example/offlineimages/off_pg_1.png";
	    			urlpg[1] = "http://rewardsapp.example/offlineimages/off_pg_2.png";
	    			urlpg[2] = "http://rewardsapp.example/offlineimages/off_pg_3.png";
	    			urlpg[3] = "http://rewardsapp.example/offlineimages/off_pg_4.png";
	    			urlpg[4] = "http://rewardsapp.example/offlineimages/off_pg_5.png";
	    			
			
			{
            	for(ii=0;ii<urlcp.length;ii++)
            	{
            	DownloadImagesForOffline difo = new DownloadImagesForOffline();
            	difo.downloadFromUrl(urlpg[ii],imagepg[ii]);
            	}
     		}
			
			myprefs.edit().putString("offlc", "yes").commit();
			progress.dismiss();
			showAlertDialog(MainActivity.this, "Download Complete", "", true);	
			}
			else
			{
				showAlertDialog(MainActivity.this, "No Internet Access", "Please turn on Wifi or Mobile Data", false);	
			}
		}
		
		if(position == 8)
		{
			// finish closes this activity and System.exit ends the whole process, so selectItem
			// below is never reached for this row.
			finish();
			System.exit(1);
		}
		selectItem(position);
		
	}
	
	public void selectItem(int position)
	{
		// The checked highlight only shows if the ListView has a choice mode other than none.
		listview.setItemChecked(position, true);
	}
	public void setTitle1(String title)
	{
		// Sets the action bar title directly, apart from the Activity setTitle call in onCreate.
		getSupportActionBar().setTitle(title);
	}

	@SuppressLint("NewApi")
	private void triggerNotification(String s)  {


        Intent intent = new Intent();
        // The PendingIntent wraps an empty Intent.
        PendingIntent pIntent = PendingIntent.getActivity(this, 0, intent, 0);
 
        // Posts a notification with fixed ticker, title and body text.
        Notification noti = new Notification.Builder(this)
                .setTicker("Ticker Title")
                .setContentTitle("Content Title")
                .setContentText("Notification content.")
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentIntent(pIntent)
                .getNotification();

        // Assigning replaces any flags the builder set. Auto-cancel removes the notification when
        // the user taps it.
        noti.flags = Notification.FLAG_AUTO_CANCEL;
       NotificationManager notificationManager =
              (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 0 is reused, so each call replaces the previous notification from this method.
        notificationManager.notify(0, noti);
    }
	
	/**
	 * Fetches the user's points. Results pass from the worker thread to the UI thread through the
	 * outer activity's fields, not through the task's result value.
	 */
	public class GettingUserPoints extends AsyncTask<String, String, String>{
		 @Override
	        protected void onPreExecute() {
	            super.onPreExecute();
	            pDialog = new ProgressDialog(MainActivity.this);
	            pDialog.setMessage("Wait..");
	            pDialog.setIndeterminate(false);
	            // Cancelable lets the user hide the dialog; the task itself keeps running.
	            pDialog.setCancelable(true);
	            pDialog.show();
	        }

	        /**
	         * Runs on a worker thread. It writes success2, response2 and strpoints, which
	         * onPostExecute reads on the UI thread after this returns.
	         */
	        @Override
	        protected String doInBackground(String... args) {
	        	
	        	List<NameValuePair> params = new ArrayList<NameValuePair>();
	        	// The only POST parameter is the saved mobile number, which is null if no profile
	        	// was stored.
	        	params.add(new BasicNameValuePair("mobileno", mobileno_saved));
	        	

	            JSONObject json = jsonParser.makeHttpRequest(url_get_my_points,
	                    "POST", params);

	            Log.d("Create Response", json.toString());
	        	
	        	try {
	        		// Defaults are set before parsing so a reply with a missing field still leaves
	        		// known values. Fields are read in the order success, message, points. For
	        		// example, {"success":1,"points":"12"} sets success2 to 1 but fails on the
	        		// message, leaving strpoints at "0".
	        		strpoints = "0";
	        		response2 = "Error occured, please try again";
	        		success2 = json.getInt(TAG_SUCCESS2);
	        		response2 = json.getString(TAG_RESPONSE2);
	        		strpoints = json.getString(TAG_POINTS);
					
				} catch (JSONException e) {
					e.printStackTrace();
				}
	        	
	        	// The return value is unused; onPostExecute reads the fields instead.
	        	return null;
	        	
	        }

	        @Override
	        @SuppressLint("NewApi")
			protected void onPostExecute(String file_url) {
	        
	            pDialog.dismiss();
	            if (success2 == 1) {
	            	
	            	points = 0;
	            	
	            	try {
						// Server points are multiplied by ten before being stored and shown, so
						// "12" becomes 120. A non-numeric value throws, the exception is caught
						// below, and nothing is stored or shown.
						points = Integer.parseInt(strpoints);
						
						
						points = points*10;
		            	strpoints = Integer.toString(points);
		            	// Stored so that an offline start shows this number from the preferences.
		            	myprefs.edit().putString("strpoints_saved", strpoints).commit();
		            	
		            	showAlertDialog(MainActivity.this, "Congratulations !!!", "You have "+strpoints+" Bimadeep Reward points", true);
		            	
					} 
	            	catch (Exception e) {}
	            	
	            	
	            }
                
	            else 
	            {
	                // request failed
	            	Toast.makeText(MainActivity.this, "l"+response2, Toast.LENGTH_LONG).show();
	            }
	           
	        }
	}
	
	
	@Override
	protected void onPause() {
		super.onPause();
	}


}
