package com.zalmetra.android.mediaplayer.Dunluce;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.widget.ListView;
import android.content.Intent;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Each test begins as the app does: its launcher activity runs first and sets Content up. The
 * screen is a phone's, tall enough to show every item.
 */
@Config(qualifiers = "h640dp")
public abstract class AppTest extends AndroidHost {

	Activity skeleton;		/* the launcher activity, run before each test */
	Intent started;			/* what it started */

	@Before
	public void startApp() throws Exception {
		skeleton = start(launcher());
		started = shadowOf(skeleton).getNextStartedActivity();
		shadowOf(skeleton).getNextStartedActivityForResult();	/* Robolectric lists each start twice */
	}

	static Intent launcher() {
		return RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
	}

	/** Starts the tabs and returns the screen the Items group shows. */
	static Activity items() throws Exception {
		start(intent(tab.class));
		return shown();
	}

	/** The screen the Items group shows now. */
	static Activity shown() {
		idle();
		return ActivityManager.group.getLocalActivityManager().getCurrentActivity();
	}

	/** Clicks a list's row as a user would. */
	static void clickRow(ListActivity list, int position) {
		ListView view = list.getListView();
		view.performItemClick(view.getAdapter().getView(position, null, view), position, position);
	}

	static String dialogMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	static Intent intent(Class<?> activity) {
		return new Intent(RuntimeEnvironment.getApplication(), activity);
	}
}
