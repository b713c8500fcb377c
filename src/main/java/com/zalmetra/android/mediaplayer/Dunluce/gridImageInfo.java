/*
 * Index into gridInfo.resourceId of the image gridimage shows.
 */
package com.zalmetra.android.mediaplayer.Dunluce;

class gridImageInfo {

	static int currentResource=0;
	
}
