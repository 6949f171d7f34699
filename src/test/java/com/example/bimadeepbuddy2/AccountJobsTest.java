/*
 * Drives the app's account screens under Robolectric against StubServer, which records users,
 * purchases and every sent message in its users, purchases and outbox fields. Each test builds
 * screens with open, clicks their buttons, then waits with await. await drains the main looper
 * every 50 ms for up to 12 seconds, so background tasks can finish and post their results. started
 * takes the next launched screen of a given class from the app's started-activity queue, so a test
 * follows the same chain of screens a user would. StubServer's state carries over between tests,
 * so each test takes fresh numbers from newMobile.
 */
package com.example.bimadeepbuddy2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import maheshkumar.pawar.bimadeepbuddy2.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;

/** Mobile verification, registration, login, new device, profile, referral points and purchase, each run through the app's own screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
	/**
	 * Device id every test reports through the shadowed TelephonyManager; serverUser stores the
	 * same value, and newDevice expects the submit to write it back.
	 */
	static final String IMEI = "356938035643809";
	/**
	 * Seeded from the clock and kept below 80000000, so newMobile gives a distinct ten-digit
	 * number for each call and run. For example, seq 12345 gives 9100012345.
	 */
	static long seq = System.nanoTime() / 1000 % 80000000L;

	/**
	 * Started once for the whole class; its state then carries over from test to test.
	 */
	@BeforeClass
	public static void server() throws Exception {
		StubServer.start();
	}

	/**
	 * Runs before each test: grants the phone-state permission so reading the device id succeeds,
	 * and makes the shadow return IMEI.
	 */
	@Before
	public void device() {
		shadowOf(app()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
		shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(IMEI);
	}

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	static SharedPreferences prefs() {
		return app().getSharedPreferences("user", Context.MODE_PRIVATE);
	}

	static String newMobile() {
		return "9" + (100000000L + seq++);
	}

	/**
	 * With no active network, ConnectionDetector.isConnectingToInternet returns false for the rest
	 * of the test.
	 */
	static void offline() {
		shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	/**
	 * Checks done after each drain of the main looper, so onPostExecute calls and posted callbacks
	 * run between checks; fails the test after 12 seconds.
	 */
	static void await(String what, Callable<Boolean> done) throws Exception {
		// The sleep sits in the loop's update part, so the first check runs at once and later ones
		// every 50 ms.
		for (long end = System.currentTimeMillis() + 12000; System.currentTimeMillis() < end; Thread.sleep(50)) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.call())
				return;
		}
		fail("timed out waiting for " + what);
	}

	/** The next screen the app starts that is of the given class (others started before it are passed over). */
	static Intent started(final Class<? extends Activity> screen) throws Exception {
		// One-element array so the anonymous Callable can hand its result back out.
		final Intent[] found = new Intent[1];
		await(screen.getSimpleName(), new Callable<Boolean>() {
			public Boolean call() {
				Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
				// getNextStartedActivity removes each intent it returns, so a test must wait for
				// screens in the order they are started.
				if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName()))
					found[0] = i;
				return found[0] != null;
			}
		});
		return found[0];
	}

	/**
	 * setup runs create, start, postCreate, resume and visible, so by the time it returns, any
	 * task started in onCreate has begun.
	 */
	static <T extends Activity> T open(Class<T> screen, Intent i) {
		return Robolectric.buildActivity(screen, i).setup().get();
	}

	static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Looks only at the latest toast, so a matching toast followed by a different one no longer
	 * counts.
	 */
	static void awaitToast(final String text) throws Exception {
		await("toast " + text, new Callable<Boolean>() {
			public Boolean call() {
				return text.equals(ShadowToast.getTextOfLatestToast());
			}
		});
	}

	/** The latest dialog shown with that title. */
	static AlertDialog awaitDialog(final String title) throws Exception {
		final AlertDialog[] found = new AlertDialog[1];
		await("dialog " + title, new Callable<Boolean>() {
			public Boolean call() {
				// Scans every dialog shown so far and keeps the last match, which is why some
				// tests call ShadowDialog.reset before waiting for a title that was already shown.
				for (Dialog d : ShadowDialog.getShownDialogs())
					if (d instanceof AlertDialog && title.equals(String.valueOf(shadowOf((AlertDialog) d).getTitle())))
						found[0] = (AlertDialog) d;
				return found[0] != null;
			}
		});
		return found[0];
	}

	static String message(AlertDialog d) {
		return String.valueOf(shadowOf(d).getMessage());
	}

	/** The code in the stand-in's first message to that number or address after the first `mark` messages. */
	static String codeSentTo(final String to, final int mark) throws Exception {
		final String[] code = new String[1];
		await("code to " + to, new Callable<Boolean>() {
			public Boolean call() {
				// Works on a copy of outbox taken at each poll, so the loop reads a fixed list
				// while StubServer may still add messages.
				List<String> box = new ArrayList<String>(StubServer.outbox);
				for (String m : box.subList(mark, box.size())) {
					// Messages start with "to <number or address>:" and the code is the first
					// standalone run of six digits after the first colon. For example, "to
					// 9100012345: code 123456" gives 123456.
					Matcher c = Pattern.compile("\\b\\d{6}\\b").matcher(m.substring(m.indexOf(':') + 1));
					// Only the first matching message counts; a mark taken just before the click
					// keeps codes from earlier tests out.
					if (code[0] == null && m.startsWith("to " + to + ":") && c.find())
						code[0] = c.group();
				}
				return code[0] != null;
			}
		});
		return code[0];
	}

	/**
	 * Registers a user in StubServer keyed by mobile number, with fixed details the tests later
	 * expect on screen. The returned map is the stored one, so changing it, as newDevice does,
	 * changes the server's record.
	 */
	static Map<String, String> serverUser(String mob, String email) {
		Map<String, String> u = new HashMap<String, String>();
		u.put("mobileno", mob);
		u.put("emailid", email);
		u.put("imei", IMEI);
		u.put("fname", "Asha " + mob);
		u.put("dsubtitle", "Agent");
		u.put("dob", "01/01/1980");
		u.put("licbranchno", "901");
		u.put("division", "Thane");
		StubServer.users.put(mob, u);
		return u;
	}

	/** The prefs a registered user's device holds. */
	static void savedUser(Map<String, String> u) {
		// Copies every server field into the prefs, then marks the device verified with
		// licence_saved "no".
		SharedPreferences.Editor e = prefs().edit();
		for (String k : u.keySet())
			e.putString(k, u.get(k));
		e.putString("userverified", "yes").putString("licence_saved", "no").commit();
	}

	/** The user's home screen, where profile, referral, purchase and product details start. */
	static MainActivity home() {
		prefs().edit().putString("offlc", "yes").commit();
		return open(MainActivity.class, null);
	}

	/**
	 * Arguments alternate key and value: extra(S, "a", "1", "b", "2") puts a=1 and b=2. An odd
	 * count throws ArrayIndexOutOfBoundsException.
	 */
	static Intent extra(Class<?> screen, String... kv) {
		Intent i = new Intent(app(), screen);
		for (int k = 0; k < kv.length; k += 2)
			i.putExtra(kv[k], kv[k + 1]);
		return i;
	}

	// 1
	@Test
	public void firstStartAsksForMobileNumber() throws Exception {
		// With nothing saved, the splash screen is expected to go to AskForMoblieNo.
		Robolectric.buildActivity(Splash1.class).setup();
		open(AskForMoblieNo.class, started(AskForMoblieNo.class));
		// a code was sent but not yet entered: the next start asks for the code
		prefs().edit().putString("userverified", "no").putString("verificationcodegeneratedmob", "yes").commit();
		Robolectric.buildActivity(Splash1.class).setup();
		started(AskForMobileVerCode.class);
	}

	// 2
	@Test
	public void mobileVerification() throws Exception {
		String mob = newMobile();
		AskForMoblieNo ask = open(AskForMoblieNo.class, null);
		type(ask, R.id.editText1, mob);
		// Outbox size before the click, so codeSentTo looks only at messages caused by this click.
		int mark = StubServer.outbox.size();
		ask.findViewById(R.id.button1).performClick();
		String code = codeSentTo(mob, mark);
		Intent next = started(AskForMobileVerCode.class);
		assertEquals(code, prefs().getString("verificationcode", null));
		assertEquals("yes", prefs().getString("verificationcodegeneratedmob", null));

		AskForMobileVerCode ver = open(AskForMobileVerCode.class, next);
		// A wrong six-digit code: 000000, or 111111 when 000000 happens to be the real one.
		type(ver, R.id.editverificationcode, code.equals("000000") ? "111111" : "000000");
		ver.findViewById(R.id.buttonverify).performClick();
		assertEquals(" Incorrect Verification Code..Retry", ShadowToast.getTextOfLatestToast());
		// A wrong code must not start any screen.
		assertNull(shadowOf(app()).getNextStartedActivity());

		type(ver, R.id.editverificationcode, code);
		ver.findViewById(R.id.buttonverify).performClick();
		Signup s = open(Signup.class, started(Signup.class));
		// Signup shows the verified number it received in the mobileno extra.
		assertEquals(mob, text(s, R.id.editText4));
		awaitToast("You are a new user");
	}

	// 3
	@Test
	public void registration() throws Exception {
		String mob = newMobile();
		// Opened directly with a number StubServer does not know, so the form starts empty.
		Signup s = open(Signup.class, extra(Signup.class, "mobileno", mob));
		awaitToast("You are a new user");
		type(s, R.id.editText1, "Ravi");
		type(s, R.id.editText3, "Advisor");
		type(s, R.id.editText5, "ravi" + mob + "@mail.example");
		type(s, R.id.editText6, "02/02/1982");
		type(s, R.id.editText7, "912");
		type(s, R.id.editTextrefcode, "1234567899");
		s.findViewById(R.id.buttonsubmit).performClick();
		// Submitting ends on the splash screen; its intent is kept to replay the next start.
		Intent splash = started(Splash1.class);
		Map<String, String> u = StubServer.users.get(mob);
		assertEquals("Ravi", u.get("fname"));
		assertEquals("ravi" + mob + "@mail.example", u.get("emailid"));
		assertEquals("1234567899", u.get("refcode"));
		assertEquals("yes", prefs().getString("userverified", null));
		assertEquals("no", prefs().getString("licence_saved", null));
		// the registered user is logged in by the next start
		Robolectric.buildActivity(Splash1.class, splash).setup();
		assertEquals("Ravi", started(MainActivity.class).getStringExtra("jstring_fname"));

		// a known number: the form is filled from the stand-in and the user goes on
		String known = newMobile();
		serverUser(known, "k" + known + "@mail.example");
		Signup k = open(Signup.class, extra(Signup.class, "mobileno", known));
		// No click here: a known number alone leads on to the splash screen.
		started(Splash1.class);
		assertEquals("Asha " + known, text(k, R.id.editText1));
		assertEquals("k" + known + "@mail.example", prefs().getString("emailid", null));
		assertEquals("no", prefs().getString("licence_saved", null));
		assertEquals("yes", prefs().getString("userverified", null));
	}

	// 4
	@Test
	public void returningUser() throws Exception {
		String mob = newMobile();
		savedUser(serverUser(mob, "r" + mob + "@mail.example"));
		// An empty saved name; the next start is expected to refill it from StubServer.
		prefs().edit().putString("fname", "").commit();
		Robolectric.buildActivity(Splash1.class).setup();
		Intent main = started(MainActivity.class);
		assertEquals("Asha " + mob, prefs().getString("fname", null));
		assertEquals("no", prefs().getString("licence_saved", null));
		open(MainActivity.class, main);
		assertTrue(ShadowToast.showedToast("Welcome Asha " + mob));

		// An e-mail StubServer does not know sends the next start back to the number screen.
		prefs().edit().putString("emailid", "nobody" + mob + "@mail.example").commit();
		Robolectric.buildActivity(Splash1.class).setup();
		started(AskForMoblieNo.class);

		// Offline, the start is expected to go straight to MainActivity.
		offline();
		Robolectric.buildActivity(Splash1.class).setup();
		started(MainActivity.class);
	}

	// 5
	@Test
	public void loginScreen() throws Exception {
		String mob = newMobile();
		savedUser(serverUser(mob, "l" + mob + "@mail.example"));
		// Removed so the test can check that Login writes "no" back.
		prefs().edit().remove("licence_saved").commit();
		// title2 and subject are expected to come back as the title and message of a dialog on
		// MainActivity.
		open(Login.class, extra(Login.class, "title2", "Hello", "subject", "News"));
		Intent main = started(MainActivity.class);
		assertEquals(mob, main.getStringExtra("jstring_mobileno"));
		assertEquals("no", prefs().getString("licence_saved", null));
		open(MainActivity.class, main);
		assertEquals("News", message(awaitDialog("Hello")));

		prefs().edit().putString("emailid", "nobody" + mob + "@mail.example").commit();
		open(Login.class, extra(Login.class, "title2", "Hello", "subject", "News"));
		started(AskForMoblieNo.class);
	}

	// 6
	@Test
	public void newDevice() throws Exception {
		String mob = newMobile();
		String email = "n" + mob + "@mail.example";
		// The stored device id differs from IMEI; the submit below must overwrite it.
		serverUser(mob, email).put("imei", "111111111111111");
		NewDevice nd = open(NewDevice.class, null);
		type(nd, R.id.editText11, email);
		int mark = StubServer.outbox.size();
		nd.findViewById(R.id.button11).performClick();
		// On this path the code goes to the e-mail address, not to the number.
		String code = codeSentTo(email, mark);

		NewDevice2 nd2 = open(NewDevice2.class, started(NewDevice2.class));
		type(nd2, R.id.editText1123, code.equals("000000") ? "111111" : "000000");
		nd2.findViewById(R.id.button1123).performClick();
		assertEquals(" Incorrect Verification Code..Retry", ShadowToast.getTextOfLatestToast());
		type(nd2, R.id.editText1123, code);
		nd2.findViewById(R.id.button1123).performClick();
		Intent next = started(Signup2.class);
		assertEquals(email, next.getStringExtra("emailid"));

		final Signup2 s2 = open(Signup2.class, next);
		// Signup2 loads the stored details in the background, so the test waits until the number
		// field is filled.
		await("stored details", new Callable<Boolean>() {
			public Boolean call() {
				return text(s2, R.id.editText4).length() > 0;
			}
		});
		assertEquals("Asha " + mob, text(s2, R.id.editText1));
		assertEquals(mob, text(s2, R.id.editText4));
		type(s2, R.id.editText7, "777");
		s2.findViewById(R.id.buttonsubmit2).performClick();
		started(Splash1.class);
		assertEquals("777", StubServer.users.get(mob).get("licbranchno"));
		assertEquals("Thane", StubServer.users.get(mob).get("division"));
		assertEquals(IMEI, StubServer.users.get(mob).get("imei"));
		assertEquals(email, prefs().getString("emailid", null));

		// an unknown e-mail ends on IncorrectUsername
		Signup2 none = open(Signup2.class, extra(Signup2.class, "emailid", "nobody" + mob + "@mail.example"));
		// A fixed pause and one looper drain let the lookup of the unknown address finish before
		// the click.
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		none.findViewById(R.id.buttonsubmit2).performClick();
		open(IncorrectUsername.class, started(IncorrectUsername.class)).findViewById(R.id.button1).performClick();
	}

	// 7
	@Test
	public void updateProfile() throws Exception {
		String mob = newMobile();
		savedUser(serverUser(mob, "u" + mob + "@mail.example"));
		// A photo path the profile update must leave untouched.
		prefs().edit().putString("photopath", "/sdcard/DCIM/me.jpg").commit();
		home().findViewById(R.id.imageView18).performClick();
		UpdateUserProfile p = open(UpdateUserProfile.class, started(UpdateUserProfile.class));
		assertEquals("Asha " + mob, text(p, R.id.editText1));
		type(p, R.id.editText1, "Asha Rao");
		type(p, R.id.editText7, "955");
		p.findViewById(R.id.buttonsubmit).performClick();
		awaitDialog("Profile Successfully Updated");
		assertEquals("Asha Rao", StubServer.users.get(mob).get("fname"));
		assertEquals("955", StubServer.users.get(mob).get("licbranchno"));
		assertEquals("Asha Rao", prefs().getString("fname", null));
		assertEquals("/sdcard/DCIM/me.jpg", prefs().getString("photopath", null));
	}

	// 8
	@Test
	public void referralAndPoints() throws Exception {
		String mob = newMobile();
		// The expected reference code is the mobile number reversed, e.g. 9100012345 gives
		// 5432100019.
		String code = new StringBuilder(mob).reverse().toString();
		savedUser(serverUser(mob, "p" + mob + "@mail.example"));
		home().findViewById(R.id.imageView17).performClick();
		RefferalProgram r = open(RefferalProgram.class, started(RefferalProgram.class));
		r.findViewById(R.id.refbut).performClick();
		// The share button starts a chooser wrapping an ACTION_SEND intent, whose text carries the
		// code.
		Intent share = shadowOf(app()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		String sent = ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(sent, sent.contains("Reference code :" + code));

		String friend = newMobile();
		Signup s = open(Signup.class, extra(Signup.class, "mobileno", friend));
		awaitToast("You are a new user");
		type(s, R.id.editText5, "f" + friend + "@mail.example");
		// A new number registers with the referrer's code; the points check below expects 10
		// afterwards.
		type(s, R.id.editTextrefcode, code);
		s.findViewById(R.id.buttonsubmit).performClick();
		started(Splash1.class);

		// The check reads the saved number, so it is set to the referrer's.
		prefs().edit().putString("mobileno", mob).commit();
		r.findViewById(R.id.checkbut).performClick();
		assertEquals("You have 10 Bimadeep Reward points", message(awaitDialog("Congratulations !!")));

		// the first MainActivity above showed its own points (0) by now: only the new one counts
		ShadowDialog.reset();
		Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals("You have 10 Bimadeep Reward points", message(awaitDialog("Congratulations !!!")));
		// offline, MainActivity shows the points it saved
		offline();
		// Clears the dialogs shown so far, so awaitDialog cannot match the online count.
		ShadowDialog.reset();
		// The titles differ by one exclamation mark: three for the online count, two for the saved
		// one.
		Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals("You have 10 Bimadeep Reward points", message(awaitDialog("Congratulations !!")));
	}

	// 9
	@Test
	public void purchase() throws Exception {
		String mob = newMobile();
		savedUser(serverUser(mob, "b" + mob + "@mail.example"));
		home().findViewById(R.id.imageView1936).performClick();
		Purchase p = open(Purchase.class, started(Purchase.class));
		// StubServer records the first request; a second request from the same number ends on
		// RequestAlreadyReceived.
		p.findViewById(R.id.buttonpurchase).performClick();
		open(RequestReceived.class, started(RequestReceived.class));
		assertTrue(StubServer.purchases.contains(mob));
		p.findViewById(R.id.buttonpurchase).performClick();
		open(RequestAlreadyReceived.class, started(RequestAlreadyReceived.class));

		p.findViewById(R.id.buttonbuyonline).performClick();
		BuyOnline b = open(BuyOnline.class, started(BuyOnline.class));
		assertTrue(text(b, R.id.textView2).contains("Kindly Make the Payment"));
	}

	// 10
	@Test
	public void productDetails() throws Exception {
		String mob = newMobile();
		savedUser(serverUser(mob, "d" + mob + "@mail.example"));
		((ListView) home().findViewById(R.id.drawerlist)).performItemClick(null, 1, 1);
		// The details shown come from what savedUser stored and from the shadowed device id.
		ProductDetails d = open(ProductDetails.class, started(ProductDetails.class));
		assertEquals("Asha " + mob, text(d, R.id.tvusername));
		assertEquals(mob, text(d, R.id.tvmobile));
		assertEquals(IMEI, text(d, R.id.tvdeviceid));
		assertEquals("no", text(d, R.id.tvlicdate));
		assertEquals("2.0", text(d, R.id.tvproductversion));
	}

	// 11
	@Test
	public void verificationScreens() throws Exception {
		String mob = newMobile();
		String email = "v" + mob + "@mail.example";
		int mark = StubServer.outbox.size();
		// SendVerificationCode sends its code to the number as soon as it opens, using the value
		// extras; no click is needed.
		SendVerificationCode v = open(SendVerificationCode.class, extra(SendVerificationCode.class, "valuefname", "Vik",
				"valuedesiredsub", "Agent", "valuemob", mob, "valueemailid", email, "valuelicbranchno", "930",
				"valuedob", "03/03/1983", "valuedivision", "Pune_d.o_i"));
		String code = codeSentTo(mob, mark);
		// "x" can never equal a six-digit code, so it always takes the retry path.
		type(v, R.id.editverificationcode, "x");
		v.findViewById(R.id.buttonverify).performClick();
		assertEquals(" Incorrect Verification Code..Retry", ShadowToast.getTextOfLatestToast());
		type(v, R.id.editverificationcode, code);
		v.findViewById(R.id.buttonverify).performClick();
		started(Splash1.class);
		assertEquals("Vik", StubServer.users.get(mob).get("fname"));
		assertEquals("Pune_d.o_i", StubServer.users.get(mob).get("division"));

		// OTP: the code sent above, kept in the prefs, is checked for the saved user
		assertEquals(code, prefs().getString("verificationcode", null));
		// The OTP screen submits the saved profile, so the changed fname in prefs must reach
		// StubServer.
		prefs().edit().putString("mobileno", mob).putString("emailid", email).putString("fname", "Vikram").commit();
		SendVerificationCodeOTP otp = open(SendVerificationCodeOTP.class, null);
		type(otp, R.id.editverificationcode, "x");
		otp.findViewById(R.id.buttonverify).performClick();
		assertEquals(" Incorrect Verification Code..Retry", ShadowToast.getTextOfLatestToast());
		type(otp, R.id.editverificationcode, code);
		otp.findViewById(R.id.buttonverify).performClick();
		started(Splash1.class);
		assertEquals("Vikram", StubServer.users.get(mob).get("fname"));

		mark = StubServer.outbox.size();
		SendVerification2 v2 = open(SendVerification2.class, extra(SendVerification2.class, "valuefname", "Vik2",
				"valuemob", mob, "valueemailid", email, "valuelicbranchno", "931"));
		// SendVerification2 sends its code to the e-mail address rather than to the number.
		String code2 = codeSentTo(email, mark);
		type(v2, R.id.editverificationcode, "x");
		v2.findViewById(R.id.buttonverify).performClick();
		assertEquals(" Incorrect Verification Code..Retry", ShadowToast.getTextOfLatestToast());
		type(v2, R.id.editverificationcode, code2);
		v2.findViewById(R.id.buttonverify).performClick();
		// Unlike the other two screens, this one ends on MainActivity and also updates the saved
		// fname.
		started(MainActivity.class);
		assertEquals("931", StubServer.users.get(mob).get("licbranchno"));
		assertEquals("Vik2", prefs().getString("fname", null));
	}

	// 12
	@Test
	public void signInAndLoginsignup() throws Exception {
		// Any user name here is expected to open MainActivity with licence "false".
		SignIn s = open(SignIn.class, null);
		type(s, R.id.editTextusername, "someone");
		s.findViewById(R.id.button1).performClick();
		assertEquals("false", started(MainActivity.class).getStringExtra("licence"));

		// The two buttons switch the policy text between the privacy and disclaimer texts.
		Loginsignup l = open(Loginsignup.class, null);
		assertTrue(text(l, R.id.textViewpolicy).contains("Disclaimer:"));
		l.findViewById(R.id.buttonprivacy).performClick();
		assertTrue(text(l, R.id.textViewpolicy).contains("Privacy Policy:"));
		assertFalse(text(l, R.id.textViewpolicy).contains("Disclaimer:"));
		l.findViewById(R.id.buttondisc).performClick();
		assertTrue(text(l, R.id.textViewpolicy).contains("Disclaimer:"));
	}

	// the verification screens keep the user's prefs private, which newer Android requires
	@Test
	public void preferencesArePrivate() {
		// From target API 24, world-readable or world-writable prefs modes throw
		// SecurityException, so each open below fails if its screen uses them.
		app().getApplicationInfo().targetSdkVersion = 24;
		Intent user = extra(SendVerification2.class, "valuemob", newMobile(), "valueemailid", "w@mail.example");
		open(SendVerification2.class, user);
		// The same intent is reused with its class switched, so both screens get the same extras.
		open(SendVerificationCode.class, user.setClass(app(), SendVerificationCode.class));
		open(NewDevice.class, null);
		open(Signup2.class, extra(Signup2.class, "emailid", "w@mail.example"));
		open(AskForMoblieNo.class, null);
		open(AskForMobileVerCode.class, null);
	}

	// the error paths these screens rest on
	@Test
	public void unknownUserAndOffline() throws Exception {
		String mob = newMobile();
		savedUser(serverUser(mob, "e" + mob + "@mail.example"));
		// Removed from StubServer but still saved on the device, so each screen's server call
		// finds no user.
		StubServer.users.remove(mob);
		RefferalProgram r = open(RefferalProgram.class, null);
		r.findViewById(R.id.checkbut).performClick();
		awaitToast(" No such user");
		UpdateUserProfile p = open(UpdateUserProfile.class, null);
		p.findViewById(R.id.buttonsubmit).performClick();
		assertEquals("Please, try again", message(awaitDialog("failed")));
		int mark = StubServer.outbox.size();
		SendVerification2 v2 = open(SendVerification2.class, extra(SendVerification2.class, "valuemob", mob, "valueemailid", "e" + mob + "@mail.example"));
		type(v2, R.id.editverificationcode, codeSentTo(mob, mark));
		v2.findViewById(R.id.buttonverify).performClick();
		// A correct code for an account StubServer no longer holds ends on IncorrectUsername.
		started(IncorrectUsername.class);

		offline();
		r.findViewById(R.id.checkbut).performClick();
		assertEquals("Please turn on Internet", message(awaitDialog("No Internet Access")));
		// Cleared so the next awaitDialog matches the profile screen's dialog, not the referral
		// one.
		ShadowDialog.reset();
		p.findViewById(R.id.buttonsubmit).performClick();
		assertEquals("Please turn on Internet", message(awaitDialog("No Internet Access")));
	}
}
