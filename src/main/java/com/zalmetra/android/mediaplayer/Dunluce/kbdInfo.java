package com.zalmetra.android.mediaplayer.Dunluce;

/**
 *  Stores information about the selected item
 */
class kbdInfo {
	/**
	 * Set each time OK is pressed, so each press replaces the previous number.
	 */
	public static int itemNumber = 0;
}
