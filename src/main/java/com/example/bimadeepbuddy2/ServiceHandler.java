package com.example.bimadeepbuddy2;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

import android.util.Log;

/**
 * Fetches a URL and returns the body of the answer as a String, or null on failure.
 */
public class ServiceHandler {

	public final static int GET = 1;
	public final static int POST = 2;

	/**
	 * One attempt per call, with no retry. The caller must handle null.
	 */
	public String makeServiceCall(String url, int method) {
		try {
			DefaultHttpClient httpClient = new DefaultHttpClient();
			// Any method code other than POST, an unknown number included, is sent as GET. The
			// POST carries no body.
			HttpUriRequest request = method == POST ? new HttpPost(url) : new HttpGet(url);
			return EntityUtils.toString(httpClient.execute(request).getEntity());
		} catch (Exception e) {
			// Every failure ends here, whether a bad URL, no network or an unreadable body, and
			// the caller gets null.
			Log.e("ServiceHandler", "Error fetching " + url + ": " + e.toString());
			return null;
		}
	}
}
