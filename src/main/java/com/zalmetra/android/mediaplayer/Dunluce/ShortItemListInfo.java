/*
 * Static settings that ShortItemList and its adapter read.
 */
package com.zalmetra.android.mediaplayer.Dunluce;

class ShortItemListInfo {

	static String title;
	static int maxMapSize=100;
    static int[] map=new int[maxMapSize];
	static int numberOfItems=10;
	static int returnTo=0;
	
}
