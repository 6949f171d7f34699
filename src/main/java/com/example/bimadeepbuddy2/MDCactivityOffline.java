/*
 * Lists five fixed offer texts and five images loaded from a "buddy" folder on external storage,
 * and sends a tap on any of them to a sharing screen. The "mdcnum" extra sets the mode. When it
 * equals "img", a tap opens MDCImageShareOffline with the file path of the matching image;
 * otherwise it opens MDCSmsOffline with the matching text. Each of the ten views is tied to one
 * index of the parallel smss and image arrays, so index k of both arrays must describe the same
 * offer. Separately, downloadFile queues a file download through the system DownloadManager.
 */
package com.example.bimadeepbuddy2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import maheshkumar.pawar.bimadeepbuddy2.R;

public class MDCactivityOffline  extends Activity
{
	/**
	 * t1 to t5 and i1 to i5 map to array indexes 0 to 4, so a text view and an image view with the
	 * same digit open the same offer.
	 */
	TextView t1,t2,t3,t4,t5;
	ImageView i1,i2,i3,i4,i5;
	String mdcnum;
	/**
	 * smss and image are parallel: smss[k] is the text shared for the offer whose picture is at
	 * image[k].
	 */
	String smss[]=new String[5];
	String image[]=new String[5];
	
 @Override
 public void onCreate(Bundle savedInstanceState)
 {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.mdc_activity_offline);
  
  // Only the exact value "img" makes taps share images; any other value makes them share text.
  mdcnum=getIntent().getExtras().getString("mdcnum");
  
  
  t1=(TextView)findViewById(R.id.textView1);
  t2=(TextView)findViewById(R.id.textView2);
  t3=(TextView)findViewById(R.id.textView3);
  t4=(TextView)findViewById(R.id.textView4);
  t5=(TextView)findViewById(R.id.textView5);
  
  
  // The image views are bound in reverse order of their layout ids: i1 is ImageView04 and i4 is
  // ImageView01. i5 uses the separate id imageView1, so rearranging the layout means checking this
  // mapping.
  i1=(ImageView)findViewById(R.id.ImageView04);
  i2=(ImageView)findViewById(R.id.ImageView03);
  i3=(ImageView)findViewById(R.id.ImageView02);
  i4=(ImageView)findViewById(R.id.ImageView01);
  
  i5=(ImageView)findViewById(R.id.imageView1);
  
  smss[0]="Just Invest 15 Lacs OneTime and  Get 8 Lac pa Pension for Lifetime, Also Get 1.30 Crore Risk Cover for Lifetime, Loan, DAB ";
   smss[1]="Just Invest One Time 8 Lacks Get 1,00,000/- for lifetime as Pension Also Lifetime Riskcover of 14 Lacs.";
   smss[2]="Pay 110000/- for Just 9 Years and Get 1 Lac Pension for Lifetime RiskCover of 14 Lacs for Lifetime.";
   smss[3]=" Pay 64000/-p.a. for 16 years and Get 1,00,000/- Pension for Lifetime 15 Lacs to 25 Lacs Life Fund, Loan,DAB and PDB";
   smss[4]="Save 113/- per day for 25 Years and Get 1,00,000/-P.A. Pension For LifeTime and also 10 Lacs On Retirement Get 20 Lacs Risk Cover For Lifetime Loan,DAB and PDB";
   
   // The paths are built from the external storage root plus "/buddy/off_mdc_N.png". Nothing here
   // creates these files, so they must already be on the device.
   image[0]=		Environment.getExternalStorageDirectory().toString()+"/buddy/off_mdc_1.png";
   image[1]=		Environment.getExternalStorageDirectory().toString()+"/buddy/off_mdc_2.png";
   image[2]=		Environment.getExternalStorageDirectory().toString()+"/buddy/off_mdc_3.png";
   image[3]=		Environment.getExternalStorageDirectory().toString()+"/buddy/off_mdc_4.png";
   image[4]=		Environment.getExternalStorageDirectory().toString()+"/buddy/off_mdc_5.png";
   

   // decodeFile returns null when a file is missing or cannot be decoded, and setImageBitmap(null)
   // then leaves that view without a picture. The views stay clickable in that case.
   Bitmap bitmap=BitmapFactory.decodeFile(image[0]);
   i1.setImageBitmap(bitmap);
   bitmap=BitmapFactory.decodeFile(image[1]);
   i2.setImageBitmap(bitmap);
   bitmap=BitmapFactory.decodeFile(image[2]);
   i3.setImageBitmap(bitmap);
   bitmap=BitmapFactory.decodeFile(image[3]);
   i4.setImageBitmap(bitmap);
   bitmap=BitmapFactory.decodeFile(image[4]);
   i5.setImageBitmap(bitmap);
   
   
   // i1 and t1 both use index 0, i2 and t2 index 1, and so on. Changing which offer a view opens
   // means editing both the image-view and text-view listener.
   i1.setOnClickListener(new View.OnClickListener()
    {
		@Override 
		public void onClick(View v) 
		{
		
			// The mode is checked at tap time, not in onCreate, but mdcnum is set only once, so
			// every tap on this screen goes down the same branch.
			String wantimage="img";
			
			if(mdcnum.equals(wantimage))
			{
				Intent intent = new Intent(MDCactivityOffline.this, MDCImageShareOffline.class);
    		intent.putExtra("image", image[0]);
    		startActivity(intent);
			}
			else
			{
			Intent intent = new Intent(MDCactivityOffline.this, MDCSmsOffline.class);
    		intent.putExtra("sms", smss[0]);
    		
    		startActivity(intent);
			}
    	}
    });
   
   
   
   i2.setOnClickListener(new View.OnClickListener()
    {
		@Override 
		public void onClick(View v) 
		{
		
			String wantimage="img";
			
			if(mdcnum.equals(wantimage))
			{
				Intent intent = new Intent(MDCactivityOffline.this, MDCImageShareOffline.class);
    			intent.putExtra("image", image[1]);
    			startActivity(intent);
			}
			else
			{
			Intent intent = new Intent(MDCactivityOffline.this, MDCSmsOffline.class);
    		intent.putExtra("sms", smss[1]);
    		
    		startActivity(intent);
			}
    	}
    });
   
   i3.setOnClickListener(new View.OnClickListener()
    {
		@Override 
		public void onClick(View v) 
		{
		
			String wantimage="img";
			
			if(mdcnum.equals(wantimage))
			{
				Intent intent = new Intent(MDCactivityOffline.this, MDCImageShareOffline.class);
    			intent.putExtra("image", image[2]);
    			startActivity(intent);
			}
			else
			{ 
			Intent intent = new Intent(MDCactivityOffline.this, MDCSmsOffline.class);
    		intent.putExtra("sms", smss[2]);
    		
    		startActivity(intent);
			}
    	}
    });
   
   i4.setOnClickListener(new View.OnClickListener()
    {
	 	@Override 
		public void onClick(View v) 
		{
		
			String wantimage="img";
			
			if(mdcnum.equals(wantimage))
			{
				Intent intent = new Intent(MDCactivityOffline.this, MDCImageShareOffline.class);
    			intent.putExtra("image", image[3]);
    			startActivity(intent);
			}
			else
			{
			Intent intent = new Intent(MDCactivityOffline.this, MDCSmsOffline.class);
    		intent.putExtra("sms", smss[3]);
    		
    		startActivity(intent);
			}
    	}
    });
  
   // i5 uses index 4, the last slot of both five-element arrays.
   i5.setOnClickListener(new View.OnClickListener()
    {
	 	@Override 
		public void onClick(View v) 
		{
			String wantimage="img";
			
			if(mdcnum.equals(wantimage))
			{
				Intent intent = new Intent(MDCactivityOffline.this, MDCImageShareOffline.class);
    			intent.putExtra("image", image[4]);
    			
    			startActivity(intent);
			}
			
			
			else
			{
			Intent intent = new Intent(MDCactivityOffline.this, MDCSmsOffline.class);
    		intent.putExtra("sms", smss[4]);
    		
    		startActivity(intent);
			}
    	}
    });

   
   
   
   // The text views repeat the image views' mapping, so tapping an offer's caption behaves the
   // same as tapping its picture.
   t1.setOnClickListener(new View.OnClickListener()
    {
		@Override 
		public void onClick(View v) 
		{
			String wantimage="img";
			
			if(mdcnum.equals(wantimage))
			{
				Intent intent = new Intent(MDCactivityOffline.this, MDCImageShareOffline.class);
    			intent.putExtra("image", image[0]);
    			startActivity(intent);
			}
			
			else
			{	
			Intent intent = new Intent(MDCactivityOffline.this, MDCSmsOffline.class);
    		intent.putExtra("sms", smss[0]);
    		
    		startActivity(intent);
			}
    	}
    });
   
   t2.setOnClickListener(new View.OnClickListener()
    {
		@Override 
		public void onClick(View v) 
		{
			
			String wantimage="img";
			
			if(mdcnum.equals(wantimage))
			{
				Intent intent = new Intent(MDCactivityOffline.this, MDCImageShareOffline.class);
    			intent.putExtra("image", image[1]);
    			startActivity(intent);
			}
			else
			{
			Intent intent = new Intent(MDCactivityOffline.this, MDCSmsOffline.class);
    		intent.putExtra("sms", smss[1]);
    		
    		startActivity(intent);
			}
    	}
    });
   
   t3.setOnClickListener(new View.OnClickListener()
    {
		@Override 
		public void onClick(View v) 
		{
			String wantimage="img";
			
			if(mdcnum.equals(wantimage))
			{
				Intent intent = new Intent(MDCactivityOffline.this, MDCImageShareOffline.class);
    			intent.putExtra("image", image[2]);
    			startActivity(intent);
			}
			else
			{
			Intent intent = new Intent(MDCactivityOffline.this, MDCSmsOffline.class);
    		intent.putExtra("sms", smss[2]);
    		
    		startActivity(intent);
			}
    	}
    });
   
   t4.setOnClickListener(new View.OnClickListener()
    {
		@Override 
		public void onClick(View v) 
		{
			String wantimage="img";
			
			if(mdcnum.equals(wantimage))
			{
				Intent intent = new Intent(MDCactivityOffline.this, MDCImageShareOffline.class);
    			intent.putExtra("image", image[3]);
    			startActivity(intent);
			}
			else
			{
			Intent intent = new Intent(MDCactivityOffline.this, MDCSmsOffline.class);
    		intent.putExtra("sms", smss[3]);
    		
    		startActivity(intent);
			}
    	}
    });
   
   t5.setOnClickListener(new View.OnClickListener()
    {
		@Override 
		public void onClick(View v) 
		{
			String wantimage="img";
			
			if(mdcnum.equals(wantimage))
			{
				Intent intent = new Intent(MDCactivityOffline.this, MDCImageShareOffline.class);
    			intent.putExtra("image", image[4]);
    			startActivity(intent);
			}
			else
			{
			Intent intent = new Intent(MDCactivityOffline.this, MDCSmsOffline.class);
    		intent.putExtra("sms", smss[4]);
    		
    		startActivity(intent);
			}
    	}
    });
   
 }
 /**
  * The annotation only silences the lint check for API-level use of DownloadManager; it adds no
  * runtime check of the device version.
  */
 @SuppressLint("NewApi")
public void downloadFile(String uRl) {
	
	 // A folder with this name is created under the external storage root if it does not exist
	 // yet; mkdirs also creates any missing parent folders.
	 File direct = new File(Environment.getExternalStorageDirectory()
			  + "/AnhsirkDasarp");

			if (!direct.exists()) {
			  direct.mkdirs();
			}

			DownloadManager mgr = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

			// uRl must be a full URL that Uri.parse can read, because the download request is
			// built from the parsed Uri.
			Uri downloadUri = Uri.parse(uRl);
			DownloadManager.Request request = new DownloadManager.Request(
			  downloadUri);

			 // The download may use Wi-Fi or mobile data but not roaming. The file is saved as
			 // "fileName.jpg" in the public external folder "/AnhsirkDasarpFiles", with a fixed
			 // title and description.
			 request.setAllowedNetworkTypes(
			          // Network type,
			    	      DownloadManager.Request.NETWORK_WIFI |
			    	     DownloadManager.Request.NETWORK_MOBILE)
			        .setAllowedOverRoaming(false).setTitle("Demo")
			        .setDescription("Something useful. No, really.")
			        .setDestinationInExternalPublicDir("/AnhsirkDasarpFiles", "fileName.jpg");

			// enqueue returns at once and the system download service carries out the transfer.
			// The id it returns is not kept, so this class cannot query or cancel the download
			// later.
			mgr.enqueue(request);
}
}
