package com.example.bimadeepbuddy2;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.widget.TextView;
import maheshkumar.pawar.bimadeepbuddy2.R;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {

	@Test
	public void aboutUsShowsItsText() {
		AboutUs about = Robolectric.buildActivity(AboutUs.class).setup().get();
		String text = ((TextView) about.findViewById(R.id.textView2)).getText().toString();
		assertTrue(text, text.contains("SAMPLECORP SOFTWARE"));
	}
}
