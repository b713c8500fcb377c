/*
 * Tests the map3 screen. Its pins are buttons in an AbsoluteLayout over the map image, one for
 * each of Content.mapEntries[0], and their positions follow the image as touches pan or zoom it.
 * Touch events are built by hand and dispatched to the image. Pin positions are read from layout
 * params, and the zoom from the image matrix.
 */
package com.zalmetra.android.mediaplayer.Dunluce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.AbsoluteLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class MapTest extends AppTest {

	static map3 map() throws Exception {
		return (map3) start(intent(map3.class));
	}

	/** A touch with one pointer per x, y pair. */
	static void touch(map3 map, int action, float... xy) {
		// Each pointer takes two numbers, so four values make two pointers with ids 0 and 1.
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			ids[i] = new MotionEvent.PointerProperties();
			ids[i].id = i;
			at[i] = new MotionEvent.PointerCoords();
			at[i].x = xy[2 * i];
			at[i].y = xy[2 * i + 1];
		}
		long now = SystemClock.uptimeMillis();
		// Down time and event time are the same instant, x and y precision are 1, and every other
		// field is 0.
		map.m_ImageView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, n, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	static int pinX(map3 map, int pin) {
		return ((AbsoluteLayout.LayoutParams) map.btn_n[pin].getLayoutParams()).x;
	}

	static int pinY(map3 map, int pin) {
		return ((AbsoluteLayout.LayoutParams) map.btn_n[pin].getLayoutParams()).y;
	}

	static float scale(map3 map) {
		float[] values = new float[9];
		map.m_ImageView.getImageMatrix().getValues(values);
		// Index 0 of the matrix values is the x scale.
		return values[0];
	}

	@Test
	public void aPinAsksUnderItsTitleAndPlayPlaysIt() throws Exception {
		map3 map = map();
		// The layout holds the map image plus one button per pin.
		assertEquals(1 + Content.mapEntries[0], map.mAbsoluteLayout.getChildCount());
		for (int pin = 0; pin < Content.mapEntries[0]; pin++) {
			// Every pin, offset by the shift, starts inside the image as first shown.
			assertTrue(pinX(map, pin) + map.b_shiftx < map.m_ImageView.getWidth());
			assertTrue(pinY(map, pin) + map.b_shifty < map.m_ImageView.getHeight());
		}
		map.btn_n[1].performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("The Gate House", dialogMessage());
		assertEquals("Play", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		// Play on pin 1 starts the video player on item 2's video.
		assertEquals(PlayTest.RAW + "video_2", PlayTest.playing(PlayTest.player(map)));
	}

	@Test
	public void noThanksClosesTheQuestionAndPlaysNothing() throws Exception {
		map3 map = map();
		map.btn_n[5].performClick();
		assertEquals("Lodging", dialogMessage());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("No, thanks", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(map).getNextStartedActivity());
	}

	@Test
	public void oneFingerPansThePinsWithTheMap() throws Exception {
		map3 map = map();
		int x = pinX(map, 0), y = pinY(map, 0);
		touch(map, MotionEvent.ACTION_DOWN, 100, 100);
		// Moving from (100, 100) to (90, 80) is a drag of -10, -20, and the pin moves by the same
		// amount.
		touch(map, MotionEvent.ACTION_MOVE, 90, 80);
		assertEquals(x - 10, pinX(map, 0));
		assertEquals(y - 20, pinY(map, 0));
	}

	@Test
	public void twoFingersZoomThePinsWithTheMapUpToFourTimes() throws Exception {
		map3 map = map();
		float fit = scale(map);
		int x = pinX(map, 0) + (int) map.b_shiftx;
		touch(map, MotionEvent.ACTION_DOWN, 0, 0);
		// A second pointer goes down, with index 1 in the action's pointer-index bits, 20 pixels
		// from the first.
		touch(map, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 0, 20, 0);
		// Spreading the fingers from 20 to 40 apart doubles the scale, and 80 quadruples it. At
		// 120 the scale would be six times but stays at four times the fitted scale.
		touch(map, MotionEvent.ACTION_MOVE, 0, 0, 40, 0);
		assertEquals(2 * fit, scale(map), 0.001);
		// the pin stays on its spot of the map: twice as far from the zoom's centre, (20, 0)
		assertEquals(20 + 2 * (x - 20), pinX(map, 0) + map.b_shiftx, 2);

		touch(map, MotionEvent.ACTION_MOVE, 0, 0, 80, 0);
		assertEquals(4 * fit, scale(map), 0.001);
		touch(map, MotionEvent.ACTION_MOVE, 0, 0, 120, 0);
		assertEquals(4 * fit, scale(map), 0.001);
	}
}
