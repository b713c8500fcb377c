package com.zalmetra.android.mediaplayer.Dunluce;

import android.content.Context;
import android.content.res.Resources;

public class Content {


	static Context context;               // Variable "context" to access content
	static Resources resources;           // Variable "resources" to access resources of content
	static map3 map;                      // The running map screen; its dialogs are built on it

	/**
	 * Valid item numbers are 0 to 6, one for each entry in titles.
	 */
	static final int maxItemNumber = 6;   // Maximal Item Number
	static final int minItemNumber = 0;   // Minimal Item Number

	
	// Global Information
	static String registerAppName = "Cairns Heritage for Android";
	static String registerAppPlatform = "Android";
	static String registerAppLanguage = "English";


	// Text Audio Values
	static final String [] titles = new String [] {
		"Lives and Legends",
		"The Outer Ward",
		"The Gate House",
		"The Manor House",
		"The Kitchen & North-East Tower",
		"The Inner Ward",
		"Lodging"
	};

	// Default Bookmark Values 
	static int [] bookmarks = new int [titles.length];	

	// Map Information -------------------------------------------------------------------------------------------
	static int numberOfMaps = 1;

	/**
	 * Map 0 lists 6 entries as 18 floats in item, x, y triples, for example item 2 at (505, 567);
	 * mapEntries must match.
	 */
	static int currentMap = 0;

	// How many entries does a specific release of maps have?
	static int [] mapEntries ={ 6 };

	// Items on the map and their x,y coordinates; item number, x, y coordinate
	static float [][] mapValues = {
		{ 1, 855, 938, 2, 505, 567, 3, 496, 302, 4, 455, 241, 5, 293, 295, 6, 684, 1017 },
	};

	// Scale and location of the map
	static float [] mapxscale = { 1, 1, 1, 1 };
	static float [] mapyscale = { 1, 1, 1, 1 };
	static float [] mapxshift = {0, 0, 0, 0 };
	/**
	 * Every map is shifted down by 100 with unit scale.
	 */
	static float [] mapyshift = {100, 100, 100, 100 };


	public static int returnItemType(int itemNumber) {
		if (itemNumber <= 0 && itemNumber >= maxItemNumber) {
			return 0;
		} else {
			return 1;
		}        
	}       

	public static int itemPosToItemNumber(int itemPos){           
		return itemIdToItemNumber(itemPosToItemId(itemPos));           
	}

	public static int itemPosToItemId(int itemPos){
		return itemPos;
	}

	public static int itemIdToItemNumber(int itemId) {
		return itemId;                
	}

	// Get item number specific sort_id for ListViews
	public static int itemNumberToItemId(int itemNumber){
		return itemNumber;
	}

	//Return the audio location
	public static int ReturnResourceId(String imagepath) {
		// getIdentifier returns 0 when no raw resource has that name; resources must be set before
		// any lookup.
		return Content.resources.getIdentifier(imagepath, "raw", "com.zalmetra.android.mediaplayer.Dunluce");
	}

	//Return the picture location
	public static int ReturnResourcePicId(String imagepath) {
		return Content.resources.getIdentifier(imagepath, "drawable", "com.zalmetra.android.mediaplayer.Dunluce");
	}

	//Is this a valid itemnumber?
	public static int legalItemNumber(int itemNumber) {
		// Returns 1 for a usable item and 0 otherwise; the found flags are set by FillAudioInfo
		// and FillVideoInfo.
		if (itemNumber < minItemNumber || itemNumber > maxItemNumber) {
			return 0;
		}
		
		if (returnItemType(itemNumber) == 0 && audioInfo.audioItemFound == 0) {
			return 0;
		}

		if (returnItemType(itemNumber) == 1 && videoInfo.videoItemFound == 0) {
			return 0;
		}

		return 1;
	}

	/**
	 * Item 3 gives "english3" and "stop3"; its additional audio is item 10003, "english10003".
	 */
	static void FillAudioInfo(int itemNumber) {

		audioInfo.pathAudio = String.format("english%d", itemNumber);
		audioInfo.pathPic = String.format("stop%d", itemNumber);
		audioInfo.itemNumber = itemNumber;

		audioInfo.numberOfPictures = 1;

		audioInfo.moreInfo = 1;
		audioInfo.audioItemFound = 1;

		// Additional audio
		audioInfo.add_audio = 0;                    
		audioInfo.addAudio.numberOfPictures = 1; 
		audioInfo.addAudio.itemNumber = audioInfo.itemNumber+10000;         
		audioInfo.addAudio.pathAudio =  String.format("english%d", audioInfo.addAudio.itemNumber);
		audioInfo.addAudio.pathPic = String.format("stop%d", audioInfo.addAudio.itemNumber);


		// Be sure that this item is available in your Audio Guide:
		if (audioInfo.itemNumber < Content.minItemNumber || 
				audioInfo.itemNumber > Content.maxItemNumber || 
				Content.ReturnResourceId(audioInfo.pathAudio) == 0) {

			// The range and resource check runs after the paths are built, so a missing item falls
			// back to the "itemnotfound" resources and is flagged not found.
			audioInfo.pathAudio =  "itemnotfound";
			audioInfo.pathPic = "itemnotfound";
			audioInfo.audioItemFound = 0;     
			audioInfo.numberOfPictures = 1;
		}                         
	}

	static void FillVideoInfo(int itemNumber) {

		videoInfo.pathVideo =  String.format("video_%d", itemNumber);           
		videoInfo.videoItemFound = 1;

		// Be sure that this item is available in your Audio Guide:
		if (videoInfo.itemNumber < Content.minItemNumber || 
				videoInfo.itemNumber > Content.maxItemNumber || 
				Content.ReturnResourceId(videoInfo.pathVideo) == 0) {

			videoInfo.pathVideo =  "itemnotfound";
			videoInfo.videoItemFound = 0;                 
		}
	}       
}
