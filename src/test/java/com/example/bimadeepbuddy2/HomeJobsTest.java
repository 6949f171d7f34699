/*
 * Robolectric tests that drive the app's home tiles, side drawer, calculators, web pages and
 * picture slider by clicking views and checking which activity Intent each click starts. Before
 * every test a verified user is written to the "user" shared preferences. offline() clears the
 * active network, so screens that need the internet show a "No Internet Access" dialog instead.
 * The helpers tap a view, run the main looper and take the next started Intent. open() checks that
 * Intent's target before building the activity from it, so one test can go from screen to screen.
 * The update test runs the splash against StubServer and polls the looper with time limits.
 */
package com.example.bimadeepbuddy2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import maheshkumar.pawar.bimadeepbuddy2.R;
import stub.StubServer;

/**
 * Robolectric gives each test a fresh application and fresh preferences, so every test starts from
 * what returningUser writes.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
	/**
	 * Play Store web address without a package id; the Rate Us check appends the app's package to
	 * build the Intent it registers a browser for.
	 */
	static final String PLAY = "http://play.google.com/store/apps/details?id=";
	Application app;

	/**
	 * commit writes synchronously, so the values are in place before any activity of the test is
	 * created; the update test later overwrites emailid and imei.
	 */
	@Before
	public void returningUser() {
		app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		app.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("userverified", "yes")
				.putString("emailid", "home@agent.example").putString("imei", "000000000000000")
				.putString("licence_saved", "no").putString("fname", "Asha").putString("mobileno", "9100000001")
				.putString("offlc", "yes").commit();
	}

	/**
	 * A null active network makes ConnectivityManager report no connection for checks made after
	 * this call; calculatorsMenu keeps its screen and still gets the dialog, while the first test
	 * builds a new MainActivity.
	 */
	void offline() {
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	MainActivity main() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Removes and returns the oldest started Intent, or null when none waits, so each started
	 * activity is read once.
	 */
	Intent next() {
		return shadowOf(app).getNextStartedActivity();
	}

	/**
	 * Idling after the click lets work the click posted, such as dialogs, complete; null means the
	 * click started no activity, which the offline checks rely on.
	 */
	Intent tap(Activity a, int id) {
		a.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return next();
	}

	<T extends Activity> T open(Class<T> c, Intent i) {
		// A null Intent, as from a tap that started nothing, throws NullPointerException here;
		// otherwise the activity gets this Intent, extras included, from getIntent().
		assertEquals(c.getName(), i.getComponent().getClassName());
		return Robolectric.buildActivity(c, i).setup().get();
	}

	/**
	 * Throws NullPointerException when no AlertDialog was shown since the last
	 * ShadowAlertDialog.reset().
	 */
	String dialogTitle() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
	}

	String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void homeTilesOpenTheirScreensAndOfflineOnlyTheOfflineOnes() {
		// Each row is a view id, the activity it must start and, for some tiles, an extra's key
		// and expected value; rows of two skip the extra check.
		Object[][] tiles = { { R.id.imageView1, BimadeepHighlights.class }, { R.id.imageView2, LicPlansType.class },
				{ R.id.imageView3, MdcActivityWithNav.class, "mdcnum", "sms" },
				{ R.id.imageView4, MdcActivityWithNav.class, "mdcnum", "img" },
				{ R.id.imageView5, MdcActivityWithNav.class, "mdcnum", "pdf" },
				{ R.id.imageView6, ConceptGreetingsWithNav.class, "activityname", "cg" },
				{ R.id.imageView169, ConceptGreetingsWithNav.class, "activityname", "gmm" },
				{ R.id.imageView16, ConceptGreetingsWithNav.class, "activityname", "acan" },
				{ R.id.imageView7, ConceptVideosTypes.class }, { R.id.imageView8, PersonalGreetingsTypes.class },
				{ R.id.imageView9, LicCircularNav.class }, { R.id.imageView10, DailyNewsNav.class },
				{ R.id.imageView11, AllCalculators.class }, { R.id.imageView12, DoctorLocator.class },
				{ R.id.imageView13, BranchLocator.class }, { R.id.imageView14, Nav.class },
				{ R.id.imageView15, TestimonialsTypes.class }, { R.id.imageView17, RefferalProgram.class },
				{ R.id.imageView18, UpdateUserProfile.class }, { R.id.imageView1936, Purchase.class } };
		MainActivity m = main();
		for (Object[] t : tiles) {
			Intent i = tap(m, (Integer) t[0]);
			assertEquals(((Class<?>) t[1]).getName(), i.getComponent().getClassName());
			if (t.length > 2)
				assertEquals(t[3], i.getStringExtra((String) t[2]));
		}
		offline();
		m = main();
		// Tiles that, offline, must start nothing and show the dialog; imageView5 is here while
		// imageView3 and imageView4 still open a screen.
		int[] needNet = { R.id.imageView2, R.id.imageView5, R.id.imageView7, R.id.imageView9, R.id.imageView10,
				R.id.imageView12, R.id.imageView13, R.id.imageView14, R.id.imageView15 };
		for (int id : needNet) {
			// Clears the latest dialog so the title read next comes from this tap and not the
			// previous tile.
			ShadowAlertDialog.reset();
			assertNull(tap(m, id));
			assertEquals("No Internet Access", dialogTitle());
		}
		// Offline, the sms and img tiles go to MDCactivityOffline with the mdcnum extra unchanged.
		Intent sms = tap(m, R.id.imageView3), img = tap(m, R.id.imageView4);
		assertEquals("sms", open(MDCactivityOffline.class, sms).getIntent().getStringExtra("mdcnum"));
		assertEquals("img", open(MDCactivityOffline.class, img).getIntent().getStringExtra("mdcnum"));
		assertEquals(ConceptPostCardsOffline.class.getName(), tap(m, R.id.imageView6).getComponent().getClassName());
	}

	@Test
	public void menuDrawerFromTheStartOpensItsScreensTheStoreAndChecksForUpdates() throws Exception {
		// StubServer.start returns at once when already running, so starting it in several tests
		// is harmless.
		StubServer.start();
		// StubServer finds a login by emailid and rejects it unless imei also matches, so the
		// preferences below are set to the same emailid and imei.
		Map<String, String> user = new HashMap<String, String>();
		user.put("mobileno", "9166006101");
		user.put("emailid", "home.update@agent.example");
		user.put("imei", "000000066006101");
		user.put("fname", "Ravi");
		StubServer.users.put("9166006101", user);
		app.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("emailid", "home.update@agent.example")
				.putString("imei", "000000066006101").commit();
		Robolectric.buildActivity(Splash1.class).setup();
		Intent home = null;
		// Idles the looper every 100 ms for up to 15 s until the splash starts an activity; if
		// none comes, home stays null and the next line throws NullPointerException.
		for (long end = System.currentTimeMillis() + 15000; home == null && System.currentTimeMillis() < end; Thread.sleep(100)) {
			shadowOf(Looper.getMainLooper()).idle();
			home = next();
		}
		assertEquals("2.0", home.getStringExtra("currentversion"));
		MainActivity m = open(MainActivity.class, home);
		await("Congratulations !!!");
		// The title is matched exactly, six leading spaces included.
		assertNull(shown("      Please Update."));
		ListView menu = (ListView) m.findViewById(R.id.drawerlist);
		Class<?>[] screens = { AboutUs.class, ProductDetails.class, ContactUs.class, Disclaimer.class,
				PrivacyPolicy.class };
		for (int row = 0; row < screens.length; row++) {
			shadowOf(menu).performItemClick(row);
			Activity a = open((Class<Activity>) screens[row], next());
			// ProductDetails shows the name and mobile number StubServer returned, the version
			// extra and "no" in the licence field, joined here by single spaces.
			if (row == 1)
				assertEquals("Ravi 9166006101 2.0 no", text(a, R.id.tvusername) + " " + text(a, R.id.tvmobile) + " "
						+ text(a, R.id.tvproductversion) + " " + text(a, R.id.tvlicdate));
		}
		// With activity checks off, Robolectric records the market Intent even though no app
		// handles it.
		shadowOf(menu).performItemClick(5);
		assertEquals("market://details?id=maheshkumar.pawar.bimadeepbuddy2", next().getDataString());
		shadowOf(menu).performItemClick(6);
		assertEquals("No new Updates available", dialogTitle());
		// a server version other than the app's: the start asks to update, OK opens the store
		home.putExtra("currentversion", "2.1");
		open(MainActivity.class, home);
		// shown() returns the first match among dialogs shown in this test; the earlier home
		// screen was checked to show none with this title, so this is the new one.
		shown("      Please Update.").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("market://details?id=maheshkumar.pawar.bimadeepbuddy2", next().getDataString());
		// without a store app Rate Us opens the web page instead
		shadowOf(app).checkActivities(true);
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(PLAY + "maheshkumar.pawar.bimadeepbuddy2"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser.example";
		browser.activityInfo.name = "Browser";
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
		shadowOf(menu).performItemClick(5);
		assertEquals(web.getData(), next().getData());
	}

	/**
	 * Returns the first AlertDialog, in the order shown, whose title equals title exactly, or
	 * null; a missing title compares as "null".
	 */
	AlertDialog shown(String title) {
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d instanceof AlertDialog && title.equals(String.valueOf(shadowOf((AlertDialog) d).getTitle())))
				return (AlertDialog) d;
		return null;
	}

	/**
	 * Idles every 100 ms for up to 10 s while the dialog is missing, then fails with the title as
	 * the message.
	 */
	void await(String title) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 10000; shown(title) == null && System.currentTimeMillis() < end; Thread.sleep(100))
			shadowOf(Looper.getMainLooper()).idle();
		assertTrue(title, shown(title) != null);
	}

	@Test
	public void drawerRowsOpenTheirScreensOnEveryDrawerScreen() {
		String[] rows = app.getResources().getStringArray(R.array.drawerlistcontent2);
		// Activity each drawer row must start; rows 1 to 3 share MdcActivityWithNav and differ
		// only by mdcnum.
		Class<?>[] targets = { LicPlansType.class, MdcActivityWithNav.class, MdcActivityWithNav.class,
				MdcActivityWithNav.class, ConceptGreetingsWithNav.class, ConceptVideosTypes.class,
				PersonalGreetingsTypes.class, LicCircularNav.class, DailyNewsNav.class, BmiCalculator.class,
				DoctorLocator.class, BranchLocator.class, Nav.class, TestimonialsTypes.class };
		// Row 0 expects null, which getStringExtra gives when the Intent has no such extra.
		String[] mdcnum = { null, "sms", "img", "pdf" };
		Class<?>[] screens = { LicPlansType.class, DailyNewsNav.class, BmiCalculator.class, BranchLocator.class,
				Nav.class, PersonalGreetingsTypes.class, TestimonialsTypes.class, CrmTypes.class, OccasionTypes.class,
				AnniversaryTypes.class, RequestReceived.class, RequestAlreadyReceived.class };
		for (Class<?> s : screens) {
			Activity a = Robolectric.buildActivity((Class<Activity>) s).setup().get();
			ListView drawer = (ListView) a.findViewById(R.id.drawerlist);
			assertEquals(s.getName(), 14, drawer.getCount());
			for (int row = 0; row < 14; row++) {
				// Builds the row view from the adapter with nothing to reuse and reads its
				// textView1 label.
				TextView label = (TextView) drawer.getAdapter().getView(row, null, drawer).findViewById(R.id.textView1);
				assertEquals(rows[row], label.getText().toString());
				shadowOf(drawer).performItemClick(row);
				Intent i = next();
				assertEquals(s.getName() + " row " + row, targets[row].getName(), i.getComponent().getClassName());
				if (row < 4)
					assertEquals(mdcnum[row], i.getStringExtra("mdcnum"));
			}
		}
	}

	@Test
	public void bmiFromTheCalculatorsMenu() {
		AllCalculators calc = open(AllCalculators.class, tap(main(), R.id.imageView11));
		BmiCalculator bmi = open(BmiCalculator.class, tap(calc, R.id.button1));
		// Each case is height text, height spinner position, weight text, weight spinner position
		// and expected result; spinners are set by position, so reordering their entries changes
		// every case.
		Object[][] cases = { { "170", 2, "70", 0, "Your BMI is: 24.22, You are Normal" },
				{ "5.5", 0, "70", 0, "Your BMI is: 24.91, You are Normal" },
				{ "66", 1, "150", 1, "Your BMI is: 24.21, You are Normal" },
				{ "1.8", 3, "50", 0, "Your BMI is: 15.43, You are Underweight" },
				{ "160", 2, "90", 0, "Your BMI is: 35.16, You are Overweight" } };
		for (Object[] c : cases) {
			((EditText) bmi.findViewById(R.id.editText1)).setText((String) c[0]);
			((Spinner) bmi.findViewById(R.id.spinner11)).setSelection((Integer) c[1]);
			((EditText) bmi.findViewById(R.id.editText2)).setText((String) c[2]);
			((Spinner) bmi.findViewById(R.id.spinner22)).setSelection((Integer) c[3]);
			bmi.findViewById(R.id.buttoncalculate).performClick();
			assertEquals(c[4], text(bmi, R.id.textView4));
		}
		((EditText) bmi.findViewById(R.id.editText2)).setText("");
		bmi.findViewById(R.id.buttoncalculate).performClick();
		assertEquals("Please enter both values", ShadowToast.getTextOfLatestToast());
		((EditText) bmi.findViewById(R.id.editText2)).setText("0");
		bmi.findViewById(R.id.buttoncalculate).performClick();
		assertEquals("Height or Weight cannot be Zero", ShadowToast.getTextOfLatestToast());
		((EditText) bmi.findViewById(R.id.editText2)).setText(".");
		bmi.findViewById(R.id.buttoncalculate).performClick();
		assertEquals("Please enter valid values", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void calculatorsMenu() {
		AllCalculators calc = open(AllCalculators.class, tap(main(), R.id.imageView11));
		open(BmiCalculator.class, tap(calc, R.id.button1));
		page(open(PremiumCalculator.class, tap(calc, R.id.button2)), "Premium Calculator",
				"https://www.licindia.in/Bottom-Links/Premium-Calculator");
		// button3 starts nothing and only shows a "Coming soon..." dialog.
		assertNull(tap(calc, R.id.button3));
		assertEquals("Coming soon...", dialogTitle());
		offline();
		assertNull(tap(calc, R.id.button2));
		assertEquals("No Internet Access", dialogTitle());
	}

	@Test
	public void licPlansAndWebPagesLoadTheirAddresses() {
		MainActivity m = main();
		LicPlansType plans = open(LicPlansType.class, tap(m, R.id.imageView2));
		page(open(LicPlansNavCurrent.class, tap(plans, R.id.button11)), "LIC Current Plans",
				"https://licindia.in/Products/Insurance-Plan");
		page(open(LicPlansWithdrawnTypes.class, tap(plans, R.id.button22)), "LIC Withdrawn Plans",
				"https://licindia.in/Products/Withdrawn-Plans");
		page(open(DoctorLocator.class, tap(m, R.id.imageView12)), "Doctor Locator",
				"https://www.licindia.in/Bottom-Links/Doctor-Locator");
		page(open(LicCircularNav.class, tap(m, R.id.imageView9)), "LIC Circular",
				"https://www.licindia.in/Bottom-Links/Circulars");
		page(open(BranchLocator.class, tap(m, R.id.imageView13)), "Branch Locator",
				"https://www.licindia.in/LICEPS/portlets/visitor/OfficeLocator/OfficeLocatorController.jpf");
		page(open(Nav.class, tap(m, R.id.imageView14)), "NAV", "https://www.licindia.in/plannav/newplannav.htm");
	}

	void page(Activity a, String title, String url) {
		assertEquals(title, a.getTitle());
		// getLastLoadedUrl gives the address of the last loadUrl call, so the page must load
		// exactly this address.
		assertEquals(url, shadowOf((WebView) a.findViewById(R.id.webView1)).getLastLoadedUrl());
	}

	@Test
	public void highlightsStepThroughNinePicturesAndWrap() {
		BimadeepHighlights h = open(BimadeepHighlights.class, tap(main(), R.id.imageView1));
		int[] pics = { R.drawable.img1, R.drawable.img2, R.drawable.img3, R.drawable.img4, R.drawable.slider3,
				R.drawable.slider4, R.drawable.slider5, R.drawable.slider6, R.drawable.slider7 };
		android.widget.ImageView iv = (android.widget.ImageView) h.findViewById(R.id.imageViewslider22);
		assertEquals(pics[0], shadowOf(iv.getDrawable()).getCreatedFromResId());
		// After k presses of button1 the picture is pics[k % 9], so the ninth press wraps back to
		// pics[0].
		for (int k = 1; k <= 9; k++) {
			h.findViewById(R.id.button1).performClick();
			assertEquals(pics[k % 9], shadowOf(iv.getDrawable()).getCreatedFromResId());
		}
		// From pics[0] each press of button2 steps back: k = 1 gives pics[8], k = 9 gives pics[0].
		for (int k = 1; k <= 9; k++) {
			h.findViewById(R.id.button2).performClick();
			assertEquals(pics[(9 - k) % 9], shadowOf(iv.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void informationScreensShowTheirTexts() {
		MainActivity m = main();
		ListView menu = (ListView) m.findViewById(R.id.drawerlist);
		// Drawer rows 0, 2, 3 and 4 open the information screens; each check looks for one piece
		// of their text.
		shadowOf(menu).performItemClick(0);
		assertTrue(text(open(AboutUs.class, next()), R.id.textView2).contains("SAMPLECORP SOFTWARE"));
		shadowOf(menu).performItemClick(2);
		String contact = text(open(ContactUs.class, next()), R.id.textView2);
		assertTrue(contact, contact.contains("022 00000001") && contact.contains("Whats App")
				&& contact.contains("support@vendor.example"));
		shadowOf(menu).performItemClick(3);
		assertTrue(text(open(Disclaimer.class, next()), R.id.textView2).contains("sole risk"));
		shadowOf(menu).performItemClick(4);
		assertTrue(text(open(PrivacyPolicy.class, next()), R.id.textView432).contains("Policy Updates"));
		DailyNewsNav news = open(DailyNewsNav.class, tap(m, R.id.imageView10));
		assertEquals("Daily News", news.getTitle());
		assertEquals(14, ((ListView) news.findViewById(R.id.drawerlist)).getCount());
	}
}
