/*
 * Shows a fixed privacy-policy text. One long HTML string is built from concatenated literals and
 * rendered into a single TextView through Html.fromHtml.
 */
package com.example.bimadeepbuddy2;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import maheshkumar.pawar.bimadeepbuddy2.R;

public class PrivacyPolicy extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState)
{
	super.onCreate(savedInstanceState);
	setContentView(R.layout.privacy_policy);
	
	// The only view filled here; all of the policy text goes into it as styled text.
	TextView tv3 = (TextView)findViewById(R.id.textView432);
	
	String t3 = "<b>This Android Application is the responsibility of Example Software Co." + "</b>" +
			"<br><br> <b>We want you to" + "</b>" +"<br><br> \u2022	Feel comfortable using our Android Application. <br> \u2022	Feel secure submitting information to us. <br> \u2022	Contact us with your questions or concerns about privacy on this Android Application. <br> \u2022	Know that by using our Android Application you are consenting to the collection of certain data" +
  "<br><br> <b>What Information is, or may be, collected from you? <br><br> \u2022	We will collect certain anonymous information in standard usage logs through our Web server, including: Device-identification information obtained from \"cookies,\" sent to your browser from a" + "</b>" +
  "<br><br> 1.	web server and stored on your hard drive<br> 2.	an IP address, assigned to the Device which you use<br> 3.	the domain server through which you access our service.<br> 4.	the type of Device you're using <br> 5.	the type of web browser you're using" +
  "<br><br><b> \u2022	We may collect the following personally identifiable information about you:" +
  "</b>" +
  

  "<br><br> 1.	 Name<br> 2.	 email address<br> 3.	 ZIP/Postal code<br> 4.	demographic profile (like your age, gender, occupation and education); <br> 5.	 financial information (like annual income or insurance policy number); <br> 6.	Opinions of features on our web Android Applications. " +
  
  
  
 "<br><br><b> \u2022	Who collects the information?" +
 "</b>" +
 
 "<br><br> 1.	We will collect anonymous traffic information from you when you visit our Android Application<br> 2.	We will collect personally identifiable information about you only as part of a voluntary registration process. <br> 3.	 Our advertisers may collect anonymous traffic information from their own assigned cookies to your browser<br> 4.	The Android Application contains links to other Web Android Applications. We are not responsible for the privacy practices of such Web Android Applications<br> 5.	We offer a collection of online services which are available to you. Please understand that any information that is disclosed in these areas becomes public information. We have no control over its use and you should exercise caution when disclosing your personal information to anyone" +
 
 
 "<br><br><b>\u2022	How's the information used?" +
 "</b>" +
 
 "<br><br><br> We use personal information to: <br> 1.	help us provide personalized features<br> 2.	tailor our Android Applications to your interest<br> 3.	get in touch with you when necessary<br><br> We use contact information internally to: <br><br> 1.	direct our efforts for product improvement<br> 2.	contact you as a survey respondent<br> 3.	notify you if you win any contest<br> 4.	send you promotional materials<br> Generally, we use anonymous traffic information to: <br><br> 1.	 remind us of who you are in order to deliver to you a better and more personalized service from both an advertising and an editorial perspective<br> 2.	recognize your access privileges to our Web Android Applications<br> 3.	make sure that you don't see the same ad repeatedly<br> 4.	help diagnose problems with our server<br> 5.	administer our Web Android Applications<br> 6.	track your session so that we can understand better how people use our Android Applications" +

  "<br><br><b> With whom will your information be shared? <br> We will not disclose any of your personally identifiable information to third parties unless:" + "</b>" +
   "<br><br> 1.	 we have your permission<br> 2.	special circumstances such as compliance with legal authorities<br> 3.	require disclosure<br><br> <b>   We will not use your financial information for any purpose other than to provide services to you. " + "</b>" +
  "<br><br> <b>What choices are available to you regarding collection, use and distribution of your information?" + "</b>" + "<br><br> \u2022	Supplying personally identifiable information is entirely voluntary. You are not required to register with us in order to use our Android Application. However, we offer some services only to visitors who do register. <br> \u2022	Upon request, we will remove your personally identifiable information from our database, thereby canceling your registration. <br> \u2022	If we plan to use your personally identifiable information for any commercial purposes, we will notify you at the time we collect that information and allow you to opt-out of having your information used for those purposes. <br> \u2022	All Android Applications that are customizable require that you accept cookies. You also must accept cookies to register as someone for access to some of our services. e.g. Online Portfolio. For information on how to set your browser to alert you to cookies, or to reject cookies, go to http://www.cookiecentral.com/faq/" +
  "<br><br> <b>What security procedures are in place to protect information from loss, misuse or alteration?" + "</b>" +
  "<br><br> \u2022	To protect against the loss, misuse and alteration of the information under our control, we have in place appropriate physical, electronic and managerial procedures. For example, our servers are accessible only to authorized personnel. <br> \u2022	 Although we will endeavor to safeguard the confidentiality of your personally identifiable information, transmissions made by means of the Internet cannot be made absolutely secure. By using this Android Application, you agree that we will have no liability for disclosure of your information due to errors in transmission or unauthorized acts of third parties. " +
  "<br><br> <b><center>Policy Updates" +  "</center></b>" +
  "<br><br> <br>We reserve the right to change or update these policies at any time upon reasonable notice, effective immediately upon posting to this Android Application.<br>";

	// Html.fromHtml turns the markup into a Spanned, so setText shows bold spans and line breaks
	// instead of the raw tags; a tag it does not know is dropped while its inner text is kept.
	tv3.setText(Html.fromHtml(t3));
	
}
}
