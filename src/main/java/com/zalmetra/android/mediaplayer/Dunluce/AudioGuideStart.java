/*
 * Shows one drawable stretched over the whole screen in portrait and closes when tapped, handing
 * RESULT_OK with an intent whose action is "OK" back to the activity that started it. The layout
 * is built in code rather than inflated from a resource.
 */
package com.zalmetra.android.mediaplayer.Dunluce;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class AudioGuideStart extends Activity {
	
	LinearLayout mLinearLayout;
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        mLinearLayout = new LinearLayout(this);
        
                
		ImageView showImage=new ImageView(this);
		

		showImage.setImageResource(R.drawable.audioguidestart_c);
		showImage.setAdjustViewBounds(true);
        // Both dimensions fill the parent, and FIT_XY below stretches the image to that size
        // without keeping its aspect ratio.
        showImage.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.FILL_PARENT, Gallery.LayoutParams.FILL_PARENT));
        showImage.setScaleType(ImageView.ScaleType.FIT_XY);
		
        mLinearLayout.addView(showImage);  
        showImage.setOnClickListener(mBackListener);
                
        setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(mLinearLayout);
           
	}
	
	View.OnClickListener mBackListener = new View.OnClickListener() {
		public void onClick(View v) {
			
			// The caller receives this result only if it started this activity for a result;
			// finish() then returns control to it.
			AudioGuideStart.this.setResult(RESULT_OK, new Intent().setAction("OK"));
			finish();		
		
		}		
	};
	
	
	@Override
	protected void onPause() {
	        super.onPause();
	}  
	
	@Override
	protected void onResume() {
	        super.onResume();
	}

}
