/*
 * Plays the audio guide for one tour item and keeps a picture slideshow in step with the playback
 * position. It also offers buttons to bookmark the item, share a fixed message, and open a grid of
 * the item's pictures. The item is chosen through static state read from audioInfo and Content,
 * and the activity writes back into Content.bookmarks, gridInfo and textInfo. onCreate wires the
 * views, loads the track through playResourceAudio and posts mUpdateTimeTask, which reruns each
 * second to move the seek bar and to call UpdateSlideShow with the position in milliseconds.
 * UpdateSlideShow picks a picture by comparing that position with ascending point thresholds from
 * whichever source audioInfo.add_audio_mode selects. onPause and the back key cancel the timer,
 * onResume reposts it, and playButtonActive gates the player calls in the play and more-info
 * listeners, onPause, onResume and onDestroy.
 */
package com.zalmetra.android.mediaplayer.Dunluce;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileDescriptor;

/**
 * Registers itself as the seek bar's listener in onCreate, so dragging the bar reaches
 * onProgressChanged on this activity and seeks the player.
 */
public class audio extends Activity implements 
			 SeekBar.OnSeekBarChangeListener {
	/**
	 * Log tag for the exceptions caught by the three play methods.
	 */
	private static final String   TAG = "MediaPlayerDemo";
	/**
	 * Created by a play method; onCreate uses playResourceAudio. It is stopped on the back key and
	 * released in onDestroy when playButtonActive is 1.
	 */
	private MediaPlayer           mMediaPlayer;
	/**
	 * Its maximum is set to the track duration, so progress values are positions in milliseconds
	 * that onProgressChanged can pass straight to seekTo.
	 */
	private SeekBar               p_bar;
	/**
	 * Holds the result of getDuration, which MediaPlayer gives in milliseconds, and serves as the
	 * seek bar maximum.
	 */
	int mSecLen;
	TextView title;
	/**
	 * Shows the slideshow picture and is also the tap target that toggles playback.
	 */
	ImageView imageView;
	/**
	 * Translucent play icon drawn over the picture: visible while paused, gone while playing.
	 */
	ImageView play_button;
	Button moreInfo;
	/**
	 * Resource name of the picture now on screen, such as the pathPic value plus "_2". onCreate
	 * sets it only when the item has more than one picture. In the single-picture case it stays
	 * null, but the slideshow update returns early for one picture and never reads it.
	 */
	String currentPicPath;
	/**
	 * Zero until onCreate sets it to 1 just before loading the track, and not assigned anywhere
	 * else in this class.
	 */
	int playButtonActive;
	Button shareButton;
	Button bookmarkButton;
		
	/**
	 * Ends the activity with RESULT_OK and a result intent whose action is "OK", so a caller that
	 * started this screen for a result receives RESULT_OK.
	 */
	View.OnClickListener mBackListener = new View.OnClickListener() 
   {
   	public void onClick(View v){
   		 setResult(Activity.RESULT_OK,
                   new Intent().setAction("OK"));
           finish();
   		}
   };
	
   /* for seek bar */
   private Handler mHandler = new Handler();
    /**
     * Periodic task on the handler created with the activity; it drives both the seek bar and the
     * slideshow from the player's position.
     */
    private Runnable mUpdateTimeTask = new Runnable() 
    {
       public void run() 
       {
           // Reposting first keeps the one-second cycle going; the cycle ends only when
           // removeCallbacks runs in onPause or on the back key.
           mHandler.postDelayed(this, 1000);
           // The position is in milliseconds, matching the seek bar maximum. Setting progress from
           // code reaches onProgressChanged with fromUser false, so it does not seek back into the
           // player.
           int currentPos = mMediaPlayer.getCurrentPosition();
           p_bar.setProgress(currentPos);
           UpdateSlideShow(currentPos);
       }
    };

	/**
	 * Attached to the slideshow image, so tapping the picture toggles between play and pause. The
	 * play_button overlay is shown while paused and hidden while playing.
	 */
	View.OnClickListener play_Listener = new View.OnClickListener() 
    {
    	public void onClick(View v)
    	{
    		// Taps are ignored until onCreate has set playButtonActive to 1.
    		if (playButtonActive == 1)
    		{
	    		if (mMediaPlayer.isPlaying() == true)
	    		{
	    			// Pausing brings back the translucent play overlay as a cue to tap again.
	    			mMediaPlayer.pause();
	    			play_button.setVisibility(View.VISIBLE);
	    		}
	    		else
	    		{
	    			// start resumes from the current position, including a position set by
	    			// dragging the seek bar while paused.
	    			mMediaPlayer.start();
	    			play_button.setVisibility(View.GONE);
	    		}
    		}
    	}
    };
	
    
    /**
     * Pauses playback, fills gridInfo with the resource ids of the item's pictures, and opens the
     * moreinfo screen. No extras are attached; the data travels only through the static gridInfo
     * fields.
     */
    View.OnClickListener moreInfoListener = new View.OnClickListener() 
    {
    	public void onClick(View v)
    	{
    		if (playButtonActive == 1)
    		{
    			if (mMediaPlayer.isPlaying() == true)
    				mMediaPlayer.pause();
    		}
    		
    		// The count and ids are written before startActivity, so they are in place when the
    		// next screen starts.
    		gridInfo.numberOfResources = audioInfo.numberOfPictures;
    		
    		// Both branches fill index i with the picture named pathPic plus "_" plus i+1. For
    		// three pictures, indexes 0, 1 and 2 receive the ids for "_1", "_2" and "_3"; with one
    		// picture only index 0 is written. These are the normal-mode fields; playResourceAudio
    		// hides this button in add-audio mode.
    		if (audioInfo.numberOfPictures == 1)
    			gridInfo.resourceId[0] = Content.ReturnResourcePicId(audioInfo.pathPic + String.format("_%d", 1));
    		else
    			for (int i = 0; i < audioInfo.numberOfPictures; i++)
    				gridInfo.resourceId[i] = Content.ReturnResourcePicId(audioInfo.pathPic + String.format("_%d", i+1));
    		
    		// Explicit intent to the moreinfo activity, built from the application context.
    		Intent intent = new Intent(getApplicationContext(), moreinfo.class);
    		startActivity(intent);
    	}
    };
    
    /**
     * The subject and message are fixed strings held by this anonymous listener and are the same
     * for every item.
     */
    View.OnClickListener shareButtonListener = new View.OnClickListener() 
    {
    	   String subject = "A friend wants to share an exhibit with you";
    	   String text = "I am listening to a fascinating walking tour exploring Southwark as Charles Dickens would have known it 200 years ago.  Charles Dickens lived in Southwark from the age of 12. You can still see the remnants of the many real places that he describes in his fiction today. Download the app for free here http://www.walkingtours.example/tours-apps";
    	
    	   @Override
    	   public void onClick(View v) { 
    	           // Hands off to share, which opens the system chooser.
    	           share(subject, text);
    	   }
    };
    
    /**
     * Toggles the item's bookmark flag in the shared Content.bookmarks array and repaints the
     * button to match. It uses the same background and label pairs that onCreate uses to show the
     * saved state.
     */
    View.OnClickListener bookmarkButtonListener = new View.OnClickListener() 
    {
    	   @Override
    	   public void onClick(View v) 
    	   { 
    		   // Items whose number fails the legality check cannot be bookmarked; a tap then
    		   // changes nothing.
    		   if (Content.legalItemNumber(audioInfo.itemNumber) == 1)
    		   {
	    		   // A zero flag means not bookmarked, and any other value is treated as
	    		   // bookmarked and reset to 0 here. For example, a flag of 1 becomes 0 and the
	    		   // label returns to "Bookmark".
	    		   if (Content.bookmarks[Content.itemNumberToItemId(audioInfo.itemNumber)] == 0)
	    		   {
	    			   // The array index comes from itemNumberToItemId rather than from the item
	    			   // number itself, the same lookup used for titles in onCreate.
	    			   Content.bookmarks[Content.itemNumberToItemId(audioInfo.itemNumber)] = 1;
	    			   bookmarkButton.setBackgroundResource(R.drawable.android_button_gold);
	    			   bookmarkButton.setText("Bookmarked");
	    		   }
	    		   else
	    		   {
	    			   Content.bookmarks[Content.itemNumberToItemId(audioInfo.itemNumber)] = 0;
	    			   bookmarkButton.setBackgroundResource(R.drawable.android_button);
	    			   bookmarkButton.setText("Bookmark");
	    		   }
    		   }
    	   }
    };

    
    
	/**
	 * Builds the screen from audioInfo and Content. The views and the seek bar must be found
	 * before playResourceAudio runs, because that method sets the bar's maximum and hides buttons.
	 * playButtonActive is set to 1 before the track loads, so the guarded tap and lifecycle code
	 * can reach the player.
	 */
	@Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.audio);
        
        title = (TextView) findViewById(R.id.item_title);
        // An invalid item number shows an empty title instead of indexing Content.titles.
        if (Content.legalItemNumber(audioInfo.itemNumber) == 1)
        	title.setText(Content.titles[Content.itemNumberToItemId(audioInfo.itemNumber)]);
        else
        	title.setText("");
        
        // Names the text file for this item by its number: item 7 gives "7.txt", and an invalid
        // item gives an empty path.
        if (Content.legalItemNumber(audioInfo.itemNumber) == 1)
        	textInfo.path = String.format("%d.txt", audioInfo.itemNumber);
        else
        	textInfo.path = "";
        
        imageView = (ImageView) findViewById(R.id.slideshow);
        play_button = (ImageView) findViewById(R.id.play_button);
        
        moreInfo = (Button) findViewById(R.id.moreinfo);
    	moreInfo.setOnClickListener(moreInfoListener);
    	
    	shareButton = (Button) findViewById(R.id.share);
    	shareButton.setOnClickListener(shareButtonListener); 
    	
    	bookmarkButton = (Button) findViewById(R.id.bookmark);
    	bookmarkButton.setOnClickListener(bookmarkButtonListener);
    	
    	// Restores the button from the saved flag: 0 gives the plain "Bookmark" look, and any
    	// other value gives the gold "Bookmarked" look. Invalid items keep the layout's default.
    	if (Content.legalItemNumber(audioInfo.itemNumber) == 1)
    	{
	    	if (Content.bookmarks[Content.itemNumberToItemId(audioInfo.itemNumber)] == 0)
			{
	    		bookmarkButton.setBackgroundResource(R.drawable.android_button);
				bookmarkButton.setText("Bookmark");
			}
			else
			{
				bookmarkButton.setBackgroundResource(R.drawable.android_button_gold);
				bookmarkButton.setText("Bookmarked");
			}	
    	}
    	
    	// Mode 0 reads audioInfo's own picture fields, and any other value reads
    	// audioInfo.addAudio. The track choice and UpdateSlideShow make the same split.
    	if (audioInfo.add_audio_mode == 0)
    	{
	    	if (audioInfo.numberOfPictures == 1)
	    	{
	    		// The first picture, "_1", is shown at start whether or not more pictures follow.
	    		imageView.setImageResource( Content.ReturnResourcePicId(audioInfo.pathPic + "_1") );
	    	}
	    	else
	    	{
	    		imageView.setImageResource( Content.ReturnResourcePicId(audioInfo.pathPic + "_1") );
	            // Recorded only for multi-picture items, since only they are compared by the
	            // slideshow update. Because the image already shows "_1", ticks before point1 do
	            // not reload it.
	            currentPicPath = audioInfo.pathPic + "_1";
	    	}
    	}
    	else
    	{
    		if (audioInfo.addAudio.numberOfPictures == 1)
	    	{
	    		imageView.setImageResource( Content.ReturnResourcePicId(audioInfo.addAudio.pathPic + "_1") );
	    	}
	    	else
	    	{
	    		imageView.setImageResource( Content.ReturnResourcePicId(audioInfo.addAudio.pathPic + "_1") );
	            currentPicPath = audioInfo.addAudio.pathPic + "_1";
	    	}
    	}
    	
        // FIT_CENTER with adjusted bounds scales each picture to fit the view while keeping its
        // aspect ratio.
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);        
        imageView.setOnClickListener(play_Listener);
        
        play_button.setImageResource( R.drawable.play_fx);
        play_button.setAdjustViewBounds(true);
        play_button.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // setAlpha(int) takes 0 to 255, so 128 draws the play overlay at about half opacity over
        // the picture.
        play_button.setAlpha(128);
        
        // Locks this screen to portrait whatever the device orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Must be assigned before playResourceAudio runs, because that method calls setMax and
        // setProgress on it.
        this.p_bar = (SeekBar) findViewById(R.id.p_bar);
        // Makes this activity receive drag events through onProgressChanged.
        this.p_bar.setOnSeekBarChangeListener(this);  

		// Set before the track loads.
		playButtonActive = 1;
        
        // play audio from resources
        if (audioInfo.add_audio_mode == 0)
        	playResourceAudio(audioInfo.pathAudio);
        else
        	playResourceAudio(audioInfo.addAudio.pathAudio);
        
        /* Updating seek bar */
        mHandler.postDelayed(mUpdateTimeTask, 1000);
               
    }
     
	/**
	 * Play audio file from a file path.
	 */
	
	private void playAudio(String path)
	{
		// Loads a file by path with prepare, which blocks until the player is ready, then sets up
		// the seek bar. It does not start playback.
		try
		{
			// An empty path only shows a long toast; execution carries on to setDataSource with
			// that same path.
			if ("".equals(path))
			{
			    Toast.makeText(this, "Please edit MediaPlayer_Audio Activity, " +
			    		"and set the path variable to your audio file path." +
			    		" Your audio file must be stored on sdcard.", 
			    		Toast.LENGTH_LONG).show();
			}
			// Each call creates a fresh player and stores it in the field.
			mMediaPlayer = new MediaPlayer();
	        mMediaPlayer.setDataSource(path);
	        mMediaPlayer.prepare();
	        // Read after prepare, when the duration is known.
	        mSecLen = mMediaPlayer.getDuration();
	        p_bar.setMax(mSecLen);
	        p_bar.setProgress(0);
		} 
		catch (Exception e) 
		{ 
        	// Any failure while loading is logged with its stack trace and not rethrown, so the
        	// caller continues.
        	Log.e(TAG, "error: " + e.getMessage(), e); 
        }
	}
	
	/**
     * Play audio file from resources, looked up by name.
     */
    private void playResourceAudio(String path) 
	{
		// MediaPlayer.create returns a player that is already prepared, so no prepare call
		// follows. A normal item is not started here; the user starts it by tapping the picture.
		// The "itemnotfound" track below is the exception.
		try 
		{
			// Content.ReturnResourceId turns the name into a resource id. If create returns null,
			// the next line throws, and the catch below logs it and skips the button changes that
			// follow.
			mMediaPlayer = MediaPlayer.create(this, Content.ReturnResourceId(path));
			mSecLen = mMediaPlayer.getDuration();
	        p_bar.setMax(mSecLen);
	        // Starts the bar at zero for the new track.
	        p_bar.setProgress(0);
	        
	        /* hide more info button if there is no data */
	        if (audioInfo.moreInfo == 0)
	        	moreInfo.setVisibility(View.GONE);
	        
	        /* hide bottom buttons if in add audio mode */
	        if (audioInfo.add_audio_mode == 1)
	     	{
	        	// In add-audio mode all three bottom buttons are hidden, whatever
	        	// audioInfo.moreInfo holds.
	        	moreInfo.setVisibility(View.GONE);
	        	shareButton.setVisibility(View.GONE);
	        	bookmarkButton.setVisibility(View.GONE);
	     	}
	        
	        // compareTo returns 0 only for an exactly equal string, so only the track name
	        // "itemnotfound" takes this branch.
	        if (path.compareTo("itemnotfound") == 0)
	     	{
	        	// The overlay is hidden because playback starts at once below, and the overlay is
	        	// shown only while paused.
	        	play_button.setVisibility(View.GONE);
	        	moreInfo.setVisibility(View.GONE);
	        	shareButton.setVisibility(View.GONE);
	        	bookmarkButton.setVisibility(View.GONE);
	        	// This is the one path in playResourceAudio that starts playback without a tap.
	        	mMediaPlayer.start();
	     	}
	        
		} 
		catch (Exception e) 
		{ 
        	// Failures are logged and swallowed, leaving the seek bar and buttons as they were.
        	Log.e(TAG, "error: " + e.getMessage(), e); 
        }
	}
	 /**
     * Play audio file from asset folder, read through the AssetManager.
     */
	private void playAssetAudio(String path)
	{
		// Reads the track from the app's assets through a descriptor from AssetManager.openFd,
		// prepares it synchronously and starts playing at once.
		try
		{
			mMediaPlayer = new MediaPlayer();
	        // openFd throws IOException when the asset cannot be opened, which lands in the catch
	        // below.
	        AssetFileDescriptor descriptor = getAssets().openFd(path);

	        FileDescriptor fd = descriptor.getFileDescriptor();        

	        mMediaPlayer.setDataSource(fd);
	        mMediaPlayer.prepare();
	        mSecLen = mMediaPlayer.getDuration();
	        p_bar.setMax(mSecLen);
	        p_bar.setProgress(0);
	        // Unlike playResourceAudio, this loader begins playback immediately.
	        mMediaPlayer.start();
		} 
		catch (Exception e) 
		{ 
        	// Failures are logged and not rethrown.
        	Log.e(TAG, "error: " + e.getMessage(), e); 
        }
	}
	
	/**
	 * Stop updates and pause playback when the activity loses focus
	 */
    @Override
    protected void onPause() 
    {
        // The timer is cancelled first, so no tick touches the views or the player while the
        // activity is not in front.
        mHandler.removeCallbacks(mUpdateTimeTask); 
        // A playing track is paused so the audio stops when the screen is left; the player keeps
        // its position for onResume.
        if (playButtonActive == 1)
        {
	        if (mMediaPlayer.isPlaying() == true)
	    		mMediaPlayer.pause();  
        }
        // super.onPause is called after this class's own cleanup.
        super.onPause();
    }
    
    /* on resume */
    @Override
    protected void onResume() 
    {
    	 // Sets the overlay to match the player: hidden while playing, shown while paused, as
    	 // after onPause has paused the track.
    	 super.onResume();
    	 if (playButtonActive == 1)
         {
    		 if (mMediaPlayer.isPlaying())
    			 play_button.setVisibility(View.GONE);
    		 else
    			 play_button.setVisibility(View.VISIBLE);
         }
    	 
    	 // Restarts the one-second timer that onPause removed.
    	 mHandler.postDelayed(mUpdateTimeTask, 1000);
    }

    /**
     * Only user drags seek the player. Progress set by the timer arrives with fromUser false and
     * is ignored, which keeps the timer and the player from feeding each other.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) 
    {
        if (fromUser == true)
        {
        	// progress is already in milliseconds because the bar maximum is the track duration;
        	// dragging to 30000 seeks 30 seconds in.
        	mMediaPlayer.seekTo(progress);
        	// Updates the picture at once rather than waiting up to a second for the next tick.
        	UpdateSlideShow(progress);
        }
    }

    /**
     * Required by the listener interface; nothing happens when a drag starts.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) 
    {
    }

    /**
     * Nothing happens when a drag ends, because seeking was already done during the drag.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) 
    {
    }
    
    /* register back event */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) 
    {
    	// On back, the track is stopped and the timer cancelled before the default handling ends
    	// the activity.
    	if(keyCode == KeyEvent.KEYCODE_BACK) 
    	{
        	mMediaPlayer.stop();
        	mHandler.removeCallbacks(mUpdateTimeTask);
        }
    	// Returning the superclass result keeps the normal back behaviour.
    	return super.onKeyDown(keyCode, event);
    }
    
    /* free the player's media resources when the screen closes */
    @Override
    protected void onDestroy() 
    {
    	// The player is released only when playButtonActive is 1, which frees its native resources
    	// as the activity goes away.
    	if (playButtonActive == 1)
    		mMediaPlayer.release();
    	super.onDestroy();
    }
    
    /**
     * Chooses the slideshow table by mode: 0 uses audioInfo's own fields, and any other value uses
     * audioInfo.addAudio.
     */
    private void UpdateSlideShow(int currentPos)
    {
    	if (audioInfo.add_audio_mode == 0)
    		UpdateSlideShow_NormalAudioMode(currentPos);
    	else
    		UpdateSlideShow_AddAudioMode(currentPos);
    }
    
    /**
     * For n pictures, picture k is chosen when point(k-1) <= currentPos < point(k). The first
     * picture shows before point1 and the last from point(n-1) on; the points are positions in
     * milliseconds and must be ascending. With 3 pictures, point1 = 10000 and point2 = 25000, a
     * position of 12000 gives "_2" and 30000 gives "_3". Only counts from 2 to 12 match a branch;
     * any other count leaves the image unchanged.
     */
    private void UpdateSlideShow_NormalAudioMode(int currentPos)
    {
    	String newPicPath;
    	// A single picture never changes, so the comparison with currentPicPath, which is null in
    	// that case, is never reached.
    	if (audioInfo.numberOfPictures != 1)
    	{
	        if (audioInfo.numberOfPictures == 2)
	        {
	        	// Two pictures need only point1: before it "_1", from it on "_2".
	        	if (currentPos < audioInfo.point1)
	        		newPicPath = audioInfo.pathPic + "_1";
	        	else
	        		newPicPath = audioInfo.pathPic + "_2";
		        
		        // Reloading only when the name differs avoids decoding the same picture again on
		        // every one-second tick.
		        if (newPicPath.compareTo(currentPicPath) != 0)
		        {
		        	imageView.setImageResource(Content.ReturnResourcePicId(newPicPath));
		        	// invalidate asks the view to redraw with the new image.
		        	imageView.invalidate();
		            currentPicPath = newPicPath;
		        }
	        }
	        // Three pictures use point1 and point2 as their two boundaries.
	        if (audioInfo.numberOfPictures == 3)
	        {
	        	if (currentPos < audioInfo.point1)
	        		newPicPath = audioInfo.pathPic + "_1";
	        	else if ((currentPos >= audioInfo.point1) && (currentPos < audioInfo.point2))
	        		newPicPath = audioInfo.pathPic + "_2";
	        	else
	        		newPicPath = audioInfo.pathPic + "_3";
		        
		        if (newPicPath.compareTo(currentPicPath) != 0)
		        {
		        	imageView.setImageResource(Content.ReturnResourcePicId(newPicPath));
		        	imageView.invalidate();
		            currentPicPath = newPicPath;
		        }
	        }
	        // Four pictures use point1 to point3. A position equal to a point belongs to the later
	        // picture, since each upper test is strictly less than.
	        if (audioInfo.numberOfPictures == 4)
	        {
	        	if (currentPos < audioInfo.point1)
	        		newPicPath = audioInfo.pathPic + "_1";
	        	else if ((currentPos >= audioInfo.point1) && (currentPos < audioInfo.point2))
	        		newPicPath = audioInfo.pathPic + "_2";
	        	else if ((currentPos >= audioInfo.point2) && (currentPos < audioInfo.point3))
	        		newPicPath = audioInfo.pathPic + "_3";
	        	else
	        		newPicPath = audioInfo.pathPic + "_4";
		        
		        if (newPicPath.compareTo(currentPicPath) != 0)
		        {
		        	imageView.setImageResource(Content.ReturnResourcePicId(newPicPath));
		        	imageView.invalidate();
		            currentPicPath = newPicPath;
		        }
	        }
	        if (audioInfo.numberOfPictures == 5)
	        {
	        	if (currentPos < audioInfo.point1)
	        		newPicPath = audioInfo.pathPic + "_1";
	        	else if ((currentPos >= audioInfo.point1) && (currentPos < audioInfo.point2))
	        		newPicPath = audioInfo.pathPic + "_2";
	        	else if ((currentPos >= audioInfo.point2) && (currentPos < audioInfo.point3))
	        		newPicPath = audioInfo.pathPic + "_3";
	        	else if ((currentPos >= audioInfo.point3) && (currentPos < audioInfo.point4))
	        		newPicPath = audioInfo.pathPic + "_4";
	        	else
	        		newPicPath = audioInfo.pathPic + "_5";
		        
		        if (newPicPath.compareTo(currentPicPath) != 0)
		        {
		        	imageView.setImageResource(Content.ReturnResourcePicId(newPicPath));
		        	imageView.invalidate();
		            currentPicPath = newPicPath;
		        }
	        }
	        if (audioInfo.numberOfPictures == 6)
	        {
	        	if (currentPos < audioInfo.point1)
	        		newPicPath = audioInfo.pathPic + "_1";
	        	else if ((currentPos >= audioInfo.point1) && (currentPos < audioInfo.point2))
	        		newPicPath = audioInfo.pathPic + "_2";
	        	else if ((currentPos >= audioInfo.point2) && (currentPos < audioInfo.point3))
	        		newPicPath = audioInfo.pathPic + "_3";
	        	else if ((currentPos >= audioInfo.point3) && (currentPos < audioInfo.point4))
	        		newPicPath = audioInfo.pathPic + "_4";
	        	else if ((currentPos >= audioInfo.point4) && (currentPos < audioInfo.point5))
	        		newPicPath = audioInfo.pathPic + "_5";
	        	else
	        		newPicPath = audioInfo.pathPic + "_6";
		        
		        if (newPicPath.compareTo(currentPicPath) != 0)
		        {
		        	imageView.setImageResource(Content.ReturnResourcePicId(newPicPath));
		        	imageView.invalidate();
		            currentPicPath = newPicPath;
		        }
	        }
	        if (audioInfo.numberOfPictures == 7)
	        {
	        	if (currentPos < audioInfo.point1)
	        		newPicPath = audioInfo.pathPic + "_1";
	        	else if ((currentPos >= audioInfo.point1) && (currentPos < audioInfo.point2))
	        		newPicPath = audioInfo.pathPic + "_2";
	        	else if ((currentPos >= audioInfo.point2) && (currentPos < audioInfo.point3))
	        		newPicPath = audioInfo.pathPic + "_3";
	        	else if ((currentPos >= audioInfo.point3) && (currentPos < audioInfo.point4))
	        		newPicPath = audioInfo.pathPic + "_4";
	        	else if ((currentPos >= audioInfo.point4) && (currentPos < audioInfo.point5))
	        		newPicPath = audioInfo.pathPic + "_5";
	        	else if ((currentPos >= audioInfo.point5) && (currentPos < audioInfo.point6))
	        		newPicPath = audioInfo.pathPic + "_6";
	        	else
	        		newPicPath = audioInfo.pathPic + "_7";
		        
		        if (newPicPath.compareTo(currentPicPath) != 0)
		        {
		        	imageView.setImageResource(Content.ReturnResourcePicId(newPicPath));
		        	imageView.invalidate();
		            currentPicPath = newPicPath;
		        }
	        }
	        if (audioInfo.numberOfPictures == 8)
	        {
	        	if (currentPos < audioInfo.point1)
	        		newPicPath = audioInfo.pathPic + "_1";
	        	else if ((currentPos >= audioInfo.point1) && (currentPos < audioInfo.point2))
	        		newPicPath = audioInfo.pathPic + "_2";
	        	else if ((currentPos >= audioInfo.point2) && (currentPos < audioInfo.point3))
	        		newPicPath = audioInfo.pathPic + "_3";
	        	else if ((currentPos >= audioInfo.point3) && (currentPos < audioInfo.point4))
	        		newPicPath = audioInfo.pathPic + "_4";
	        	else if ((currentPos >= audioInfo.point4) && (currentPos < audioInfo.point5))
	        		newPicPath = audioInfo.pathPic + "_5";
	        	else if ((currentPos >= audioInfo.point5) && (currentPos < audioInfo.point6))
	        		newPicPath = audioInfo.pathPic + "_6";
	        	else if ((currentPos >= audioInfo.point6) && (currentPos < audioInfo.point7))
	        		newPicPath = audioInfo.pathPic + "_7";
	        	else
	        		newPicPath = audioInfo.pathPic + "_8";
		        
		        if (newPicPath.compareTo(currentPicPath) != 0)
		        {
		        	imageView.setImageResource(Content.ReturnResourcePicId(newPicPath));
		        	imageView.invalidate();
		            currentPicPath = newPicPath;
		        }
	        }
	        if (audioInfo.numberOfPictures == 9)
	        {
	        	if (currentPos < audioInfo.point1)
	        		newPicPath = audioInfo.pathPic + "_1";
	        	else if ((currentPos >= audioInfo.point1) && (currentPos < audioInfo.point2))
	        		newPicPath = audioInfo.pathPic + "_2";
	        	else if ((currentPos >= audioInfo.point2) && (currentPos < audioInfo.point3))
	        		newPicPath = audioInfo.pathPic + "_3";
	        	else if ((currentPos >= audioInfo.point3) && (currentPos < audioInfo.point4))
	        		newPicPath = audioInfo.pathPic + "_4";
	        	else if ((currentPos >= audioInfo.point4) && (currentPos < audioInfo.point5))
	        		newPicPath = audioInfo.pathPic + "_5";
	        	else if ((currentPos >= audioInfo.point5) && (currentPos < audioInfo.point6))
	        		newPicPath = audioInfo.pathPic + "_6";
	        	else if ((currentPos >= audioInfo.point6) && (currentPos < audioInfo.point7))
	        		newPicPath = audioInfo.pathPic + "_7";
	        	else if ((currentPos >= audioInfo.point7) && (currentPos < audioInfo.point8))
	        		newPicPath = audioInfo.pathPic + "_8";
	        	else
	        		newPicPath = audioInfo.pathPic + "_9";
		        
		        if (newPicPath.compareTo(currentPicPath) != 0)
		        {
		        	imageView.setImageResource(Content.ReturnResourcePicId(newPicPath));
		        	imageView.invalidate();
		            currentPicPath = newPicPath;
		        }
	        }
	        // Ten pictures use point1 to point9; anything from point9 on shows "_10".
	        if (audioInfo.numberOfPictures == 10)
	        {
	        	if (currentPos < audioInfo.point1)
	        		newPicPath = audioInfo.pathPic + "_1";
	        	else if ((currentPos >= audioInfo.point1) && (currentPos < audioInfo.point2))
	        		newPicPath = audioInfo.pathPic + "_2";
	        	else if ((currentPos >= audioInfo.point2) && (currentPos < audioInfo.point3))
	        		newPicPath = audioInfo.pathPic + "_3";
	        	else if ((currentPos >= audioInfo.point3) && (currentPos < audioInfo.point4))
	        		newPicPath = audioInfo.pathPic + "_4";
	        	else if ((currentPos >= audioInfo.point4) && (currentPos < audioInfo.point5))
	        		newPicPath = audioInfo.pathPic + "_5";
	        	else if ((currentPos >= audioInfo.point5) && (currentPos < audioInfo.point6))
	        		newPicPath = audioInfo.pathPic + "_6";
	        	else if ((currentPos >= audioInfo.point6) && (currentPos < audioInfo.point7))
	        		newPicPath = audioInfo.pathPic + "_7";
	        	else if ((currentPos >= audioInfo.point7) && (currentPos < audioInfo.point8))
	        		newPicPath = audioInfo.pathPic + "_8";
	        	else if ((currentPos >= audioInfo.point8) && (currentPos < audioInfo.point9))
	        		newPicPath = audioInfo.pathPic + "_9";
	        	else
	        		newPicPath = audioInfo.pathPic + "_10";
		        
		        if (newPicPath.compareTo(currentPicPath) != 0)
		        {
		        	imageView.setImageResource(Content.ReturnResourcePicId(newPicPath));
		        	imageView.invalidate();
		            currentPicPath = newPicPath;
		        }
	        }
	        if (audioInfo.numberOfPictures == 11)
	        {
	        	if (currentPos < audioInfo.point1)
	        		newPicPath = audioInfo.pathPic + "_1";
	        	else if ((currentPos >= audioInfo.point1) && (currentPos < audioInfo.point2))
	        		newPicPath = audioInfo.pathPic + "_2";
	        	else if ((currentPos >= audioInfo.point2) && (currentPos < audioInfo.point3))
	        		newPicPath = audioInfo.pathPic + "_3";
	        	else if ((currentPos >= audioInfo.point3) && (currentPos < audioInfo.point4))
	        		newPicPath = audioInfo.pathPic + "_4";
	        	else if ((currentPos >= audioInfo.point4) && (currentPos < audioInfo.point5))
	        		newPicPath = audioInfo.pathPic + "_5";
	        	else if ((currentPos >= audioInfo.point5) && (currentPos < audioInfo.point6))
	        		newPicPath = audioInfo.pathPic + "_6";
	        	else if ((currentPos >= audioInfo.point6) && (currentPos < audioInfo.point7))
	        		newPicPath = audioInfo.pathPic + "_7";
	        	else if ((currentPos >= audioInfo.point7) && (currentPos < audioInfo.point8))
	        		newPicPath = audioInfo.pathPic + "_8";
	        	else if ((currentPos >= audioInfo.point8) && (currentPos < audioInfo.point9))
	        		newPicPath = audioInfo.pathPic + "_9";
	        	else if ((currentPos >= audioInfo.point9) && (currentPos < audioInfo.point10))
	        		newPicPath = audioInfo.pathPic + "_10";
	        	else
	        		newPicPath = audioInfo.pathPic + "_11";
		        
		        if (newPicPath.compareTo(currentPicPath) != 0)
		        {
		        	imageView.setImageResource(Content.ReturnResourcePicId(newPicPath));
		        	imageView.invalidate();
		            currentPicPath = newPicPath;
		        }
	        }
	        // Twelve pictures, the largest count handled, use point1 to point11.
	        if (audioInfo.numberOfPictures == 12)
	        {
	        	if (currentPos < audioInfo.point1)
	        		newPicPath = audioInfo.pathPic + "_1";
	        	else if ((currentPos >= audioInfo.point1) && (currentPos < audioInfo.point2))
	        		newPicPath = audioInfo.pathPic + "_2";
	        	else if ((currentPos >= audioInfo.point2) && (currentPos < audioInfo.point3))
	        		newPicPath = audioInfo.pathPic + "_3";
	        	else if ((currentPos >= audioInfo.point3) && (currentPos < audioInfo.point4))
	        		newPicPath = audioInfo.pathPic + "_4";
	        	else if ((currentPos >= audioInfo.point4) && (currentPos < audioInfo.point5))
	        		newPicPath = audioInfo.pathPic + "_5";
	        	else if ((currentPos >= audioInfo.point5) && (currentPos < audioInfo.point6))
	        		newPicPath = audioInfo.pathPic + "_6";
	        	else if ((currentPos >= audioInfo.point6) && (currentPos < audioInfo.point7))
	        		newPicPath = audioInfo.pathPic + "_7";
	        	else if ((currentPos >= audioInfo.point7) && (currentPos < audioInfo.point8))
	        		newPicPath = audioInfo.pathPic + "_8";
	        	else if ((currentPos >= audioInfo.point8) && (currentPos < audioInfo.point9))
	        		newPicPath = audioInfo.pathPic + "_9";
	        	else if ((currentPos >= audioInfo.point9) && (currentPos < audioInfo.point10))
	        		newPicPath = audioInfo.pathPic + "_10";
	        	else if ((currentPos >= audioInfo.point10) && (currentPos < audioInfo.point11))
	        		newPicPath = audioInfo.pathPic + "_11";
	        	else
	        		newPicPath = audioInfo.pathPic + "_12";
		        
		        if (newPicPath.compareTo(currentPicPath) != 0)
		        {
		        	imageView.setImageResource(Content.ReturnResourcePicId(newPicPath));
		        	imageView.invalidate();
		            currentPicPath = newPicPath;
		        }
	        }
    	}
    }
    
    /**
     * Uses the same selection as the normal mode but reads the count, points and picture name from
     * audioInfo.addAudio. With 4 pictures and points 5000, 15000 and 40000, a position of 14999
     * shows "_2" and 40000 shows "_4".
     */
    private void UpdateSlideShow_AddAudioMode(int currentPos)
    {
    	String newPicPath;
    	// onCreate already shows a single add-audio picture, and that picture never changes.
    	if (audioInfo.addAudio.numberOfPictures != 1)
    	{
	        if (audioInfo.addAudio.numberOfPictures == 2)
	        {
	        	if (currentPos < audioInfo.addAudio.point1)
	        		newPicPath = audioInfo.addAudio.pathPic + "_1";
	        	else
	        		newPicPath = audioInfo.addAudio.pathPic + "_2";
		        
		        // Skips the reload when the picture for this position is already on screen.
		        if (newPicPath.compareTo(currentPicPath) != 0)
		        {
		        	imageView.setImageResource(Content.ReturnResourcePicId(newPicPath));
		        	imageView.invalidate();
		            currentPicPath = newPicPath;
		        }
	        }
	        if (audioInfo.addAudio.numberOfPictures == 3)
	        {
	        	if (currentPos < audioInfo.addAudio.point1)
	        		newPicPath = audioInfo.addAudio.pathPic + "_1";
	        	else if ((currentPos >= audioInfo.addAudio.point1) && (currentPos < audioInfo.addAudio.point2))
	        		newPicPath = audioInfo.addAudio.pathPic + "_2";
	        	else
	        		newPicPath = audioInfo.addAudio.pathPic + "_3";
		        
		        if (newPicPath.compareTo(currentPicPath) != 0)
		        {
		        	imageView.setImageResource(Content.ReturnResourcePicId(newPicPath));
		        	imageView.invalidate();
		            currentPicPath = newPicPath;
		        }
	        }
	        if (audioInfo.addAudio.numberOfPictures == 4)
	        {
	        	if (currentPos < audioInfo.addAudio.point1)
	        		newPicPath = audioInfo.addAudio.pathPic + "_1";
	        	else if ((currentPos >= audioInfo.addAudio.point1) && (currentPos < audioInfo.addAudio.point2))
	        		newPicPath = audioInfo.addAudio.pathPic + "_2";
	        	else if ((currentPos >= audioInfo.addAudio.point2) && (currentPos < audioInfo.addAudio.point3))
	        		newPicPath = audioInfo.addAudio.pathPic + "_3";
	        	else
	        		newPicPath = audioInfo.addAudio.pathPic + "_4";
		        
		        if (newPicPath.compareTo(currentPicPath) != 0)
		        {
		        	imageView.setImageResource(Content.ReturnResourcePicId(newPicPath));
		        	imageView.invalidate();
		            currentPicPath = newPicPath;
		        }
	        }
	        if (audioInfo.addAudio.numberOfPictures == 5)
	        {
	        	if (currentPos < audioInfo.addAudio.point1)
	        		newPicPath = audioInfo.addAudio.pathPic + "_1";
	        	else if ((currentPos >= audioInfo.addAudio.point1) && (currentPos < audioInfo.addAudio.point2))
	        		newPicPath = audioInfo.addAudio.pathPic + "_2";
	        	else if ((currentPos >= audioInfo.addAudio.point2) && (currentPos < audioInfo.addAudio.point3))
	        		newPicPath = audioInfo.addAudio.pathPic + "_3";
	        	else if ((currentPos >= audioInfo.addAudio.point3) && (currentPos < audioInfo.addAudio.point4))
	        		newPicPath = audioInfo.addAudio.pathPic + "_4";
	        	else
	        		newPicPath = audioInfo.addAudio.pathPic + "_5";
		        
		        if (newPicPath.compareTo(currentPicPath) != 0)
		        {
		        	imageView.setImageResource(Content.ReturnResourcePicId(newPicPath));
		        	imageView.invalidate();
		            currentPicPath = newPicPath;
		        }
	        }
	        if (audioInfo.addAudio.numberOfPictures == 6)
	        {
	        	if (currentPos < audioInfo.addAudio.point1)
	        		newPicPath = audioInfo.addAudio.pathPic + "_1";
	        	else if ((currentPos >= audioInfo.addAudio.point1) && (currentPos < audioInfo.addAudio.point2))
	        		newPicPath = audioInfo.addAudio.pathPic + "_2";
	        	else if ((currentPos >= audioInfo.addAudio.point2) && (currentPos < audioInfo.addAudio.point3))
	        		newPicPath = audioInfo.addAudio.pathPic + "_3";
	        	else if ((currentPos >= audioInfo.addAudio.point3) && (currentPos < audioInfo.addAudio.point4))
	        		newPicPath = audioInfo.addAudio.pathPic + "_4";
	        	else if ((currentPos >= audioInfo.addAudio.point4) && (currentPos < audioInfo.addAudio.point5))
	        		newPicPath = audioInfo.addAudio.pathPic + "_5";
	        	else
	        		newPicPath = audioInfo.addAudio.pathPic + "_6";
		        
		        if (newPicPath.compareTo(currentPicPath) != 0)
		        {
		        	imageView.setImageResource(Content.ReturnResourcePicId(newPicPath));
		        	imageView.invalidate();
		            currentPicPath = newPicPath;
		        }
	        }
	        if (audioInfo.addAudio.numberOfPictures == 7)
	        {
	        	if (currentPos < audioInfo.addAudio.point1)
	        		newPicPath = audioInfo.addAudio.pathPic + "_1";
	        	else if ((currentPos >= audioInfo.addAudio.point1) && (currentPos < audioInfo.addAudio.point2))
	        		newPicPath = audioInfo.addAudio.pathPic + "_2";
	        	else if ((currentPos >= audioInfo.addAudio.point2) && (currentPos < audioInfo.addAudio.point3))
	        		newPicPath = audioInfo.addAudio.pathPic + "_3";
	        	else if ((currentPos >= audioInfo.addAudio.point3) && (currentPos < audioInfo.addAudio.point4))
	        		newPicPath = audioInfo.addAudio.pathPic + "_4";
	        	else if ((currentPos >= audioInfo.addAudio.point4) && (currentPos < audioInfo.addAudio.point5))
	        		newPicPath = audioInfo.addAudio.pathPic + "_5";
	        	else if ((currentPos >= audioInfo.addAudio.point5) && (currentPos < audioInfo.addAudio.point6))
	        		newPicPath = audioInfo.addAudio.pathPic + "_6";
	        	else
	        		newPicPath = audioInfo.addAudio.pathPic + "_7";
		        
		        if (newPicPath.compareTo(currentPicPath) != 0)
		        {
		        	imageView.setImageResource(Content.ReturnResourcePicId(newPicPath));
		        	imageView.invalidate();
		            currentPicPath = newPicPath;
		        }
	        }
	        if (audioInfo.addAudio.numberOfPictures == 8)
	        {
	        	if (currentPos < audioInfo.addAudio.point1)
	        		newPicPath = audioInfo.addAudio.pathPic + "_1";
	        	else if ((currentPos >= audioInfo.addAudio.point1) && (currentPos < audioInfo.addAudio.point2))
	        		newPicPath = audioInfo.addAudio.pathPic + "_2";
	        	else if ((currentPos >= audioInfo.addAudio.point2) && (currentPos < audioInfo.addAudio.point3))
	        		newPicPath = audioInfo.addAudio.pathPic + "_3";
	        	else if ((currentPos >= audioInfo.addAudio.point3) && (currentPos < audioInfo.addAudio.point4))
	        		newPicPath = audioInfo.addAudio.pathPic + "_4";
	        	else if ((currentPos >= audioInfo.addAudio.point4) && (currentPos < audioInfo.addAudio.point5))
	        		newPicPath = audioInfo.addAudio.pathPic + "_5";
	        	else if ((currentPos >= audioInfo.addAudio.point5) && (currentPos < audioInfo.addAudio.point6))
	        		newPicPath = audioInfo.addAudio.pathPic + "_6";
	        	else if ((currentPos >= audioInfo.addAudio.point6) && (currentPos < audioInfo.addAudio.point7))
	        		newPicPath = audioInfo.addAudio.pathPic + "_7";
	        	else
	        		newPicPath = audioInfo.addAudio.pathPic + "_8";
		        
		        if (newPicPath.compareTo(currentPicPath) != 0)
		        {
		        	imageView.setImageResource(Content.ReturnResourcePicId(newPicPath));
		        	imageView.invalidate();
		            currentPicPath = newPicPath;
		        }
	        }
	        if (audioInfo.addAudio.numberOfPictures == 9)
	        {
	        	if (currentPos < audioInfo.addAudio.point1)
	        		newPicPath = audioInfo.addAudio.pathPic + "_1";
	        	else if ((currentPos >= audioInfo.addAudio.point1) && (currentPos < audioInfo.addAudio.point2))
	        		newPicPath = audioInfo.addAudio.pathPic + "_2";
	        	else if ((currentPos >= audioInfo.addAudio.point2) && (currentPos < audioInfo.addAudio.point3))
	        		newPicPath = audioInfo.addAudio.pathPic + "_3";
	        	else if ((currentPos >= audioInfo.addAudio.point3) && (currentPos < audioInfo.addAudio.point4))
	        		newPicPath = audioInfo.addAudio.pathPic + "_4";
	        	else if ((currentPos >= audioInfo.addAudio.point4) && (currentPos < audioInfo.addAudio.point5))
	        		newPicPath = audioInfo.addAudio.pathPic + "_5";
	        	else if ((currentPos >= audioInfo.addAudio.point5) && (currentPos < audioInfo.addAudio.point6))
	        		newPicPath = audioInfo.addAudio.pathPic + "_6";
	        	else if ((currentPos >= audioInfo.addAudio.point6) && (currentPos < audioInfo.addAudio.point7))
	        		newPicPath = audioInfo.addAudio.pathPic + "_7";
	        	else if ((currentPos >= audioInfo.addAudio.point7) && (currentPos < audioInfo.addAudio.point8))
	        		newPicPath = audioInfo.addAudio.pathPic + "_8";
	        	else
	        		newPicPath = audioInfo.addAudio.pathPic + "_9";
		        
		        if (newPicPath.compareTo(currentPicPath) != 0)
		        {
		        	imageView.setImageResource(Content.ReturnResourcePicId(newPicPath));
		        	imageView.invalidate();
		            currentPicPath = newPicPath;
		        }
	        }
	        if (audioInfo.addAudio.numberOfPictures == 10)
	        {
	        	if (currentPos < audioInfo.addAudio.point1)
	        		newPicPath = audioInfo.addAudio.pathPic + "_1";
	        	else if ((currentPos >= audioInfo.addAudio.point1) && (currentPos < audioInfo.addAudio.point2))
	        		newPicPath = audioInfo.addAudio.pathPic + "_2";
	        	else if ((currentPos >= audioInfo.addAudio.point2) && (currentPos < audioInfo.addAudio.point3))
	        		newPicPath = audioInfo.addAudio.pathPic + "_3";
	        	else if ((currentPos >= audioInfo.addAudio.point3) && (currentPos < audioInfo.addAudio.point4))
	        		newPicPath = audioInfo.addAudio.pathPic + "_4";
	        	else if ((currentPos >= audioInfo.addAudio.point4) && (currentPos < audioInfo.addAudio.point5))
	        		newPicPath = audioInfo.addAudio.pathPic + "_5";
	        	else if ((currentPos >= audioInfo.addAudio.point5) && (currentPos < audioInfo.addAudio.point6))
	        		newPicPath = audioInfo.addAudio.pathPic + "_6";
	        	else if ((currentPos >= audioInfo.addAudio.point6) && (currentPos < audioInfo.addAudio.point7))
	        		newPicPath = audioInfo.addAudio.pathPic + "_7";
	        	else if ((currentPos >= audioInfo.addAudio.point7) && (currentPos < audioInfo.addAudio.point8))
	        		newPicPath = audioInfo.addAudio.pathPic + "_8";
	        	else if ((currentPos >= audioInfo.addAudio.point8) && (currentPos < audioInfo.addAudio.point9))
	        		newPicPath = audioInfo.addAudio.pathPic + "_9";
	        	else
	        		newPicPath = audioInfo.addAudio.pathPic + "_10";
		        
		        if (newPicPath.compareTo(currentPicPath) != 0)
		        {
		        	imageView.setImageResource(Content.ReturnResourcePicId(newPicPath));
		        	imageView.invalidate();
		            currentPicPath = newPicPath;
		        }
	        }
	        if (audioInfo.addAudio.numberOfPictures == 11)
	        {
	        	if (currentPos < audioInfo.addAudio.point1)
	        		newPicPath = audioInfo.addAudio.pathPic + "_1";
	        	else if ((currentPos >= audioInfo.addAudio.point1) && (currentPos < audioInfo.addAudio.point2))
	        		newPicPath = audioInfo.addAudio.pathPic + "_2";
	        	else if ((currentPos >= audioInfo.addAudio.point2) && (currentPos < audioInfo.addAudio.point3))
	        		newPicPath = audioInfo.addAudio.pathPic + "_3";
	        	else if ((currentPos >= audioInfo.addAudio.point3) && (currentPos < audioInfo.addAudio.point4))
	        		newPicPath = audioInfo.addAudio.pathPic + "_4";
	        	else if ((currentPos >= audioInfo.addAudio.point4) && (currentPos < audioInfo.addAudio.point5))
	        		newPicPath = audioInfo.addAudio.pathPic + "_5";
	        	else if ((currentPos >= audioInfo.addAudio.point5) && (currentPos < audioInfo.addAudio.point6))
	        		newPicPath = audioInfo.addAudio.pathPic + "_6";
	        	else if ((currentPos >= audioInfo.addAudio.point6) && (currentPos < audioInfo.addAudio.point7))
	        		newPicPath = audioInfo.addAudio.pathPic + "_7";
	        	else if ((currentPos >= audioInfo.addAudio.point7) && (currentPos < audioInfo.addAudio.point8))
	        		newPicPath = audioInfo.addAudio.pathPic + "_8";
	        	else if ((currentPos >= audioInfo.addAudio.point8) && (currentPos < audioInfo.addAudio.point9))
	        		newPicPath = audioInfo.addAudio.pathPic + "_9";
	        	else if ((currentPos >= audioInfo.addAudio.point9) && (currentPos < audioInfo.addAudio.point10))
	        		newPicPath = audioInfo.addAudio.pathPic + "_10";
	        	else
	        		newPicPath = audioInfo.addAudio.pathPic + "_11";
		        
		        if (newPicPath.compareTo(currentPicPath) != 0)
		        {
		        	imageView.setImageResource(Content.ReturnResourcePicId(newPicPath));
		        	imageView.invalidate();
		            currentPicPath = newPicPath;
		        }
	        }
	        // Twelve add-audio pictures use point1 to point11; positions at or past point11 show
	        // "_12".
	        if (audioInfo.addAudio.numberOfPictures == 12)
	        {
	        	if (currentPos < audioInfo.addAudio.point1)
	        		newPicPath = audioInfo.addAudio.pathPic + "_1";
	        	else if ((currentPos >= audioInfo.addAudio.point1) && (currentPos < audioInfo.addAudio.point2))
	        		newPicPath = audioInfo.addAudio.pathPic + "_2";
	        	else if ((currentPos >= audioInfo.addAudio.point2) && (currentPos < audioInfo.addAudio.point3))
	        		newPicPath = audioInfo.addAudio.pathPic + "_3";
	        	else if ((currentPos >= audioInfo.addAudio.point3) && (currentPos < audioInfo.addAudio.point4))
	        		newPicPath = audioInfo.addAudio.pathPic + "_4";
	        	else if ((currentPos >= audioInfo.addAudio.point4) && (currentPos < audioInfo.addAudio.point5))
	        		newPicPath = audioInfo.addAudio.pathPic + "_5";
	        	else if ((currentPos >= audioInfo.addAudio.point5) && (currentPos < audioInfo.addAudio.point6))
	        		newPicPath = audioInfo.addAudio.pathPic + "_6";
	        	else if ((currentPos >= audioInfo.addAudio.point6) && (currentPos < audioInfo.addAudio.point7))
	        		newPicPath = audioInfo.addAudio.pathPic + "_7";
	        	else if ((currentPos >= audioInfo.addAudio.point7) && (currentPos < audioInfo.addAudio.point8))
	        		newPicPath = audioInfo.addAudio.pathPic + "_8";
	        	else if ((currentPos >= audioInfo.addAudio.point8) && (currentPos < audioInfo.addAudio.point9))
	        		newPicPath = audioInfo.addAudio.pathPic + "_9";
	        	else if ((currentPos >= audioInfo.addAudio.point9) && (currentPos < audioInfo.addAudio.point10))
	        		newPicPath = audioInfo.addAudio.pathPic + "_10";
	        	else if ((currentPos >= audioInfo.addAudio.point10) && (currentPos < audioInfo.addAudio.point11))
	        		newPicPath = audioInfo.addAudio.pathPic + "_11";
	        	else
	        		newPicPath = audioInfo.addAudio.pathPic + "_12";
		        
		        if (newPicPath.compareTo(currentPicPath) != 0)
		        {
		        	imageView.setImageResource(Content.ReturnResourcePicId(newPicPath));
		        	imageView.invalidate();
		            currentPicPath = newPicPath;
		        }
	        }
    	}
    }
    
    /**
     * Sends plain text through ACTION_SEND wrapped in a chooser titled "Share with ...", so the
     * user picks the receiving app each time.
     */
    public void share(String subject, String text) {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        // The text/plain type limits the offered targets to apps that accept plain text.
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // createChooser shows the app list even when the user has set a default for this action.
        startActivity(Intent.createChooser(intent, "Share with ..."));
   }
}
