/*
 * Turns the drawerlistcontent2 string array into list rows, each built from the custom_row layout
 * with the string as its text and the matching entry of images as its icon. The adapter view calls
 * getCount to size the list and getView once per visible position, and both read the array loaded
 * in the constructor.
 */
package com.example.bimadeepbuddy2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import maheshkumar.pawar.bimadeepbuddy2.R;

class MyAdapter18 extends BaseAdapter{
	public Context context;
	public String pos;
	public String[] drawerlistcontent;
	/**
	 * This icon order is MyAdapter15's, and mdc_sms appears at index 1 and 12. Titles from
	 * drawerlistcontent2 take the icon at their own index, and that array may hold at most these
	 * 14 entries.
	 */
	public int[] images={R.drawable.lic_plans,R.drawable.mdc_sms,R.drawable.mdc_combo_greetings2,R.drawable.mdc_pdf,R.drawable.concept_postcards,
			R.drawable.concept_videos,R.drawable.personal_greetings2,R.drawable.lic_circular,R.drawable.daily_news,R.drawable.bmi_calculator,R.drawable.doctor_locator,
			R.drawable.branch_locator,R.drawable.mdc_sms,R.drawable.testimonials};
public MyAdapter18(Context context) {
	this.context=context;
	drawerlistcontent=context.getResources().getStringArray(R.array.drawerlistcontent2);
}

@Override
public int getCount() {
	return drawerlistcontent.length;
}

@Override
public Object getItem(int position) {
	return drawerlistcontent[position] ;
}

@Override
public long getItemId(int position) {
	return position;
}

@SuppressLint("ViewHolder") @Override
public View getView(int position, View convertView, ViewGroup parent) {
	View row = convertView;
	if(row ==null){
		LayoutInflater layoutInflater = 
				(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		row = layoutInflater.inflate(R.layout.custom_row, parent, false);
	}
	// These lookups run on every getView call, recycled or not, because no holder caches the two
	// views; the ViewHolder lint warning is suppressed above.
	TextView titletextview = (TextView)row.findViewById(R.id.textView1);
	ImageView titleimageview = (ImageView)row.findViewById(R.id.imageView1);
	
	titletextview.setText(drawerlistcontent[position]);
	// For position 3 this sets mdc_pdf, the fourth id in images.
	titleimageview.setImageResource(images[position]);
	
	return row;
}

}
