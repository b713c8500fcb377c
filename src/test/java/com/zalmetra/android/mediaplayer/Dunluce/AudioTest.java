/*
 * Drives the audio screen through Robolectric's shadow media player, which AndroidHost sets to
 * report a 30-second length for any source. Each test fills audioInfo through Content as the app
 * does and starts audio. It then clicks the screen's views and reads its private player through
 * reflection to check playback state, picture and controls.
 */
package com.zalmetra.android.mediaplayer.Dunluce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

public class AudioTest extends AppTest {

	/** The audio screen of an item, filled as the app fills it. */
	static audio player(int item) throws Exception {
		// Static fields outlive a test, and moreinfo's extra-audio button sets this to 1, so it is
		// reset before each start.
		audioInfo.add_audio_mode = 0;
		Content.FillVideoInfo(item);
		Content.FillAudioInfo(item);
		return (audio) start(intent(audio.class));
	}

	static ShadowMediaPlayer media(audio player) {
		// The player is a private field of audio, so it is read by reflection and wrapped in its
		// shadow to expose state and position.
		return shadowOf((android.media.MediaPlayer) ReflectionHelpers.getField(player, "mMediaPlayer"));
	}

	@Test
	public void showsTheItemAndATapTogglesPauseAndPlay() throws Exception {
		audio player = player(4);
		assertEquals(Content.titles[4], ((TextView) player.findViewById(R.id.item_title)).getText());
		assertEquals(R.drawable.stop4_1, AndroidHost.picture(player.imageView));
		assertEquals(View.VISIBLE, player.play_button.getVisibility());

		// The first tap on the picture starts playback and hides the play button. Three seconds of
		// looper time then carry the seek bar to at least 2000 ms, and a second tap pauses
		// playback.
		player.imageView.performClick();
		assertTrue(media(player).isReallyPlaying());
		assertEquals(View.GONE, player.play_button.getVisibility());
		idleFor(3);
		assertTrue(((SeekBar) player.findViewById(R.id.p_bar)).getProgress() >= 2000);

		player.imageView.performClick();
		assertEquals(ShadowMediaPlayer.State.PAUSED, media(player).getState());
		assertEquals(View.VISIBLE, player.play_button.getVisibility());
	}

	@Test
	public void aSeekMovesToThePictureForThatPoint() throws Exception {
		audio player = player(4);
		// Two pictures with a switch point at 10000 ms, and the screen is started again so it
		// reads these values. A seek to 15000 moves the player there and shows stop4_2; a seek
		// back to 5000 returns to stop4_1.
		audioInfo.numberOfPictures = 2;
		audioInfo.point1 = 10000;
		player = (audio) start(intent(audio.class));
		SeekBar bar = (SeekBar) player.findViewById(R.id.p_bar);
		player.onProgressChanged(bar, 15000, true);
		idle();
		assertEquals(15000, media(player).getCurrentPositionRaw());
		assertEquals("stop4_2", player.currentPicPath);
		player.onProgressChanged(bar, 5000, true);
		assertEquals("stop4_1", player.currentPicPath);
		assertEquals(R.drawable.stop4_1, AndroidHost.picture(player.imageView));
	}

	@Test
	public void shareOpensAChooserAndMoreInfoOpensMoreinfo() throws Exception {
		audio player = player(4);
		player.findViewById(R.id.share).performClick();
		Intent chooser = shadowOf(player).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());

		player.findViewById(R.id.moreinfo).performClick();
		assertEquals(moreinfo.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
		// The moreinfo button fills gridInfo with the item's pictures before starting that screen;
		// item 4 has one, stop4_1.
		assertEquals(1, gridInfo.numberOfResources);
		assertEquals(R.drawable.stop4_1, gridInfo.resourceId[0]);
	}

	@Test
	public void theItemNotFoundEntryHidesEveryControlAndPlaysAtOnce() throws Exception {
		// Item 12 is not held, so FillAudioInfo falls back to the itemnotfound entry.
		audio player = player(12);
		assertEquals("itemnotfound", audioInfo.pathAudio);
		assertEquals(R.drawable.itemnotfound_1, AndroidHost.picture(player.imageView));
		for (int control : new int[] { R.id.play_button, R.id.moreinfo, R.id.share, R.id.bookmark })
			assertEquals(View.GONE, player.findViewById(control).getVisibility());
		assertTrue(media(player).isReallyPlaying());
	}

	@Test
	public void backStopsThePlayerAndClosingReleasesIt() throws Exception {
		audioInfo.add_audio_mode = 0;
		Content.FillAudioInfo(4);
		// Built through a controller instead of start, so the test can drive pause, stop and
		// destroy itself. Back leaves the player STOPPED, and destroying the screen moves it to
		// END.
		ActivityController<audio> screen = Robolectric.buildActivity(audio.class, intent(audio.class)).setup();
		audio player = screen.get();
		player.imageView.performClick();
		player.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(ShadowMediaPlayer.State.STOPPED, media(player).getState());
		screen.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, media(player).getState());
	}

	/**
	 * Runs the main looper's scheduled work for that many seconds of clock time.
	 */
	static void idleFor(int seconds) {
		shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}
}
