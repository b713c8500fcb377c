/*
 * Image resource ids and their count; the array holds at most 20.
 */
package com.zalmetra.android.mediaplayer.Dunluce;

class gridInfo {
	static int numberOfResources=0;	
	static int[] resourceId=new int[20];
	
}
