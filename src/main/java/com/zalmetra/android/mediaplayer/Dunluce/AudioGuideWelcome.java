package com.zalmetra.android.mediaplayer.Dunluce;

import android.os.Bundle;
import android.widget.ImageView;

/**
 * The welcome step of the guided start: AudioGuideStart with the welcome picture.
 */
public class AudioGuideWelcome extends AudioGuideStart {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((ImageView) mLinearLayout.getChildAt(0)).setImageResource(R.drawable.audioguidestart);
	}
}
