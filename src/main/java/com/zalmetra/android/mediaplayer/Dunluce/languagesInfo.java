/*
 * Shared static state that passes language names and their count to the selection screen and
 * carries the choice back.
 */
package com.zalmetra.android.mediaplayer.Dunluce;

/**
 * Stores some language information
 */
class languagesInfo {
	public static int numberOfLanguages = 0;
	public static String lan1Name = "";
	public static String lan2Name = "";
	public static String lan = "";
}
