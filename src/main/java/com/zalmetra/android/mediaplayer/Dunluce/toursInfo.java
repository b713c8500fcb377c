/*
 * Static tour count and names read by tours, plus its chosen tour.
 */
package com.zalmetra.android.mediaplayer.Dunluce;

class toursInfo{

	public static int numberOfTours = 0;
	public static String tour1Name = "";
	public static String tour2Name = "";
	public static String tour = "";
}
