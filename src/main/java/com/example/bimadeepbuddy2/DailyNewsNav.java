/*
 * Shows the news layout with a side navigation drawer whose rows, supplied by MyAdapter11, each
 * open another screen of the app. onCreate builds the drawer, its action-bar toggle and an image
 * that opens the drawer. onPostCreate and onConfigurationChanged keep the toggle's indicator in
 * step with the drawer. onOptionsItemSelected passes Home/Up clicks to the toggle, and onItemClick
 * maps the tapped row position to a target activity before marking that row checked.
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import maheshkumar.pawar.bimadeepbuddy2.R;

public class DailyNewsNav extends ActionBarActivity implements AdapterView.OnItemClickListener {

	public ListView listview;
	public MyAdapter11 myAdapter;
	public DrawerLayout drawerLayout;
	public ActionBarDrawerToggle drawerListener;
	AnimationDrawable rocketAnimation;
	String licence="false";
	String username="";

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news);


		setTitle("Daily News");
		

		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		listview = (ListView) findViewById(R.id.drawerlist);

		// The adapter defines the row order, and onItemClick relies on that order when it maps
		// positions to screens.
		myAdapter = new MyAdapter11(this);
		listview.setAdapter(myAdapter);
		listview.setOnItemClickListener(this);

		
		// The anonymous subclass adds a short toast on open and on close. The super calls keep the
		// toggle's own open/closed indicator handling.
		drawerListener = new ActionBarDrawerToggle(this, drawerLayout, R.drawable.menu_icon2, R.string.drawer_open, R.string.drawer_close)
		{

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

		drawerLayout.setDrawerListener(drawerListener);
		// Enabling the home button lets a click on the action-bar icon reach
		// onOptionsItemSelected, where the toggle consumes it.
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		ImageView drwopen = (ImageView) findViewById(R.id.imageViewdrw);
		
		drwopen.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// DrawerLayout throws IllegalArgumentException if no child drawer is laid
						// out at the START edge, so the layout must place the drawer list there.
						drawerLayout.openDrawer(Gravity.START);

					}
				});
				// The value is on the 0–255 scale, so 200 leaves the image about 78% opaque.
				drwopen.setAlpha(200);
	

			
		
		
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Syncing here, after any saved instance state has been restored, makes the indicator
		// match whether the drawer came back open or closed.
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
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();

		// noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			return true;
		}

		// Returns true when the click was the Home/Up icon and the toggle opened or closed the
		// drawer in response.
		if (drawerListener.onOptionsItemSelected(item)){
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
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


		// The checks are separate ifs, but each position matches at most one branch. A position
		// outside 0–13 starts nothing. setTitle renames this activity just before the new screen
		// covers it.
		if(position==0){
			setTitle("LIC Plans");
			Intent intent = new Intent(this,LicPlansType.class);
			startActivity(intent);
		}
		if (position== 1) {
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
		if(position==4){
			setTitle("Concept Postcards");
			Intent intent = new Intent(this,ConceptGreetingsWithNav.class);
			startActivity(intent);

		}
		if(position==5){
			setTitle("Concept Videos");
			Intent intent = new Intent(this,ConceptVideosTypes.class);
			startActivity(intent);
		}
		if(position==6){
			setTitle("Personal Greetings");
			Intent intent = new Intent(this,PersonalGreetingsTypes.class);
			startActivity(intent);
		}
		if(position==7){
			setTitle("LIC Circular");
			Intent intent = new Intent(this,LicCircularNav.class);
			startActivity(intent);
		}
		// Starts a new instance of this same activity on top of the current one rather than
		// staying put.
		if(position==8){
			setTitle("Daily News");
			Intent intent = new Intent(this,DailyNewsNav.class);
			startActivity(intent);
		}
		if(position==9){
			setTitle("BMI Calculator");
			Intent intent = new Intent(this, BmiCalculator.class);
			startActivity(intent);
		}
		if(position==10){
			setTitle("Doctor Locator");
			Intent intent = new Intent(this,DoctorLocator.class);
			startActivity(intent);
		}
		if(position==11){
			setTitle("Branch Locator");
			Intent intent = new Intent(this,BranchLocator.class);
			startActivity(intent);
		}
		if(position==12){
			setTitle("NAV");
			Intent intent = new Intent(this,Nav.class);
			startActivity(intent);
		}
		if(position==13){
			setTitle("Testimonials");
			Intent intent = new Intent(this,TestimonialsTypes.class);
			startActivity(intent);
		}

		// Runs for every tapped position, so the row stays highlighted when the user returns to
		// this screen.
		selectItem(position);
	}

	public void selectItem(int position){
		listview.setItemChecked(position, true);

	}

	/**
	 * Writes straight to the support action bar, whereas setTitle goes through the Activity's own
	 * title handling.
	 */
	public void setTitle1(String title){
		getSupportActionBar().setTitle(title);
	}


}
