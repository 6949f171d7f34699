/*
 * Declares an activity that only runs the default creation step, setting no layout or behavior.
 */
package com.example.bimadeepbuddy2;

import android.app.Activity;
import android.os.Bundle;

public class BroadcastNewSms extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
