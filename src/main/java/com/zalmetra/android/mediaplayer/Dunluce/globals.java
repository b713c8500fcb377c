/*
 * Shared static state: _state starts at the START step value, and base holds a fixed storage path
 * string.
 */
package com.zalmetra.android.mediaplayer.Dunluce;

public class globals {

	   private static final int START   	= 0;
	   private static final int TOUR    	= 1;
	   private static final int LAN     	= 2;
	   private static final int WELCOME 	= 3;
	   private static final int KBD     	= 4;
	   private static final int VIDEO   	= 5;
	   public static int _state=START;
	   public static String base="/mnt/sdcard/mediaguide";
}
