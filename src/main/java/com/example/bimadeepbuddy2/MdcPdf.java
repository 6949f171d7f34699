/*
 * Shows a PDF link inside a WebView through the Google Docs viewer, using string extras read from
 * the launching intent, and lets the user share that link as plain text. Three image buttons open
 * sibling screens and pass along the same six extras unchanged. A navigation drawer, tied to the
 * action bar by an ActionBarDrawerToggle, starts a different screen for each tapped position. The
 * activity finishes itself in onPause, so it closes as soon as any other screen comes to the
 * front.
 */
package com.example.bimadeepbuddy2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import maheshkumar.pawar.bimadeepbuddy2.R;

@SuppressLint("SetJavaScriptEnabled")
public class MdcPdf extends ActionBarActivity implements AdapterView.OnItemClickListener{

	/**
	 * Filled from the intent extras in onCreate. All six are forwarded to each sibling screen, and
	 * pdf is also used for the viewer URL and the share text. A missing key leaves the field null.
	 */
	String description,sms,name,thumb,image,pdf;


	public DrawerLayout drawerLayout;
	public ListView listview;	
	public MyAdapter5 myAdapter;											
	/**
	 * Created in onCreate and used by onPostCreate, onOptionsItemSelected and
	 * onConfigurationChanged, so those callbacks depend on onCreate having run first.
	 */
	public ActionBarDrawerToggle drawerListener;
	AnimationDrawable rocketAnimation;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mdcpdf);


		// getExtras returns null when the intent carries no extras, so the getString calls below
		// need the launcher to supply a bundle.
		Bundle bundle = getIntent().getExtras();
		image = bundle.getString("image");
		pdf = bundle.getString("pdf");

		thumb = bundle.getString("thumb");

		description = bundle.getString("description");
		sms = bundle.getString("sms");
		name = bundle.getString("name");

		// The pdf value is URL encoded, so a link with its own '&' or '#' stays one viewer
		// parameter, and the result is shown through the Google Docs viewer.
		String pdfurl = "http://docs.google.com/gview?embedded=true&url="+Uri.encode(pdf); 

		setTitle("MDC PDF");

		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		listview = (ListView) findViewById(R.id.drawerlist);

		myAdapter = new MyAdapter5(this);
		listview.setAdapter(myAdapter);
		listview.setOnItemClickListener(this);

		// The anonymous subclass calls super before each toast, so the toggle still updates its
		// drawer indicator.
		drawerListener = new ActionBarDrawerToggle(		
				this,drawerLayout,R.drawable.menu_icon2,R.string.drawer_open,R.string.drawer_close)
		{
			@Override
			public void onDrawerOpened(View drawerView)
			{
				super.onDrawerOpened(drawerView);
				Toast.makeText(getBaseContext(), "Open", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onDrawerClosed(View drawerView)
			{
				super.onDrawerClosed(drawerView);
				Toast.makeText(getBaseContext(), "Closed", Toast.LENGTH_SHORT).show();
			}
		};
		// Without this listener the toggle gets no drawer events and its icon would not follow the
		// drawer's state.
		drawerLayout.setDrawerListener(drawerListener);

		// Enabling the home button sends its taps to onOptionsItemSelected, where the toggle opens
		// or closes the drawer.
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);


		WebView webView=(WebView)findViewById(R.id.webView1);
		// The viewer page needs JavaScript. Overview mode together with a wide viewport zooms the
		// page out to fit the screen width.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.loadUrl(pdfurl);
				

		Button sharepdf = (Button) findViewById(R.id.buttonpdfshare);
		sharepdf.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View v) {

				// The toast shows before the chooser starts, so it appears even if starting the
				// chooser fails.
				Toast.makeText(getApplicationContext(), "Shared", Toast.LENGTH_LONG).show();
				try {
					Intent i = new Intent(Intent.ACTION_SEND);
					i.setType("text/plain");
					i.putExtra(Intent.EXTRA_SUBJECT, "Bimadeep Buddy");
					String sAux = "\nLet me recommend you this pdf\n\n";
					// Appends the raw pdf link, not the viewer URL. If pdf is null, Java string
					// concatenation inserts the text "null".
					sAux = sAux + pdf +"\n";
					i.putExtra(Intent.EXTRA_TEXT, sAux);
					startActivity(Intent.createChooser(i, "choose one"));
				} catch(Exception e) {
					// sharing failures are ignored
				}
			}
		});

		ImageView textbutton = (ImageView) findViewById(R.id.imageViewtext);
		ImageView imagebutton = (ImageView) findViewById(R.id.imageView1);
		ImageView detailsbutton = (ImageView) findViewById(R.id.imageViewdetails);

		// Each button opens a different screen with the same extra keys that onCreate reads, so
		// renaming a key means changing it in every place.
		textbutton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(MdcPdf.this, MdcSms.class);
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
				Intent intent=new Intent(MdcPdf.this, MdcShareImage2.class);
				intent.putExtra("image", image );

				intent.putExtra("thumb", thumb);
				intent.putExtra("pdf", pdf);
				intent.putExtra("description", description);
				intent.putExtra("sms", sms);
				intent.putExtra("name", name);

				startActivity(intent);		
			}
		});

		detailsbutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(MdcPdf.this, MdcDetails.class);
				intent.putExtra("image", image);
				intent.putExtra("thumb", thumb);
				intent.putExtra("pdf", pdf);
				intent.putExtra("description", description);
				intent.putExtra("sms", sms);
				intent.putExtra("name", name);

				startActivity(intent);
			}
		});



	}
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Called after state restore so the toggle's icon matches whether the drawer is open or
		// closed.
		drawerListener.syncState();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The settings item is consumed with no action. Other items go to the toggle next, which
		// handles the home tap, and only then to the default handling.
		if (item.getItemId() == R.id.action_settings)		
			return true;
		if (drawerListener.onOptionsItemSelected(item))
			return true;

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Lets the toggle refresh its indicator after a configuration change, such as rotation.
		drawerListener.onConfigurationChanged(newConfig);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,	long id) {

		// The checks are separate ifs, but at most one can match. Positions 1 to 3 open the same
		// screen and differ only in the "mdcnum" extra. A position above 13 starts nothing and is
		// only marked as checked.
		if(position == 0)
		{

			setTitle("LIC Plans");
			Intent intent=new Intent(this, LicPlansType.class);
			startActivity(intent);		
		}		


		if(position == 1)
		{

			setTitle("MDC SMS");

			Intent intent=new Intent(this, MdcActivityWithNav.class);
			intent.putExtra("mdcnum", "sms");
			startActivity(intent);		
		}
		if(position == 2)
		{

			setTitle("MDC Combo Greetings");
			Intent intent=new Intent(this, MdcActivityWithNav.class);
			intent.putExtra("mdcnum", "img");

			startActivity(intent);		
		}
		if(position == 3)
		{
			setTitle("MDC pdf");
			Intent intent=new Intent(this, MdcActivityWithNav.class);
			intent.putExtra("mdcnum", "pdf");

			startActivity(intent);
		}
		if(position == 4)
		{


			setTitle("Concept Postcards");

			startActivity(new Intent(this, ConceptGreetingsWithNav.class));


		}
		if(position == 5)
		{

			setTitle("Concept Videos");

			startActivity(new Intent(this,ConceptVideosTypes.class));
		}
		if(position == 6)
		{

			setTitle("Personal Greetings");

			startActivity(new Intent(this, PersonalGreetingsTypes.class));

		}
		if(position == 7)
		{

			setTitle("LIC Circular");

			startActivity(new Intent(this,LicCircularNav.class));
		}
		if(position == 8)
		{

			setTitle("Daily News");

			startActivity(new Intent(this, DailyNewsNav.class));
		}
		if(position == 9)
		{
			setTitle("BMI Calculator");

			startActivity(new Intent(this, BmiCalculator.class));
		}
		if(position == 10)
		{
			setTitle("Doctor Locator");

			startActivity(new Intent(this, DoctorLocator.class));
		}
		if(position == 11)
		{
			setTitle("Branch Locator");


			startActivity(new Intent(this, BranchLocator.class));
		}




		if(position == 12)
		{
			setTitle("NAV");

			startActivity(new Intent(this, Nav.class));
		}

		if(position == 13)
		{
			setTitle("Testimonials");

			startActivity(new Intent(this, TestimonialsTypes.class));
		}


		// Runs for every position, including ones that start no screen.
		selectItem(position);		


	}

	public void selectItem(int position)
	{
		listview.setItemChecked(position, true);
	}

	/**
	 * Sets the support action bar's title directly, while setTitle sets the activity's own title.
	 */
	public void setTitle1(String title)
	{
		getSupportActionBar().setTitle(title);
	}

	@Override
	protected void onPause() {


		super.onPause();
		// Finishing here closes the activity whenever it loses the foreground, including when it
		// starts a sibling screen, a drawer target or the share chooser. Going back from those
		// screens therefore does not return here.
		finish();
	}

}
