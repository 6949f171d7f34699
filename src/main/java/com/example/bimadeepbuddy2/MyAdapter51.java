/*
 * Supplies list rows built from the drawerlistcontent2 string array, which the constructor reads
 * once. Each custom_row view takes its title from that array and its icon from images at the same
 * position. getCount limits the positions passed to getView, and getView refills either a recycled
 * row or a newly inflated one.
 */
package com.example.bimadeepbuddy2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import maheshkumar.pawar.bimadeepbuddy2.R;

class MyAdapter51 extends BaseAdapter {

public String pos;

public Context context;
public String[] drawerlistcontent;

/**
 * Read by the same position as drawerlistcontent, so this order must follow that array; mdc_sms is
 * at index 1 and 12. More than 14 strings throws ArrayIndexOutOfBoundsException.
 */
public int images[] = { R.drawable.lic_plans, R.drawable.mdc_sms, R.drawable.mdc_combo_greetings2, R.drawable.mdc_pdf,
		R.drawable.concept_postcards, R.drawable.concept_videos, R.drawable.personal_greetings2, R.drawable.lic_circular, R.drawable.daily_news, R.drawable.bmi_calculator,
		R.drawable.doctor_locator, R.drawable.branch_locator, R.drawable.mdc_sms, R.drawable.testimonials };

public MyAdapter51 (Context c)
{
	context = c;
	// getCount returns this array's length, so the resource alone decides how many rows appear.
	drawerlistcontent = context.getResources().getStringArray(R.array.drawerlistcontent2);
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

		// Returns the position as the id, so position 3 has id 3.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View row = convertView;
		// A null convertView means there is no row to recycle, so a new one is inflated. Passing
		// parent with false gives it layout params without attaching it, because the list adds the
		// returned row itself.
		if(row==null)
		{
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = inflater.inflate(R.layout.custom_row, parent, false);
		}
		// Both views are looked up on every call, for new and reused rows alike.
		TextView titletextview = (TextView) row.findViewById(R.id.textView1);
		ImageView titleimageview = (ImageView) row.findViewById(R.id.imageView1);

		titletextview.setText(drawerlistcontent[position]);
		// Setting both the text and the icon each time clears whatever a recycled row showed
		// before.
		titleimageview.setImageResource(images[position]);

		return row;
	}
}
