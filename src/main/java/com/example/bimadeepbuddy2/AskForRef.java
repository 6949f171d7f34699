/*
 * Shows the static ask_for_ref layout and adds no behaviour of its own.
 */
package com.example.bimadeepbuddy2;

import android.app.Activity;
import android.os.Bundle;

import maheshkumar.pawar.bimadeepbuddy2.R;

public class AskForRef extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ask_for_ref);
		
		
	}

}
