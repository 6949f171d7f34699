/*
 * Builds the same navigation drawer screen as RequestAlreadyReceived, differing only in that it
 * inflates the requestreceived layout. Profile values from the "user" preferences are copied into
 * fields in onCreate. Taps on drawer rows arrive at onItemClick, which maps each of positions 0 to
 * 13 to one activity. The ActionBarDrawerToggle created in onCreate must be synced in onPostCreate
 * and passed configuration changes and menu taps to track the drawer.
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

import maheshkumar.pawar.bimadeepbuddy2.R;

public class RequestReceived extends ActionBarActivity implements AdapterView.OnItemClickListener{
	
	public ListView listview;
	public DrawerLayout drawerLayout;
	public ActionBarDrawerToggle drawerListener;
	Button buttonnot;
	AnimationDrawable rocketAnimation;
	ImageView imagev1;
	/**
	 * A field stays null when its preference key is absent.
	 */
	String imei_saved,fname_saved,lname_saved,mobileno_saved,emailid_saved,gender_saved,
	category_saved,dsubtitle_saved,mrdt_saved,dob_saved,
	life_saved,nonlife_saved,health_saved,mutualfunds_saved,otherinvestments_saved,
	licbranchno_saved,city_saved,postalcode_saved,state_saved,licence_saved,clubmember_saved;
	String licence="false";
	public MyAdapter2 myAdapter;

	String username="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.requestreceived);
		
		
		
		
		SharedPreferences myprefs = getSharedPreferences("user",Context.MODE_PRIVATE); 
		
		//Reading saved user data from sharedpref.
		imei_saved = myprefs.getString("imei", null);  
		gender_saved = myprefs.getString("gender", null);  
		fname_saved = myprefs.getString("fname", null);  
		lname_saved = myprefs.getString("lname", null);
		dsubtitle_saved = myprefs.getString("dsubtitle", null); 
		mobileno_saved = myprefs.getString("mobileno", null);
		emailid_saved = myprefs.getString("emailid", null);
		dob_saved = myprefs.getString("dob", null);
		category_saved = myprefs.getString("category", null); 
		clubmember_saved = myprefs.getString("clubmember", null); 
		mrdt_saved = myprefs.getString("mrdt", null); 
		life_saved = myprefs.getString("life", null); 
		nonlife_saved = myprefs.getString("nonlife", null); 
		health_saved = myprefs.getString("health", null); 
		mutualfunds_saved = myprefs.getString("mutualfunds", null); 
		otherinvestments_saved = myprefs.getString("otherinvestments", null); 
		licbranchno_saved = myprefs.getString("licbranchno", null);
		city_saved = myprefs.getString("city", null);
		postalcode_saved = myprefs.getString("postalcode", null);
		state_saved = myprefs.getString("state", null);  
		// The key read here is "licence_saved", while the neighbouring fields use keys without the
		// suffix.
		licence_saved = myprefs.getString("licence_saved", null);
		
		setTitle("Bimadeep Buddy");
	
		drawerLayout = (DrawerLayout)findViewById(R.id.drawer_layout);
		listview = (ListView)findViewById(R.id.drawerlist);
		
		// onItemClick assumes this adapter lists its rows in the order those positions expect.
		myAdapter = new MyAdapter2(this);
		
		listview.setAdapter(myAdapter);
		listview.setOnItemClickListener(this);
		
		
		
		
		
		
		// Both overrides only delegate to super, so opening and closing the drawer does only what
		// the toggle does by default.
		drawerListener = new ActionBarDrawerToggle(this, drawerLayout, R.drawable.menu_icon2, R.string.drawer_open, R.string.drawer_close){

			@Override
			public void onDrawerOpened(View drawerView) {
				
				
				
				
				super.onDrawerOpened(drawerView);
				
				
				
				
				
			}

			@Override
			public void onDrawerClosed(View drawerView) {
								super.onDrawerClosed(drawerView);
				
				
			}
			
		};
		
		
		// Without this registration the toggle would not see drawer movement and its icon would
		// not follow the drawer.
		drawerLayout.setDrawerListener(drawerListener);
		getSupportActionBar().setHomeButtonEnabled(true);
		// Shows the up affordance next to the home icon, which the toggle then draws as the drawer
		// indicator.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		
		
		ImageView drwopen = (ImageView)findViewById(R.id.imageViewdrw);
		drwopen.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				drawerLayout.openDrawer(Gravity.START);
			}
		});
		// The value is on the 0 to 255 scale of ImageView.setAlpha(int), making the icon partly
		// transparent.
		drwopen.setAlpha(200);
		
	}
	
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		
		// Syncing before this point could draw the wrong indicator state when the drawer was
		// restored open.
		drawerListener.syncState();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	   
		// The settings id is checked first and swallowed. A tap on the home button falls to the
		// toggle, and anything else goes to the superclass.
		if(item.getItemId()==R.id.action_settings) {
			return true;
		}
		if(drawerListener.onOptionsItemSelected(item)){
			return true;
			}

		return super.onOptionsItemSelected(item);
	}
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		
		// Forwarding the change keeps the toggle's indicator correct after a rotation.
		drawerListener.onConfigurationChanged(newConfig);
	}
	

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		// Each matching position sets this screen's title and then starts its activity. Positions
		// outside 0 to 13 match no branch and start nothing.
		if( position==0)           
		 {   setTitle("LIC Plans");
			 
			 Intent intent = new Intent(RequestReceived.this, LicPlansType.class);  
			 	startActivity(intent);
		 
		 }
		
		
		// The same target activity serves rows 1, 2 and 3; the "mdcnum" extra tells it which
		// content to show.
		if( position==1)           
		 {  setTitle("MDC SMS");
			 
			Intent intent = new Intent(RequestReceived.this, MdcActivityWithNav.class);  
			intent.putExtra("mdcnum","sms");
	 		startActivity(intent);
		 
		 }
		
		if( position==2)           
		 {  setTitle("MDC Combo Greetings");
		 	
		 	Intent intent = new Intent(RequestReceived.this, MdcActivityWithNav.class);  
		 	intent.putExtra("mdcnum","img");
	 		startActivity(intent);
	        	
		 }
			
		
		if( position==3)           
		 {   setTitle("MDC pdf");
		 	
			 Intent intent = new Intent(RequestReceived.this, MdcActivityWithNav.class);  
			 	intent.putExtra("mdcnum","pdf");
		 		startActivity(intent);
			 
		 }
		
		if( position==4)            
		 {   setTitle("Concept Postcards");
			 
		 	Intent intent = new Intent(RequestReceived.this, ConceptGreetingsWithNav.class);  
		 		startActivity(intent);
		 }
		
		if( position==5)            
		 {   setTitle("Concept Videos");
			 
		 	Intent intent = new Intent(RequestReceived.this, ConceptVideosTypes.class);  
		 		startActivity(intent);
		 }
		
		if( position==6)          
		 {   setTitle("Personal Greetings");
			 
		 	Intent intent = new Intent(RequestReceived.this, PersonalGreetingsTypes.class);  
		 		startActivity(intent);
		 }
		if( position==7)            
		 {   setTitle("LIC Circular");
			 
		 	Intent intent = new Intent(RequestReceived.this, LicCircularNav.class);  
		 		startActivity(intent);
		 }
	 	if( position==8)             
		 {   setTitle("Daily News");
			 
		 	Intent intent = new Intent(RequestReceived.this, DailyNewsNav.class);  
		 		startActivity(intent);
		 }	 		 
	 	if( position==9)              
		 {   setTitle("BMI Calculator");
			 
		 	Intent intent = new Intent(RequestReceived.this, BmiCalculator.class);  
		 		startActivity(intent);
		 }
	 	if( position==10)               
		 {   setTitle("Doctor Locator");
			 
		 	Intent intent = new Intent(RequestReceived.this, DoctorLocator.class);  
		 		startActivity(intent);
		 } 
		 
	 	if( position==11)               
		 {   setTitle("Branch Locator");
			 
		 	Intent intent = new Intent(RequestReceived.this, BranchLocator.class);  
		 		startActivity(intent);
		 }  
	 	
	 	if( position==12)               
		 {   setTitle("NAV");
			 
		 	Intent intent = new Intent(RequestReceived.this, Nav.class);  
		 		startActivity(intent);
		 }  
	 	
	 	if( position==13)               
		 {   setTitle("Testimonials");
			 
		 	Intent intent = new Intent(RequestReceived.this, TestimonialsTypes.class);  
		 		startActivity(intent);
		 } 
	
	// Called whatever the position, so even an unmatched row is marked.
	selectItem(position);
	
	}
	
	public void selectItem(int position){
		// Marking the row checked highlights it only when the list's choice mode supports checked
		// items.
		listview.setItemChecked(position,true);
	}
	
	@SuppressWarnings("unused")
	public void setTitle1(String title){
		// Writes to the support action bar directly instead of going through the activity's
		// setTitle.
		getSupportActionBar().setTitle(title);
	}
	@Override
	protected void onPause() {
		super.onPause();
		
		
		
	}
	
}
