package com.zalmetra.android.mediaplayer.Dunluce;

/**
 * Static handoff to video: pathVideo must be set before the activity starts.
 */
class videoInfo{
	
	public static String pathVideo = ""; //file name to play
	public static int itemNumber = 0; //item number to do action to
	public static int videoItemFound = 0; // if any item in list has video
}
