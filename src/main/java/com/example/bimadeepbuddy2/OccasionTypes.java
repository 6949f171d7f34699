/*
 * Shows nine occasion images, each tied to one greetings endpoint on a remote server, alongside
 * the same side navigation drawer used by other screens (rows from MyAdapter2). On creation it
 * reads the stored user profile from the "user" preferences into fields. Each image tap first
 * calls saveonline, which probes connectivity and records the result in sts. The tap then either
 * shows a no-internet alert or starts Festivals, passing that occasion's endpoint as the "url"
 * extra. The drawer, toggle and row-position navigation follow the same pattern as the other
 * drawer screens.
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

public class OccasionTypes extends ActionBarActivity implements
		AdapterView.OnItemClickListener {

	public ListView listview;
	public MyAdapter2 myAdapter;
	public DrawerLayout drawerLayout;
	public ActionBarDrawerToggle drawerListener;
	ImageView imagev1;
	AnimationDrawable rocketAnimation;
	String licence = "false";
	String username = "";
	/**
	 * Each value holds one entry read from the "user" preferences. A value is null when its key
	 * was never stored, since null is the default passed to getString.
	 */
	String imei_saved,gender_saved, fname_saved, lname_saved, dsubtitle_saved,mobileno_saved, emailid_saved, dob_saved, category_saved,
	clubmember_saved, mrdt_saved, life_saved, nonlife_saved, health_saved,mutualfunds_saved, otherinvestments_saved, licbranchno_saved,city_saved, postalcode_saved, state_saved,licence_saved;
	/**
	 * Replaced with a fresh instance on every saveonline call.
	 */
	ConnectionDetector cd;
	Boolean isInternetPresent = false;
	/**
	 * Connectivity flag shared between saveonline and the click handlers: 1 means connected, 0
	 * means not. It stays 0 until the first tap calls saveonline.
	 */
	int sts=0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.occasiontypes);
		// Reads the private "user" store. Any key missing from it leaves the matching field null.
		SharedPreferences myprefs = this.getSharedPreferences("user", MODE_PRIVATE);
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
		nonlife_saved =(myprefs.getString("nonlife", null));
		health_saved = (myprefs.getString("health", null));
		mutualfunds_saved = (myprefs.getString("mutualfunds", null));
		otherinvestments_saved = (myprefs.getString("otherinvestments", null));
		licbranchno_saved = (myprefs.getString("licbranchno", null));
		city_saved = (myprefs.getString("city", null));
		postalcode_saved = (myprefs.getString("postalcode", null));
		state_saved = (myprefs.getString("state", null));
		// This value is read under the key "licence_saved", not "licence", so it must match
		// whatever key the writing screen used.
		licence_saved = (myprefs.getString("licence_saved", null));
		

		// The title reads "Personal Greetings", not an occasion-specific label.
		setTitle("Personal Greetings");

		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		listview = (ListView) findViewById(R.id.drawerlist);

		myAdapter = new MyAdapter2(this);
		listview.setAdapter(myAdapter);
		listview.setOnItemClickListener(this);

		// The anonymous subclass only adds open and close toasts; the super calls keep the
		// toggle's default indicator behaviour.
		drawerListener = new ActionBarDrawerToggle(this, drawerLayout,
				R.drawable.menu_icon2, R.string.drawer_open,
				R.string.drawer_close) {

			@Override
			public void onDrawerOpened(View drawerView) {
				super.onDrawerOpened(drawerView);
				Toast.makeText(getBaseContext(), "Wait..", Toast.LENGTH_SHORT)
						.show();

			}

			@Override
			public void onDrawerClosed(View drawerView) {
				super.onDrawerClosed(drawerView);
				Toast.makeText(getBaseContext(), "Closed", Toast.LENGTH_SHORT)
						.show();

			}

		};

		drawerLayout.setDrawerListener(drawerListener);
		// The home button must be enabled for the toggle to receive action-bar icon clicks through
		// onOptionsItemSelected.
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// All nine views must exist in the occasiontypes layout, or findViewById returns null and
		// the setOnClickListener calls below throw.
		ImageView img1 = (ImageView) findViewById(R.id.imageView1);
		ImageView img2 = (ImageView) findViewById(R.id.imageView2);
		ImageView img3 = (ImageView) findViewById(R.id.imageView3);
		ImageView img4 = (ImageView) findViewById(R.id.imageView4);
		ImageView img5 = (ImageView) findViewById(R.id.imageView5);
		ImageView img6 = (ImageView) findViewById(R.id.imageView6);
		ImageView img7 = (ImageView) findViewById(R.id.imageView7);
		ImageView img8 = (ImageView) findViewById(R.id.imageView8);
		ImageView img9 = (ImageView) findViewById(R.id.imageView9);

		

		img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The probe must run before sts is read. Otherwise a tap would act on the state
				// seen at the previous tap, for example connectivity lost after that tap would
				// still count as 1.
				saveonline();
				if (sts == 0) {
					showAlertDialog(
							OccasionTypes.this,
							"No Internet Access",
							"For using this feature internet connection required",
							false);

				} else {
					// The only difference between the nine handlers is the endpoint passed under
					// "url"; Festivals is started the same way each time.
					Intent intent = new Intent(OccasionTypes.this,
							Festivals.class);
					intent.putExtra("url", "http://greetings-portal.example/occasionphp/getvalantines_dayjson.php");
					startActivity(intent);
				}

			}

		});
		img2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same check-then-launch sequence as the first image, for a different occasion
				// endpoint.
				saveonline();
				if (sts == 0) {
					showAlertDialog(
							OccasionTypes.this,
							"No Internet Access",
							"For using this feature internet connection required",
							false);

				} else {
					Intent intent = new Intent(OccasionTypes.this,
							Festivals.class);
					intent.putExtra("url", "http://greetings-portal.example/occasionphp/getwomens_dayjson.php");
					startActivity(intent);
				}

			}

		});
		img3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveonline();
				if (sts == 0) {
					showAlertDialog(
							OccasionTypes.this,
							"No Internet Access",
							"For using this feature internet connection required",
							false);

				} else {
					Intent intent = new Intent(OccasionTypes.this,
							Festivals.class);
					intent.putExtra("url", "http://greetings-portal.example/occasionphp/getworld_water_dayjson.php");
					startActivity(intent);
				}
			}
		});
		img4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveonline();
				// A failed probe leaves sts at 0 and shows the alert instead of starting the next
				// screen.
				if (sts == 0) {
					showAlertDialog(
							OccasionTypes.this,
							"No Internet Access",
							"For using this feature internet connection required",
							false);

				} else {
					Intent intent = new Intent(OccasionTypes.this,
							Festivals.class);
					intent.putExtra("url", "http://greetings-portal.example/occasionphp/getmothers_dayjson.php");
					startActivity(intent);
				}
			}
		});
		img5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveonline();
				if (sts == 0) {
					showAlertDialog(
							OccasionTypes.this,
							"No Internet Access",
							"For using this feature internet connection required",
							false);

				} else {
					Intent intent = new Intent(OccasionTypes.this,
							Festivals.class);
					intent.putExtra("url", "http://greetings-portal.example/occasionphp/getfathers_dayjson.php");
					startActivity(intent);
				}
			}
		});
		img6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveonline();
				if (sts == 0) {
					showAlertDialog(
							OccasionTypes.this,
							"No Internet Access",
							"For using this feature internet connection required",
							false);

				} else {
					Intent intent = new Intent(OccasionTypes.this,
							Festivals.class);
					intent.putExtra("url", "http://greetings-portal.example/occasionphp/getdoctars_dayjson.php");
					startActivity(intent);
				}
			}
		});
		img7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveonline();
				if (sts == 0) {
					showAlertDialog(
							OccasionTypes.this,
							"No Internet Access",
							"For using this feature internet connection required",
							false);

				} else {
					Intent intent = new Intent(OccasionTypes.this,
							Festivals.class);
					intent.putExtra("url", "http://greetings-portal.example/occasionphp/getfriendship_dayjson.php");
					startActivity(intent);
				}
			}
		});

		img8.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Re-runs the probe on each tap, so an alert shown earlier does not block a later
				// tap once connectivity returns.
				saveonline();
				if (sts == 0) {
					showAlertDialog(
							OccasionTypes.this,
							"No Internet Access",
							"For using this feature internet connection required",
							false);

				} else {
					Intent intent = new Intent(OccasionTypes.this,
							Festivals.class);
					intent.putExtra("url", "http://greetings-portal.example/occasionphp/getsaving_dayjson.php");
					startActivity(intent);
				}
			}
		});

		img9.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Same sequence again; the ninth image passes its own endpoint.
				saveonline();
				if (sts == 0) {
					showAlertDialog(
							OccasionTypes.this,
							"No Internet Access",
							"For using this feature internet connection required",
							false);

				} else {
					Intent intent = new Intent(OccasionTypes.this,
							Festivals.class);
					intent.putExtra("url", "http://greetings-portal.example/occasionphp/getchildrens_dayjson.php");
					startActivity(intent);
				}
			}
		});

	}

	/**
	 * Keeps sts in step with isInternetPresent, which is a boxed Boolean. Unboxing it in the if
	 * would throw if isConnectingToInternet returned null.
	 */
	public void saveonline() {
		cd = new ConnectionDetector(getApplicationContext());
		isInternetPresent = cd.isConnectingToInternet();
		if (isInternetPresent) {
			sts = 1;
		} else {
			sts = 0;
		}
	}

	/**
	 * status selects the icon: true gives ic_launcher22, false gives fail. The callers in this
	 * screen all pass false.
	 */
	public void showAlertDialog(Context context, String title, String message,
			Boolean status) {
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();

		// Setting Dialog Title
		alertDialog.setTitle(title);

		// Setting Dialog Message
		alertDialog.setMessage(message);

		// Setting Icon to Dialog
		alertDialog
				.setIcon((status) ? R.drawable.ic_launcher22 : R.drawable.fail);

		// Setting OK Button
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			// The listener does nothing; pressing OK just closes the dialog through AlertDialog's
			// default button behaviour.
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		// Showing Alert Message
		alertDialog.show();

	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Called after state restore so the indicator reflects the drawer's restored open or
		// closed state.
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

		// Consumes Home/Up clicks by toggling the drawer; other items fall through to the
		// superclass.
		if (drawerListener.onOptionsItemSelected(item)) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Lets the toggle reload its indicator resources when the configuration changes.
		drawerListener.onConfigurationChanged(newConfig);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// The position-to-screen mapping must match the row order of MyAdapter2. Positions beyond
		// 13 match no branch but are still checked by selectItem.
		if (position == 0) {
			setTitle("LIC Plans");
			Intent intent = new Intent(this, LicPlansType.class);
			startActivity(intent);
		}
		if (position == 1) {
			setTitle("MDC SMS");
			Intent intent = new Intent(this, MdcActivityWithNav.class);
			intent.putExtra("mdcnum", "sms");
			startActivity(intent);
		}
		if (position == 2) {
			setTitle("MDC Combo Greetings");
			Intent intent = new Intent(this, MdcActivityWithNav.class);
			intent.putExtra("mdcnum", "img");
			startActivity(intent);
		}
		if (position == 3) {
			setTitle("MDC pdf");
			Intent intent = new Intent(this, MdcActivityWithNav.class);
			intent.putExtra("mdcnum", "pdf");
			startActivity(intent);

		}
		if (position == 4) {
			setTitle("Concept Postcards");
			Intent intent = new Intent(this, ConceptGreetingsWithNav.class);
			startActivity(intent);

		}
		if (position == 5) {
			setTitle("Concept Videos");
			Intent intent = new Intent(this, ConceptVideosTypes.class);
			startActivity(intent);
		}
		if (position == 6) {
			setTitle("Personal Greetings");
			Intent intent = new Intent(this, PersonalGreetingsTypes.class);
			startActivity(intent);
		}
		if (position == 7) {
			setTitle("LIC Circular");
			Intent intent = new Intent(this, LicCircularNav.class);
			startActivity(intent);
		}
		// Opens DailyNewsNav, whose own drawer offers the same position mapping.
		if (position == 8) {
			setTitle("Daily News");
			Intent intent = new Intent(this, DailyNewsNav.class);
			startActivity(intent);
		}
		if (position == 9) {
			setTitle("BMI Calculator");
			Intent intent = new Intent(this, BmiCalculator.class);
			startActivity(intent);
		}
		if (position == 10) {
			setTitle("Doctor Locator");
			Intent intent = new Intent(this, DoctorLocator.class);
			startActivity(intent);
		}
		if (position == 11) {
			setTitle("Branch Locator");
			Intent intent = new Intent(this, BranchLocator.class);
			startActivity(intent);
		}
		if (position == 12) {
			setTitle("NAV");
			Intent intent = new Intent(this, Nav.class);
			startActivity(intent);
		}
		if (position == 13) {
			setTitle("Testimonials");
			Intent intent = new Intent(this, TestimonialsTypes.class);
			startActivity(intent);
		}

		// Marks the tapped row checked even when no branch above matched.
		selectItem(position);
	}

	public void selectItem(int position) {
		listview.setItemChecked(position, true);

	}

	/**
	 * Sets the support action bar title directly, bypassing Activity.setTitle.
	 */
	public void setTitle1(String title) {
		getSupportActionBar().setTitle(title);
	}

	/**
	 * Only delegates to the superclass; no preferences are written or state saved here.
	 */
	@Override
	protected void onPause() {
		  super.onPause();  
		
	}

}
