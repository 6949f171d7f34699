/*
 * Binds each ActorsMdc row to a list row and loads its thumbnail in the background. getView reuses
 * the ViewHolder stored as the tag of a recycled convertView, or else inflates the layout given to
 * the constructor and tags it with a new holder. Each bind first resets the picture to the
 * launcher icon, then starts a DownloadImageTask. That task decodes the thumb address on a
 * background thread and sets the bitmap in onPostExecute on the UI thread. Rows are read from the
 * list passed to the constructor, so rows a caller adds to that list show after
 * notifyDataSetChanged.
 */
package com.example.bimadeepbuddy2;

import java.io.InputStream;
import java.util.ArrayList;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Rows of a content list: the row's name and its thumbnail (getThumb()), fetched off the UI thread.
 */
public class ActorAdapterMdc extends ArrayAdapter<ActorsMdc> {
	ArrayList<ActorsMdc> actorList;
	LayoutInflater vi;
	/**
	 * Layout id inflated for each new row; it must contain imageView1 and textView1, or the holder
	 * fields stay null.
	 */
	int Resource;
	ViewHolder holder;

	public ActorAdapterMdc(Context context, int resource, ArrayList<ActorsMdc> objects) {
		super(context, resource, objects);
		vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		Resource = resource;
		actorList = objects;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			holder = new ViewHolder();
			v = vi.inflate(Resource, null);
			holder.imageview = (ImageView) v.findViewById(maheshkumar.pawar.bimadeepbuddy2.R.id.imageView1);
			holder.tvName = (TextView) v.findViewById(maheshkumar.pawar.bimadeepbuddy2.R.id.textView1);
			v.setTag(holder);
		} else {
			holder = (ViewHolder) v.getTag();
		}
		// Placeholder shown until the download finishes; a failed download keeps it, since
		// onPostExecute skips a null bitmap.
		holder.imageview.setImageResource(maheshkumar.pawar.bimadeepbuddy2.R.drawable.ic_launcher);
		new DownloadImageTask(holder.imageview).execute(actorList.get(position).getThumb());
		holder.tvName.setText(actorList.get(position).getName());
		return v;
	}

	static class ViewHolder {
		public ImageView imageview;
		public TextView tvName;
	}

	private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
		ImageView bmImage;

		public DownloadImageTask(ImageView bmImage) {
			this.bmImage = bmImage;
		}

		protected Bitmap doInBackground(String... urls) {
			Bitmap mIcon11 = null;
			try {
				// Any failure here, such as a malformed or unreachable thumb address, is logged
				// and the task returns null.
				InputStream in = new java.net.URL(urls[0]).openStream();
				mIcon11 = BitmapFactory.decodeStream(in);
			} catch (Exception e) {
				Log.e("Error", "" + e.getMessage());
			}
			return mIcon11;
		}

		protected void onPostExecute(Bitmap result) {
			if (result != null)
				bmImage.setImageBitmap(result);
		}
	}
}
