/*
 * Replays the guided start by calling SkeletonActivity.onActivityResult directly with each step's
 * request code and result, then checks which step Robolectric recorded as started next. Request
 * codes 0 to 4 run start, tours, languages, welcome and keypad, and 6 runs audio. A cancel returns
 * to the step before.
 */
package com.zalmetra.android.mediaplayer.Dunluce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** The guided start that SkeletonActivity's result handler runs, step by step. */
public class GuideTest extends AppTest {

	/** Checks the step the handler started next and starts it. */
	Activity next(int requestCode, Class<?> screen) throws Exception {
		// Each handler call starts one activity for result, so the next recorded start is the step
		// just requested.
		IntentForResult started = shadowOf(skeleton).getNextStartedActivityForResult();
		assertEquals(requestCode, started.requestCode);
		assertEquals(screen.getName(), started.intent.getComponent().getClassName());
		return start(started.intent);
	}

	/** Hands a finished step's result to the handler. */
	void done(int requestCode, Activity step) {
		((SkeletonActivity) skeleton).onActivityResult(requestCode, shadowOf(step).getResultCode(), shadowOf(step).getResultIntent());
	}

	/**
	 * The picture, child 0 of the step's layout, is what moves a step on.
	 */
	static void tap(Activity step) {
		((AudioGuideStart) step).mLinearLayout.getChildAt(0).performClick();
	}

	@Test
	public void startToursLanguagesWelcomeKeypadThenAudio() throws Exception {
		Activity startScreen = start(intent(AudioGuideStart.class));
		// The app's title line is removed, so only the picture entry is compared.
		assertEquals("[audioguidestart_c]\n", AndroidHost.screen(startScreen).replace("Dunluce\n", ""));
		tap(startScreen);
		done(0, startScreen);

		tours tourScreen = (tours) next(1, tours.class);
		assertEquals(2, tourScreen.mLinearLayout.getChildCount());
		tourScreen.mLinearLayout.getChildAt(0).performClick();
		done(1, tourScreen);

		languages languageScreen = (languages) next(2, languages.class);
		assertEquals(1, languageScreen.mLinearLayout.getChildCount());
		languageScreen.mLinearLayout.getChildAt(0).performClick();
		assertEquals("English", languagesInfo.lan);
		done(2, languageScreen);

		Activity welcome = next(3, AudioGuideWelcome.class);
		assertEquals("[audioguidestart]\n", AndroidHost.screen(welcome).replace("Dunluce\n", ""));
		tap(welcome);
		done(3, welcome);

		// A keypad result carries the item number in its action, ITEM followed by digits. ITEM3
		// opens audio with request code 6 and item 3's files.
		next(4, kbd.class);
		((SkeletonActivity) skeleton).onActivityResult(4, Activity.RESULT_OK, new Intent().setAction("ITEM3"));
		next(6, audio.class);
		assertEquals("english3", audioInfo.pathAudio);
	}

	@Test
	public void cancelStepsBackAndThePlayersReturnToTheKeypad() throws Exception {
		// Each row lists the code cancelled, the screen expected and its request code. Cancelling
		// 1 restarts AudioGuideStart with 0, and both players, 6 and 5, return to the keypad with
		// 4. Cancelling 0 starts nothing.
		Object[][] steps = { { 1, AudioGuideStart.class, 0 }, { 2, tours.class, 1 }, { 3, languages.class, 2 },
				{ 4, AudioGuideWelcome.class, 3 }, { 6, kbd.class, 4 }, { 5, kbd.class, 4 } };
		for (Object[] step : steps) {
			((SkeletonActivity) skeleton).onActivityResult((Integer) step[0], Activity.RESULT_CANCELED, null);
			next((Integer) step[2], (Class<?>) step[1]);
		}
		((SkeletonActivity) skeleton).onActivityResult(0, Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(skeleton).getNextStartedActivityForResult());
	}

	@Test
	public void theSecondTourOffersTwoLanguages() throws Exception {
		// The chosen tour decides the language list; tour2 offers two.
		toursInfo.tour = "tour2";
		((SkeletonActivity) skeleton).onActivityResult(1, Activity.RESULT_OK, null);
		assertEquals(2, ((languages) next(2, languages.class)).mLinearLayout.getChildCount());
	}

	@Test
	public void keypad9999RestartsAtTheStartScreen() throws Exception {
		((SkeletonActivity) skeleton).onActivityResult(4, Activity.RESULT_OK, new Intent().setAction("ITEM9999"));
		// Keypad number 9999 sends the guide back to the start screen with request code 0.
		next(0, AudioGuideStart.class);
	}
}
