/*
 * Testimonials screen with a navigation drawer: onCreate loads saved profile values from the
 * "user" preferences into fields, fills the drawer from MyAdapter2 and wires an
 * ActionBarDrawerToggle to the drawer and the home button. Tapping the first video image opens the
 * video-list activity with a feed address in the "image" extra; the second image and its caption
 * are hidden. Drawer clicks map positions 0 to 13 to other screens through onItemClick, then mark
 * the row checked. The toggle is created in onCreate and later used by onPostCreate,
 * onOptionsItemSelected and onConfigurationChanged, so it must exist before those run.
 */
package com.example.bimadeepbuddy2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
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

public class TestimonialsTypes extends ActionBarActivity implements AdapterView.OnItemClickListener {
	public ActionBarDrawerToggle drawerListener;
	String licence="false";
	Button buttonnot;
	String username="";
	public ListView listview;
	public MyAdapter2 myAdapter;
	String imei_saved, gender_saved, fname_saved, lname_saved, dsubtitle_saved, mobileno_saved, emailid_saved, dob_saved;
	String category_saved, clubmember_saved, mrdt_saved, life_saved, nonlife_saved, health_saved;
	String mutualfunds_saved, otherinvestments_saved,licbranchno_saved,city_saved,postalcode_saved,state_saved,licence_saved;
	public DrawerLayout drawerLayout;
	ImageView imagev1;
	 AnimationDrawable rocketAnimation ;
	 
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.testimonialstypes);// Testimonials
		SharedPreferences myprefs = getSharedPreferences("user", MODE_PRIVATE);
		
		// Each key that was never saved yields null; fname, dsubtitle, mobileno, dob, licbranchno
		// and licence_saved are among the keys the splash login check writes.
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
		licence_saved = myprefs.getString("licence_saved", null);
		setTitle("Testimonials");
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		listview = (ListView) findViewById(R.id.drawerlist);
		myAdapter = new MyAdapter2(this);
		listview.setAdapter(myAdapter);
		listview.setOnItemClickListener(this);

	     // menu_icon2 serves as the drawer indicator; the callbacks only add a toast on open and
	     // on close after the default handling.
	     drawerListener = new ActionBarDrawerToggle(this, drawerLayout,
					R.drawable.menu_icon2, R.string.drawer_open, R.string.drawer_close) {		
						

				@Override
				public void onDrawerOpened(View drawerView) {
					super.onDrawerOpened(drawerView);
						Toast.makeText(getBaseContext(), "Wait..",
							Toast.LENGTH_SHORT).show();
				}

				@Override
				public void onDrawerClosed(View drawerView) {
					super.onDrawerClosed(drawerView);
					Toast.makeText(getBaseContext(), "Closed",
							Toast.LENGTH_SHORT).show();

				}

			};

				// Registering the toggle keeps the indicator in step with the drawer as it opens
				// and closes.
				drawerLayout.setDrawerListener(drawerListener);
				// Enabling home lets home clicks reach onOptionsItemSelected, where the toggle
				// opens or closes the drawer.
				getSupportActionBar().setHomeButtonEnabled(true);
				getSupportActionBar().setDisplayHomeAsUpEnabled(true);
				
				ImageView img1=(ImageView)findViewById(R.id.imageViewvideo1);
				ImageView img2=(ImageView)findViewById(R.id.imageViewvideo2);
				TextView tv2=(TextView)findViewById(R.id.textView2);
				
				// A view set to GONE takes no space and receives no taps, so img2's listener below
				// cannot fire while it stays hidden.
				img2.setVisibility(View.GONE);
				tv2.setVisibility(View.GONE);
				
				img1.setOnClickListener(new View.OnClickListener(){

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(TestimonialsTypes.this,
								YoutubeVideoList.class);
						// The "image" extra carries the address of the feed the list activity
						// loads, not an image.
						intent.putExtra("image",
								"http://agent-portal.example/gettestimonialsjson.php");
						startActivity(intent);
					}});
				
				img2.setOnClickListener(new View.OnClickListener(){

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(TestimonialsTypes.this,
								YoutubeVideoList.class);
						intent.putExtra("image",
								"http://agent-portal.example/getyoutube2json.php");
						startActivity(intent);
					}});
	}
	
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Called after the activity restores its state, so the indicator matches whether the
		// drawer was left open.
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
		// The settings item and the drawer toggle consume their clicks
		int id = item.getItemId();

		// noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			// The settings item is consumed with no action.
			return true;
		}
		// The toggle returns true for the home button and toggles the drawer; other items fall
		// through to the superclass.
		if (drawerListener.onOptionsItemSelected(item)) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Lets the toggle reload its indicator for the new configuration.
		drawerListener.onConfigurationChanged(newConfig);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// Each position is tested on its own; a position outside 0 to 13 starts nothing but is
		// still checked by selectItem. For example position 2 opens MdcActivityWithNav with mdcnum
		// "img", the same target as positions 1 and 3, which pass "sms" and "pdf".
		if (position == 0) {
			setTitle("LIC Plans");
			Intent intent1 = new Intent(this,
					LicPlansType.class);
			startActivity(intent1);
		}
		if (position == 1) {
			setTitle("MDC SMS");
			Intent intent1 = new Intent(this,
					MdcActivityWithNav.class);
			intent1.putExtra("mdcnum", "sms");
			startActivity(intent1);
		}
		if (position == 2) {
			setTitle("MDC Combo Greetings");
			Intent intent1 = new Intent(this,
					MdcActivityWithNav.class);
			intent1.putExtra("mdcnum", "img");
			startActivity(intent1);
		}
		if (position == 3) {
			setTitle("MDC pdf");
			Intent intent1 = new Intent(this,
					MdcActivityWithNav.class);
			intent1.putExtra("mdcnum", "pdf");
			startActivity(intent1);
		}

		if (position == 4) {
			setTitle("Concept Postcards");
			Intent intent1 = new Intent(this,
					ConceptGreetingsWithNav.class);
			startActivity(intent1);
		}
		
		if (position == 5) {
			setTitle("Concept Videos");
			Intent intent1 = new Intent(this,
					ConceptVideosTypes.class);
			startActivity(intent1);
		}
		
		if (position == 6) {
			setTitle("Personal Greetings");
			Intent intent1 = new Intent(this,
					PersonalGreetingsTypes.class);
			startActivity(intent1);
		}
		
		if (position == 7) {
			setTitle("LIC Circular");
			Intent intent1 = new Intent(this,
					LicCircularNav.class);
			startActivity(intent1);
		}
		
		if (position == 8) {
			setTitle("Daily News");
			Intent intent1 = new Intent(this,
					DailyNewsNav.class);
			startActivity(intent1);
		}

		if (position == 9) {
			setTitle("BMI Calculator");
			Intent intent = new Intent(this,
					BmiCalculator.class);
			startActivity(intent);
		}

		if (position == 10) {
			setTitle("Doctor Locator");
			Intent intent = new Intent(this,
					DoctorLocator.class);
			startActivity(intent);
		}

		if (position == 11) {
			setTitle("Branch Locator");
			Intent intent = new Intent(this,
					BranchLocator.class);
			startActivity(intent);
		}
		
		if (position == 12) {
			setTitle("NAV");
			Intent intent = new Intent(this,
					Nav.class);
			startActivity(intent);
		}
		// Position 13 starts TestimonialsTypes again from within itself.
		if (position == 13) {
			setTitle("Testimonials");
			Intent intent = new Intent(this,
					TestimonialsTypes.class);
			startActivity(intent);// Testimonials
		}
		selectItem(position);

	}

	public void selectItem(int position) {
		// Highlights the tapped row; with a list in no-choice mode this call has no visible
		// effect.
		listview.setItemChecked(position, true);

	}

	public void setTitle1(String title) {
		getSupportActionBar().setTitle(title);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

}
