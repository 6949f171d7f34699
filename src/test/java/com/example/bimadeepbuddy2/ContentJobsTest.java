/*
 * Drives each content flow from MainActivity's tiles through the list, detail and share screens,
 * checking the intents handed to the system chooser. The server starts once for the class, and
 * each test begins with a verified user's preferences saved and storage write permission granted.
 * Helpers chain the screens: tap and row click a view, follow builds whatever activity the app
 * started next, and waitFor pumps the main looper until background loads land. Offline tests clear
 * the active network and first seed buddy with image copies.
 */
package com.example.bimadeepbuddy2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import maheshkumar.pawar.bimadeepbuddy2.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;

/** The content lists and their share screens, run from MainActivity's tiles against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest {

	/**
	 * Suffix appended to shared text, so the expected texts are built as message + SIGN.
	 */
	static final String SIGN = "\n\nfrom -Bimadeep Buddy";
	Application app;
	/**
	 * Folder under external storage where shared images must be saved and offline images are read
	 * from.
	 */
	File buddy;

	@BeforeClass
	public static void server() {
		// Runs once before all tests rather than per test, so it stays up across them.
		StubServer.start();
	}

	@Before
	public void returningUser() {
		app = RuntimeEnvironment.getApplication();
		// Granted before each test because the image-share checks expect a saved file under buddy.
		shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		buddy = new File(Environment.getExternalStorageDirectory(), "buddy");
		// as Splash1 leaves them for a verified user whom the stand-in logged in (licence "no")
		app.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("userverified", "yes")
				.putString("imei", "000000000000501").putString("emailid", "content501@mail.example")
				.putString("fname", "Asha").putString("mobileno", "9800000501").putString("dob", "1980-01-01")
				.putString("dsubtitle", "Agent").putString("licbranchno", "501").putString("division", "Pune")
				.putString("licence_saved", "no").putString("offlc", "yes").commit();
	}

	/**
	 * Builds MainActivity through create, start and resume with the title, subject and version
	 * extras these tests always supply.
	 */
	MainActivity main() {
		Intent i = new Intent(app, MainActivity.class);
		i.putExtra("title2", "Welcome");
		i.putExtra("subject", "News");
		i.putExtra("currentversion", "2.0");
		return Robolectric.buildActivity(MainActivity.class, i).setup().get();
	}

	void offline() {
		// A null active network is how the offline tests push the app onto its offline screens and
		// its no-internet dialog.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	/**
	 * Polls for up to 10 seconds. Each pass runs queued main-looper work, where async results are
	 * posted, then checks the condition, fails with "timed out" once past the deadline, and sleeps
	 * 50 ms.
	 */
	static void waitFor(Callable<Boolean> done) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.call())
				return;
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(50);
		}
	}

	/** Follows the screen the app just started. */
	<T extends Activity> T follow(Class<T> c) {
		// Consumes the next started-activity intent, so every call must match exactly one start,
		// in order.
		Intent next = shadowOf(app).getNextStartedActivity();
		assertNotNull(next);
		assertEquals(c.getName(), next.getComponent().getClassName());
		// Reusing the app's own intent lets the new screen see the extras the app put on it.
		return Robolectric.buildActivity(c, next).setup().get();
	}

	<T extends Activity> T tap(Activity a, int id, Class<T> c) {
		assertTrue(a.findViewById(id).performClick());
		return follow(c);
	}

	ListView list(Activity a) throws Exception {
		final ListView lv = (ListView) a.findViewById(R.id.list);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				// Needs at least two rows because the tests read rows 0 and 1; an empty list ends
				// in a timeout.
				return lv.getAdapter().getCount() >= 2;
			}
		});
		return lv;
	}

	ActorsMdc item(Activity a, int pos) throws Exception {
		return (ActorsMdc) list(a).getAdapter().getItem(pos);
	}

	<T extends Activity> T row(Activity a, int pos, Class<T> c) throws Exception {
		// A null view is passed; the listener receives the position and an id equal to it.
		list(a).performItemClick(null, pos, pos);
		return follow(c);
	}

	/** Taps the share button and returns what goes to the chooser. */
	Intent shared(Activity a, int button) {
		assertTrue(a.findViewById(button).performClick());
		Intent chooser = shadowOf(app).getNextStartedActivity();
		// Every share goes through a chooser titled "choose one", and the wrapped inner intent
		// carries the text or stream.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("choose one", chooser.getStringExtra(Intent.EXTRA_TITLE));
		return (Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	/** Waits for the picture, shares it and checks the stream is a saved file under /buddy. */
	Intent sharedImage(final Activity a) throws Exception {
		// Waits until the picture is actually shown before tapping share.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return ((ImageView) a.findViewById(R.id.imageViewshare)).getDrawable() != null;
			}
		});
		Intent send = shared(a, R.id.buttonshareimage);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		File f = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
		// The stream must sit directly in buddy, not a subfolder, and the file must be non-empty.
		assertEquals(buddy, f.getParentFile());
		assertTrue(f.length() > 0);
		return send;
	}

	static String loaded(Activity a, int webview) {
		// Last URL the WebView was told to load, compared against row data.
		return shadowOf((WebView) a.findViewById(webview)).getLastLoadedUrl();
	}

	void putOffline(String prefix) throws Exception {
		// Seeds prefix1.png to prefix5.png with copies of the launcher icon so the offline screens
		// have non-empty files; existing files are overwritten.
		buddy.mkdirs();
		for (int n = 1; n <= 5; n++)
			Files.copy(new File("src/main/res/drawable/ic_launcher.png").toPath(), new File(buddy, prefix + n + ".png").toPath(),
					StandardCopyOption.REPLACE_EXISTING);
	}

	@Test
	public void mdcOnlineSmsImagePdfAndDetails() throws Exception {
		MainActivity m = main();
		// the list's request waits behind this task until the screen is up, then loads while the UI
		// thread is idle: its rows reach the list only on the UI thread
		final CountDownLatch hold = new CountDownLatch(1);
		new AsyncTask<Void, Void, Void>() {
			protected Void doInBackground(Void... v) {
				try {
					// Holding this task keeps AsyncTask's serial executor busy, so the list's own
					// task cannot start until countDown.
					hold.await();
				} catch (InterruptedException e) {
				}
				return null;
			}
		}.execute();
		MdcActivityWithNav smsList = tap(m, R.id.imageView3, MdcActivityWithNav.class);
		hold.countDown();
		// Sleeping rather than calling waitFor leaves the main looper unpumped, so a zero count
		// below shows the loaded rows have not been posted yet.
		Thread.sleep(1000);
		assertEquals(0, ((ListView) smsList.findViewById(R.id.list)).getAdapter().getCount());
		// each drawer row shows its own icon
		ListView drawer = (ListView) smsList.findViewById(R.id.drawerlist);
		int[] icons = { R.drawable.mdc_sms, R.drawable.mdc_pdf, R.drawable.personal_greetings2, R.drawable.testimonials };
		// Drawer positions 1, 3, 6 and 13 pair with these four icons, matched by the resource id
		// each drawable was created from.
		int[] rows = { 1, 3, 6, 13 };
		for (int k = 0; k < rows.length; k++) {
			ImageView icon = (ImageView) drawer.getAdapter().getView(rows[k], null, drawer).findViewById(R.id.imageView1);
			assertEquals(icons[k], shadowOf(icon.getDrawable()).getCreatedFromResId());
		}
		ActorsMdc first = item(smsList, 0);
		MdcSms sms = row(smsList, 0, MdcSms.class);
		assertEquals(first.getSms(), ((TextView) sms.findViewById(R.id.textViewsms)).getText().toString());
		// Shared SMS text is exactly the shown message plus SIGN.
		assertEquals(first.getSms() + SIGN, shared(sms, R.id.buttonsharesms).getStringExtra(Intent.EXTRA_TEXT));
		MdcDetails details = tap(sms, R.id.imageViewdetails, MdcDetails.class);
		assertEquals(first.getDescription(), loaded(details, R.id.webView11));

		MdcActivityWithNav imgList = tap(m, R.id.imageView4, MdcActivityWithNav.class);
		ActorsMdc second = item(imgList, 1);
		MdcShareImage2 img = row(imgList, 1, MdcShareImage2.class);
		assertEquals(second.getImage(), img.getIntent().getStringExtra("image"));
		// Image shares carry SIGN without its two leading newlines.
		assertEquals("from -Bimadeep Buddy", sharedImage(img).getStringExtra(Intent.EXTRA_TEXT));

		MdcActivityWithNav pdfList = tap(m, R.id.imageView5, MdcActivityWithNav.class);
		ActorsMdc p = item(pdfList, 0);
		MdcPdf pdf = row(pdfList, 0, MdcPdf.class);
		// The PDF opens in an embedded gview URL whose url parameter is the row's PDF link encoded
		// with Uri.encode.
		assertEquals("http://docs.google.com/gview?embedded=true&url=" + Uri.encode(p.getPdf()), loaded(pdf, R.id.webView1));
		assertTrue(shared(pdf, R.id.buttonpdfshare).getStringExtra(Intent.EXTRA_TEXT).contains(p.getPdf()));
	}

	@Test
	public void mdcOfflineSmsAndImage() throws Exception {
		putOffline("off_mdc_");
		offline();
		MainActivity m = main();
		// With no network, the same tile opens MDCactivityOffline instead of MdcActivityWithNav.
		MDCactivityOffline offers = tap(m, R.id.imageView3, MDCactivityOffline.class);
		// All five tiles must show a picture, which relies on the five seeded files.
		for (int id : new int[] { R.id.ImageView04, R.id.ImageView03, R.id.ImageView02, R.id.ImageView01, R.id.imageView1 })
			assertNotNull(((ImageView) offers.findViewById(id)).getDrawable());
		MDCSmsOffline sms = tap(offers, R.id.textView3, MDCSmsOffline.class);
		String text = shared(sms, R.id.buttonsharesms).getStringExtra(Intent.EXTRA_TEXT);
		// The offline SMS text is fixed in the app, so only its start and its SIGN ending are
		// checked.
		assertTrue(text, text.startsWith("Pay 110000/- for Just 9 Years") && text.endsWith(SIGN));

		MDCactivityOffline pictures = tap(m, R.id.imageView4, MDCactivityOffline.class);
		MDCImageShareOffline img = tap(pictures, R.id.ImageView02, MDCImageShareOffline.class);
		Intent send = sharedImage(img);
		// ImageView02 is third in the tile order checked above, so it maps to the third seeded
		// file.
		assertEquals(Uri.fromFile(new File(buddy, "off_mdc_3.png")), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void offlineContentDownloadedOnFirstStartAndFromMenu() throws Exception {
		final String[] names = new String[15];
		for (int n = 0; n < 15; n++)
			names[n] = new String[] { "off_mdc_", "off_cp_", "off_pg_" }[n / 5] + (n % 5 + 1) + ".png";
		Callable<Boolean> allThere = new Callable<Boolean>() {
			public Boolean call() {
				for (String name : names)
					if (new File(buddy, name).length() == 0)
						return false;
				return true;
			}
		};
		SharedPreferences prefs = app.getSharedPreferences("user", Context.MODE_PRIVATE);
		// With offlc removed, creating MainActivity downloads all fifteen files, and the flag
		// reads yes afterwards.
		prefs.edit().remove("offlc").commit();
		MainActivity m = main();
		waitFor(allThere);
		assertEquals("yes", prefs.getString("offlc", null));

		for (String name : names)
			new File(buddy, name).delete();
		// Drawer row 7 runs the same download again after the files have been deleted.
		main().listview.performItemClick(null, 7, 7);
		waitFor(allThere);
		// Downloaded files keep their .png extension; no extensionless copy is left behind.
		assertFalse(new File(buddy, "off_mdc_1").exists());
	}

	@Test
	public void conceptPostcardsGoodMorningAndAgencyCanvassing() throws Exception {
		MainActivity m = main();
		int[] tiles = { R.id.imageView6, R.id.imageView169, R.id.imageView16 };
		String[] lists = { "getconceptpostcardjson.php", "getgmmjson.php", "getacjson.php" };
		for (int k = 0; k < 3; k++) {
			ConceptGreetingsWithNav cg = tap(m, tiles[k], ConceptGreetingsWithNav.class);
			ActorsMdc a = item(cg, 1);
			// Fetches the list JSON directly and compares its second mdc entry with row 1, so row
			// order must follow the JSON array.
			JSONObject served = new JSONObject(new ServiceHandler().makeServiceCall("http://buddy-server.example/" + lists[k],
					ServiceHandler.GET)).getJSONArray("mdc").getJSONObject(1);
			assertEquals(served.getString("name"), a.getName());
			ConceptpostcardsImageShare share = row(cg, 1, ConceptpostcardsImageShare.class);
			assertEquals(served.getString("image"), share.getIntent().getStringExtra("image"));
			// Only the first tile's share is exercised, which keeps the test shorter.
			if (k == 0)
				assertEquals("from -Bimadeep Buddy", sharedImage(share).getStringExtra(Intent.EXTRA_TEXT));
		}

		putOffline("off_cp_");
		offline();
		ConceptPostCardsOffline off = tap(m, R.id.imageView6, ConceptPostCardsOffline.class);
		// On this offline screen imageView4 maps to off_cp_4.png.
		MDCImageShareOffline img = tap(off, R.id.imageView4, MDCImageShareOffline.class);
		assertEquals(Uri.fromFile(new File(buddy, "off_cp_4.png")), sharedImage(img).getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void personalGreetingsToReceiverByName() throws Exception {
		MainActivity m = main();
		PersonalGreetingsTypes pg = tap(m, R.id.imageView8, PersonalGreetingsTypes.class);
		int[] tiles = { R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4 };
		Class<?>[] types = { CrmTypes.class, FestivalTypes.class, AnniversaryTypes.class, OccasionTypes.class };
		// The first tile of each type screen opens Festivals with a fixed list URL, one per type.
		String[] urls = { "http://cardserver.example/crmphp/getcongratulationsjson.php",
				"http://greetings-portal.example/festivalphp/getdiwalijson.php",
				"http://greetings-server.example/anniversaryphp/get1st_anniversaryjson.php",
				"http://greetings-portal.example/occasionphp/getvalantines_dayjson.php" };
		Activity[] opened = new Activity[4];
		for (int k = 0; k < 4; k++) {
			opened[k] = tap(pg, tiles[k], types[k].asSubclass(Activity.class));
			Festivals f = tap(opened[k], R.id.imageView1, Festivals.class);
			assertEquals(urls[k], f.getIntent().getStringExtra("url"));
			ActorsMdc a = item(f, 0);
			ConceptPostcardInput input = row(f, 0, ConceptPostcardInput.class);
			((EditText) input.findViewById(R.id.editText1234)).setText("Ravi " + k);
			ConceptpostcardsImageShare share = tap(input, R.id.button1698, ConceptpostcardsImageShare.class);
			assertEquals(a.getImage(), share.getIntent().getStringExtra("image"));
			assertEquals("Dear Ravi " + k + SIGN, sharedImage(share).getStringExtra(Intent.EXTRA_TEXT));
		}

		offline();
		// Offline, each type screen's second tile shows a "No Internet Access" dialog and starts
		// nothing. Dismissing the dialog keeps the next check from reading this one.
		for (Activity types2 : opened) {
			assertTrue(types2.findViewById(R.id.imageView2).performClick());
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("No Internet Access", shadowOf(d).getTitle().toString());
			assertEquals(null, shadowOf(app).getNextStartedActivity());
			d.dismiss();
		}
	}

	@Test
	public void conceptVideosAndTestimonialsPlayTheRowsVideo() throws Exception {
		MainActivity m = main();
		ConceptVideosTypes types = tap(m, R.id.imageView7, ConceptVideosTypes.class);
		TestimonialsTypes testimonials = tap(m, R.id.imageView15, TestimonialsTypes.class);
		// Two tiles come from the concept-videos screen and one from testimonials, each opening
		// YoutubeVideoList.
		Activity[] from = { types, types, testimonials };
		int[] tiles = { R.id.imageViewvideo1, R.id.imageViewvideo2, R.id.imageViewvideo1 };
		for (int k = 0; k < 3; k++) {
			YoutubeVideoList videos = tap(from[k], tiles[k], YoutubeVideoList.class);
			ActorsMdc a = item(videos, 1);
			ConceptVideos play = row(videos, 1, ConceptVideos.class);
			// The row's image field holds the URL the player WebView loads.
			assertEquals(a.getImage(), loaded(play, R.id.webViewVideos));
		}
	}

	@Test
	public void unknownListAndNameLessPostcard() throws Exception {
		Intent i = new Intent(app, Festivals.class);
		i.putExtra("url", "http://greetings-portal.example/festivalphp/getnosuchjson.php");
		// An unknown list URL must produce the fetch-failure toast and leave the list empty.
		final Festivals f = Robolectric.buildActivity(Festivals.class, i).setup().get();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return "Unable to fetch data from server".equals(ShadowToast.getTextOfLatestToast());
			}
		});
		assertEquals(0, ((ListView) f.findViewById(R.id.list)).getAdapter().getCount());

		Intent c = new Intent(app, ConceptPostcardInput.class);
		c.putExtra("image", "http://buddy-server.example/offlineimages/off_cp_1.png");
		ConceptPostcardInput input = Robolectric.buildActivity(ConceptPostcardInput.class, c).setup().get();
		// With the name left blank, no "Dear" line is added and the text is SIGN without its
		// newlines.
		ConceptpostcardsImageShare share = tap(input, R.id.button1698, ConceptpostcardsImageShare.class);
		assertEquals("from -Bimadeep Buddy", sharedImage(share).getStringExtra(Intent.EXTRA_TEXT));
	}
}
