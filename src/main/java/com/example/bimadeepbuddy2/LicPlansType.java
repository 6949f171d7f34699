/*
 * Shows a screen with a navigation drawer and two buttons that open two different plan-list
 * screens. onCreate fills the drawer list from MyAdapter14 and builds an ActionBarDrawerToggle,
 * and onPostCreate, onConfigurationChanged and onOptionsItemSelected pass their events to that
 * toggle so the action bar icon matches the drawer. Tapping a drawer row maps its position, 0 to
 * 13, to an activity to start, then marks the row checked. The list and toggle fields are set in
 * onCreate, and every later callback relies on them.
 */
package com.example.bimadeepbuddy2;

import android.content.Intent;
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
import android.widget.Toast;

import maheshkumar.pawar.bimadeepbuddy2.R;

public class LicPlansType extends ActionBarActivity implements AdapterView.OnItemClickListener {
	public MyAdapter14 myAdapter;
	public ListView listview;
	public ActionBarDrawerToggle drawerListener;
	public DrawerLayout drawerLayout;
	String licence="false";
	AnimationDrawable rocketAnimation;
	String username = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.licplanstype);
		
		setTitle("LIC Plans Type");
		
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		listview = (ListView) findViewById(R.id.drawerlist);

		myAdapter = new MyAdapter14(this);
		listview.setAdapter(myAdapter);
		listview.setOnItemClickListener(this);

		// Besides driving the indicator icon, the toggle shows a short toast each time the drawer
		// finishes opening or closing.
		drawerListener = new ActionBarDrawerToggle(this, drawerLayout,R.drawable.menu_icon2, R.string.drawer_open,R.string.drawer_close) {
			
			@Override
			public void onDrawerOpened(View drawerView) {
				super.onDrawerOpened(drawerView);
				Toast.makeText(getBaseContext(), "Wait..", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onDrawerClosed(View drawerView) {
				super.onDrawerClosed(drawerView);
				Toast.makeText(getBaseContext(), "Closed", Toast.LENGTH_SHORT).show();
			}
		};
		// Without this registration the toggle never sees drawer slide events, so the icon would
		// not follow the drawer state.
		drawerLayout.setDrawerListener(drawerListener);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		// Opens the drawer from the start edge as well as the home button; setAlpha takes 0 to
		// 255, so 200 leaves the image about 78 percent opaque.
		final ImageView drwopen=(ImageView)findViewById(R.id.imageViewdrw);
		drwopen.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				drawerLayout.openDrawer(Gravity.START);
			}     	
	    });					
		drwopen.setAlpha(200);
		
		// The two buttons only start the next screen and keep this one on the back stack.
		Button b1=(Button) findViewById(R.id.button11);
		
		b1.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(LicPlansType.this,LicPlansNavCurrent.class);
				startActivity(intent);
				
			}
	    });
		
		Button b2=(Button) findViewById(R.id.button22);
		
		b2.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(LicPlansType.this,LicPlansWithdrawnTypes.class);
				startActivity(intent);
				
			}
	    });

	
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Runs after the drawer has restored its open or closed state, so the indicator drawn by
		// syncState matches it.
		drawerListener.syncState();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The settings item is consumed with no action; otherwise a home tap goes to the toggle,
		// which opens or closes the drawer and returns true, and every other item falls through to
		// the superclass.
		if (item.getItemId() == R.id.action_settings || drawerListener.onOptionsItemSelected(item) ) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Lets the toggle refresh its indicator for the new configuration.
		drawerListener.onConfigurationChanged(newConfig);
	}

	/**
	 * Each position is tested on its own, so a position outside 0 to 13 starts nothing but is
	 * still checked. Positions 1 to 3 open the same MdcActivityWithNav and differ only by the
	 * "mdcnum" extra. For example, position 2 sets the title "MDC Combo Greetings" and sends
	 * "img". Position 0 starts another copy of this activity on top of it. setTitle changes this
	 * screen's title, which shows when the user comes back.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	
		if (position == 0) {
			setTitle("LIC Plans");
			Intent intent = new Intent(this,LicPlansType.class);
			startActivity(intent);
		}
		if (position == 1) {
			setTitle("MDC SMS");
			Intent intent = new Intent(this,MdcActivityWithNav.class);
			intent.putExtra("mdcnum", "sms");
			startActivity(intent);
		}
		if (position == 2) {
			setTitle("MDC Combo Greetings");
			Intent intent = new Intent(this,MdcActivityWithNav.class);
			intent.putExtra("mdcnum", "img");
			startActivity(intent);
		}
		if (position == 3) {
			setTitle("MDC pdf");
			Intent intent = new Intent(this,MdcActivityWithNav.class);
			intent.putExtra("mdcnum", "pdf");
			startActivity(intent);
		}
		 if (position == 4) {
			setTitle("Concept Postcards");
			Intent intent = new Intent(this,ConceptGreetingsWithNav.class);
			startActivity(intent);
		}
		 if (position == 5) {
			setTitle("Concept Videos");
			Intent intent = new Intent(this,ConceptVideosTypes.class);
			startActivity(intent);
		}
		if (position == 6) {
			setTitle("Personal Greetings");
			Intent intent = new Intent(this,PersonalGreetingsTypes.class);
			startActivity(intent);
		}
		if (position == 7) {
			setTitle("LIC Circular");
			Intent intent = new Intent(this,LicCircularNav.class);
			startActivity(intent);
		}
		if (position == 8) {
			setTitle("Daily News");
			Intent intent = new Intent(this,DailyNewsNav.class);
			startActivity(intent);
		}
		if (position == 9) {
			setTitle("BMI Calculator");
			Intent intent = new Intent(this,BmiCalculator.class);
			startActivity(intent);
		}
		if (position == 10) {
			setTitle("Doctor Locator");
			Intent intent = new Intent(this,DoctorLocator.class);
			startActivity(intent);
		}
		if (position == 11) {
			setTitle("Branch Locator");
			Intent intent = new Intent(this,BranchLocator.class);
			startActivity(intent);
		}
		if (position == 12) {
			setTitle("NAV");
			Intent intent = new Intent(this,Nav.class);
			startActivity(intent);
		}
		if (position == 13) {
			setTitle("Testimonials");
			Intent intent = new Intent(this,TestimonialsTypes.class);
			startActivity(intent);
		}
		
		// Only the checked state changes here; nothing in this method closes the drawer.
		selectItem(position);
	}

	public void selectItem(int position) {
		listview.setItemChecked(position, true);
	}

	/**
	 * Writes straight to the support action bar's title, unlike setTitle, which sets the activity
	 * title.
	 */
	public void setTitle1(String title) {
		getSupportActionBar().setTitle(title);
	}
	

}
