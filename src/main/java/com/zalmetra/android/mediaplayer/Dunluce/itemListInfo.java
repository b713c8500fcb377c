package com.zalmetra.android.mediaplayer.Dunluce;

/**
 * Stores information about the selected item
 */
class itemListInfo {
	/**
	 * Set on every list click, so each click replaces the previous number.
	 */
	public static int itemNumber = 0;
}
