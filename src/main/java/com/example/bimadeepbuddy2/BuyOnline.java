/*
 * Shows a static payment-instructions screen: onCreate inflates the layout and fills one text view
 * with a fixed HTML message.
 */
package com.example.bimadeepbuddy2;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import maheshkumar.pawar.bimadeepbuddy2.R;

public class BuyOnline extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buy_online);

        TextView tv2=(TextView)findViewById(R.id.textView2);
        tv2.setText(Html.fromHtml("<h2></h2><br>" +
                "<p>Kindly Make the Payment by Depositing Cash / Cheque / " +
                "Demand Draft or Online At AXIS Bank in favor of : <br>" +
                " <b>Sample Vendor Co.</b><br>" +
                " bearing current A/c No : <b>. 000000000000000</b>.<br>Branch :" +
                " <b>Axis Bank,Dombivali(E)<br></b>" +
                ". IFSC Code \u2013<b>UTIB0000125</b>.<br><br>After Making Payment Kindly " +
                "Inform or Send Receipt <b>on Whats App \u2013 9000000005</b> Or <b>Email: support@vendor.example</b>(*Cheque subject to realization.)" +
                "<br><br>" +
                " Feel Free to Call BIMADEEP :" +
                " <center><b>022 00000001<br>022 00000002" +
                "<br>09000000003<br>9000000004<br>9000000005<br>9000000006<br></b></center></p>"));

    }
}
