package com.zalmetra.android.mediaplayer.Dunluce;

/**
 *  Stores short information about a specific item.
 */
class itemInfo {
	/**
	 * Static and shared by the whole process, so each assignment replaces the values of the
	 * previous item.
	 */
	static int imageResourceId = 0;
	static int audioResourceId = 0;
	static int moreInfo = 0;
}
