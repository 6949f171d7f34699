/*
 * Hosts the personal-greetings menu screen. Four image tiles each open a greeting category screen,
 * and a side navigation drawer has rows at positions 0 to 13 that each start a screen elsewhere in
 * the app. onCreate loads the saved user profile from the "user" preferences and wires the drawer
 * list, the ActionBarDrawerToggle and the tiles. onPostCreate, onOptionsItemSelected and
 * onConfigurationChanged then forward lifecycle and action-bar events to that same toggle, so it
 * must exist before any of them run. A drawer tap goes through onItemClick, which sets this
 * screen's title, starts the matching activity and marks the row checked.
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import maheshkumar.pawar.bimadeepbuddy2.R;

public class PersonalGreetingsTypes extends ActionBarActivity implements  android.widget.AdapterView.OnItemClickListener
{
	public ListView listview;
	public  DrawerLayout drawerLayout;
	public ActionBarDrawerToggle drawerListener;
	/**
	 * Supplies the drawer rows; the row positions handled in onItemClick must match the order of
	 * its items.
	 */
	public MyAdapter2 myAdapter;
	
	AnimationDrawable rocketAnimation;
	
	/**
	 * Profile values copied from the "user" preferences in onCreate; each one is null when its key
	 * was never saved.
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
	
	ImageView imagev1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

	// The layout must be set before any findViewById below, otherwise those lookups find no views.
	setContentView(R.layout.personalgreetinstypewithnav);
	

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
    // The licence flag is stored under the key "licence_saved", while every other key above
    // matches its field name without the suffix.
    licence_saved = (myprefs.getString("licence_saved", null ));
	

    // Navigation drawer


    	setTitle("Personal Greetings");
    	
    	drawerLayout = (DrawerLayout)findViewById(R.id.drawer_layout);
    	
    	listview = (ListView)findViewById(R.id.drawerlist);
    	
    	myAdapter = new MyAdapter2(this);
    	
    	listview.setAdapter(myAdapter);
    	listview.setOnItemClickListener(this);
    	
    	
    	 // The toggle ties the action-bar home icon to the drawer; the open and close overrides
    	 // only add a short toast on top of the default handling.
    	 drawerListener = new ActionBarDrawerToggle(this,drawerLayout,R.drawable.menu_icon2,R.string.drawer_open, R.string.drawer_close)
    	 {
    		@Override
    		public void onDrawerOpened(View drawerView)
    		{
    			super.onDrawerOpened(drawerView);
    			Toast.makeText(PersonalGreetingsTypes.this.getBaseContext(), "Wait..",Toast.LENGTH_SHORT).show();
    		}
    		
    		@Override
    		public void onDrawerClosed(View drawerView)
    		{
    			super.onDrawerClosed(drawerView);
    			Toast.makeText(PersonalGreetingsTypes.this.getBaseContext(), "Closed",Toast.LENGTH_SHORT).show();
    		}
		};
		
		
		// Registering the toggle as the drawer listener lets it follow slides and open/close
		// events; without this neither the icon state nor the toasts would update.
		drawerLayout.setDrawerListener(drawerListener);
		// Both flags make the action-bar home icon tappable; the tap arrives in
		// onOptionsItemSelected and is passed to the toggle.
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		final ImageView drwopen = (ImageView)findViewById(R.id.imageViewdrw); 
		
		drwopen.setOnClickListener(new View.OnClickListener() 
	    {
			
			@Override
			public void onClick(View v) 
			{
	    	// START is the left edge in left-to-right layouts and the right edge in right-to-left
	    	// ones.
	    	drawerLayout.openDrawer(Gravity.START);
	    	}
	    	});
		
		// ImageView.setAlpha(int) takes 0 to 255, so 200 draws the icon at about 78% opacity (200
		// / 255).
		drwopen.setAlpha(200);
	
	// Navigation drawer 
	    
	    final ImageView img1 = (ImageView)findViewById(R.id.imageView1); 
	    final ImageView img2 = (ImageView)findViewById(R.id.imageView2); 
	    final ImageView img3 = (ImageView)findViewById(R.id.imageView3); 
	    final ImageView img4 = (ImageView)findViewById(R.id.imageView4);
	    
	    
	    // Each tile starts its own screen on top of this one, leaving this activity on the back
	    // stack.
	    img1.setOnClickListener(new View.OnClickListener() {
	    	
	    	@Override
	    	public void onClick(View v) {
	    		
				Intent i1 = new Intent(PersonalGreetingsTypes.this, CrmTypes.class);
				startActivity(i1);

	    	}
	    });

	    img2.setOnClickListener(new View.OnClickListener() {
	    	
	    	@Override
	    	public void onClick(View v) {
	    		
				Intent i2 = new Intent(PersonalGreetingsTypes.this, FestivalTypes.class);
				startActivity(i2);

	    	}
	    });
	    
	    img3.setOnClickListener(new View.OnClickListener() {
	    	
	    	@Override
	    	public void onClick(View v) {
	    		
				Intent i3 = new Intent(PersonalGreetingsTypes.this, AnniversaryTypes.class);
				startActivity(i3);

	    	}
	    });
	    
	    img4.setOnClickListener(new View.OnClickListener() {
	    	
	    	@Override
	    	public void onClick(View v) {
	    		
				Intent i4 = new Intent(PersonalGreetingsTypes.this, OccasionTypes.class);
				startActivity(i4);

	    	}
	    });
	    
	}
	
	
	
/**
 * Runs after onCreate and any state restore, so syncState sets the indicator to match whether the
 * drawer is actually open.
 */
protected void onPostCreate(Bundle savedInstanceState)
{
	super.onPostCreate(savedInstanceState);
	drawerListener.syncState();
}

public boolean onCreateOptionsMenu(Menu menu)
{
	getMenuInflater().inflate(R.menu.main, menu);
	return true;
}

@Override
public boolean onOptionsItemSelected(MenuItem item)
{
	// The settings item is consumed with no action; checking it first keeps it from reaching the
	// toggle or the superclass.
	if(item.getItemId() == R.id.action_settings)
	{
		return true;
	}
	
	// The toggle returns true only for the home icon, and in that case it has already opened or
	// closed the drawer.
	if(drawerListener.onOptionsItemSelected(item))
	{
		return true;
	}
	
	return super.onOptionsItemSelected(item);
}


	/**
	 * Lets the toggle reload its configuration-dependent resources after a change such as
	 * rotation.
	 */
	public void onConfigurationChanged(Configuration newconfig)
{
	super.onConfigurationChanged(newconfig);
	drawerListener.onConfigurationChanged(newconfig);
}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		// The checks are separate ifs, but each one tests a different value, so at most one branch
		// runs. A position outside 0 to 13 starts nothing, but selectItem still checks that row.
		if(position == 0)
		{	
			// setTitle changes this screen's title, which shows when the user comes back here.
			setTitle("LIC Plans");
            Intent intent = new Intent(this,LicPlansType.class); 
            startActivity(intent); 		        
		  	}
		
		if(position == 1)
		{	
			setTitle("MDC SMS");
            Intent intent = new Intent(this,MdcActivityWithNav.class);
            // Rows 1 to 3 all open MdcActivityWithNav and differ only in the "mdcnum" extra:
            // "sms", "img" or "pdf".
            intent.putExtra("mdcnum", "sms");
            startActivity(intent); 		        
		}
		
		if(position == 2)
		{
			setTitle("MDC Combo Greetings");
			Intent intent = new Intent(this,MdcActivityWithNav.class); 
            intent.putExtra("mdcnum", "img");
            startActivity(intent);				
		}
		
		if(position == 3)
		{
		    setTitle("MDC pdf");
            Intent intent = new Intent(this,MdcActivityWithNav.class); 
            intent.putExtra("mdcnum", "pdf");
            startActivity(intent); 					
		}
		
		
		
		if(position == 4)
		{
			setTitle("Concept Postcards");
            Intent intent = new Intent(this,ConceptGreetingsWithNav.class); 
            startActivity(intent);					
		}

		if(position == 5)
		{
			setTitle("Concept Videos");
            Intent intent = new Intent(this,ConceptVideosTypes.class); 
            startActivity(intent);				
		}
		
		
		if(position == 6)
		{
			// Row 6 starts this same activity class again.
			setTitle("Personal Greetings");
            Intent intent = new Intent(this,PersonalGreetingsTypes.class); 
            startActivity(intent);
		}
		
		if(position == 7)
		{
			setTitle("LIC Circular");
            Intent intent = new Intent(this,LicCircularNav.class); 
            startActivity(intent); 					
		}
		
		if(position == 8)
		{
			setTitle("Daily News");
            Intent intent = new Intent(this,DailyNewsNav.class); 
            startActivity(intent); 				
		}
		
		if(position == 9)
		{
			setTitle("BMI Calculator");
            Intent intent = new Intent(this,BmiCalculator.class); 
            startActivity(intent); 				
		}

		if(position == 10)
		{
			setTitle("Doctor Locator");
            Intent intent = new Intent(this,DoctorLocator.class); 
            startActivity(intent); 				
		}
		
		if(position == 11)
		{
			setTitle("Branch Locator");
            Intent intent = new Intent(this,BranchLocator.class); 
            startActivity(intent); 				
		}
		
		
		if(position == 12)
		{
			setTitle("NAV");
            Intent intent = new Intent(this,Nav.class); 
            startActivity(intent); 					
		}		
		
		if(position == 13)
		{
			setTitle("Testimonials");
            Intent intent = new Intent(this,TestimonialsTypes.class); 
            startActivity(intent); 					
		}
		
		
		// Runs after the branch so the tapped row is marked even when it launches a new screen.
		this.selectItem(position);
		
	}
	
	public void  selectItem(int position)
	{
		// Marks the row in the list's choice state; whether the mark shows depends on the list's
		// choice mode.
		listview.setItemChecked(position, true);
	}
	
	
	public void setTitle1(String title)
	{
		// Unlike setTitle, this writes straight to the support action bar.
		getSupportActionBar().setTitle(title);
	}

	
	protected void onPause()
	{
		super.onPause();
		
	}

	}
