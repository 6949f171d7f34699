/*
 * Shows a web page in a WebView under an action bar and hosts a navigation drawer whose rows,
 * supplied by MyAdapter33, open other screens of the app. The ActionBarDrawerToggle built in
 * onCreate links the drawer to the action bar's home button. Its icon state is synced in
 * onPostCreate, and configuration changes and home clicks are forwarded to it. A drawer row click
 * picks the target activity by list position alone, so the adapter's row order and the position
 * checks in onItemClick must stay in step.
 */
package com.example.bimadeepbuddy2;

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
import android.widget.ListView;
import android.widget.Toast;

import maheshkumar.pawar.bimadeepbuddy2.R;

public class Nav extends ActionBarActivity implements AdapterView.OnItemClickListener{
    public ActionBarDrawerToggle drawerListener;
    public DrawerLayout drawerLayout;
    public ListView listview;
    public MyAdapter33 myAdapter;
     AnimationDrawable rocketAnimation;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// Reuses the doctorlocator layout, so that layout must contain the drawer_layout,
		// drawerlist and webView1 ids looked up below.
		setContentView(R.layout.doctorlocator);
		setTitle("NAV");
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

		listview = (ListView) findViewById(R.id.drawerlist);
		// The adapter fixes which row sits at each position; onItemClick relies on positions 0 to
		// 13 meaning specific screens.
		myAdapter = new MyAdapter33(this);
		listview.setAdapter(myAdapter);
		listview.setOnItemClickListener(this);
		// The toggle receives open and close callbacks through setDrawerListener below and home
		// clicks through onOptionsItemSelected; each settled open or close shows a short toast.
		drawerListener = new ActionBarDrawerToggle(this, drawerLayout,
				R.drawable.menu_icon2, R.string.drawer_open,
				R.string.drawer_close) {

			/** Called when a drawer has settled in a completely open state. */
			public void onDrawerOpened(View drawerView) {
				super.onDrawerOpened(drawerView);
				Toast.makeText(getBaseContext(), "Open", Toast.LENGTH_SHORT).show();
			}

			/** Called when a drawer has settled in a completely closed state. */
			public void onDrawerClosed(View view) {
				super.onDrawerClosed(view);
				Toast.makeText(getBaseContext(), "Closed", Toast.LENGTH_SHORT).show();
			}
		};

		// set the drawer listener
		drawerLayout.setDrawerListener(drawerListener);
		// Home must be enabled and shown as up so that a tap on the app icon reaches
		// onOptionsItemSelected, where the toggle opens or closes the drawer.
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		WebView webView = (WebView) findViewById(R.id.webView1);
		webView.getSettings().setJavaScriptEnabled(true);
		// Overview mode together with a wide viewport starts the page zoomed out to fit its full
		// width; the built-in zoom controls then let the user enlarge it.
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
		webView.getSettings().setBuiltInZoomControls(true);
		// setInitialScale takes a percentage, so 200 asks for an initial scale of twice the
		// default.
		webView.setInitialScale(200); 
		webView.loadUrl("https://www.licindia.in/plannav/newplannav.htm");
	}
	
	@Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Sync the toggle state after onRestoreInstanceState has occurred.
        drawerListener.syncState();
    }

    @Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override 
    public boolean onOptionsItemSelected(MenuItem item){        
        int itemIdSelected = item.getItemId();

        // The settings item is consumed with no action; returning true here keeps it from reaching
        // the toggle or the superclass.
        if (itemIdSelected == R.id.action_settings) { 
            
         return true ; 
            
        }
        if (drawerListener.onOptionsItemSelected(item)) {// Pass the event to ActionBarDrawerToggle, if it returns true, then it has handled the app icon touch event.
            return true;
        } else {
             // Falls through to the default handling for any item that is neither settings nor the
             // home button the toggle claimed.
             return super.onOptionsItemSelected(item);
        }



    }
	/**
	 * Forwarding the change lets the toggle refresh its indicator for the new configuration;
	 * without it the icon can fall out of step after rotation.
	 */
	public void onConfigurationChanged(Configuration newConfig)
	{		
		super.onConfigurationChanged(newConfig); 
		
       drawerListener.onConfigurationChanged(newConfig); // Pass any configuration change to the drawer toggles

	}
	
	/**
	 * The position checks are separate ifs, but the values are distinct, so at most one matches; a
	 * position above 13 starts nothing and only marks the row checked. setTitle changes this
	 * activity's title just before the new screen is pushed on top of it.
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id)
	{

		if(position==0)
		{
			setTitle("LIC Plans");
			Intent i11=new Intent(this, LicPlansType.class);
			startActivity(i11);
		}
		if(position==1)
		{
			setTitle("MDC SMS");
			Intent i1 = new Intent(this, MdcActivityWithNav.class);
			// Positions 1 to 3 open the same activity and differ only in the mdcnum extra, which
			// is "sms", "img" or "pdf" here.
			i1.putExtra("mdcnum","sms");
			startActivity(i1);
		}
		if(position==2)
		{
			setTitle("MDC Combo Greetings");
			Intent i1 = new Intent(this, MdcActivityWithNav.class);
			i1.putExtra("mdcnum","img");
			startActivity(i1);
		}
		if(position==3)
		{
			setTitle("MDC pdf");
			Intent i1 = new Intent(this, MdcActivityWithNav.class);
			i1.putExtra("mdcnum","pdf");
			startActivity(i1);
		}
		if(position==4)
		{
			setTitle("Concept Postcards");
			Intent i = new Intent(this, ConceptGreetingsWithNav.class);
			startActivity(i);
		}
		if(position==5)
		{
			setTitle("Concept Videos");
			Intent i1 = new Intent(this, ConceptVideosTypes.class);
			startActivity(i1);
		}
		if(position==6)
		{
			setTitle("Personal Greetings");
			Intent i1 = new Intent(this, PersonalGreetingsTypes.class);
			startActivity(i1);
		}
		if(position==7)
		{
			setTitle("LIC Circular");
			Intent y=new Intent(this,LicCircularNav.class);
			startActivity(y);
		}
		
		if(position==8)
		{
			setTitle("Daily News");
			Intent y=new Intent(this,DailyNewsNav.class);
			startActivity(y);
		}
		if(position==9)
		{
			setTitle("BMI Calculator");
			Intent y=new Intent(this,BmiCalculator.class);
			startActivity(y);
		}
		if(position==10)
		{
			setTitle("Doctor Locator");
			Intent y=new Intent(this,DoctorLocator.class);
			startActivity(y);
		}
		if(position==11)
		{
			setTitle("Branch Locator");
			Intent y=new Intent(this,BranchLocator.class);
			startActivity(y);
		}
		if(position==12)
		{
			setTitle("NAV");
			// Position 12 targets this same class, so a further Nav instance is started on top of
			// the current one.
			Intent y=new Intent(this,Nav.class);
			startActivity(y);
		}
		if(position==13)
		{
			setTitle("Testimonials");
			Intent y=new Intent(this,TestimonialsTypes.class);
			startActivity(y);
		}
	

		// Runs after any launch, so the tapped row stays highlighted when the user returns to this
		// screen.
		selectItem(position);
	}
	
	
	public void selectItem(int position)
	{
		listview.setItemChecked(position, true);
	}
	
	
	public void  setTitle1(String title)
	{
		// Sets the support action bar title directly rather than through Activity.setTitle as
		// onItemClick does.
		getSupportActionBar().setTitle(title);
	}

}
