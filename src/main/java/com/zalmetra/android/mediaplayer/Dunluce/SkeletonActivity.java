/*
 * Acts as the launcher that stores the application context and resources in Content, starts site
 * and finishes at once. onActivityResult holds a chain of screens: start, tour, language, welcome,
 * keypad, then audio. A cancel on any of them reopens the previous screen, and a success fills
 * static info classes before opening the next. Audio or video returning always goes back to the
 * keypad.
 */
package com.zalmetra.android.mediaplayer.Dunluce;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;

import java.io.File;

public class SkeletonActivity extends Activity {
	 /**
	  * Request codes passed to startActivityForResult, so onActivityResult can tell which screen
	  * finished.
	  */
	 private static final int GET_START   	= 0;
	 private static final int GET_TOUR    	= 1;
	 private static final int GET_LAN     	= 2;
	 private static final int GET_WELCOME 	= 3;
	 private static final int GET_KBD     	= 4;
	 private static final int GET_VIDEO   	= 5;
	 private static final int GET_AUDIO   	= 6;
	 private static final int GET_TAB     	= 7;
	 private static final int GET_DEBUG   	= -1;
	 private Handler mHandler = new Handler();
	 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout mLinearLayoutC = new LinearLayout(this);
        mLinearLayoutC.setOrientation(LinearLayout.VERTICAL);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(mLinearLayoutC);
        // These are set before site is started, so Content has them in place for the next screen.
        Content.context=getApplicationContext();
        Content.resources=getApplicationContext().getResources();
        Intent i=new Intent(getApplicationContext(),site.class);
		startActivity(i);
		// Finishing right after the hand-off keeps this activity off the back stack.
		finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    
	private Runnable mUpdateTimeTask = new Runnable() {
		   public void run() {
		       mHandler.postDelayed(this, 100);
		   }
		};
	    
	    @Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
			Intent newactivity;
			if (requestCode==GET_START){
				if (resultCode==RESULT_CANCELED){ 
					finish();
				}else{
					// Tour count and names must be in toursInfo before the tours screen opens.
					toursInfo.numberOfTours=2;
					toursInfo.tour1Name="Cone Sisters";
					toursInfo.tour2Name="Asian Art";
					newactivity=new Intent(getApplicationContext(), tours.class);
					startActivityForResult(newactivity,GET_TOUR);
				}
			} else if (requestCode==GET_TOUR) {
					if (resultCode==RESULT_CANCELED){ 
						newactivity=new Intent(getApplicationContext(), AudioGuideStart.class);
						startActivityForResult(newactivity,GET_START);
					} else {
						// The language count depends on the chosen tour: one for tour1, and two
						// otherwise.
						if (toursInfo.tour=="tour1"){
							languagesInfo.numberOfLanguages=1;
						} else {
							languagesInfo.numberOfLanguages=2;
						}
						languagesInfo.lan1Name="English";
						languagesInfo.lan2Name="French";
						newactivity=new Intent(getApplicationContext(), languages.class);
						startActivityForResult(newactivity,GET_LAN);
					}
			} else if (requestCode==GET_LAN) {
				if (resultCode==RESULT_CANCELED){ 
					newactivity=new Intent(getApplicationContext(), tours.class);
					startActivityForResult(newactivity,GET_TOUR);
				} else {
					newactivity=new Intent(getApplicationContext(), AudioGuideWelcome.class);
					startActivityForResult(newactivity,GET_WELCOME);
				}
			} else if (requestCode==GET_WELCOME) {
				if (resultCode==RESULT_CANCELED){ 
					newactivity=new Intent(getApplicationContext(), languages.class);
					startActivityForResult(newactivity,GET_LAN);
				} else {
					newactivity=new Intent(getApplicationContext(), kbd.class);
					startActivityForResult(newactivity,GET_KBD);
				}
			} else if (requestCode==GET_KBD) {
				if (resultCode==RESULT_CANCELED){ 
					newactivity=new Intent(getApplicationContext(), AudioGuideWelcome.class);
					startActivityForResult(newactivity,GET_WELCOME);
				} else {
					String result=null;
					// The first four characters of the action are skipped and the rest is parsed,
					// so "abcd42" gives 42. With no data, the previous kbdInfo.itemNumber is kept.
					if (data!=null){
						result=data.getAction();
						kbdInfo.itemNumber=Integer.parseInt(result.substring(4));
					}
					// Item number 9999 restarts the chain at the start screen instead of playing
					// anything.
					if (kbdInfo.itemNumber==9999){
						newactivity=new Intent(getApplicationContext(), AudioGuideStart.class);
						startActivityForResult(newactivity,GET_START);
					}else{
						// Item 42, for example, gives audio name "english42" and picture name
						// "stop42", with one picture by default.
						audioInfo.pathAudio=String.format("english%d",kbdInfo.itemNumber);
						audioInfo.pathPic=String.format("stop%d",kbdInfo.itemNumber);
						audioInfo.numberOfPictures=1;
						if (Content.ReturnResourceId(audioInfo.pathAudio)==0) { // no audio resource for this number
							audioInfo.pathAudio="itemnotfound";
							audioInfo.pathPic="itemnotfound";
							audioInfo.numberOfPictures=1;
						}
						// These overrides run after the not-found check. Each has one more picture
						// than points, so 107 gets four pictures with switch points at 10000,
						// 15000 and 20000.
						if (kbdInfo.itemNumber==101){
							audioInfo.numberOfPictures=2;
							audioInfo.point1=10000;
						}
						if (kbdInfo.itemNumber==107){
							audioInfo.numberOfPictures=4;
							audioInfo.point1=10000;
							audioInfo.point2=15000;
							audioInfo.point3=20000;
						}
						if (kbdInfo.itemNumber==116){
							audioInfo.numberOfPictures=3;
							audioInfo.point1=10000;
							audioInfo.point2=15000;
						}
						newactivity=new Intent(getApplicationContext(), audio.class);
						startActivityForResult(newactivity,GET_AUDIO);
					}
				}
			} else if (requestCode==GET_AUDIO) {
				newactivity=new Intent(getApplicationContext(), kbd.class);
				startActivityForResult(newactivity,GET_KBD);
			} else if (requestCode==GET_VIDEO) {
				newactivity=new Intent(getApplicationContext(), kbd.class);
				startActivityForResult(newactivity,GET_KBD);
		}
	};

	private int testPath(String path) {
			File f= new File(path); 
			if (f.exists()){
				return(1);
			} else {
				return(0);
			}
	}

}
