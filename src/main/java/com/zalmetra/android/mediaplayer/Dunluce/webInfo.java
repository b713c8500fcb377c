package com.zalmetra.android.mediaplayer.Dunluce;

/**
 * Static handoff: set local and path before starting the web activity.
 */
class webInfo{
	
	static int local = 0; // 0 external path 1-local path
	public static String path = "";//path to load
}
