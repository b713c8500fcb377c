/*
 * Shows a full-screen portrait splash image, clears every entry of Content.bookmarks, and moves on
 * to the tab activity. It does so when the image is tapped or after five one-second timer ticks.
 * The timer runnable reposts itself on each tick. onPause cancels it, and onResume cancels and
 * then reposts, so at most one tick is pending while the screen is visible.
 */
package com.zalmetra.android.mediaplayer.Dunluce;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class site extends Activity {
	
    LinearLayout mLinearLayout;
    int sec;

    View.OnClickListener mBackListener = new View.OnClickListener() {
        public void onClick(View v) {
        	play();
        }
    };
    
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        sec=0;

        mLinearLayout = new LinearLayout(this);

        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.site);
        imageView.setAdjustViewBounds(true);
        imageView.setLayoutParams(new Gallery.LayoutParams(LayoutParams.FILL_PARENT,
                LayoutParams.FILL_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        
        mLinearLayout.addView(imageView);
        
        
        imageView.setOnClickListener(mBackListener);
        
        
        this.setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(mLinearLayout);
        
        //reset bookmarks
        for (int i=0;i<Content.titles.length;i++) 
            Content.bookmarks[i]=0;

        mHandler.postDelayed(mUpdateTimeTask, 1000);

    }
    
    
    private Handler mHandler = new Handler();
    private Runnable mUpdateTimeTask = new Runnable() {
        public void run() {
            mHandler.postDelayed(this, 1000);
            // sec is not reset on resume, so ticks before a pause still count; the equality test
            // means play is reached once, at the fifth tick.
            sec ++;
            if (sec==5)
            	play();
        }
    };
    
    
    void play(){
        Intent intent = new Intent( getApplicationContext(), tab.class );
        startActivity(intent);
        // finish removes the splash, so Back does not return to it.
        finish();
    }

	@Override
	protected void onPause() {
	    super.onPause();
	    mHandler.removeCallbacks(mUpdateTimeTask);	    
	}
	
	
    @Override
    protected void onResume() {
        super.onResume();
		mHandler.removeCallbacks(mUpdateTimeTask);
		mHandler.postDelayed(mUpdateTimeTask, 1000);
    	
    }
    
}
