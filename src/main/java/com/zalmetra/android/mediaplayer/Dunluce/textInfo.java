/*
 * Holds a static text path and unicode value, starting empty and zero.
 */
package com.zalmetra.android.mediaplayer.Dunluce;

class textInfo{

	public static String path = "";
	static int unicode = 0;
}
