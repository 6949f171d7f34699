/*
 * Shows a video page in a WebView, loading the address passed as the "image" extra, with the same
 * side drawer of links as the postcard list. onCreate builds the drawer and toggle first, then
 * configures and loads the WebView. Drawer entries start other screens, and onPause finishes this
 * activity, so leaving it for any of them also closes it.
 */
package com.example.bimadeepbuddy2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.Toast;

import maheshkumar.pawar.bimadeepbuddy2.R;

public class ConceptVideos extends ActionBarActivity implements OnItemClickListener{
	
	String image;
	public DrawerLayout drawerLayout;
	public ListView listview;
	public MyAdapter10 myAdapter;
	public ActionBarDrawerToggle drawerListener;
	AnimationDrawable rocketAnimation;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.conceptvideos);
		
		Bundle krishna = getIntent().getExtras();	
		// This screen needs an "image" extra holding the page address to load.
		image = krishna.getString("image");
		
		// Both toasts are queued and shown one after the other while the page loads.
		Toast.makeText(getBaseContext(), "Wait..", Toast.LENGTH_LONG).show();
	    Toast.makeText(getBaseContext(), "Downloading Video..", Toast.LENGTH_LONG).show();
		setTitle("BimaDeep Buddy");
		
		drawerLayout = (DrawerLayout)findViewById(R.id.drawer_layout);
		listview = (ListView)findViewById(R.id.drawerlist);
		myAdapter = new MyAdapter10(ConceptVideos.this);
		listview.setAdapter(myAdapter);
		listview.setOnItemClickListener(this);
		
		// Same toggle setup as the postcard list; its open and closed callbacks only show short
		// toasts.
		drawerListener = new ActionBarDrawerToggle(this, drawerLayout, R.drawable.menu_icon2, 
    			R.string.drawer_open, R.string.drawer_close) {
    	    /** Called when a drawer has settled in a completely open state. */
    	    @Override
    		public void onDrawerOpened(View drawerView) {
    			super.onDrawerOpened(drawerView);
    			Toast.makeText(getBaseContext(), "Open", Toast.LENGTH_SHORT).show();
    		}

    	    /** Called when a drawer has settled in a completely closed state. */
    	    @Override
    	    public void onDrawerClosed(View view) {
    	        super.onDrawerClosed(view);
    			Toast.makeText(getBaseContext(), "Closed", Toast.LENGTH_SHORT).show();
    	    }
    	};
    	drawerLayout.setDrawerListener(drawerListener);
    	getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		WebView webView = (WebView) findViewById(R.id.webViewVideos);
		// JavaScript is on so the video page can run, while file and content access are off so the
		// page cannot read local files or content providers.
		webView.getSettings().setJavaScriptEnabled(true);
		 webView.getSettings().setAllowFileAccess(false);
		 webView.getSettings().setAllowContentAccess(false);
		 // Overview mode with a wide viewport fits the page width to the screen; the built-in
		 // controls let the user zoom from there.
		 webView.getSettings().setLoadWithOverviewMode(true);
		 webView.getSettings().setUseWideViewPort(true);
		 webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
		 webView.getSettings().setBuiltInZoomControls(true);
		 // A scale of 100 means 100 percent, so the page starts unscaled.
		 webView.setInitialScale(100);
		 webView.loadUrl(image);
	}

	
	/**
	 * Overrides the activity callback even without the annotation; it syncs the toggle indicator
	 * with the drawer state.
	 */
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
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
		// Handle item selection
		if (item.getItemId() == R.id.action_settings) {
			return true;
		}
	    // Lets the toggle handle the home button, opening or closing the drawer.
	    if (drawerListener.onOptionsItemSelected(item)) {
                return true;
        }
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		drawerListener.onConfigurationChanged(newConfig);
	}
	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int position,
			long arg3) {
		
		// Positions 0 to 13 each start one screen after setting this activity's title; positions
		// beyond that start nothing.
		if(position == 0)
		{
			setTitle("LIC Plans");
	        Intent i = new Intent(this, LicPlansType.class);
	        startActivity(i);
	    }
		
		if(position == 1)
		{
			setTitle("MDC SMS");
	        Intent i = new Intent(this, MdcActivityWithNav.class);
	        i.putExtra("mdcnum", "sms");
	        startActivity(i);
	    }
		if(position == 2)
		{
			setTitle("MDC Combo Greetings");
	        Intent i = new Intent(this, MdcActivityWithNav.class);
	        i.putExtra("mdcnum", "img");
	        startActivity(i);
	    }
		
		if(position == 3)
		{
			setTitle("MDC pdf");
	        Intent i = new Intent(this, MdcActivityWithNav.class);
	        i.putExtra("mdcnum", "pdf");
	        startActivity(i);
	    }
		
		if(position == 4)
		{
			setTitle("Concept Postcards");
			// Opens the postcard list with no extras, so it uses its default feed.
			Intent i = new Intent(this, ConceptGreetingsWithNav.class);
			startActivity(i);
		}
		if(position == 5)
		{
			setTitle("Concept Videos");
	        Intent i = new Intent(this, ConceptVideosTypes.class);
	        startActivity(i);
	    }
		
		if(position == 6)
		{
			setTitle("Personal Greetings");
	        Intent i = new Intent(this, PersonalGreetingsTypes.class);
	        startActivity(i);
	    }
		if(position == 7)
		{
			setTitle("LIC Circular");
	        Intent i = new Intent(this, LicCircularNav.class);
	        startActivity(i);
	    }
		if(position == 8)
		{
			setTitle("Daily News");
	        Intent i = new Intent(this, DailyNewsNav.class);
	        startActivity(i);
	    }
		if(position == 9)
		{
			setTitle("BMI Calculator");
	        Intent i = new Intent(this, BmiCalculator.class);
	        startActivity(i);
	    }
		
		if(position == 10)
		{
			setTitle("Doctor Locator");
			Intent i = new Intent(this, DoctorLocator.class);
			startActivity(i);
		}
		if(position == 11)
		{
			setTitle("Branch Locator");
			Intent i = new Intent(this, BranchLocator.class);
			startActivity(i);
		}
		if(position == 12)
		{
			setTitle("NAV");
			Intent i = new Intent(this, Nav.class);
			startActivity(i);
		}
		if(position == 13)
		{
			setTitle("Testimonials");
			Intent i = new Intent(this, TestimonialsTypes.class);
			startActivity(i);
		}
		
		// Marks the tapped entry checked in the drawer list.
		selectItem(position);
		
	}

	public void selectItem(int position) {
		listview.setItemChecked(position, true);
    }
	
	public void setTitle1(String title) {
		getSupportActionBar().setTitle(title);
    }
	
	protected void onPause() {
		super.onPause();
		// Closes this activity whenever it leaves the foreground, for example when a drawer entry
		// starts another screen, so Back does not return to the video.
		finish();
	}
}
