/*
 * Detail screen for one MDC entry, built from six string extras ("image", "thumb", "pdf",
 * "description", "sms", "name"). The description is loaded as a URL into a WebView. Three image
 * buttons pass the same six extras on to the pdf, share-image or sms screens. The drawer is wired
 * the same way as in the list screen, and its positions map to the same destinations. The activity
 * finishes itself whenever it pauses, so it never stays on the back stack.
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import maheshkumar.pawar.bimadeepbuddy2.R;

/**
 * Activity that also serves as the click listener for its drawer list.
 */
public class MdcDetails extends ActionBarActivity implements AdapterView.OnItemClickListener{
	
	public DrawerLayout drawerLayout;
	public ActionBarDrawerToggle drawerListener;
	public ListView listview;
	public MyAdapter24 myAdapter;
	AnimationDrawable rocketAnimation;
	String licence="false";
	String username="";
	String image;
	String thumb;
	String pdf;
	String description;
	String sms;
	String name;
	TextView textdeatail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mdcdetails);
		// Bundle.getString returns null for any key the sender left out, so a missing extra is
		// forwarded as null to the next screen.
		Bundle extras = getIntent().getExtras();
		image = extras.getString("image");
		pdf = extras.getString("pdf");
		thumb = extras.getString("thumb");
		description = extras.getString("description");
		sms = extras.getString("sms");
		name = extras.getString("name");
        setTitle("MDC Details");
		drawerLayout=(DrawerLayout)findViewById(R.id.drawer_layout);
		listview=(ListView)findViewById(R.id.drawerlist);

                     myAdapter=new MyAdapter24(this);
                     listview.setAdapter(myAdapter);
                     listview.setOnItemClickListener(this);

         // Same toggle setup as the list screen: it links the home button to the drawer and shows
         // toasts when the drawer opens or closes.
         drawerListener=new ActionBarDrawerToggle(this,drawerLayout,R.drawable.menu_icon2,R.string.drawer_open,R.string.drawer_close){
        	 
        	@Override
        	public void onDrawerOpened(View drawerView){
        		super.onDrawerOpened(drawerView); 
        		Toast.makeText(getBaseContext(), "Wait..", Toast.LENGTH_SHORT).show();
        	}
        	@Override
        	public void onDrawerClosed(View drawerView){
        		 super.onDrawerClosed(drawerView);       		 
        	     Toast.makeText(getBaseContext(), "Closed", Toast.LENGTH_SHORT).show();
        	    }
		};
		 drawerLayout.setDrawerListener(drawerListener);
		 getSupportActionBar().setHomeButtonEnabled(true);
		 getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		 final ImageView drwopen=(ImageView) findViewById(R.id.imageViewdrw);
		 drwopen.setOnClickListener(new View.OnClickListener(){
			 @Override
			public void onClick(View v){
				 drawerLayout.openDrawer(Gravity.START);
			 }
		 });
		drwopen.setAlpha(200);
		
		ImageView pdfbutton = (ImageView)findViewById(R.id.imageViewpdf);
		ImageView imagebutton = (ImageView)findViewById(R.id.imageView1);
		ImageView smsbutton = (ImageView)findViewById(R.id.imageViewtext);
		// Each of the three buttons forwards all six extras, not only the one its target screen is
		// named for, so every target receives the full entry.
		pdfbutton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MdcDetails.this, MdcPdf.class);
				intent.putExtra("image", image);
    			intent.putExtra("thumb", thumb);	
    			intent.putExtra("pdf", pdf);
    			intent.putExtra("description", description);
    			intent.putExtra("sms", sms);
    			intent.putExtra("name", name);
    		startActivity(intent);
			}
		});
		imagebutton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MdcDetails.this, MdcShareImage2.class);
				intent.putExtra("image", image);
    			intent.putExtra("thumb", thumb);	
    			intent.putExtra("pdf", pdf);
    			intent.putExtra("description", description);
    			intent.putExtra("sms", sms);
    			intent.putExtra("name", name);
    		startActivity(intent);
			}
		});
		smsbutton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MdcDetails.this, MdcSms.class);
				intent.putExtra("image", image);
    			intent.putExtra("thumb", thumb);	
    			intent.putExtra("pdf", pdf);
    			intent.putExtra("description", description);
    			intent.putExtra("sms", sms);
    			intent.putExtra("name", name);
    		startActivity(intent);
			}
		});
		// description is used as the page address here. JavaScript is enabled so the loaded page
		// can run scripts.
		WebView browser = (WebView) findViewById(R.id.webView11);
		browser.getSettings().setJavaScriptEnabled(true);
	    // Overview mode with a wide viewport fits the page width to the screen first. Built-in
	    // zoom controls then let the user enlarge it.
	    browser.getSettings().setLoadWithOverviewMode(true);
	    browser.getSettings().setUseWideViewPort(true);
	    browser.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
	    browser.getSettings().setBuiltInZoomControls(true);
	    // Starts at 200 percent scale; the argument is a percentage.
	    browser.setInitialScale(200);
	    browser.loadUrl(description);
    
		
	}
    @Override
    protected void onPostCreate(Bundle savedInstanceState)
    {
    	super.onPostCreate(savedInstanceState);
    	// Keeps the toggle icon in step with the restored drawer state.
    	drawerListener.syncState();
    	
    }
    
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
	
		// Settings is consumed first; the toggle then handles the home button that opens the
		// drawer.
		if (item.getItemId() == R.id.action_settings) {
			return true;
		}
		if (drawerListener.onOptionsItemSelected(item))
		{
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

    @Override
    public void onConfigurationChanged(Configuration config)
    {
    	super.onConfigurationChanged(config);
    	drawerListener.onConfigurationChanged(config);
    }

    @Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
    	// Same position-to-screen mapping as the list screen. Positions 1 to 3 open the list
    	// activity in "sms", "img" or "pdf" mode, and any position outside 0 to 13 only checks the
    	// row.
    	if(position==0){
    		setTitle("LIC Plans");
    		Intent intent=new Intent(MdcDetails.this,LicPlansType.class);
 			startActivity(intent);
    	}
    	if(position==1){
    		setTitle("MDC SMS");
    		Intent intent=new Intent(MdcDetails.this,MdcActivityWithNav.class);
    		intent.putExtra("mdcnum", "sms");
 			startActivity(intent);
    	}
    	if(position==2){
    		setTitle("MDC Combo Greetings");
    		Intent intent=new Intent(MdcDetails.this,MdcActivityWithNav.class);
    		intent.putExtra("mdcnum", "img");
 			startActivity(intent);
    	}
    	if(position==3){
    		setTitle("MDC pdf");
    		Intent intent=new Intent(MdcDetails.this,MdcActivityWithNav.class);
    		intent.putExtra("mdcnum", "pdf");
 			startActivity(intent);
    	}
		if(position==4){
			setTitle("Concept Postcards");
			Intent intent=new Intent(MdcDetails.this,ConceptGreetingsWithNav.class);
			startActivity(intent);
		}
		if(position==5){
			setTitle("Concept Videos");
			Intent intent=new Intent(MdcDetails.this,ConceptVideosTypes.class);
			startActivity(intent);
		}
		if(position==6){
			setTitle("Personal Greetings");
			Intent intent=new Intent(MdcDetails.this,PersonalGreetingsTypes.class);
			startActivity(intent);
		}
		if(position==7){
			setTitle("LIC Circular");
			Intent intent=new Intent(MdcDetails.this,LicCircularNav.class);
			startActivity(intent);
		}
		if(position==8){
			setTitle("Daily News");
			Intent intent=new Intent(MdcDetails.this,DailyNewsNav.class);
			startActivity(intent);
		}
	   	if(position==9){
    		setTitle("BMI Calculator");
    		Intent intent=new Intent(MdcDetails.this,BmiCalculator.class);
 			startActivity(intent);
    	}
		if(position==10){
			setTitle("Doctor Locator");
			Intent intent=new Intent(MdcDetails.this,DoctorLocator.class);
			startActivity(intent);
		}
		if(position==11){
			setTitle("Branch Locator");
			Intent intent=new Intent(MdcDetails.this,BranchLocator.class);
			startActivity(intent);
		}
		if(position==12){
    		setTitle("NAV");
    		Intent intent=new Intent(MdcDetails.this,Nav.class);
 			startActivity(intent);
    	}
		if(position==13){
    		setTitle("Testimonials");
    		Intent intent=new Intent(MdcDetails.this,TestimonialsTypes.class);
 			startActivity(intent);
    	}
    	selectItem(position);
	}

	public void selectItem(int position){
		// Marks the tapped drawer row as checked.
		listview.setItemChecked(position, true);
	}

	public void setTitle1(String title){
		getSupportActionBar().setTitle(title);
	}

	
	
	@Override
	protected void onPause() {
		super.onPause();
		// Finishing on every pause means that starting any child screen, or leaving the app,
		// destroys this one. Back from a child therefore returns past it to the screen that opened
		// it.
		finish();
	}
}
