package com.example.bimadeepbuddy2;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import maheshkumar.pawar.bimadeepbuddy2.R;

/**
 * Shows a page of the LIC site in a WebView, set up as Nav sets its own. LicCircularNav,
 * LicPlansNavCurrent, LicPlansWithdrawnTypes and PremiumCalculator extend this one and give only
 * their own title and address.
 */
public class DoctorLocator extends Activity {
	/**
	 * Subclasses reassign these in instance initializers. Those run after these field initializers
	 * and before onCreate, so onCreate reads the subclass values.
	 */
	String title = "Doctor Locator";
	String url = "https://www.licindia.in/Bottom-Links/Doctor-Locator";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web_page);
		setTitle(title);
		WebView webView = (WebView) findViewById(R.id.webView1);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
		webView.getSettings().setBuiltInZoomControls(true);
		// Initial scale is a percentage, so 200 starts the page at twice its size.
		webView.setInitialScale(200);
		webView.loadUrl(url);
	}
}
