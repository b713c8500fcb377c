package com.zalmetra.android.mediaplayer.Dunluce;

/**
 * Static state handed to the audio screen; it persists between items.
 */
class audioInfo {
	public static String pathAudio=""; //path to the audio file
	public static String pathPic="";   //path to the image file
	public static int itemNumber=0;    //current item number
	public static int moreInfo=0;
	public static int add_audio=0;
	public static int add_audio_mode=0;
	public static int audioItemFound=0; //if non-zero item found
	static int numberOfPictures=1;
	/**
	 * Points not set for an item keep their earlier values, since only numberOfPictures is reset
	 * per selection.
	 */
	static int point1;
	static int point2;
	static int point3;
	static int point4;
	static int point5;
	static int point6;
	static int point7;
	static int point8;
	static int point9;
	static int point10;
	static int point11;
	
	/**
	 * Same fields as the outer class, kept separate for a second, added track.
	 */
	static class addAudio {
		public static String pathAudio=""; //path to the audio file
		public static String pathPic="";   //path to the image file
		public static int itemNumber=0;    //current item number
		static int numberOfPictures=1;
		static int point1;
		static int point2;
		static int point3;
		static int point4;
		static int point5;
		static int point6;
		static int point7;
		static int point8;
		static int point9;
		static int point10;
		static int point11;
	    
	}
	
}
