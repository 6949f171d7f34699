package com.example.bimadeepbuddy2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import maheshkumar.pawar.bimadeepbuddy2.R;

/**
 * Custom Adapter class
 * 
 * To assign list items to listview
 */
class MyAdapter10 extends BaseAdapter {

	/**
	 * Declaration of Storage variables
	 */
	public Context context;
	/**
	 * MyAdapter10 supplies the drawer rows: each string from R.array.drawerlistcontent2 paired
	 * with the icon at the same index.
	 */
	public String pos;
	
	 /**
	  * Array of integers pointing to drawable images
      * */
	public int[] images = { R.drawable.lic_plans, R.drawable.mdc_sms, R.drawable.mdc_combo_greetings2, 
			R.drawable.mdc_pdf, R.drawable.concept_postcards, R.drawable.concept_videos,
			R.drawable.personal_greetings2, R.drawable.lic_circular, R.drawable.daily_news, 
			R.drawable.bmi_calculator, R.drawable.doctor_locator, R.drawable.branch_locator, 
			R.drawable.mdc_sms, R.drawable.testimonials};

	 /**
	  *  Array of Strings storing text from string values.xml file
      * */
	public String[] drawerlistcontent;

	/**
	 * constructor
	 * Storing reference to context to context variable
	 * and 
	 * updating values to drawerlistcontent from string values.xml
	 */
	public MyAdapter10(Context myContext) {
		context = myContext;
		drawerlistcontent = context.getResources().getStringArray(R.array.drawerlistcontent2);
	}

	
	@Override
	public int getCount() {
		// The row count comes from the strings alone, not from the icons.
		return drawerlistcontent.length;
	}


	@Override
	public Object getItem(int position) {
		return drawerlistcontent[position];
	}


	@Override
	public long getItemId(int position) {
		return position;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// A recycled row is reused as it is, and only its text and icon are overwritten below.
		if (row == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			/**
			 * To load View into to Row from xml custom_row
			 */
			row = inflater.inflate(R.layout.custom_row, parent, false);
		}
		
		/**
		 * Initialization of Text view and image view from custom_row
		 */
		TextView titletextview = (TextView) row.findViewById(R.id.textView1);
		ImageView titleimageview = (ImageView) row.findViewById(R.id.imageView1);
		
		/**
		 * Assignation of values to Listviews and Image view 
		 */
		
		titletextview.setText(drawerlistcontent[position]);
		titleimageview.setImageResource(images[position]);
		
		/**
		 * Return of row values to be entered into list as list items
		 */
		return row;
	}

}
