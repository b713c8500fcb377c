/*
 * Wraps the standard MediaController so that the back key calls videoClose() on the video screen
 * given to setContainer, instead of reaching the default key handling.
 */
package com.zalmetra.android.mediaplayer.Dunluce;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.MediaController;

final class MediaControllerExtender extends MediaController {

	/**
	 * Set by setContainer; it must be set before back is pressed, because dispatchKeyEvent uses it
	 * without a null check.
	 */
	video mVideo;

	public MediaControllerExtender(Context context) {
	    super(context);
	  }
	 
	  public void setContainer(video v) {
	    this.mVideo = v;
	  }
	 
	  @Override
	  public void hide() {
	    super.hide();
	  }
	 
	  @Override
	  public void show() {
	    super.show();
	  }
	 
	  @Override
	  public void show(int l) {
	    super.show(l);
	  }
	 
	  @Override
	  public boolean dispatchKeyEvent(KeyEvent event) {
	    
		// Back closes the video
		if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
			
			mVideo.videoClose();
			  
			return true;
		    }

	    return super.dispatchKeyEvent(event);
	  } 

}
