/*
 * Shows a single image in portrait, the one at gridInfo.resourceId[gridImageInfo.currentResource].
 * The index must be set, and below 20, before this activity starts.
 */
package com.zalmetra.android.mediaplayer.Dunluce;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class gridimage extends Activity {
   LinearLayout mLinearLayout;
	 
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLinearLayout = new LinearLayout(this);
		ImageView image=new ImageView(this);
		// The resource id is read once here, so changing currentResource later does not change an
		// open screen.
		image.setImageResource(gridInfo.resourceId[gridImageInfo.currentResource]);
		image.setAdjustViewBounds(true);
		image.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.FILL_PARENT, Gallery.LayoutParams.FILL_PARENT));
		// FIT_CENTER keeps the aspect ratio and fits the whole image inside the fill-parent
		// bounds.
		image.setScaleType(ImageView.ScaleType.FIT_CENTER);			
		mLinearLayout.addView(image);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(mLinearLayout);
	}
	
	 @Override
	 protected void onPause() {
	        super.onPause();
	 }
	        
	 @Override
	 protected void onResume() {
	        super.onResume();
	 }

}
