/*
 * Shows a static about screen by inflating the about_us layout and filling textView2 with one
 * block of HTML-formatted text about the app and its publisher. Nothing changes after onCreate, so
 * the text can only be changed by editing the literal here.
 */
package com.example.bimadeepbuddy2;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import maheshkumar.pawar.bimadeepbuddy2.R;

public class AboutUs extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before findViewById, otherwise the lookup returns null and the
		// setText call below throws.
		setContentView(R.layout.about_us);
		
		TextView tv2 = (TextView) findViewById(R.id.textView2);
		
		// Html.fromHtml turns the <b>, <br> and <p> tags into styled spans, so the view shows bold
		// runs and line breaks instead of the raw tags. The joined literals are all compile-time
		// constants, so the compiler folds them into one string and the + operators cost nothing
		// at run time.
		tv2.setText(Html.fromHtml("<h2></h2><br>"
				+"<p>The BIMADEEP BUDDY Best Android toolkit contains the information's which helps to develop and build your agency business. This is the most innovative product for Insurance Advisors, which will get you all the important Insurance news, LIC Plan Details, Million Dollar Combinations (SMS, Brochure, and PDF),Effective Insurance Concepts, Greetings for Maintain & Develop Customer Relationship, and Many More Option on your phone screen you get an access share this information to your customers and effectively pitch insurance Concepts and LIC plans."
						+"<br><br><b>SAMPLECORP SOFTWARE</b> "
						+ "Was started in August 2003 by <b>Mr. John Sample</b>. Today, we are One of the India’s Fastest growing Software Companies, We Have achieved a pioneer position as well as a well-known player in the Insurance & investment software Industry by proving a "
						+ "technological solutions to the private and public sector. SAMPLECORP SOFTWARE Is headquartered in Mumbai, with there large operations and customer base across the country. "
						+ "Samplecorp defines designs and delivers technology enabled business solutions through a Global Delivery model (GDM), which deliver 24X7 services. Our Dealership network is developed with the Co-operation of our more than 80 channel partners across the country Operating In Area like Mumbai, M.P, Gujarat, Bihar, Delhi, Calcutta, U.P, Punjab and many more Ready To associate with us and there approach and attitude Towards Us makes Samplecorp The KING OF SOFTWARE INDUSTRY."
				+" Samplecorp Software Has strength of more than 100 professional employees. With the proper co-ordination and positive attitude, Samplecorp is able to market our products very well in market and also join more number of clients. "
				+ "These strength helps and give Strong support to more than 45000+ BimaDeep users across every part of the Country."
				+" Samplecorp develops customized solutions, erp-solutions, crm solutions etc., Amongst all products we developed for the Indian insurance market, our most successful Product named as BimaDeep Supreme (LIC). "
				+ "We also have other products like GIC express (GIC), Investment Tracker (IT), BimaDeep Concept and CRM Solutions. "
				+ "The most important thing is that our success is totally by our innovative and historical software BimaDeep Supreme that is been widely liked and accept by our satisfied 45000+ BimaDeep users including all Top Agents, Club Members, CLIA Agents, Top Development Officers, Sub Agents, Brokers etc. " 
				+"<br><br>Our Mission:<b>To Help Ever Insurance Agent, Become a Best Run Business</b></p>"));	
	}

}
