/*
 * Checks the paths into the video player: an item row, the keypad and its display, and closing the
 * player. Each player is started from the intent the previous screen recorded. The video it plays
 * is read as a raw-resource URI from the VideoView shadow.
 */
package com.zalmetra.android.mediaplayer.Dunluce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class PlayTest extends AppTest {

	/**
	 * Prefix of a URI naming a raw resource of the app's package; the video name follows it.
	 */
	static final String RAW = "android.resource://com.zalmetra.android.mediaplayer.Dunluce/raw/";

	/** Starts the player that an activity started and returns it. */
	static Activity player(Activity from) throws Exception {
		return start(shadowOf(from).getNextStartedActivity());
	}

	static String playing(Activity video) {
		return shadowOf((VideoView) video.findViewById(R.id.surface_view)).getVideoURIString();
	}

	static void press(Activity keypad, int... buttons) {
		for (int button : buttons)
			keypad.findViewById(button).performClick();
	}

	static String display(Activity keypad) {
		return ((TextView) keypad.findViewById(R.id.text_kbd)).getText().toString();
	}

	@Test
	public void aRowPlaysItsVideo() throws Exception {
		Activity list = items();
		clickRow((itemlist) list, 2);
		assertEquals(RAW + "video_2", playing(player(list)));
	}

	@Test
	public void keypadDigitsAndOkPlayThatItem() throws Exception {
		Activity keypad = start(intent(kbd.class));
		press(keypad, R.id.zero, R.id.five);
		// The leading zero is dropped, so 0 then 5 shows 5.
		assertEquals("5", display(keypad));
		press(keypad, R.id.OK);
		assertEquals(RAW + "video_5", playing(player(keypad)));
	}

	@Test
	public void keypadKeepsTheLastFourDigitsAndClrClears() throws Exception {
		Activity keypad = start(intent(kbd.class));
		press(keypad, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five);
		// Digits enter from the right and the oldest drops off, so 12345 shows 2345. CLR resets
		// the display to 0.
		assertEquals("2345", display(keypad));
		press(keypad, R.id.CLR);
		assertEquals("0", display(keypad));
		press(keypad, R.id.six, R.id.seven, R.id.eight, R.id.nine);
		assertEquals("6789", display(keypad));
	}

	@Test
	public void okOnANumberWithNoVideoPlaysItemNotFound() throws Exception {
		Activity keypad = start(intent(kbd.class));
		press(keypad, R.id.one, R.id.two, R.id.OK);
		// No video is held for 12, so FillVideoInfo's itemnotfound fallback plays.
		assertEquals(RAW + "itemnotfound", playing(player(keypad)));
	}

	@Test
	public void backClosesTheVideoWithOk() throws Exception {
		Content.FillVideoInfo(1);
		Activity video = start(intent(video.class));
		// The media controller is private. Back on it finishes the video with RESULT_OK and an
		// intent whose action is OK.
		MediaControllerExtender controller = ReflectionHelpers.getField(video, "mMediaController");
		assertTrue(controller.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(video.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(video).getResultCode());
		assertEquals("OK", shadowOf(video).getResultIntent().getAction());
	}

	@Test
	public void completionClosesTheVideoWithOk() throws Exception {
		Content.FillVideoInfo(1);
		Activity video = start(intent(video.class));
		// Calls the completion listener the screen registered, as if playback had ended.
		shadowOf((VideoView) video.findViewById(R.id.surface_view)).getOnCompletionListener().onCompletion(null);
		assertTrue(video.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(video).getResultCode());
	}
}
