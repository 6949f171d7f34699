/*
 * Smoke-tests that the app starts under Robolectric. The about screen must show its expected text,
 * the package's launch intent must resolve to Splash1, and MainActivity's navigation drawer must
 * come up populated.
 */
package com.example.bimadeepbuddy2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Intent;
import android.widget.ListView;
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

	@Test
	public void launcherAndHomeComeUpFromTheManifest() {
		// Asking the package manager for the launch intent checks the manifest's launcher entry,
		// rather than trusting a hard-coded activity class.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("maheshkumar.pawar.bimadeepbuddy2");
		assertEquals(Splash1.class.getName(), launch.getComponent().getClassName());
		Robolectric.buildActivity(Splash1.class, launch).setup();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Nine is the drawer row count MainActivity builds, so adding or removing a drawer entry
		// changes it.
		assertEquals(9, ((ListView) main.findViewById(R.id.drawerlist)).getCount());
	}
}
