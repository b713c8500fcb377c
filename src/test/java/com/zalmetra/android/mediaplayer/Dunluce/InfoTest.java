/*
 * Covers the More list, the item info screens and image, each started from the intent the previous
 * screen recorded. page maps a local web page back to its asset and reads a byte to show the app
 * holds it.
 */
package com.zalmetra.android.mediaplayer.Dunluce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;

import org.junit.Test;

public class InfoTest extends AppTest {

	/** Opens the page web shows after a click and checks the app holds it. */
	static String page(Activity from) throws Exception {
		Activity web = start(shadowOf(from).getNextStartedActivity());
		String url = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
		// Strips the prefix web adds for local pages, leaving the asset path.
		InputStream asset = web.getAssets().open(url.substring("file:///android_asset/".length()));
		// read returns -1 at the end of the stream, so a byte of 0 or more means the asset exists
		// and is not empty.
		assertTrue(asset.read() >= 0);
		return url;
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void moreListsItsPagesAndEachOpensInWeb() throws Exception {
		more list = (more) start(intent(more.class));
		// Page i sits at row i + 1, and a click on row 0 starts nothing.
		assertTrue(AndroidHost.screen(list).startsWith(
				"More\n[cuming_museum]\nNIEA\n[hours]\nMore information\n[copyrights]\nCredits\n[qmark]\nGetting Started\n"));
		String[] pages = { "niea.htm", "hours.htm", "credits.htm", "Usingthisapp.htm" };
		for (int i = 0; i < pages.length; i++) {
			clickRow(list, i + 1);
			assertEquals("file:///android_asset/" + pages[i], page(list));
		}
		clickRow(list, 0);
		assertNull(shadowOf(list).getNextStartedActivity());
	}

	@Test
	public void moreInfoOpensTheDescriptionTheImagesAndAPicture() throws Exception {
		// The audio screen's moreinfo button fills the shared info for item 5 before moreinfo is
		// started directly here.
		AudioTest.player(5).findViewById(R.id.moreinfo).performClick();
		Activity info = start(intent(moreinfo.class));
		assertEquals(Content.titles[5], text(info, R.id.moreinfotitle));
		// With no additional audio set for item 5, the extra-audio button is gone.
		assertEquals(View.GONE, info.findViewById(R.id.moreAudio).getVisibility());

		info.findViewById(R.id.desc).performClick();
		Activity description = start(shadowOf(info).getNextStartedActivity());
		assertEquals(Content.titles[5], text(description, R.id.text_title));
		assertEquals("The Inner Ward: the story of this part of the site.\n", text(description, R.id.text_view));

		info.findViewById(R.id.images).performClick();
		Activity images = start(shadowOf(info).getNextStartedActivity());
		GridView grid = (GridView) images.findViewById(R.id.gridview);
		assertEquals(1, grid.getCount());
		// The tall test screen lets the grid lay out its first cell, the stop5_1 picture, and
		// clicking it opens gridimage on that picture.
		View first = grid.getChildAt(0);
		assertEquals(R.drawable.stop5_1, AndroidHost.picture((ImageView) first));
		grid.performItemClick(first, 0, 0);
		Activity picture = start(shadowOf(images).getNextStartedActivity());
		assertTrue(AndroidHost.screen(picture).contains("[stop5_1]"));
	}

	@Test
	public void additionalAudioOpensThePlayerInAddAudioMode() throws Exception {
		AudioTest.player(5);
		// Set after filling item 5 so moreinfo offers the extra audio. Its click starts audio with
		// add_audio_mode set to 1.
		audioInfo.add_audio = 1;
		Activity info = start(intent(moreinfo.class));
		info.findViewById(R.id.moreAudio).performClick();
		assertEquals(audio.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
		assertEquals(1, audioInfo.add_audio_mode);
	}

	@Test
	public void imageShowsItsPicture() throws Exception {
		// image takes the picture it shows from imageInfo.resource.
		imageInfo.resource = R.drawable.stop2_1;
		assertTrue(AndroidHost.screen(start(intent(image.class))).contains("[stop2_1]"));
	}
}
