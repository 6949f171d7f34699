/*
 * Lists the rows of a JSON feed and opens rowscreen with the tapped row's image address. onCreate
 * reads the feed address from the extra named by urlkey, starts JSONAsyncTask and binds an
 * ActorAdapterMdc to actorsList, which stays empty until the task ends. The task fetches through
 * ServiceHandler on a background thread and parses into its own rows list. Its onPostExecute, on
 * the UI thread, copies those rows into actorsList and notifies the adapter. urlkey and rowscreen
 * are fields, so a subclass can set them before calling super.onCreate, as YoutubeVideoList does.
 */
package com.example.bimadeepbuddy2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

import maheshkumar.pawar.bimadeepbuddy2.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the greetings at the "url" extra; a tap asks the receiver's name (ConceptPostcardInput)
 * for that picture.
 */
public class Festivals extends Activity {

	ArrayList<ActorsMdc> actorsList;
	ActorAdapterMdc adapter;
	String url;
	String urlkey = "url";
	Class<?> rowscreen = ConceptPostcardInput.class;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.festivals);
		setTitle("Personal Greetings");
		url = getIntent().getExtras().getString(urlkey);

		actorsList = new ArrayList<ActorsMdc>();
		// Starting the task before the adapter exists works because results reach actorsList only
		// in onPostExecute, which cannot run until onCreate has returned.
		new JSONAsyncTask().execute(url);
		ListView listview = (ListView) findViewById(R.id.list);
		adapter = new ActorAdapterMdc(getApplicationContext(), R.layout.mdc_row, actorsList);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(Festivals.this, rowscreen);
				intent.putExtra("image", actorsList.get(position).getImage());
				startActivity(intent);
			}
		});
	}

	class JSONAsyncTask extends AsyncTask<String, Void, Boolean> {
		ProgressDialog dialog;
		/**
		 * Filled on the background thread and read on the UI thread only in onPostExecute, so
		 * actorsList is changed only on the UI thread.
		 */
		ArrayList<ActorsMdc> rows = new ArrayList<ActorsMdc>();

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = new ProgressDialog(Festivals.this);
			dialog.setMessage("Loading, please wait");
			dialog.setTitle("Connecting server");
			dialog.show();
			dialog.setCancelable(false);
		}

		@Override
		protected Boolean doInBackground(String... urls) {
			String data = new ServiceHandler().makeServiceCall(urls[0], ServiceHandler.GET);
			// A failed fetch (null from ServiceHandler) leaves rows empty and ends in the error
			// toast.
			if (data == null)
				return false;
			try {
				JSONObject jsono = new JSONObject(data);
				// The feed must be an object whose "mdc" key holds the row array, and every row
				// needs all eight keys, since getString throws JSONException for a missing one.
				JSONArray jarray = jsono.getJSONArray("mdc");
				for (int i = 0; i < jarray.length(); i++) {
					JSONObject object = jarray.getJSONObject(i);
					ActorsMdc actor = new ActorsMdc();
					actor.setName(object.getString("name"));
					actor.setDescription(object.getString("description"));
					actor.setImage(object.getString("image"));
					actor.setReserved2(object.getString("reserved2"));
					actor.setPdf(object.getString("pdf"));
					actor.setSms(object.getString("sms"));
					actor.setReserved(object.getString("reserved"));
					actor.setThumb(object.getString("thumb"));
					rows.add(actor);
				}
				return true;
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// Reached after a parse error; rows added before the failing one are still listed by
			// onPostExecute. For example, if the third row lacks "pdf", the first two appear along
			// with the error toast.
			return false;
		}

		protected void onPostExecute(Boolean result) {
			dialog.cancel();
			actorsList.addAll(rows);
			adapter.notifyDataSetChanged();
			if (result == false)
				Toast.makeText(getApplicationContext(), "Unable to fetch data from server", Toast.LENGTH_LONG).show();
		}
	}
}
