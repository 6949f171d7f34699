package com.example.bimadeepbuddy2;

import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

import android.util.Log;

/**
 * Sends a request to the app's server and returns the JSON object it answered. On any failure
 * the result is an empty object, so the callers' own JSONException handling applies.
 */
public class JSONParser {

	public JSONObject makeHttpRequest(String url, String method, List<NameValuePair> params) {
		try {
			DefaultHttpClient httpClient = new DefaultHttpClient();
			HttpResponse httpResponse;
			// Any method other than "POST" is sent as GET, with the parameters form-encoded into
			// the query string, for example url?a=1&b=2.
			if (method.equals("POST")) {
				HttpPost httpPost = new HttpPost(url);
				httpPost.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
				httpResponse = httpClient.execute(httpPost);
			} else {
				String paramString = URLEncodedUtils.format(params, "utf-8");
				httpResponse = httpClient.execute(new HttpGet(url + "?" + paramString));
			}
			// A reply that is not a JSON object throws here and lands in the catch, which returns
			// the empty object.
			return new JSONObject(EntityUtils.toString(httpResponse.getEntity()));
		} catch (Exception e) {
			Log.e("JSON Parser", "Error requesting " + url + ": " + e.toString());
			return new JSONObject();
		}
	}
}
