/*
 * Runs a BMI calculator screen inside a navigation drawer. onCreate wires the drawer list and
 * toggle, fills two unit spinners and attaches a click handler to the calculate button. That
 * handler reads both text fields and the selected units, rejects empty, zero or unparseable input
 * with a toast, converts height to meters and weight to kilograms, and writes the BMI with its
 * weight band into the result text view. The toggle is synced in onPostCreate and receives
 * configuration changes, and a drawer row click starts another screen by its position. Because
 * onPause always calls finish, the screen is rebuilt each time it is opened.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import maheshkumar.pawar.bimadeepbuddy2.R;

public class BmiCalculator extends ActionBarActivity implements AdapterView.OnItemClickListener {
    public ActionBarDrawerToggle drawerListener;
    public DrawerLayout drawerLayout;
    public ListView listview;
    public MyAdapter3 myAdapter;
    AnimationDrawable rocketAnimation;
    public TextView bmiResult;
    public EditText editHeight, editWeight;

    private Spinner spinner1, spinner2;
/**
 * Working values for the last calculation, overwritten on every button click; ht and wt start as
 * the parsed entries and are converted in place to meters and kilograms before bmi is computed.
 */
public float ht,wt,bmi;
/**
 * Raw field text, band label and final message of the last click; result is reset to "NaN" at the
 * start of each click.
 */
public String height,weight,result,display;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bmi_calculator);
        editHeight = (EditText) findViewById(R.id.editText1);
        editWeight = (EditText) findViewById(R.id.editText2);
        bmiResult = (TextView) findViewById(R.id.textView4);
        setTitle("BMI Calculator");

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        listview = (ListView) findViewById(R.id.drawerlist);
        myAdapter = new MyAdapter3(this);
        listview.setAdapter(myAdapter);

        listview.setOnItemClickListener(this);

        // The toggle ties the action bar's home icon to the drawer and shows a short toast each
        // time the drawer opens or closes.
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
        // Enabling the home button and its up indicator makes the icon clickable, and those clicks
        // reach the toggle through onOptionsItemSelected.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        spinner1 = (Spinner) findViewById(R.id.spinner11);
       spinner2 = (Spinner) findViewById(R.id.spinner22);
        addItemsOnSpinner1();
        addItemsOnSpinner2();
        addListenerOnSpinnerItemSelection();
       Button bmical= (Button)findViewById(R.id.buttoncalculate);
        bmical.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Units are read when the button is clicked, not on spinner change; if nothing is
                // selected, String.valueOf turns the null into the text "null", which matches no
                // unit below, so the number is used unconverted.
                String heightunit = String.valueOf(spinner1.getSelectedItem());
                String weightunit =  String.valueOf(spinner2.getSelectedItem());
// This label stays when the BMI falls in no band: a negative weight gives a negative BMI, and the
// message then ends with "You are NaN".
result="NaN";
                 height=editHeight.getText().toString();
                 weight=editWeight.getText().toString();
                // This compares the raw text; other zero entries are caught once parsed below.
                // It is tested before the empty check.
                if(height.equals("0") || weight.equals("0")){
                    Toast.makeText(getApplicationContext(),"Height or Weight cannot be Zero",Toast.LENGTH_LONG).show();

                }

                else if (height.equals("") || weight.equals("")) {

                    Toast.makeText(getApplicationContext(), "Please enter both values", Toast.LENGTH_LONG).show();
                } else {

                    // Float.parseFloat trims surrounding spaces and accepts forms such as "1e2",
                    // so " 0" passes the raw text check and is only caught by the numeric zero
                    // test after parsing; a failed parse shows a toast and returns, leaving the
                    // previous result on screen.
                    try {
                   ht = Float.parseFloat(height);
                    wt = Float.parseFloat(weight);
                    } catch (NumberFormatException e) {
                        Toast.makeText(getApplicationContext(), "Please enter valid values", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // An entry such as "0.0" or "00" is zero too, and would divide by zero below.
                    if (ht == 0 || wt == 0) {
                        Toast.makeText(getApplicationContext(),"Height or Weight cannot be Zero",Toast.LENGTH_LONG).show();
                        return;
                    }
                    // These strings must equal the labels added in addItemsOnSpinner1 and
                    // addItemsOnSpinner2 exactly; a label renamed in only one place leaves that
                    // unit unconverted.
                    String smeters="meters",sinches="inches",sfts="fts",scms="cms",spounds="pounds",skgs="kgs";

                    // convert height to meters
                    if (heightunit.equals(smeters)) {
                        ht = ht * 1;
                    }
                    if (heightunit.equals(sinches)) {
                        // Example: 68 inches times 0.0254 gives about 1.727 meters.
                        ht = (float) (ht * 0.0254);
                    }
                    if (heightunit.equals(sfts)) {
                        ht = (float) (ht * 0.3048);
                    }
                    if (heightunit.equals(scms)) {
                        ht = (float) (ht * 0.01);
                    }
                    // convert weight to kilograms
                    if (weightunit.equals(spounds)) {
                        // Example: 150 pounds times 0.453592 gives about 68.04 kg.
                        wt = (float) (wt * 0.453592);
                    }
                    if (weightunit.equals(skgs)) {
                        wt = wt * 1;
                    }


                    // Worked case: 170 cms and 65 kgs give ht 1.7 and wt 65, so bmi = 65 / 2.89,
                    // about 22.49, which lands in the Normal band.
                    bmi = wt / (ht * ht);
                    // For positive values the bands leave no gap: 18.5 itself is Underweight,
                    // values above 18.5 and below 25 are Normal, and 25 or more is Overweight.
                    if (bmi > 0 && bmi <= 18.5) {
                        result = "Underweight";
                    }
                    if (bmi > 18.5 && bmi < 25) {
                        result = "Normal";
                    }
                    if (bmi >= 25) {
                        result = "Overweight";
                    }

                    // At most two fraction digits are kept and trailing zeros dropped, so 22.4913
                    // prints as 22.49 and 25.0 as 25; the no-argument DecimalFormat follows the
                    // device locale, so the decimal separator can differ.
                    DecimalFormat df = new DecimalFormat();
                    df.setMaximumFractionDigits(2);
                    String sbmi = df.format(bmi);

                    display="Your BMI is: "+sbmi +", You are "+result;
                    bmiResult.setText(display);
                }

            }
        });



    }

    // add items into spinner dynamically
    public void addItemsOnSpinner1() {

        // The list order sets the spinner order, and the first entry is selected initially, so
        // feet is the default height unit and kilograms, first in the other list, the default
        // weight unit.
        List<String> list = new ArrayList<String>();
        list.add("fts");
        list.add("inches");
        list.add("cms");
        list.add("meters");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, list);
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner1.setAdapter(dataAdapter);
    }

    public void addItemsOnSpinner2() {

        List<String> list = new ArrayList<String>();
        list.add("kgs");
        list.add("pounds");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, list);
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(dataAdapter);
    }

    /**
     * Looks spinner1 up again by the same id and attaches a listener whose callbacks do nothing,
     * so the calculation never depends on selection events.
     */
    public void addListenerOnSpinnerItemSelection() {
        spinner1 = (Spinner) findViewById(R.id.spinner11);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {



            @Override
            public void onItemSelected(AdapterView<?> parent,
                                       android.view.View view, int pos, long id) {

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public void addListenerOnSpinnerItemSelection2(){
        spinner2 = (Spinner) findViewById(R.id.spinner22);
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {



            @Override
            public void onItemSelected(AdapterView<?> parent,
                                       android.view.View view, int pos, long id) {

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    public void addListenerOnButton() {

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
     * The settings item is consumed with no action; any other item goes to the toggle, which
     * returns true for the home icon, and otherwise to the superclass.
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
     * position is the clicked row index; rows 0 to 13 each start one screen, the if blocks are
     * independent, and any other index starts nothing but is still marked checked. The title set
     * here belongs to this screen, which finishes in onPause once the new one covers it.
     */
    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position,
                            long arg3) {
        if (position == 0) {
            setTitle("LIC Plans");

            Intent intent=new Intent(BmiCalculator.this,LicPlansType.class);
            startActivity(intent);
        }
        if (position == 1) {
            setTitle("MDC SMS");

            Intent intent1=new Intent(BmiCalculator.this,MdcActivityWithNav.class);
            // Rows 1, 2 and 3 open the same screen and differ only in the "mdcnum" extra value:
            // "sms", "img" or "pdf".
            intent1.putExtra("mdcnum","sms");
            startActivity(intent1);

        }
        if (position == 2) {
            setTitle("MDC Combo Greetings");
            Intent intent2 = new Intent(BmiCalculator.this, MdcActivityWithNav.class);
            intent2.putExtra("mdcnum", "img");
            startActivity(intent2);
        }
        if (position == 3) {
            setTitle("MDC pdf");
            Intent intent3 = new Intent(BmiCalculator.this, MdcActivityWithNav.class);
            intent3.putExtra("mdcnum","pdf");

            startActivity(intent3);
        }
        if (position == 4) {
            setTitle("Concept Postcards");
            Intent intent4 = new Intent(BmiCalculator.this, ConceptGreetingsWithNav.class);
            startActivity(intent4);
        }
        if (position == 5) {
            setTitle("Concept Videos");
            Intent intent5 = new Intent(BmiCalculator.this, ConceptVideosTypes.class);
            startActivity(intent5);
        }
        if (position == 6) {
            setTitle("Personal Greetings");
            Intent intent6 = new Intent(BmiCalculator.this, PersonalGreetingsTypes.class);
            startActivity(intent6);
        }
        if (position == 7) {
            setTitle("LIC Circular");
            Intent intent7 = new Intent(BmiCalculator.this, LicCircularNav.class);

            startActivity(intent7);
        }
        if (position == 8) {
            setTitle("Daily News");
            Intent intent8 = new Intent(BmiCalculator.this, DailyNewsNav.class);

            startActivity(intent8);
        }
        // Row 9 starts a new copy of this screen; the current one finishes in onPause once it is
        // covered, so copies do not pile up.
        if (position == 9) {
            setTitle("BMI Calculator");
            Intent intent9 = new Intent(BmiCalculator.this, BmiCalculator.class);
            startActivity(intent9);
        }
        if (position == 10) {
            setTitle("Doctor Locator");
            Intent intent10 = new Intent(BmiCalculator.this, DoctorLocator.class);
            startActivity(intent10);
        }
        if (position == 11) {
            setTitle("Branch Locator");
            Intent intent11 = new Intent(BmiCalculator.this, BranchLocator.class);
            startActivity(intent11);
        }
        if (position == 12) {
            setTitle("NAV");
            Intent intent11 = new Intent(BmiCalculator.this, Nav.class);
            startActivity(intent11);
        }
        if (position == 13) {
            setTitle("Testimonials");
            Intent intent11 = new Intent(BmiCalculator.this, TestimonialsTypes.class);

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
     * Finishing on every pause means each drawer launch replaces this screen instead of stacking
     * on it, and the entered values and result are lost whenever the user leaves.
     */
    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }
}
