package com.zalmetra.android.mediaplayer.Dunluce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

public class SearchTest extends AppTest {

	/**
	 * The system's part, which can't run here: the SEARCH intent with the query, sent to the
	 * activity that the manifest names for it.
	 */
	static Activity search(String query) throws Exception {
		Intent intent = new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ActivityInfo searchable = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo;
		return start(intent.setClassName(searchable.packageName, searchable.name));
	}

	static String title(Activity list) {
		return ((TextView) list.findViewById(R.id.categorytitle)).getText().toString();
	}

	/** The titles the search result lists. */
	static String found() {
		ShortItemList list = (ShortItemList) shown();
		StringBuilder titles = new StringBuilder();
		for (int i = 0; i < list.getListView().getCount(); i++)
			titles.append(Content.titles[list.adapter.map[i]]).append(';');
		return titles.toString();
	}

	@Test
	public void searchButtonAsksTheGroupForTheSearchAndAQueryShowsItsItems() throws Exception {
		items().findViewById(R.id.Search).performClick();
		SearchManager asked = ReflectionHelpers.getField(ActivityManager.group, "mSearchManager");
		assertNotNull(ReflectionHelpers.getField(asked, "mSearchDialog"));

		assertTrue(search("gate").isFinishing());
		assertEquals("Search: gate", title(shown()));
		assertEquals("The Gate House;", found());
	}

	@Test
	public void searchKeyAsksTheGroupForTheSearch() throws Exception {
		items().onKeyDown(KeyEvent.KEYCODE_SEARCH, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SEARCH));
		assertNotNull(ReflectionHelpers.getField(ActivityManager.group, "mSearchManager"));
	}

	@Test
	public void extraSpacesAreTidied() throws Exception {
		items();
		search("   manor    house  ");
		assertEquals("Search: manor house", title(shown()));
		assertEquals("The Gate House;The Manor House;", found());
	}

	@Test
	public void onlyWholeWordsMatchWhateverTheirCase() throws Exception {
		items();
		search("WARD");
		assertEquals("The Outer Ward;The Inner Ward;", found());
		search("war");
		assertEquals("No results found", dialogMessage());
		assertEquals(itemlist.class, shown().getClass());
	}

	@Test
	public void severalWordsListEveryItemThatHasOne() throws Exception {
		items();
		search("lodging kitchen legends");
		assertEquals("Lives and Legends;The Kitchen & North-East Tower;Lodging;", found());
	}

	@Test
	public void backFromTheResultsShowsTheItemList() throws Exception {
		items();
		search("gate");
		shown().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(itemlist.class, shown().getClass());
	}
}
