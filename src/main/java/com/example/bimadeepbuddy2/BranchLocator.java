/*
 * Shows a remote office-locator web page inside the same navigation drawer setup as the calculator
 * screen. onCreate binds the drawer list to MyAdapter2, creates a toggle that toasts on open and
 * close, then configures a WebView and loads the page. The toggle is synced in onPostCreate and
 * fed configuration changes, drawer clicks start screens by row position, and onPause finishes the
 * activity, so the page loads afresh on every visit.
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

public class BranchLocator extends ActionBarActivity implements AdapterView.OnItemClickListener {
    public ActionBarDrawerToggle drawerListener;
    public DrawerLayout drawerLayout;
    public ListView listview;
    public MyAdapter2 myAdapter;
    AnimationDrawable rocketAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the doctorlocator layout, which must provide the drawer_layout, drawerlist and
        // webView1 ids looked up below.
        setContentView(R.layout.doctorlocator);

        setTitle("Branch Locator");

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        listview = (ListView) findViewById(R.id.drawerlist);


        myAdapter = new MyAdapter2(this);
        listview.setAdapter(myAdapter);

        listview.setOnItemClickListener(this);

        // The home icon opens and closes the drawer, and each open or close shows a short toast.
        drawerListener = new ActionBarDrawerToggle(this, drawerLayout,
                R.drawable.menu_icon2, R.string.drawer_open,
                R.string.drawer_close) {
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                Toast.makeText(getBaseContext(), "Open", Toast.LENGTH_SHORT)
                        .show();
            }

            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                Toast.makeText(getBaseContext(), "Closed", Toast.LENGTH_SHORT)
                        .show();
            }
        };
        // Set the drawer toggle as the DrawerListener
        drawerLayout.setDrawerListener(drawerListener);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        WebView myWebView = (WebView) findViewById(R.id.webView1);

        WebSettings settings = myWebView.getSettings();
        // JavaScript is turned on for the loaded page; overview mode with a wide viewport fits the
        // page width to the screen, and built-in zoom controls let the user zoom.
        settings.setJavaScriptEnabled(true);
        myWebView.getSettings().setLoadWithOverviewMode(true);
        myWebView.getSettings().setUseWideViewPort(true);
        myWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        myWebView.getSettings().setBuiltInZoomControls(true);
         // Starts the page at 200 percent scale, overriding the fitted width until the user zooms.
         myWebView.setInitialScale(200);

        // The page loads once per creation; since onPause finishes the activity, leaving and
        // coming back fetches it again.
        myWebView.loadUrl("https://www.licindia.in/LICEPS/portlets/visitor/OfficeLocator/OfficeLocatorController.jpf");
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        drawerListener.syncState();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * The settings item is consumed with no action; other items go to the toggle first, then to
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here; the drawer toggle
        // handles clicks on the Home/Up button.
        int id = item.getItemId();

        // noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }
        if (drawerListener.onOptionsItemSelected(item))
            return true;
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Pass any configuration change to the drawer toggles
        drawerListener.onConfigurationChanged(newConfig);
    }

    /**
     * Rows 0 to 13 each start one screen, with rows 1 to 3 sharing a target and told apart by the
     * "mdcnum" extra; any other index starts nothing, but the row is still marked checked.
     */
    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position,
                            long arg3) {
        if (position == 0) {
            setTitle("LIC Plans");

            Intent intent=new Intent(BranchLocator.this,LicPlansType.class);
            startActivity(intent);
        }
        if (position == 1) {
            setTitle("MDC SMS");

            Intent intent1=new Intent(BranchLocator.this,MdcActivityWithNav.class);
            intent1.putExtra("mdcnum","sms");
            startActivity(intent1);

        }
        if (position == 2) {
            setTitle("MDC Combo Greetings");
            Intent intent2 = new Intent(BranchLocator.this, MdcActivityWithNav.class);
            intent2.putExtra("mdcnum", "img");
            startActivity(intent2);
        }
        if (position == 3) {
            setTitle("MDC pdf");
            Intent intent3 = new Intent(BranchLocator.this, MdcActivityWithNav.class);
            intent3.putExtra("mdcnum","pdf");

            startActivity(intent3);
        }
        if (position == 4) {
            setTitle("Concept Postcards");
            Intent intent4 = new Intent(BranchLocator.this, ConceptGreetingsWithNav.class);
            startActivity(intent4);
        }
        if (position == 5) {
            setTitle("Concept Videos");
            Intent intent5 = new Intent(BranchLocator.this, ConceptVideosTypes.class);
            startActivity(intent5);
        }
        if (position == 6) {
            setTitle("Personal Greetings");
            Intent intent6 = new Intent(BranchLocator.this, PersonalGreetingsTypes.class);
            startActivity(intent6);
        }
        if (position == 7) {
            setTitle("LIC Circular");
            Intent intent7 = new Intent(BranchLocator.this, LicCircularNav.class);

            startActivity(intent7);
        }
        if (position == 8) {
            setTitle("Daily News");
            Intent intent8 = new Intent(BranchLocator.this, DailyNewsNav.class);

            startActivity(intent8);
        }
        if (position == 9) {
            setTitle("BMI Calculator");
            Intent intent9 = new Intent(BranchLocator.this, BmiCalculator.class);
            startActivity(intent9);
        }
        if (position == 10) {
            setTitle("Doctor Locator");
            Intent intent10 = new Intent(BranchLocator.this, DoctorLocator.class);
            startActivity(intent10);
        }
        // Row 11 opens a fresh copy of this screen, and this one finishes when it is paused.
        if (position == 11) {
            setTitle("Branch Locator");
            Intent intent11 = new Intent(BranchLocator.this, BranchLocator.class);
            startActivity(intent11);
        }
        if (position == 12) {
            setTitle("NAV");
            Intent intent11 = new Intent(BranchLocator.this, Nav.class);
            startActivity(intent11);
        }
        if (position == 13) {
            setTitle("Testimonials");
            Intent intent11 = new Intent(BranchLocator.this, TestimonialsTypes.class);

            startActivity(intent11);
        }
        selectItem(position);
    }

    public void selectItem(int position) {
        // mark the clicked drawer item as checked

        listview.setItemChecked(position, true);

    }

    public void setTitle1(String title) {
        getSupportActionBar().setTitle(title);
    }
    /**
     * Finishing on pause keeps this screen off the back stack once another covers it, so Back does
     * not return to it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }
}
