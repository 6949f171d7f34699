/*
 * Shows a list of image items fetched as JSON from a server, plus a side drawer of links to other
 * screens. onCreate picks the feed address from the "activityname" extra and builds the drawer and
 * its toggle. It then starts JSONAsyncTask, which downloads and parses rows off the main thread
 * and hands them to actorsList and the list adapter on the main thread. Tapping a row opens
 * ConceptpostcardsImageShare with that row's image value; tapping a drawer entry starts the
 * matching screen and marks the entry checked.
 */
package com.example.bimadeepbuddy2;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.net.ParseException;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;

import maheshkumar.pawar.bimadeepbuddy2.R;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConceptGreetingsWithNav extends ActionBarActivity implements OnItemClickListener{
	
	String name;
	String description;
	String image;
	String thumb;
	String pdf;
	String sms;
	String licence = "false";
	String username = "";
	public DrawerLayout drawerLayout;
	public ListView listview;
	public MyAdapter67 myAdapter;
	public ActionBarDrawerToggle drawerListener;
	AnimationDrawable rocketAnimation;
	ArrayList<ActorsMdc> actorsList;
	ActorAdapterMdc adapter;
	/**
	 * Feed address for the default screen; onCreate replaces it for the "gmm" and "acan" variants,
	 * and any change must happen before JSONAsyncTask is executed with it.
	 */
	String url333 = "http://buddy-server.example/getconceptpostcardjson.php";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mdc_activity_nav);
		
		// Fallback for a launch with no extras, as when drawer entry 4 relaunches this screen:
		// getExtras returns null, the getString call throws, the empty catch swallows it, and the
		// default feed and title stay.
		String activityname = "cgwn";
		try{
			Bundle bundle = getIntent().getExtras();
			activityname = bundle.getString("activityname");
		}catch(Exception e)
		{}
		
		String gmm = "gmm";
		String acan = "acan";
		// Only these two codes change the feed and title; any other value keeps the default
		// address.
		if(activityname.equals(gmm))
		{
			url333 = "http://buddy-server.example/getgmmjson.php";
			setTitle("Good Morning Messages");
		}
		if(activityname.equals(acan))
		{
		    url333 = "http://buddy-server.example/getacjson.php";
           setTitle("Agency Canvassing");
		}
		
		
		
		drawerLayout = (DrawerLayout)findViewById(R.id.drawer_layout);
		listview = (ListView)findViewById(R.id.drawerlist);
		myAdapter = new MyAdapter67(ConceptGreetingsWithNav.this);
		listview.setAdapter(myAdapter);
		listview.setOnItemClickListener(this);
		
		// The toggle ties the action bar home button to the drawer; it relies on syncState in
		// onPostCreate and on configuration changes being forwarded to it, both done below.
		drawerListener = new ActionBarDrawerToggle(this, drawerLayout, R.drawable.menu_icon2, 
    			R.string.drawer_open, R.string.drawer_close) {
    	    /** Called when a drawer has settled in a completely open state. */
    	    @Override
    		public void onDrawerOpened(View drawerView) {
    			super.onDrawerOpened(drawerView);
    			Toast.makeText(getBaseContext(), "Wait..", Toast.LENGTH_SHORT).show();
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
        
        ImageView drwopen = (ImageView)findViewById(R.id.imageViewdrw);
        // Opens the drawer from the start edge, as a second way besides the action bar toggle.
        drwopen.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				drawerLayout.openDrawer(Gravity.START);
			}});
        // This alpha is on a 0 to 255 scale, so 200 leaves the button about 78% opaque.
        drwopen.setAlpha(200);
		actorsList = new ArrayList<ActorsMdc>();
		// The task starts before adapter is assigned; this works because onPostExecute runs on the
		// main thread only after onCreate has returned, by which time adapter exists.
		new JSONAsyncTask().execute(url333);
		// This local shadows the listview field: the field keeps the drawer list, which selectItem
		// checks, while this one is the content list.
		ListView listview = (ListView)findViewById(R.id.list);
		adapter = new ActorAdapterMdc(getApplicationContext(), R.layout.mdc_row, actorsList);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// position is used directly as an index into actorsList, the list handed to the
				// adapter.
				image = actorsList.get(position).getImage();
				Intent intent = new Intent(ConceptGreetingsWithNav.this, ConceptpostcardsImageShare.class);
				intent.putExtra("image", image);
				startActivity(intent);
				
			}});
	}
	
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Brings the toggle's indicator in line with the drawer's current open or closed state
		// once the activity is set up.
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
		
		// Positions 0 to 13 each start one screen after setting this activity's title; the three
		// MdcActivityWithNav entries differ only by the "mdcnum" extra (sms, img or pdf). Other
		// positions start nothing.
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
			// Starts a fresh instance of this screen without extras, so it falls back to the
			// default feed.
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
		
		// Marks the tapped entry checked whatever position it was.
		selectItem(position);
		
	}

	public void selectItem(int position) {
		// Uses the field, which holds the drawer list, not the content list.
		listview.setItemChecked(position, true);
    }
	
	public void setTitle1(String title) {
		getSupportActionBar().setTitle(title);
    }
	
	/**
	 * Only calls through; unlike ConceptVideos it does not finish, so this screen stays on the
	 * back stack.
	 */
	protected void onPause() {
		super.onPause();
	}
	
	/**
	 * Fills its own rows list in the background and merges it into actorsList only in
	 * onPostExecute, so the adapter's data is changed only on the main thread.
	 */
	class JSONAsyncTask extends AsyncTask<String, Void, Boolean> {
		ProgressDialog dialog;
		ArrayList<ActorsMdc> rows = new ArrayList<ActorsMdc>();
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = new ProgressDialog(ConceptGreetingsWithNav.this);
			dialog.setMessage("Loading, please wait");
			dialog.setTitle("Connecting server");
			dialog.show();
			// Not cancelable, so the dialog covers the screen until onPostExecute cancels it.
			dialog.setCancelable(false);
	}

		@Override
		protected Boolean doInBackground(String... urls) {
			HttpClient httpclient = new DefaultHttpClient();
			try {
			HttpGet httpget = new HttpGet(urls[0]);
			HttpResponse response = httpclient.execute(httpget);

			// Any status other than 200 skips parsing and falls through to return false.
			int status = response.getStatusLine().getStatusCode();
			if (status == 200) {
				HttpEntity entity = response.getEntity();
				String data = EntityUtils.toString(entity);
				JSONObject jsono = new JSONObject(data);
				// Expects an object holding an "mdc" array; every element needs all eight string
				// keys, or getString throws JSONException and stops the loop.
				JSONArray jarray = jsono.getJSONArray("mdc");
		
				for (int i = 0; i < jarray.length(); i++) {
					JSONObject object = jarray.getJSONObject(i);
					ActorsMdc actor = new ActorsMdc();
		
					actor.setName(object.getString("name"));
					actor.setDescription(object.getString("description"));
					actor.setImage(object.getString("image"));
					actor.setReserved2(object.getString("reserved2"));
					actor.setPdf(object.getString("pdf"));
					actor.setSms(object.getString("sms"));
					actor.setReserved(object.getString("reserved"));
					actor.setThumb(object.getString("thumb"));
					rows.add(actor);
				}
				// True only when the whole array parsed.
				return true;
			} }catch (ParseException e1) {
				e1.printStackTrace();
				} catch (IOException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			} finally {
				// Shuts the connection down on every path, success or exception.
				httpclient.getConnectionManager().shutdown();
			}
				// Reached on a non-200 status or a caught exception.
				return false;
			}
	
			protected void onPostExecute(Boolean result) {
			dialog.cancel();
			// Rows parsed before a failure are still added, so a partial list can appear together
			// with the error toast.
			actorsList.addAll(rows);
			adapter.notifyDataSetChanged();
			if (result == false)
				Toast.makeText(getApplicationContext(),
				"Unable to fetch data from server", Toast.LENGTH_LONG).show();
	
			}
	
			}

}
