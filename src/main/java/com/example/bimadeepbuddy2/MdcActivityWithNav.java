/*
 * Shows a server-fetched list of MDC entries and, on a tap, opens a pdf, sms or image screen,
 * depending on the "mdcnum" mode in the launching intent. onCreate wires a navigation drawer and
 * starts JSONAsyncTask. The task parses the response into its own rows list off the UI thread.
 * onPostExecute appends those rows to actorsList, which backs the visible list. The drawer toggle
 * must be synced in onPostCreate and told of configuration changes, or its icon state drifts from
 * the drawer. The drawer's fourteen positions each launch another screen, and three of them
 * relaunch this same activity in a different mode.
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
import android.widget.AdapterView;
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

/**
 * Activity that is both the list screen and the click listener for its own drawer list.
 */
public class MdcActivityWithNav extends ActionBarActivity  implements AdapterView.OnItemClickListener{
	
	public DrawerLayout drawerLayout;
	public ActionBarDrawerToggle drawerListener;
	public ListView listview;
	/**
	 * Adapter for the drawer entries; its positions are the ones onItemClick maps to screens.
	 */
	public MyAdapter18 myAdapter;
	AnimationDrawable rocketAnimation;
	/**
	 * Entries shown in the main list; filled only on the UI thread, in onPostExecute.
	 */
	ArrayList<ActorsMdc> actorsList;
	ActorAdapterMdc adapter;
	String[] mdcnames;
	String[] mdcsms;
	String[] mdcimagedownloadurls;
	String licence="false";
	String username="";
	ConnectionDetector cd;
	Boolean isInternetPresent = false;
	/**
	 * Connectivity flag set by saveonline: 1 when a connection was reported, 0 otherwise.
	 */
	int sts=0;
	/**
	 * Mode string from the launching intent; the list click compares it with "pdf", "sms" and
	 * "img".
	 */
	String mdcnum;
	String thumb;
	String pdf;
	String description;
	String sms;
	String image;
	String name;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mdc_activity_nav);
		setTitle("MDC");
		// Requires the launching intent to carry extras with "mdcnum". Drawer positions 1 to 3
		// supply "sms", "img" or "pdf".
		mdcnum = this.getIntent().getExtras().getString("mdcnum");
		drawerLayout=(DrawerLayout)findViewById(R.id.drawer_layout);
		listview=(ListView)findViewById(R.id.drawerlist);

                     myAdapter=new MyAdapter18(this);
                     listview.setAdapter(myAdapter);
                     listview.setOnItemClickListener(this);

         // The toggle links the action bar home button to the drawer and shows a toast each time
         // the drawer opens or closes.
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
		 // Extra on-screen image that opens the drawer from the start edge, as an alternative to
		 // the home button.
		 final ImageView drwopen=(ImageView) findViewById(R.id.imageViewdrw);
		 drwopen.setOnClickListener(new View.OnClickListener(){
			 @Override
			public void onClick(View v){
				 drawerLayout.openDrawer(Gravity.START);
			 }
		 });
		drwopen.setAlpha(200);
		          actorsList = new ArrayList<ActorsMdc>();
				  // Start the download before the list and adapter exist. The results are only
				  // merged in onPostExecute, after onCreate has finished, so adapter is set by
				  // then.
				  new JSONAsyncTask().execute("http://mdc-server.example/getmdcjson.php");
				// This local shadows the listview field, so the field still refers to the drawer
				// list that selectItem checks.
				ListView listview = (ListView) findViewById(R.id.list);
				// The adapter receives actorsList, the same list the task later fills before
				// calling notifyDataSetChanged.
				adapter = new ActorAdapterMdc(getApplicationContext(), R.layout.mdc_row, actorsList);
				listview.setAdapter(adapter);
				listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	                @Override
	                public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
	                	// position indexes actorsList directly, because the list shows exactly
	                	// that list's entries.
	                	thumb = actorsList.get(position).getThumb();
	             		pdf = actorsList.get(position).getPdf();
	             		description = actorsList.get(position).getDescription();
	             		sms = actorsList.get(position).getSms();
	             		image = actorsList.get(position).getImage();
	             		name = actorsList.get(position).getName();
	             		 final String mdcnumpdf = "pdf";
             		 	 final String mdcnumsms = "sms";
             		 	 final String mdcnumimg = "img";
	             		 	// The three checks are independent, but mdcnum can equal at most one
	             		 	// literal, so at most one screen opens. Any other mode value makes the
	             		 	// tap do nothing. Every target gets the same six extras.
	             		 	if ((mdcnum).equals(mdcnumpdf)){
	                		Intent intent = new Intent(MdcActivityWithNav.this, MdcPdf.class);
	                			intent.putExtra("image", image);
	                			intent.putExtra("thumb", thumb);	
	                			intent.putExtra("pdf", pdf);
	                			intent.putExtra("description", description);
	                			intent.putExtra("sms", sms);
	                			intent.putExtra("name", name);
	                		startActivity(intent);
	     	             		 	}
	            		 	if ((mdcnum).equals(mdcnumsms)) {
	                            Intent intent2 = new Intent(MdcActivityWithNav.this, MdcSms.class);
	                            intent2.putExtra("image", image);
	                            intent2.putExtra("thumb", thumb);
	                            intent2.putExtra("pdf", pdf);
	                            intent2.putExtra("description", description);
	                            intent2.putExtra("sms", sms);
	                            intent2.putExtra("name", name);
	                            startActivity(intent2);
	            		 	}
	            		 	if ((mdcnum).equals(mdcnumimg)) {
	            		 		Intent intent3 = new Intent(MdcActivityWithNav.this,MdcShareImage2.class);
	            		 		intent3.putExtra("image", image);
	            		 		intent3.putExtra("thumb", thumb);
	            		 		intent3.putExtra("pdf", pdf);
	            		 		intent3.putExtra("description", description);
	            		 		intent3.putExtra("sms", sms);
	            		 		intent3.putExtra("name", name);
	            		 		startActivity(intent3);
	            		 	}
	            		 }
	                
	            });
		
	}
    @Override
    protected void onPostCreate(Bundle savedInstanceState)
    {
    	super.onPostCreate(savedInstanceState);
    	// Sync after the activity's state is restored, so the toggle icon matches whether the
    	// drawer is open.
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
	
		// The settings item is consumed without action before the toggle gets a chance to handle
		// the home button.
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
    	// Forward so the toggle can refresh its drawable for the new configuration.
    	drawerListener.onConfigurationChanged(config);
    }

    @Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
    	// Each position from 0 to 13 starts one screen. Positions 1, 2 and 3 start a new copy of
    	// this activity with "sms", "img" or "pdf" as its mode. setTitle changes only this
    	// activity's title before it is covered, and any other position only checks the item.
    	if(position==0){
    		setTitle("LIC Plans");
    		Intent intent=new Intent(MdcActivityWithNav.this,LicPlansType.class);
 			startActivity(intent);
    	}
    	if(position==1){
    		setTitle("MDC SMS");
    		Intent intent=new Intent(MdcActivityWithNav.this,MdcActivityWithNav.class);
    		intent.putExtra("mdcnum", "sms");
 			startActivity(intent);
    	}
    	if(position==2){
    		setTitle("MDC Combo Greetings");
    		Intent intent=new Intent(MdcActivityWithNav.this,MdcActivityWithNav.class);
    		intent.putExtra("mdcnum", "img");
 			startActivity(intent);
    	}
    	if(position==3){
    		setTitle("MDC pdf");
    		Intent intent=new Intent(MdcActivityWithNav.this,MdcActivityWithNav.class);
    		intent.putExtra("mdcnum", "pdf");
 			startActivity(intent);
    	}
		if(position==4){
			setTitle("Concept Postcards");
			Intent intent=new Intent(MdcActivityWithNav.this,ConceptGreetingsWithNav.class);
			startActivity(intent);
		}
		if(position==5){
			setTitle("Concept Videos");
			Intent intent=new Intent(MdcActivityWithNav.this,ConceptVideosTypes.class);
			startActivity(intent);
		}
		if(position==6){
			setTitle("Personal Greetings");
			Intent intent=new Intent(MdcActivityWithNav.this,PersonalGreetingsTypes.class);
			startActivity(intent);
		}
		if(position==7){
			setTitle("LIC Circular");
			Intent intent=new Intent(MdcActivityWithNav.this,LicCircularNav.class);
			startActivity(intent);
		}
		if(position==8){
			setTitle("Daily News");
			Intent intent=new Intent(MdcActivityWithNav.this,DailyNewsNav.class);
			startActivity(intent);
		}
	   	if(position==9){
    		setTitle("BMI Calculator");
    		Intent intent=new Intent(MdcActivityWithNav.this,BmiCalculator.class);
 			startActivity(intent);
    	}
		if(position==10){
			setTitle("Doctor Locator");
			Intent intent=new Intent(MdcActivityWithNav.this,DoctorLocator.class);
			startActivity(intent);
		}
		if(position==11){
			setTitle("Branch Locator");
			Intent intent=new Intent(MdcActivityWithNav.this,BranchLocator.class);
			startActivity(intent);
		}
		if(position==12){
    		setTitle("NAV");
    		Intent intent=new Intent(MdcActivityWithNav.this,Nav.class);
 			startActivity(intent);
    	}
		if(position==13){
    		setTitle("Testimonials");
    		Intent intent=new Intent(MdcActivityWithNav.this,TestimonialsTypes.class);
 			startActivity(intent);
    	}
    	selectItem(position);
	}

	public void selectItem(int position){
		// Marks the tapped drawer row as checked in the drawer list.
		listview.setItemChecked(position, true);
	}

	public void setTitle1(String title){
		getSupportActionBar().setTitle(title);
	}
	
	/**
	 * Builds a ConnectionDetector on the application context and stores the result in
	 * isInternetPresent and sts, without blocking or returning anything.
	 */
	public void saveonline() {
	
		// creating connection detector class instance
		cd = new ConnectionDetector(getApplicationContext());
	
		// getting Internet status
		isInternetPresent = cd.isConnectingToInternet();
	
		
		// check for Internet status
		if (isInternetPresent) {
			sts = 1;
		} else {
			sts = 0;
		}
	}
	    /**
	     * Inner task, so it can reach the activity's dialog context, actorsList and adapter. The
	     * params are URLs, and only the first one is used.
	     */
	    class JSONAsyncTask extends AsyncTask<String, Void, Boolean> {
	    	
	    	ProgressDialog dialog;
	    	/**
	    	 * Holds parsed entries on the background thread, so actorsList is never touched off
	    	 * the UI thread.
	    	 */
	    	ArrayList<ActorsMdc> rows = new ArrayList<ActorsMdc>();
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				
				// Runs on the UI thread. The dialog blocks interaction until onPostExecute cancels
				// it.
				dialog = new ProgressDialog(MdcActivityWithNav.this);
				dialog.setMessage("Loading, please wait");
				dialog.setTitle("Connecting server");
				dialog.show();
				dialog.setCancelable(false);
			}
				@Override
				protected Boolean doInBackground(String... urls) {
					HttpClient httpclient = new DefaultHttpClient();
					try {
						
						HttpGet httpget = new HttpGet(urls[0]);
						HttpResponse response = httpclient.execute(httpget);
						// Any status other than 200 skips parsing and falls through to return
						// false.
						int status = response.getStatusLine().getStatusCode();
						
						//Checking response 
						if(status == 200){
							
							HttpEntity e = response.getEntity();
							
							//Getting json data store in variable
							String data = EntityUtils.toString(e);
							JSONObject jsono = new JSONObject(data);
							// The body must be a JSON object with an "mdc" array. If that key is
							// missing, JSONException is thrown and caught below.
							JSONArray jarray = jsono.getJSONArray("mdc");
							 
							for (int i = 0; i < jarray.length(); i++) {
								JSONObject object = jarray.getJSONObject(i);
								
								ActorsMdc actor = new ActorsMdc();
								// getString throws if any of the eight keys is missing in an
								// element. Parsing then stops with false, but earlier elements
								// stay in rows.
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
							return true;
						}
				
					} catch (ParseException e1) {
						e1.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					} catch (JSONException e) {
						e.printStackTrace();	
					} finally {
						// Runs on success and on every caught failure, releasing the client's
						// connections.
						httpclient.getConnectionManager().shutdown();
					}
					return false;
				}
			 
			
			
			/**
			 * Runs on the UI thread. Rows are appended even when result is false, so a partial
			 * parse still shows the entries read before the error.
			 */
			protected void onPostExecute(Boolean result) {
				dialog.cancel();
				actorsList.addAll(rows);
				adapter.notifyDataSetChanged();
				// The toast is the only failure signal. An empty "mdc" array returns true and
				// shows an empty list silently.
				if (result == false)
					Toast.makeText(getApplicationContext(), "Unable to fetch data from server", Toast.LENGTH_LONG).show();
					
			}
		}

		@Override
		protected void onPause() {
			super.onPause();
		}
}
