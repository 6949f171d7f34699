// Stand-in for appcompat-v7's ActionBarActivity: appcompat-v7 is not served by any registry this
// project reaches. It holds only what the app calls: the support action bar is the platform's.
package android.support.v7.app;

import android.app.ActionBar;
import android.support.v4.app.FragmentActivity;

public class ActionBarActivity extends FragmentActivity {
	/**
	 * Unlike appcompat, this returns android.app.ActionBar, not the support ActionBar class.
	 */
	public ActionBar getSupportActionBar() {
		return getActionBar();
	}
}
