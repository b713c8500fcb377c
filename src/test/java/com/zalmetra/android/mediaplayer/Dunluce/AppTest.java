package com.zalmetra.android.mediaplayer.Dunluce;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/**
 * Each test begins as the app does: its launcher activity runs first and sets Content up.
 */
public abstract class AppTest extends AndroidHost {

	Activity skeleton;		/* the launcher activity, run before each test */
	Intent started;			/* what it started */

	@Before
	public void startApp() throws Exception {
		skeleton = start(launcher());
		started = shadowOf(skeleton).getNextStartedActivity();
	}

	static Intent launcher() {
		return RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
	}

	static Intent intent(Class<?> activity) {
		return new Intent(RuntimeEnvironment.getApplication(), activity);
	}
}
