/*
 * Checks Content's fill methods against held and unheld item numbers: held items name their own
 * files, and others fall back to itemnotfound. legalItemNumber depends on the last FillVideoInfo
 * call, since 6 is legal after filling 6 but not after filling 7.
 */
package com.zalmetra.android.mediaplayer.Dunluce;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ContentTest extends AppTest {

	@Test
	public void fillAudioInfoNamesAHeldItemsFilesAndFallsBackForOthers() {
		Content.FillAudioInfo(3);
		assertEquals("english3", audioInfo.pathAudio);
		assertEquals("stop3", audioInfo.pathPic);
		assertEquals(1, audioInfo.audioItemFound);
		// The additional audio's name adds 10000 to the item number, so item 3 gives english10003.
		assertEquals("english10003", audioInfo.addAudio.pathAudio);

		Content.FillAudioInfo(7);
		assertEquals("itemnotfound", audioInfo.pathAudio);
		assertEquals("itemnotfound", audioInfo.pathPic);
		assertEquals(0, audioInfo.audioItemFound);
	}

	@Test
	public void fillVideoInfoNamesAHeldItemsVideoAndFallsBackForOthers() {
		Content.FillVideoInfo(6);
		assertEquals("video_6", videoInfo.pathVideo);
		assertEquals(1, Content.legalItemNumber(6));

		Content.FillVideoInfo(7);
		assertEquals("itemnotfound", videoInfo.pathVideo);
		assertEquals(0, Content.legalItemNumber(6));
	}

	@Test
	public void legalItemNumbersRunFromZeroToSix() {
		Content.FillVideoInfo(0);
		assertEquals(0, Content.legalItemNumber(-1));
		assertEquals(1, Content.legalItemNumber(0));
		assertEquals(1, Content.legalItemNumber(6));
		assertEquals(0, Content.legalItemNumber(7));
	}

	@Test
	public void newClassLLLTestAddsInts() {
		assertEquals(5, new newClassLLLTest().add(2, 3));
	}
}
