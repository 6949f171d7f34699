/*
 * Supplies an adapter view with rows from the drawerlistcontent2 string array, pairing each string
 * with the same-index icon from images in a reused or inflated custom_row. It also holds an inner
 * View, DrawView, that copies bitmaps onto a private offscreen buffer and paints that buffer in
 * onDraw; init must run after layout and before drawBitmap.
 */
package com.example.bimadeepbuddy2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import maheshkumar.pawar.bimadeepbuddy2.R;

class MyAdapter212 extends BaseAdapter{
	public Context context;
	public String pos;
	public String[] drawerlistcontent;
	public int[] images={R.drawable.lic_plans,R.drawable.mdc_sms,R.drawable.mdc_combo_greetings2,R.drawable.mdc_pdf,R.drawable.concept_postcards,R.drawable.concept_videos,
			R.drawable.personal_greetings2,R.drawable.lic_circular,R.drawable.daily_news,R.drawable.bmi_calculator,R.drawable.doctor_locator,R.drawable.branch_locator,R.drawable.mdc_sms
			,R.drawable.testimonials};
public MyAdapter212(Context context) {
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
	TextView titletextview = (TextView)row.findViewById(R.id.textView1);
	ImageView titleimageview = (ImageView)row.findViewById(R.id.imageView1);
	
	titletextview.setText(drawerlistcontent[position]);
	titleimageview.setImageResource(images[position]);
	
	return row;
}

// View that draws an offscreen bitmap buffer onto the screen
public class DrawView extends View {
    private Canvas board;
    private Bitmap buffer;

    private Paint bufferPaint = new Paint(Paint.DITHER_FLAG);
    private Path currPath;

    /**
     * DrawView is a non-static inner class, so creating one needs an enclosing MyAdapter212
     * instance; the buffer stays null until init runs.
     */
    public DrawView(Context context){
        super(context);
   
    }
    /**
     * getWidth and getHeight are zero before the view is laid out, and Bitmap.createBitmap rejects
     * a zero size, so call this only once the view has its size.
     */
    public void init() {    
        buffer = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);    
        board = new Canvas(buffer);

        invalidate();
    }
    /**
     * Draws at the buffer's top-left corner and does not invalidate, so the screen shows the
     * change only at the next redraw.
     */
    public void drawBitmap(Bitmap bitmap){

        board.drawBitmap(bitmap, 0, 0, bufferPaint);
    }
 
    @Override
    public void onDraw(Canvas canvas) {
        // Until init creates the buffer there is nothing to paint, so the view stays blank.
        if(buffer != null){
            canvas.drawBitmap(buffer, 0, 0, bufferPaint);
        }
    }
}
}
