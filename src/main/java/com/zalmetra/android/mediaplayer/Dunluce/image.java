/*
 * Displays one drawable full screen in portrait. onCreate reads its resource id from the shared
 * imageInfo.resource field, so a caller must set that field before starting this activity; later
 * changes are not picked up because the view is built only once.
 */
package com.zalmetra.android.mediaplayer.Dunluce;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.ViewGroup.LayoutParams;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The image viewer
 */
public class image extends Activity{

    LinearLayout mLinearLayout;

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mLinearLayout = new LinearLayout(this);
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(imageInfo.resource);
        imageView.setAdjustViewBounds(true);
        imageView.setLayoutParams(new Gallery.LayoutParams(LayoutParams.FILL_PARENT,
                LayoutParams.FILL_PARENT));
        // FIT_XY scales the image on each axis separately to fill the view, so its aspect ratio is
        // not kept.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        mLinearLayout.addView(imageView);
        
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(mLinearLayout);
    }

    @Override
    protected void onPause() {
        // Do not forget to call the parent activity
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }  
}
