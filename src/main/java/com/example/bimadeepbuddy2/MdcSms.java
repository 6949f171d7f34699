/*
 * Shows one SMS text passed in through the launching Intent's extras, lets the user share it, and
 * links to the PDF, image and details screens for the same item. onCreate reads six extras and the
 * saved user profile from the "user" preferences. It then sets up a navigation drawer whose list
 * positions each start a screen, and buttons that forward the same six extras to the sibling
 * screens. The drawer toggle relies on onPostCreate and onConfigurationChanged to keep its icon in
 * step with the drawer. onPause finishes the activity, so this screen closes whenever it is
 * paused, including when it starts another screen.
 */
package com.example.bimadeepbuddy2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import maheshkumar.pawar.bimadeepbuddy2.R;

public class MdcSms extends ActionBarActivity implements AdapterView.OnItemClickListener
{
	 public DrawerLayout drawerLayout;
	 public ListView listview;
	 public MyAdapter23 myAdapter;
	 public ActionBarDrawerToggle drawerListener;
	
	 AnimationDrawable rocketAnimation;		
	 TextView textsms;
	 /**
	  * Filled from the launching Intent in onCreate and read later by the click listeners. sms is
	  * also the displayed text and the body of the shared message.
	  */
	 String image, pdf, description, sms, name, thumb;
	
	 /**
	  * Profile values cached from preferences in onCreate; within this class only fname_saved and
	  * licence_saved are read, both when building the share signature.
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
	
	 String licence = "false";
	
	 String username = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mdcsms);
		/** Receiving image, pdf, thumb, description, sms and name from the intent */
		Bundle bundle = getIntent().getExtras();
		
		// Bundle.getString returns null for any key the caller did not put, so each of these
		// fields can be null.
		image = bundle.getString("image");
		pdf = bundle.getString("pdf");
		thumb = bundle.getString("thumb");
		description = bundle.getString("description");
		sms = bundle.getString("sms");
		name = bundle.getString("name");


		setTitle("MDC SMS");
		
		/** Fetching the details of user from shared preferences */
		
		SharedPreferences myprefs = getSharedPreferences("user", Context.MODE_PRIVATE);
		
		// The null default means any profile key never saved leaves its field null.
		imei_saved = (myprefs.getString("imei", null));
		gender_saved = (myprefs.getString("gender", null));
		fname_saved = (myprefs.getString("fname", null));
		lname_saved = (myprefs.getString("lname", null));
		dsubtitle_saved = (myprefs.getString("dsubtitle", null));
		mobileno_saved = (myprefs.getString("mobileno", null));
		emailid_saved = (myprefs.getString("emailid", null));
		dob_saved = (myprefs.getString("dob", null));
		category_saved = (myprefs.getString("category", null));
		clubmember_saved = (myprefs.getString("clubmember", null));
		mrdt_saved = (myprefs.getString("mrdt", null));
		life_saved = (myprefs.getString("life", null));
		nonlife_saved = (myprefs.getString("nonlife", null));
		health_saved = (myprefs.getString("health", null));
		mutualfunds_saved = (myprefs.getString("mutualfunds", null));
		otherinvestments_saved = (myprefs.getString("otherinvestments", null));
		licbranchno_saved = (myprefs.getString("licbranchno", null));
		city_saved = (myprefs.getString("city", null));
		postalcode_saved = (myprefs.getString("postalcode", null));
		state_saved = (myprefs.getString("state", null));
		// Unlike the other profile reads, this uses the key "licence_saved"; its value decides
		// whether the shared message is signed with the user's first name.
		licence_saved = (myprefs.getString("licence_saved", null));
	
		/**
		 * Initialization of drawer layout
		 */
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		/**
		 * Initialization of listview
		 */
		listview = (ListView) findViewById(R.id.drawerlist);
		/**
		 * Creation of Object of Custom Adapter 
		 */
		myAdapter = new MyAdapter23(this);

		/**
		 * Assignation of data to listview
		 */
		listview.setAdapter(myAdapter);

		/**
		 * OnItemClick Listener for listview items
		 */
		listview.setOnItemClickListener(this);
		
		/**
		 * Creation of the drawer toggle bound to the drawer layout
		 */
		drawerListener = new ActionBarDrawerToggle(this, drawerLayout, R.drawable.menu_icon2,
				R.string.drawer_open, R.string.drawer_close) {

			/**
			 * Called when a drawer has settled in a completely open state.
			 */
			@Override
			public void onDrawerOpened(View view) {
				super.onDrawerOpened(view);
				// The open and close callbacks call through to the toggle first so its indicator
				// still updates, then show a short toast.
				Toast.makeText(getBaseContext(), "Wait..", Toast.LENGTH_SHORT).show();
			}

			/**
			 * Called when a drawer has settled in a completely closed state.
			 */
			@Override
			public void onDrawerClosed(View view) {
				super.onDrawerClosed(view);
				Toast.makeText(getBaseContext(), "Closed", Toast.LENGTH_SHORT).show();
			}
		};

		/**
		 * Binding drawer to the listener which is initialised above
		 */
		drawerLayout.setDrawerListener(drawerListener);
		/**
		 * Setting ActionBarhomeButton as True from action bar
		 */
		getSupportActionBar().setHomeButtonEnabled(true);
		/**
		 * Setting ActionBarhomeButton Home up button as True from action bar
		 */
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		/**
		 * Initialization drawer open imageview button
		 * Add click listener to it open the drawer
		 */
		ImageView drwopen=(ImageView) findViewById(R.id.imageViewdrw);
		drwopen.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the drawer from the start edge, giving a second way to open it besides the
				// action bar home button.
				drawerLayout.openDrawer(Gravity.START);

			}
		});
		// This int overload of setAlpha takes 0 to 255, so 200 leaves the icon about 78 percent
		// opaque (200 / 255).
		drwopen.setAlpha(200);
		
		/**
		 * Initialization of Sharesms button
		 * Add click listener to it for sharesms button
		 */
		Button sendsms = (Button) findViewById(R.id.buttonsharesms);
		        sendsms.setOnClickListener(new View.OnClickListener() {
		                @Override
		                public void onClick(View v) {

		                        // Any exception thrown while building or starting the share Intent
		                        // is caught and ignored, so a failure leaves the screen as it was
		                        // with no message.
		                        try {
		                                Intent i = new Intent(Intent.ACTION_SEND);

		                                i.setType("text/plain");
		                                String sAux = "";
		                                String printextname = "yes";
		                                String printname = "from -Bimadeep Buddy";
		                                // Calling equals on the literal gives false rather than an
		                                // exception when licence_saved is null. Only the exact
		                                // value "yes" switches the signature to "from -" plus the
		                                // first name; anything else keeps "from -Bimadeep Buddy".
		                                if(printextname.equals(licence_saved))
		                                {
		                                	printname =  "from -"+fname_saved;
		                                
		                                }
		                             
		                                // The message is the SMS text, a blank line, then the
		                                // signature. For example, sms "Hi" with the default
		                                // signature gives "Hi\n\nfrom -Bimadeep Buddy".
		                                sAux = sAux + sms + "\n\n"+printname;
		                                i.putExtra(Intent.EXTRA_TEXT, sAux);

		                                // The chooser titled "choose one" lists the apps that
		                                // accept ACTION_SEND with text/plain.
		                                startActivity(Intent.createChooser(i, "choose one"));
		                        } catch (Exception e) {

		                        }

		                }
		        });
		        
		/**
		 * Initialization of all button
		 * Add click listener to it 
		 */
		ImageView pdfbutton = (ImageView) findViewById(R.id.imageViewpdf);
		ImageView imagebutton = (ImageView) findViewById(R.id.imageView1);
		ImageView detailsbutton = (ImageView) findViewById(R.id.imageViewdetails);
		
		
		pdfbutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {					
		
				// All six extras are forwarded unchanged, so the PDF screen receives the same item
				// this screen was opened with.
				Intent intent = new Intent(MdcSms.this, MdcPdf.class);
				intent.putExtra("image", image);
				intent.putExtra("thumb", thumb);
				intent.putExtra("pdf", pdf);
				intent.putExtra("description",description);
				intent.putExtra("sms", sms);
				intent.putExtra("name", name);
				startActivity(intent);
				
		
			}
		});

		imagebutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {					
		
				// Same six extras as the PDF button, sent to the image sharing screen.
				Intent intent = new Intent(MdcSms.this, MdcShareImage2.class);
				intent.putExtra("image", image);
				intent.putExtra("thumb", thumb);
				intent.putExtra("pdf", pdf);
				intent.putExtra("description",description);
				intent.putExtra("sms", sms);
				intent.putExtra("name", name);

				startActivity(intent);
				
		
			}
		});
		
		detailsbutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {					
		
				// Same six extras again, sent to the details screen.
				Intent intent = new Intent(MdcSms.this, MdcDetails.class);
				intent.putExtra("image", image);
				intent.putExtra("thumb", thumb);
				intent.putExtra("pdf", pdf);
				intent.putExtra("description",description);
				intent.putExtra("sms", sms);
				intent.putExtra("name", name);

				startActivity(intent);
				
		
			}
		});
		
		/**
		 * Initialization of textView
		 * Assigning sms text to textview
		 */
		
		textsms = (TextView)findViewById(R.id.textViewsms);
			// Shows the SMS text received in the Intent.
			textsms.setText(sms);		
			
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState){
		super.onPostCreate(savedInstanceState);
		
		// Runs after onCreate and any state restore, so the toggle's indicator matches whether the
		// drawer is open or closed.
		drawerListener.syncState();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
/**
 * Handles action bar item clicks, including the drawer toggle
 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// The settings item is consumed without any action. Other items go to the drawer toggle
		// next, which handles the home button by opening or closing the drawer; anything left
		// falls through to the superclass.
		if (id == R.id.action_settings) {
			return true;
		}
		// Activate the navigation drawer toggle
		if (drawerListener.onOptionsItemSelected(item)) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		
		// Passes the new configuration to the toggle so its drawer indicator is updated after
		// changes such as rotation.
		drawerListener.onConfigurationChanged(newConfig);
	}
	
	

	/**
	 * OnItem Click function
	 * onClick for list view items
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


		// Positions 0 to 13 must line up with the order of rows the drawer adapter shows. Each
		// branch changes this activity's title before starting its screen; a position outside that
		// range starts nothing but is still marked checked below.
		if (position == 0) {
			{
			setTitle("LIC Plans");
			Intent intent = new Intent(this, LicPlansType.class);
			startActivity(intent);
		}}
		if (position == 1) {
			{
			setTitle("MDC SMS");
			Intent intent = new Intent(this, MdcActivityWithNav.class);
			// Positions 1 to 3 open the same activity and differ only in the "mdcnum" extra:
			// "sms", "img" or "pdf".
			intent.putExtra("mdcnum", "sms");
			startActivity(intent);
		}}
		if (position == 2) {
			{setTitle("MDC Combo Greetings");
			Intent intent = new Intent(this, MdcActivityWithNav.class);
			intent.putExtra("mdcnum", "img");
			startActivity(intent);
		}}
		if (position == 3) {
			{setTitle("MDC pdf");
			Intent intent = new Intent(this, MdcActivityWithNav.class);
			intent.putExtra("mdcnum", "pdf");
			startActivity(intent);
		}}
		if (position == 4) {
			{setTitle("Concept Postcards");
			Intent intent = new Intent(this, ConceptGreetingsWithNav.class);
			startActivity(intent);
		}}
		if (position == 5) {
			{setTitle("Concept Videos");
			Intent intent = new Intent(this, ConceptVideosTypes.class);
			startActivity(intent);
	}}
		if (position == 6) {
			{setTitle("Personal Greetings");
			Intent intent = new Intent(this, PersonalGreetingsTypes.class);
			startActivity(intent);
	}}
		if (position == 7) {
			{setTitle("LIC Circular");
			Intent intent = new Intent(this, LicCircularNav.class);
			startActivity(intent);
	}}
		if (position == 8) {
			{setTitle("Daily News");
			Intent intent = new Intent(this, DailyNewsNav.class);
			startActivity(intent);
	}}
		if (position == 9) {
			{setTitle("BMI Calculator");
			Intent intent = new Intent(this, BmiCalculator.class);
			startActivity(intent);
	}}
		if (position == 10) {
			{setTitle("Doctor Locator");
			Intent intent = new Intent(this, DoctorLocator.class);
			startActivity(intent);
	}}
		if (position == 11) {
			{setTitle("Branch Locator");
			Intent intent = new Intent(this, BranchLocator.class);
			startActivity(intent);
	}}
		if (position == 12) {
			{setTitle("NAV");
			Intent intent = new Intent(this, Nav.class);
			startActivity(intent);
	}}
		if (position == 13) {
			{setTitle("Testimonials");
			Intent intent = new Intent(this, TestimonialsTypes.class);
			startActivity(intent);
		}}
	
	
		// Runs after whichever branch matched, marking the tapped row in the drawer list.
		selectItem(position);
	}

	/**
	 * Function to mark the selected item in the drawer listview
	 */
	public void selectItem(int position) {
		listview.setItemChecked(position, true);
	} 

	/** 
	 * Function to setTitle to actionbar title 
	 */
	public void setTitle1(String title) {
		// Sets the action bar title directly, while the drawer branches above use the activity's
		// setTitle.
		getSupportActionBar().setTitle(title);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Finishing here means that once another screen covers this one, it is not waiting
		// underneath; returning to it needs a new Intent with the extras again.
		MdcSms.this.finish();
	}
}
