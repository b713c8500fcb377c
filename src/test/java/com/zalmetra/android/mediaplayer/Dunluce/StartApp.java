package com.zalmetra.android.mediaplayer.Dunluce;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The start: does what Android does when the app's icon is tapped. It starts the launcher
 * activity, follows every activity started after it, and prints what each screen shows.
 * Run with: mvn -q test -Dtest=StartApp
 */
@Config(qualifiers = "h640dp")
public class StartApp extends AndroidHost {

	@Test
	public void start() throws Exception {
		Intent next = AppTest.launcher();
		while (next != null) {
			Activity activity = start(next);
			System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : ""));
			System.out.print(screen(activity));
			next = shadowOf(activity).getNextStartedActivity();
			if (next == null) {
				// the splash waits five seconds before it opens the tabs
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
				next = shadowOf(activity).getNextStartedActivity();
			}
		}
	}
}
