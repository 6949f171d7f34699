package com.example.bimadeepbuddy2;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import stub.StubServer;

/**
 * The start: Robolectric is the app's host here, and this does the host's part only. It starts the
 * server stand-in, grants the manifest's permissions (as a device does at install for targetSdk 19),
 * starts the launcher activity the manifest names and then each activity the app asks for, printing
 * every screen's class, title and visible texts, its dialogs and toasts, until the app asks for
 * nothing more (it waits for input). Not named *Test, so `mvn test` leaves it out; run it with
 * `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	/**
	 * This is the longest wait for a screen's next request. waitForNext cuts it to 500 ms once a
	 * request has come.
	 */
	static final long SCREEN_WAIT_MS = 8000;

	/**
	 * getShownDialogs keeps every dialog ever shown, so this list lets each screen print only the
	 * new ones.
	 */
	final List<Dialog> dialogsSeen = new ArrayList<Dialog>();
	/**
	 * The index of the first toast not yet printed.
	 */
	int toastsSeen;

	@Test
	public void start() throws Exception {
		StubServer.start();
		Application app = RuntimeEnvironment.getApplication();
		PackageManager pm = app.getPackageManager();
		shadowOf(app).grantPermissions(pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
		Intent next = pm.getLaunchIntentForPackage(app.getPackageName());
		// The loop ends when a screen asks for nothing within the wait, which is the point where
		// the app waits for input.
		while (next != null) {
			Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
			Activity activity = Robolectric.buildActivity(screen, next).setup().get();
			// Waiting before printing lets texts filled in by background work show up.
			next = waitForNext(app);
			System.out.println("== " + screen.getSimpleName() + " \"" + activity.getTitle() + "\"");
			printTexts(activity.getWindow().getDecorView(), "   ");
			for (Dialog dialog : ShadowDialog.getShownDialogs())
				if (!dialogsSeen.contains(dialog)) {
					dialogsSeen.add(dialog);
					System.out.println("   dialog" + (dialog.isShowing() ? ":" : " (closed):"));
					printTexts(dialog.getWindow().getDecorView(), "      ");
				}
			List<Toast> toasts = shadowOf(app).getShownToasts();
			for (; toastsSeen < toasts.size(); toastsSeen++)
				System.out.println("   toast: " + ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsSeen)), "text"));
		}
		System.out.println("== waiting for input");
		StubServer.stop();
	}

	/** Runs the main looper and the app's threads until the app asks for another activity (the last
	 * one it asked for is returned) or SCREEN_WAIT_MS pass without one (null). */
	Intent waitForNext(Application app) throws InterruptedException {
		Intent next = null;
		long end = System.currentTimeMillis() + SCREEN_WAIT_MS;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			// idleFor moves the looper clock on by 100 ms, and the real sleep gives the app's own
			// threads time to run.
			Thread.sleep(50);
			for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null;) {
				if (next != null)
					System.out.println("   (also asked for " + next.getComponent().getShortClassName() + ")");
				next = started;
				// After a request, collect any further ones for at most 500 ms more. Only the last
				// is kept; earlier ones are just reported.
				end = Math.min(end, System.currentTimeMillis() + 500);
			}
		}
		return next;
	}

	void printTexts(View view, String indent) {
		// Hidden views are skipped together with all their children.
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof EditText) {
			EditText edit = (EditText) view;
			// An empty field prints its hint instead.
			System.out.println(indent + "[" + (edit.getText().length() > 0 ? edit.getText() : edit.getHint()) + "]");
		} else if (view instanceof Button) {
			System.out.println(indent + "<" + ((Button) view).getText() + ">");
		} else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(indent + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				printTexts(((ViewGroup) view).getChildAt(i), indent);
	}
}
