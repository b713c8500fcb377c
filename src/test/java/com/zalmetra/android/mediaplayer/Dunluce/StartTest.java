package com.zalmetra.android.mediaplayer.Dunluce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import java.time.Duration;

import org.junit.Test;

public class StartTest extends AppTest {

	@Test
	public void launcherShowsSplashThenAfterFiveSecondsTheTabsWithEveryItem() throws Exception {
		assertTrue(skeleton.isFinishing());
		Activity splash = start(started);
		assertTrue(screen(splash).startsWith("[site]"));

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertNull(shadowOf(splash).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Activity tabs = start(shadowOf(splash).getNextStartedActivity());
		assertTrue(splash.isFinishing());

		String shown = screen(tabs);
		for (int i = 0; i < Content.titles.length; i++)
			assertTrue(shown.contains("[ilist" + i + "]\n0" + i + "\n" + Content.titles[i] + "\n[arrow_right_n]\n"));
		assertTrue(shown.contains("Items\nKeypad\nMap\nMore\n"));
		// the registration form opens over the tabs
		assertEquals(reg.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void tapOnTheSplashOpensTheTabsAtOnce() throws Exception {
		Activity splash = start(intent(site.class));
		((site) splash).mLinearLayout.getChildAt(0).performClick();
		assertTrue(splash.isFinishing());
		assertEquals(tab.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backOnKeypadAndMoreShowsTheItemsTab() throws Exception {
		tab tabs = (tab) start(intent(tab.class));
		assertEquals(ActivityManager.class, tabs.getLocalActivityManager().getCurrentActivity().getClass());
		tab.tabHost.setCurrentTab(1);
		tabs.getLocalActivityManager().getCurrentActivity().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(0, tab.tabHost.getCurrentTab());
		tab.tabHost.setCurrentTab(3);
		assertEquals(more.class, tabs.getLocalActivityManager().getCurrentActivity().getClass());
		tabs.getLocalActivityManager().getCurrentActivity().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(0, tab.tabHost.getCurrentTab());
	}

	@Test
	public void onlyBookmarkedRowsShowTheMarker() throws Exception {
		Content.bookmarks = new int[Content.titles.length];
		Content.bookmarks[2] = 1;
		start(intent(tab.class));
		ListView list = ((itemlist) ActivityManager.group.getLocalActivityManager().getActivity("itemlist")).getListView();
		assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.itembookmark).getVisibility());
		assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.itembookmark).getVisibility());
	}
}
