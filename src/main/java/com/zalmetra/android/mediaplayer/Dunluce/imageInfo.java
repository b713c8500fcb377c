package com.zalmetra.android.mediaplayer.Dunluce;

/**
 * Stores information that is used when creating the image viewer
 */
class imageInfo {
	/**
	 * Static and shared by the whole process. The image activity reads resource when it is
	 * created.
	 */
	public static String path = "";
	static int resource = 0;
	static int mode = 0;
}
