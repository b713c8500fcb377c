/*
 * Walks the Items tab. Its itemlist, Categories and ShortItemList screens replace one another
 * inside ActivityManager's group, so each step reads the current screen through shown rather than
 * from a started intent. Bookmarks live in the static Content.bookmarks, so tests reset that array
 * first.
 */
package com.zalmetra.android.mediaplayer.Dunluce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

public class ItemsTest extends AppTest {

	/**
	 * One key-down event for back, handed straight to onKeyDown.
	 */
	static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

	@Test
	public void eachCategoryOpensItsListAndBackReturnsToCategories() throws Exception {
		items().findViewById(R.id.Categories).performClick();
		for (int position = 0; position < Categories.CategoriesListText.length; position++) {
			Categories categories = (Categories) shown();
			clickRow(categories, position);
			ShortItemList list = (ShortItemList) shown();
			assertEquals(Categories.CategoriesListText[position], ((TextView) list.findViewById(R.id.categorytitle)).getText());
			// Only the first category lists items, seven of them, and the others are empty.
			assertEquals(position == 0 ? 7 : 0, list.getListView().getCount());
			list.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
			assertEquals(Categories.class, shown().getClass());
		}
		shown().findViewById(R.id.All).performClick();
		assertEquals(itemlist.class, shown().getClass());
	}

	@Test
	public void backOnCategoriesShowsTheItemList() throws Exception {
		items().findViewById(R.id.Categories).performClick();
		shown().onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
		assertEquals(itemlist.class, shown().getClass());
	}

	@Test
	public void bookmarksWithNoneSetSayNoneFound() throws Exception {
		// A fresh zeroed array, so bookmarks from earlier tests don't carry over.
		Content.bookmarks = new int[Content.titles.length];
		items().findViewById(R.id.bookmark).performClick();
		assertEquals("No bookmarks found", dialogMessage());
		// The dialog appears over the list, which stays the shown screen.
		assertEquals(itemlist.class, shown().getClass());
	}

	@Test
	public void anItemBookmarkedOnItsAudioScreenIsListedAndMarked() throws Exception {
		Content.bookmarks = new int[Content.titles.length];
		itemlist list = (itemlist) items();
		clickRow(list, 3);
		// The row click stores its item number in itemListInfo. The test fills the audio info from
		// it and starts audio itself, because the row starts the video player.
		Content.FillAudioInfo(itemListInfo.itemNumber);
		Activity player = start(intent(audio.class));
		Button bookmark = (Button) player.findViewById(R.id.bookmark);
		bookmark.performClick();
		assertEquals("Bookmarked", bookmark.getText());

		ListView rows = list.getListView();
		// The row's bookmark mark is drawn from Content.bookmarks when the view is built, so a
		// fresh getView shows it.
		assertEquals(View.VISIBLE, rows.getAdapter().getView(3, null, rows).findViewById(R.id.itembookmark).getVisibility());
		list.findViewById(R.id.bookmark).performClick();
		ShortItemList bookmarked = (ShortItemList) shown();
		assertEquals("Bookmarked", ((TextView) bookmarked.findViewById(R.id.categorytitle)).getText());
		assertEquals(1, bookmarked.getListView().getCount());
		// The row pairs the two-digit item number, here 03, with the title.
		assertTrue(AndroidHost.screen(bookmarked).contains("03\n" + Content.titles[3]));

		// A second click removes the bookmark and sets its slot back to 0.
		bookmark.performClick();
		assertEquals(0, Content.bookmarks[3]);
	}
}
