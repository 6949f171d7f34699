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
class MyAdapter extends BaseAdapter {

	/**
	 * Declaration of Storage variables
	 */
	public Context context;
	/**
	 * MyAdapter row data for a drawer list. Each row pairs a string from
	 * R.array.drawerlistcontent356 with the icon at the same index.
	 */
	public String pos;
	/**
	 * Array of integers pointing to drawable images
	 */

	public int[] images = { R.drawable.aboutpng, R.drawable.lic_plans, R.drawable.conpng, 		//ImageIds
			R.drawable.discpng, R.drawable.privacypng, R.drawable.ratepng, R.drawable.updateapk, 
			R.drawable.downloadoff, R.drawable.exitpng };

	/**
	 * Array of Strings storing text from string values.xml file
	 */
	public String[] drawerlistcontent;

	/**
	 * constructor
	 * Storing reference to context to context variable
	 * and 
	 * updating values to drawerlistcontent from string values.xml
	 */
	public MyAdapter(Context myContext) {
		context = myContext;
		drawerlistcontent = context.getResources().getStringArray(R.array.drawerlistcontent356);
	}

	@Override
	public int getCount() {
		return drawerlistcontent.length;
	}

	@Override
	public Object getItem(int position) {
		return drawerlistcontent[position];
	}

	@Override
	public long getItemId(int position) {
		// Positions are used as ids, so ids stay stable only while the array order stays the same.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			LayoutInflater inflater = (LayoutInflater) context .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
		 * Returning row content (text + images) for listview
		 */
		return row;
	}

}
