/*
 * Shows a fixed disclaimer screen. onCreate inflates the disclaimer layout, builds one HTML
 * paragraph of bulleted terms and renders it into textView2 through Html.fromHtml, which turns the
 * <b> tag into bold text and each <br> into a line break. Nothing is read from or written to
 * storage or the network; the text lives entirely in the source string, so changing the terms
 * means editing that string and rebuilding the app.
 */
package com.example.bimadeepbuddy2;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import maheshkumar.pawar.bimadeepbuddy2.R;

/**
 * A plain Activity with no action bar helpers; it only displays text and handles no input of its
 * own.
 */
public class Disclaimer extends Activity 
{

  /**
   * Runs on every creation of the activity, including recreation after a configuration change, so
   * the string is rebuilt and parsed anew each time and no state needs saving.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // super.onCreate must be called, or the framework throws when onCreate returns.
    super.onCreate(savedInstanceState);
    // The disclaimer layout must contain a TextView with id textView2, or findViewById returns
    // null and the setText call below throws.
    setContentView(R.layout.disclaimer);
    TextView tv2=(TextView)findViewById(R.id.textView2);
    
    // Html.fromHtml drops the literal tab characters between tags, so the bullets are followed by
    // a plain space. The <br> tags are the real line breaks, one before every entry after the
    // first. Quotes inside the text are escaped for Java only and need no HTML entities. Keep & as plain text;
    // Html.fromHtml tolerates a bare ampersand followed by a space.
    String html ="<p>•\tYou expressly agree the use of the service is at your sole risk. The service is provided on an \"as is\" and \"as available\" basis.<br>"
    +"•\t<b> Acme Softworks Co. (ASC)</b> expressly disclaims all warranties of any kind, whether express or implied, including, but not limited to the implied warranties of merchantability, fitness for a particular purpose and non-infringement. Acme Softworks Co. (ASC) makes no warranty the services will meet your requirements, or the services will be uninterrupted, timely, secure, or error free. Nor does Acme Softworks Co. (ASC) make any warranty as to the results that may be obtained through the service or that defects in the software will be corrected. "
    +"<br>•\tYou understand and agree any material and/ or data downloaded or otherwise obtained through the use of the service is done at your own discretion and risk and you will be solely responsible for any damage to your Device or loss of data that results from the download of such material and/ or data."
    +" <br>•\t Acme Softworks Co. (ASC) makes no warranty regarding any goods or services purchased or obtained through the service or any transactions entered into through the service. No oral or written information or advice given by Acme Softworks Co. (ASC), its officers, employees, contractors, consultants, affiliates, agents, assigns, successors or a Acme Softworks Co. (ASC) authorized representative shall create a warranty."
    +" <br>•\t You acknowledge that Acme Softworks Co. (ASC)'s BIMADEEP BUDDY Android Application may contain links to other web Android Applications operated by third parties (\"linked Android Applications\"). You acknowledge that, when you click on a link to visit a linked Android Application, a frame may appear that contains the Acme Softworks Co. (ASC) logo, advertisements and/ or other content selected by BIMADEEP BUDDY."
    +" <br>•\t You acknowledge that Acme Softworks Co. (ASC) and its sponsors neither endorse nor are affiliated with the linked Android Application or any link contained in a link Android Application, or any changes or updates to such Android Applications. You also acknowledge that Acme Softworks Co. (ASC) is providing these links to you only as a convenience."
    +" <br>•\tAcme Softworks Co. (ASC) does not endorse in anyway any advertisers/ contents of advertisers on its web pages. Please therefore verify the veracity of all information on your own before undertaking reliance and actioning thereupon. Acme Softworks Co. (ASC) shall not be responsible nor liable for any consequential damages arising on account of your relying on the contents of the advertisement."
    +" <br>•\tIn no event shall Acme Softworks Co. (ASC) be liable to anyone for special, collateral, incidental, or consequential damages in connection with or arising out of the purchase or use of the service or materials associated with it."
    +" <br>•\tExclusion of remedies: Without limiting any of the disclaimers or limitations set forth in paragraphs above "
    +", in no event will Acme Softworks Co. (ASC), Acme Softworks Co. (ASC)'s affiliates or the third party providers be liable to you or anyone else for any direct, indirect, special, incidental, punitive or consequential damages of any kind arising out of your use or inability to use the service or its relevant data ( including, without limitation , loss of profits, revenue, use of service or any associated hardware or software, data or goodwill), even if such parties have been advised of the possibility of such damages."
    +"<br>•\tAcme Softworks Co. (ASC) reserves the right to alter the service without any prior notice to its customers. Accordingly, the specifications mentioned in the brochure may vary from actual product."
    +" <br>•\tAcme Softworks Co. (ASC)'s BIMADEEP BUDDY web Android Application assumes no liability or responsibility arising from the contents of any communications containing any defamatory, erroneous, inaccurate, libelous, obscene or profane material."
    +" <br>•\tAcme Softworks Co. (ASC) reserves the right to withdraw support on the web Android Application to the user, if such user defaults in any of the terms mentioned herein."
    +" <br>•\tAcme Softworks Co. (ASC) exclusively reserves the right to amend, add or remove the above terms & conditions without any prior notice to its customers.<br></p> ";
       // Html.fromHtml returns a styled Spanned, so setText keeps the bold name and the line
       // breaks instead of showing the raw tags; the wrapping <p> adds paragraph breaks around the
       // whole block.
       tv2.setText(Html.fromHtml(html));
 }
}
