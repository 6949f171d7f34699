/*
 * Shows five anniversary greeting images together with a navigation drawer. Each image click first
 * runs saveonline to refresh the sts connectivity flag. When sts is 1, the click opens Festivals
 * and passes a server endpoint under the extra key "url"; when sts is 0, it shows a no-internet
 * dialog instead. MyAdapter2 fills the drawer list, and onItemClick maps each row position to
 * another screen. An ActionBarDrawerToggle links the drawer to the action bar home icon and is
 * kept in step through onPostCreate, onConfigurationChanged and onOptionsItemSelected.
 */
package com.example.bimadeepbuddy2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import maheshkumar.pawar.bimadeepbuddy2.R;

/**
 * Implements OnItemClickListener itself so the drawer list can use this activity as its row click
 * listener.
 */
public class AnniversaryTypes extends ActionBarActivity implements
		android.widget.AdapterView.OnItemClickListener {

	public DrawerLayout drawerLayout;

	public com.example.bimadeepbuddy2.MyAdapter2 myAdapter;

	public ListView listview;

	public ActionBarDrawerToggle drawerListener;

	ImageView imagev1;

	/**
	 * Copies of the profile values read from the "user" preferences in onCreate. Each one is null
	 * when its key has never been written.
	 */
	String imei_saved, gender_saved, fname_saved, lname_saved, dsubtitle_saved,
			mobileno_saved, emailid_saved, dob_saved, category_saved,
			clubmember_saved, mrdt_saved, life_saved, nonlife_saved,
			health_saved, mutualfunds_saved, otherinvestments_saved,
			licbranchno_saved, city_saved, postalcode_saved, state_saved,
			licence_saved;

	String licence = "false";
	String username = "";

	AnimationDrawable rocketAnimation;

	ConnectionDetector cd;
	Boolean isInternetPresent = false;
	/**
	 * 1 after a check in saveonline that found a connection, 0 otherwise; starts at 0.
	 */
	int sts = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.anniversarytypes);

		// The key names read below must match the keys used wherever this "user" preferences file
		// is written.
		SharedPreferences myprefs = getSharedPreferences("user",
				Context.MODE_PRIVATE);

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
		// This value is stored under the key "licence_saved". The other keys are their field names
		// without the _saved suffix.
		licence_saved = myprefs.getString("licence_saved", null);

		setTitle("Personal Greetings");

		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		listview = (ListView) findViewById(R.id.drawerlist);

		// set up the drawer's list view with items and click listener

		myAdapter = new com.example.bimadeepbuddy2.MyAdapter2(this);

		listview.setAdapter(myAdapter);
		

		// Passing this sends drawer row clicks to onItemClick below.
		listview.setOnItemClickListener(this);

		// ActionBarDrawerToggle ties together the the proper interactions
		// between the sliding drawer and the action bar app icon
		drawerListener = new ActionBarDrawerToggle(this, /* host Activity */
		drawerLayout, /* DrawerLayout object */
		R.drawable.menu_icon2, /* nav drawer image to replace 'Up' caret */
		R.string.drawer_open, /* "open drawer" description for accessibility */
		R.string.drawer_close /* "close drawer" description for accessibility */
		) {
			// Each override calls super first so the toggle keeps its own open and close handling,
			// then shows a short toast.
			public void onDrawerOpened(View drawerView) {
				super.onDrawerOpened(drawerView);
				Toast.makeText(getBaseContext(), "Wait..", Toast.LENGTH_SHORT)
						.show();
			}

			public void onDrawerClosed(View drawerView) {
				super.onDrawerClosed(drawerView);
				Toast.makeText(getBaseContext(), "Closed", Toast.LENGTH_SHORT)
						.show();
			}
		};
		// Registering the toggle as the drawer listener lets it receive the open and close
		// callbacks above and update the home indicator.
		drawerLayout.setDrawerListener(drawerListener);
		// Enabling the home button makes the action bar icon clickable, so its press reaches
		// onOptionsItemSelected, where the toggle opens or closes the drawer.
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		ImageView img1 = (ImageView) findViewById(R.id.imageView1);
		ImageView img2 = (ImageView) findViewById(R.id.imageView2);
		ImageView img3 = (ImageView) findViewById(R.id.imageView3);
		ImageView img4 = (ImageView) findViewById(R.id.imageView4);
		ImageView img5 = (ImageView) findViewById(R.id.imageView5);

		// All five image listeners follow the same steps and differ only in the endpoint.
		// saveonline must run first because sts is not updated anywhere else.
		img1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				saveonline();
				if (sts == 0) {
					showAlertDialog(AnniversaryTypes.this,
							"No Internet Access",
							"For using this feature internet connection required",
							false);
				} else {

					Intent intent = new Intent(AnniversaryTypes.this,
							Festivals.class);
					// The extra key "url" must match the key that Festivals reads.
					intent.putExtra("url",
							"http://greetings-server.example/anniversaryphp/get1st_anniversaryjson.php");
					startActivity(intent);
				}
			}
		});

		img2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				saveonline();
				if (sts == 0) {
					showAlertDialog(AnniversaryTypes.this,
							"No Internet Access",
							"For using this feature internet connection required",
							false);
				} else {
					Intent intent = new Intent(AnniversaryTypes.this,
							Festivals.class);
					intent.putExtra("url",
							"http://greetings-server.example/anniversaryphp/get10th_anniversaryjson.php");
					startActivity(intent);

				}

			}
		});

		img3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				saveonline();
				if (sts == 0) {
					showAlertDialog(AnniversaryTypes.this,
							"No Internet Access",
							"For using this feature internet connection required",
							false);
				} else {

					Intent intent = new Intent(AnniversaryTypes.this,
							Festivals.class);
					intent.putExtra("url",
							"http://greetings-server.example/anniversaryphp/get25th_anniversaryjson.php");
					startActivity(intent);
				}
			}
		});

		img4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				saveonline();
				if (sts == 0) {
					showAlertDialog(AnniversaryTypes.this,
							"No Internet Access",
							"For using this feature internet connection required",
							false);
				} else {

					Intent intent = new Intent(AnniversaryTypes.this,
							Festivals.class);
					intent.putExtra("url",
							"http://greetings-server.example/anniversaryphp/get50th_anniversaryjson.php");
					startActivity(intent);
				}
			}
		});

		img5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				saveonline();
				if (sts == 0) {
					showAlertDialog(AnniversaryTypes.this,
							"No Internet Access",
							"For using this feature internet connection required",
							false);
				} else {

					Intent intent = new Intent(AnniversaryTypes.this,
							Festivals.class);
					intent.putExtra("url",
							"http://greetings-server.example/anniversaryphp/getgeneralanniversaryjson.php");
					startActivity(intent);
				}
			}
		});

	}

	/**
	 * Builds a new ConnectionDetector from the application context and turns its
	 * isConnectingToInternet result into sts: 1 for true, 0 for false.
	 */
	public void saveonline() {

		cd = new ConnectionDetector(getApplicationContext());

		// Check for internet connection
		isInternetPresent = cd.isConnectingToInternet();

		if (isInternetPresent) {
			sts = 1;
		} else {
			sts = 0;
		}

	}

	/**
	 * status picks the icon: true shows ic_launcher22 and false shows fail. Every call in this
	 * class passes false. The empty OK listener is enough because pressing an AlertDialog button
	 * dismisses the dialog.
	 */
	public void showAlertDialog(Context context, String title, String message,
			Boolean status) {
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();

		// Setting Dialog Title
		alertDialog.setTitle(title);

		// Setting Dialog Message
		alertDialog.setMessage(message);

		// Setting Icon to Dialog
		alertDialog.setIcon((status) ? R.drawable.ic_launcher22
				: R.drawable.fail);

		// Setting OK Button
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

			}
		});

		// Showing Alert Message
		alertDialog.show();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Calling syncState after the state is restored makes the toggle's indicator match whether
		// the drawer is open.
		drawerListener.syncState();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);

		// Returning true makes the inflated menu show.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// Activate the navigation drawer toggle
		if (id == R.id.action_settings || drawerListener.onOptionsItemSelected(item)) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Pass any configuration change to the drawer toggls
		drawerListener.onConfigurationChanged(newConfig);
	}

	/**
	 * Drawer positions 0 to 13 map one to one onto the rows of MyAdapter2, so reordering that
	 * adapter needs the same change here. Any other position opens nothing but is still marked
	 * checked.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// These are separate if statements, but each position matches at most one of them, so a
		// tap starts at most one screen. setTitle renames this activity before the new screen
		// opens.
		if (position == 0) {
			setTitle("LIC Plans");
			Intent intent = new Intent(AnniversaryTypes.this,
					LicPlansType.class);
			startActivity(intent);
		}

		if (position == 1) {
			setTitle("MDC SMS");
			Intent intent = new Intent(AnniversaryTypes.this,
					MdcActivityWithNav.class);
			// The three MDC rows all open MdcActivityWithNav and differ only in the mdcnum extra:
			// "sms", "img" or "pdf".
			intent.putExtra("mdcnum", "sms");
			startActivity(intent);
		}

		if (position == 2) {
			setTitle("MDC Combo Greetings");
			Intent intent = new Intent(AnniversaryTypes.this,
					MdcActivityWithNav.class);
			intent.putExtra("mdcnum", "img");
			startActivity(intent);
		}

		if (position == 3) {
			setTitle("MDC pdf");
			Intent intent = new Intent(AnniversaryTypes.this,
					MdcActivityWithNav.class);
			intent.putExtra("mdcnum", "pdf");
			startActivity(intent);
		}

		if (position == 4) {
			setTitle("Concept Postcards");
			Intent intent = new Intent(AnniversaryTypes.this,
					ConceptGreetingsWithNav.class);
			startActivity(intent);
		}
		if (position == 5) {
			setTitle("Concept Videos");
			Intent intent = new Intent(AnniversaryTypes.this,
					ConceptVideosTypes.class);
			startActivity(intent);
		}
		if (position == 6) {
			setTitle("Personal Greetings");
			Intent intent = new Intent(AnniversaryTypes.this,
					PersonalGreetingsTypes.class);
			startActivity(intent);
		}
		if (position == 7) {
			setTitle("LIC Circular");
			Intent intent = new Intent(AnniversaryTypes.this,
					LicCircularNav.class);
			startActivity(intent);
		}
		if (position == 8) {
			setTitle("Daily News");
			Intent intent = new Intent(AnniversaryTypes.this,
					DailyNewsNav.class);
			startActivity(intent);
		}
		
		if (position == 9) {
			setTitle("BMI Calculator");
			Intent intent = new Intent(AnniversaryTypes.this,
					BmiCalculator.class);
			startActivity(intent);
		}
		
		if (position == 10) {
			setTitle("Doctor Locator");
			Intent intent = new Intent(AnniversaryTypes.this,
					DoctorLocator.class);
			startActivity(intent);
		}
		
		if (position == 11) {
			setTitle("Branch Locator");
			Intent intent = new Intent(AnniversaryTypes.this,
					BranchLocator.class);
			startActivity(intent);
		}
		
		
		if (position == 12) {
			setTitle("NAV");
			Intent intent = new Intent(AnniversaryTypes.this,Nav.class);
			startActivity(intent);
		}
		if (position == 13) {
			setTitle("Testimonials");
			Intent intent = new Intent(AnniversaryTypes.this,TestimonialsTypes.class);
			startActivity(intent);
		}
		// Runs for every position, including positions that opened nothing, and marks that row as
		// checked.
		selectItem(position);

	}

	public void selectItem(int position) {
		listview.setItemChecked(position, true);
	}

	/**
	 * Sets the title directly on the support action bar, while setTitle sets the activity title.
	 */
	public void setTitle1(String title) {
		 getSupportActionBar().setTitle(title); }

	@Override
	protected void onPause() {
		super.onPause();

	}

}
