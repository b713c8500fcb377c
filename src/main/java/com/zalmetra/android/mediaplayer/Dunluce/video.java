/*
 * Plays the raw resource named by videoInfo.pathVideo in landscape with an attached media
 * controller, and finishes with RESULT_OK and action OK once playback completes. Playback does not
 * start in onCreate but in a task posted 100 ms later, which shows the controller and starts the
 * video. onPause pauses, and onResume resumes and restarts.
 */
package com.zalmetra.android.mediaplayer.Dunluce;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;
import android.widget.VideoView;

import java.io.File;

public class video extends Activity {
	
    private VideoView mVideoView;
    private MediaControllerExtender mMediaController;
    private String path;
    
    public video(){
    	
    }
    
    public video(String fileToPlay){
    	path=fileToPlay;

    }
    
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        
        // Overwrites any path given to the one-argument constructor; Android creates the activity
        // through the no-argument one.
        path=videoInfo.pathVideo;
        
        this.setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.video);
        
        mVideoView = (VideoView) findViewById(R.id.surface_view);

        // An empty name shows a toast and sets no video, controller or completion listener.
        if(path == ""){
            Toast.makeText(this,"File not set",Toast.LENGTH_LONG).show();
        } else {
        	Uri uri=Uri.parse("android.resource://com.zalmetra.android.mediaplayer.Dunluce/raw/"+path);
           
            mVideoView.setVideoURI(uri);

            mMediaController = new MediaControllerExtender(this);
            mMediaController.setContainer(this);

            mVideoView.setMediaController(mMediaController);

        
            mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){

    			@Override
    			public void onCompletion(MediaPlayer mp) {
    		    	videoClose();
    			}
            	
            });        
            
            mVideoView.requestFocus();

            mHandler.postDelayed(mUpdateTask, 100);
        }
        
    }
    
    private Handler mHandler = new Handler();
    private Runnable mUpdateTask = new Runnable() {
        public void run() {                 
            // show(0) keeps the controller visible until it is hidden explicitly.
            mMediaController.show(0);
            mVideoView.start();                 
        }
    };


	@Override
	protected void onPause() {

	    mVideoView.pause();
		super.onPause();
	}
	
    @Override
    protected void onResume() {
       super.onResume();

       mVideoView.resume();
       
       mVideoView.start();

    }
    
    public void videoClose(){
    	setResult(RESULT_OK, (new Intent()).setAction("OK"));
    	finish();   	
    }
    
    
    /**
     * Returns 1 when a file exists at str and 0 otherwise.
     */
    private int testPath(String str){
    	File tempfile = new File(str);
    	boolean exists = tempfile.exists() ;
    	if (exists)
    		return 1;
    	else
    		return 0;  	
    }
}
