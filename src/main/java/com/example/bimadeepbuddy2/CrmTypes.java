/*
 * Presents a grid of eleven image tiles and a side navigation drawer. Every tile click first calls
 * saveonline(), which probes connectivity and writes the result to sts, then either shows a "No
 * Internet Access" dialog or starts Festivals with a tile-specific JSON endpoint in the "url"
 * extra. Drawer rows are handled by onItemClick, which maps the row index to another screen. The
 * ActionBarDrawerToggle created in onCreate is also synced in onPostCreate, given configuration
 * changes and offered options items, so its icon and open state stay in step. onCreate also loads
 * stored profile strings from the "user" preferences.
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

public class CrmTypes  extends ActionBarActivity implements AdapterView.OnItemClickListener
{
	/**
	 * Profile values copied from the "user" preferences in onCreate; each is null when its key was
	 * never stored, since null is passed as the default.
	 */
	String imei_saved,gender_saved,fname_saved,lname_saved,dsubtitle_saved,mobileno_saved,emailid_saved,dob_saved,category_saved,clubmember_saved,
	mrdt_saved,life_saved,nonlife_saved,health_saved,mutualfunds_saved,otherinvestments_saved,licbranchno_saved,city_saved,postalcode_saved,
	state_saved,licence_saved;
	String licence="false";
	public DrawerLayout drawerLayout;
	public ActionBarDrawerToggle drawerListener;
	public MyAdapter2 myAdapter;
	public ListView listview;
	ConnectionDetector cd;

	AnimationDrawable rocketAnimation;
	String username="";
	ImageView imagev1;
	/**
	 * Boxed result of the most recent connectivity probe; it stays false until saveonline() runs.
	 */
	Boolean isInternetPresent = false;
	/**
	 * Connectivity flag read by every tile handler: 1 after saveonline() found a connection, 0
	 * otherwise, and 0 before the first probe.
	 */
	int sts=0;
	
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.crmtypes);

		// MODE_PRIVATE keeps the "user" file readable only by this app; the reads below must use
		// the same key strings as whatever code writes the file.
		SharedPreferences myprefs = getSharedPreferences("user",
				Context.MODE_PRIVATE);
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
		// This key carries the _saved suffix, unlike the other keys, so a writer has to store the
		// licence value under exactly "licence_saved" for it to be found here.
		licence_saved = (myprefs.getString("licence_saved", null));
		
	// The title starts fixed; each matching drawer tap in onItemClick replaces it through setTitle
	// before leaving.
	setTitle("Personal Greetings");
   drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		listview = (ListView) findViewById(R.id.drawerlist);
		myAdapter = new MyAdapter2(CrmTypes.this);
		listview.setAdapter(myAdapter);
		// The activity itself is the row listener, so drawer taps arrive in onItemClick with the
		// adapter position.
		listview.setOnItemClickListener(this);
		// The overrides call super first so the toggle still updates its indicator on open and
		// close; the toasts are extra feedback only.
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
		// Without this registration the toggle never learns about drawer slides and its callbacks
		// above never run.
		drawerLayout.setDrawerListener(drawerListener);
		// Enabling the home button lets taps on the action bar icon reach onOptionsItemSelected,
		// where the toggle opens or closes the drawer.
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

  
    // Each of imageView1 to imageView11 must exist in the crmtypes layout; a missing id yields
    // null and the setOnClickListener call on it would throw.
    ImageView img1 = (ImageView) findViewById(R.id.imageView1);
    ImageView img2 = (ImageView) findViewById(R.id.imageView2);
    ImageView img3 = (ImageView) findViewById(R.id.imageView3);
    ImageView img4 = (ImageView) findViewById(R.id.imageView4);
    ImageView img5 = (ImageView) findViewById(R.id.imageView5);
	ImageView img6 = (ImageView) findViewById(R.id.imageView6);
	ImageView img7= (ImageView) findViewById(R.id.imageView7);
	ImageView img8 = (ImageView) findViewById(R.id.imageView8);
	ImageView img9 = (ImageView) findViewById(R.id.imageView9);
	ImageView img10 = (ImageView) findViewById(R.id.imageView10);
	ImageView img11 = (ImageView) findViewById(R.id.imageView11);
    
  
    // All eleven handlers share one shape and differ only in the endpoint: probe, then either
    // alert and stop or launch Festivals.
    img1.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View w) 
			{
				// saveonline() runs synchronously and sets sts, so the check below sees the result
				// of this very tap rather than an earlier one.
				saveonline();
				 if(sts==0)
					{
						showAlertDialog(CrmTypes.this, "No Internet Access","For using this feature internet connection required", false);
						return;
					}
				 else
				 {
				   	// The endpoint goes in under the "url" key, which Festivals has to read with
				   	// the same name; a new tile needs only another copy of this block with its own
				   	// address.
				   	Intent i=new Intent(CrmTypes.this,Festivals.class);
					i.putExtra("url", "http://cardserver.example/crmphp/getcongratulationsjson.php");
					startActivity(i);
				 }
				
			}
		});
    // Same guard as the first tile; on a failed probe no activity is started and the dialog alone
    // is shown.
    img2.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View w) 
		{
			saveonline();
			 if(sts==0)
				{
					showAlertDialog(CrmTypes.this, "No Internet Access","For using this feature internet connection required", false);
					return;
				}
			 else
			 {
				   	Intent i=new Intent(CrmTypes.this,Festivals.class);
					i.putExtra("url", "http://cardserver.example/crmphp/getpolicy_servicesjson.php");
					startActivity(i);
			 }
		}
	});
    img3.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View w) 
		{
			saveonline();
			 if(sts==0)
				{
					showAlertDialog(CrmTypes.this, "No Internet Access","For using this feature internet connection required", false);
					return;
				}
			 else
			 {
				   	Intent i=new Intent(CrmTypes.this,Festivals.class);
					i.putExtra("url", "http://cardserver.example/crmphp/getpoliicy_holders_achivementjson.php");
					startActivity(i);
			 }
		}
	});
    img4.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View w) 
		{
			saveonline();
			 if(sts==0)
				{
					showAlertDialog(CrmTypes.this, "No Internet Access","For using this feature internet connection required", false);
					return;
				}
			 else
			 {
				   	Intent i=new Intent(CrmTypes.this,Festivals.class);
					i.putExtra("url", "http://cardserver.example/crmphp/getyour_achivementsjson.php");
					startActivity(i);
			 }
		}
	});
    img5.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View w) 
		{
			saveonline();
			 if(sts==0)
				{
					showAlertDialog(CrmTypes.this, "No Internet Access","For using this feature internet connection required", false);
					return;
				}
			 else
			 {
				   	Intent i=new Intent(CrmTypes.this,Festivals.class);
					i.putExtra("url", "http://cardserver.example/crmphp/getgeneraljson.php");
					startActivity(i);
			 }
		}
	});
    img6.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View w) 
			{
				saveonline();
				 if(sts==0)
					{
						showAlertDialog(CrmTypes.this, "No Internet Access","For using this feature internet connection required", false);
						return;
					}
				 else
				 {
					   	Intent i=new Intent(CrmTypes.this,Festivals.class);
						i.putExtra("url", "http://cardserver.example/crmphp/getkids_boysjson.php");
						startActivity(i);
				 }
				
			}
		});
	    img7.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View w) 
			{
				saveonline();
				 if(sts==0)
					{
						showAlertDialog(CrmTypes.this, "No Internet Access","For using this feature internet connection required", false);
						return;
					}
				 else
				 {
				   	Intent i=new Intent(CrmTypes.this,Festivals.class);
					i.putExtra("url", "http://cardserver.example/crmphp/getkids_girlsjson.php");
					startActivity(i);
				 }
			}
		});
		    img8.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View w) 
				{
					saveonline();
					 if(sts==0)
						{
							showAlertDialog(CrmTypes.this, "No Internet Access","For using this feature internet connection required", false);
							return;
						}
					 else
					 {
				   	Intent i=new Intent(CrmTypes.this,Festivals.class);
					i.putExtra("url", "http://cardserver.example/crmphp/getteensjson.php");
					startActivity(i);
					 }
				}
			});
		  img9.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View w) 
			{
				saveonline();
				 if(sts==0)
					{
						showAlertDialog(CrmTypes.this, "No Internet Access","For using this feature internet connection required", false);
						return;
					}
				 else
				 {
				    Intent i=new Intent(CrmTypes.this,Festivals.class);
					i.putExtra("url", "http://cardserver.example/crmphp/getbelatedjson.php");
					startActivity(i);
				 }
				}
			});
		   img10.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View w) 
				{
					saveonline();
					 if(sts==0)
						{
							showAlertDialog(CrmTypes.this, "No Internet Access","For using this feature internet connection required", false);
							return;
						}
					 else
					 {
						  Intent i=new Intent(CrmTypes.this,Festivals.class);
							i.putExtra("url", "http://cardserver.example/crmphp/getthank_youjson.php");
							startActivity(i);
					 }
						
					}
				});
		  img11.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View w) 
			{
				saveonline();
				 if(sts==0)
					{
						showAlertDialog(CrmTypes.this, "No Internet Access","For using this feature internet connection required", false);
						return;
					}
				 else
				 {
						  Intent i=new Intent(CrmTypes.this,Festivals.class);
							i.putExtra("url", "http://cardserver.example/crmphp/getget_well_soonjson.php");
							startActivity(i);
				 }
				}
			});
		 
  }
  
  /**
   * Runs after onCreate and any state restore, so syncState can match the drawer indicator to
   * whether the drawer came back open or closed.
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
		int id = item.getItemId();
		// The settings item is consumed here with no action, so neither the toggle nor the
		// superclass sees it.
		if (id == R.id.action_settings) {
			return true;
		}
		// The toggle returns true for the home button, opening or closing the drawer; every other
		// item falls through to the superclass.
		return drawerListener.onOptionsItemSelected(item)
				|| super.onOptionsItemSelected(item);
	}
	
  /**
   * Forwarding the new configuration lets the toggle reload its indicator resources, for example
   * after a rotation.
   */
  public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		drawerListener.onConfigurationChanged(newConfig);
	}

	// onitem click
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) 
	{
		
		// Drawer positions are matched by index, so this order must follow the item order in
		// MyAdapter2; a position with no branch only marks the row as checked.
		if(position==0)
		{
			// The title change applies to this activity and is what shows when the user comes back
			// from the launched screen.
			setTitle("LIC Plans");
			Intent i=new Intent(CrmTypes.this,LicPlansType.class);
			startActivity(i);
		}
		// Separate if blocks rather than else-if are enough here because position holds one value,
		// so at most one branch runs.
		if(position==1)
		{
			// Rows 1 to 3 open the same MdcActivityWithNav screen and differ only in the "mdcnum"
			// extra, which carries "sms", "img" or "pdf".
			setTitle("MDC SMS");
			Intent i=new Intent(CrmTypes.this,MdcActivityWithNav.class);
			i.putExtra("mdcnum", "sms");
			startActivity(i);
		}
		if(position==2)
		{
			setTitle("MDC Combo Greetings");
			Intent i=new Intent(CrmTypes.this,MdcActivityWithNav.class);
			i.putExtra("mdcnum", "img");
			startActivity(i);
		}
		if(position==3)
		{
			setTitle("MDC pdf");
			Intent i=new Intent(CrmTypes.this,MdcActivityWithNav.class);
			i.putExtra("mdcnum", "pdf");
			startActivity(i);
		}
		if(position==4)
		{
			setTitle("Concept Postcards");
			startActivity(new Intent(CrmTypes.this, ConceptGreetingsWithNav.class));
		}
		if(position==5)
		{
			setTitle("Concept Videos");
			startActivity(new Intent(CrmTypes.this, ConceptVideosTypes.class));
		}
		if(position==6)
		{
			setTitle("Personal Greetings");
			startActivity(new Intent(CrmTypes.this, PersonalGreetingsTypes.class));
		}
		if(position==7)
		{
			setTitle("LIC Circular");
			startActivity(new Intent(CrmTypes.this, LicCircularNav.class));
		}
		if(position==8)
		{
			setTitle("Daily News");
			startActivity(new Intent(CrmTypes.this, DailyNewsNav.class));
		}
		if(position==9)
		{
			setTitle("BMI Calculator");
			startActivity(new Intent(CrmTypes.this, BmiCalculator.class));
		}
		if(position==10)
		{
			setTitle("Doctor Locator");
			startActivity(new Intent(CrmTypes.this, DoctorLocator.class));
		}
		if(position==11)
		{
			setTitle("Branch Locator");
			startActivity(new Intent(CrmTypes.this, BranchLocator.class));
		}
		if(position==12)
		{
			setTitle("NAV");
			startActivity(new Intent(CrmTypes.this, Nav.class));
		}
		if(position==13)
		{
			setTitle("Testimonials");
			startActivity(new Intent(CrmTypes.this, TestimonialsTypes.class));
		}
		
		selectItem(position);
	}
	
	/**
	 * Checks the row at position in the drawer list so the list can highlight the current entry.
	 */
	public void selectItem(int position) {
		listview.setItemChecked(position, true);
	}

	/**
	 * Sets the support action bar title directly instead of going through the activity title as
	 * onItemClick does.
	 */
	public void setTitle1(String title) {
		getSupportActionBar().setTitle(title);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Builds a fresh ConnectionDetector from the application context on each call and turns its
	 * answer into sts, so sts always reflects the latest probe.
	 */
	public void saveonline() 
	{
		// CHECK IF HAVE INTERNET OR NOT
		cd = new ConnectionDetector(getApplicationContext());
		isInternetPresent = cd.isConnectingToInternet();
		if (isInternetPresent) {
			sts = 1;
		} else {
			sts = 0;
		}
	}
    
	/**
	 * status picks the icon: true shows ic_launcher22, false shows fail; every call in this class
	 * passes false.
	 */
	public void showAlertDialog(Context context, String title, String message, Boolean status) {
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();
		alertDialog.setTitle(title);
		alertDialog.setMessage(message);
		alertDialog.setIcon((status) ? R.drawable.ic_launcher22 : R.drawable.fail);
		// The listener is empty because tapping the button dismisses the dialog on its own.
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		// show() returns at once, so the calling tile handler finishes while the dialog stays on
		// screen.
		alertDialog.show();
	}
	
	
	
  }
