package com.zalmetra.android.mediaplayer.Dunluce;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;

/**
 * List with the titles of all items
 */
public class itemlist extends ListActivity {
	
	Button mCategories;
	Button mSearch;				/* The search button in the title layout */
	ImageButton mBookmarks;
	
	ItemArrayAdapter ila;
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.itemlisttitle);

        // The adapter is kept in ila so that onResume can refresh it. onCreate always runs before
        // onResume, so ila is set by then.
        setListAdapter(ila = new ItemArrayAdapter(this, Content.titles));
        // Typing over the list filters the titles by their text.
        getListView().setTextFilterEnabled(true); 
        
        mSearch = (Button) findViewById(R.id.Search);
        mSearch.setOnClickListener(mSearchListener);
        mCategories = (Button) findViewById(R.id.Categories);
        mCategories.setOnClickListener(mCategoriesListener);
        mBookmarks = (ImageButton) findViewById(R.id.bookmark);
        mBookmarks.setOnClickListener(mBookmarksListener);
    }
    
    
    /**
     * Callback method to be invoked when a key event was not handled by any of the views inside of the activity.
     */	   
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	/* Handles key events */
		boolean isProcessed = false;
		// The search request goes to the group activity, so the search dialog belongs to the group
		// rather than to this embedded list.
		if (keyCode == KeyEvent.KEYCODE_SEARCH) {
			/* Search button was pressed, the search menu is displayed */
			ActivityManager.group.onSearchRequested();
			isProcessed = true;
		}
		else
			isProcessed = super.onKeyDown(keyCode, event); 		/* standard event processing */
		return isProcessed;
    }
    
    /**
     * Called when a Content item is selected. This method launches the AUDIO and VIDEO activities depending on the selected item type.
     * @param l ListView where the click happened.
     * @param v The Content that was clicked within the ListView.
     * @param position The position of the Content that was clicked
     * @param id the item Content in the ListView
     */
	@Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
    	super.onListItemClick(l, v, position, id);
    	/* Returns the position of the last clicked Content in ListView Content */
    	itemListInfo.itemNumber = Content.itemPosToItemNumber(position);
    	
    	/* Determine what activity to launch depending on item type (1 = video) */
    	if (Content.returnItemType(itemListInfo.itemNumber) == 1) {
	    	// The fill runs before the launch so the values it stores are in place when the player
	    	// starts.
	    	Content.FillVideoInfo(itemListInfo.itemNumber); 	/* Fills some global variables and creates some basic objects 	*/
	    	LaunchVideoPlayer();
    	}
    	else {
		    Content.FillAudioInfo(itemListInfo.itemNumber); 	/* Fills some global variables and creates some basic objects 	*/
		    LaunchAudioPlayer();
		}
    }
    
    /**
     * Standard onPause() method.
     */
    @Override
    protected void onPause() {
        // Do not forget to call the parent activity
        super.onPause();
    }

    
    /**
     * Refreshes the list, so that changed item info like bookmarks is shown
     */
    @Override
    protected void onResume() {
        // Do not forget to call the parent activity
        super.onResume();
        // Bookmarks may have changed in another activity, so the rows are redrawn on every return
        // to this list.
        ila.notifyDataSetChanged();
    }
    
    //LISTENERS
	View.OnClickListener mCategoriesListener = new View.OnClickListener() {
	// The order matters: the old cView gets the fade-out before it is replaced, then the new view
	// becomes the content and fades in.
	public void onClick(View v) {
	/* USAGE: Launches the Categories layout.	*/
		Intent intent = new Intent(getApplicationContext(),Categories.class);
		// CLEAR_TOP lets the local activity manager reuse the embedded activity kept under the
		// "Categories" id.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		View view = ActivityManager.group.getLocalActivityManager().startActivity("Categories", intent).getDecorView();
		Animation fadeOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);
    	ActivityManager.cView.startAnimation(fadeOut);
    	ActivityManager.cView = view;
    	ActivityManager.group.setContentView(ActivityManager.cView);
    	Animation fadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
    	view.startAnimation(fadeIn);
	}
	};
	
	View.OnClickListener mSearchListener = new View.OnClickListener() {
		public void onClick(View v) {
			ActivityManager.group.onSearchRequested();
		}
	};	

	View.OnClickListener mBookmarksListener = new View.OnClickListener() {
		public void onClick(View v) {
			// Bookmarked indexes are packed into map[0..n-1], and i and numberOfItems always move
			// together. For example, bookmarks {0,1,0,1} give map[0]=1, map[1]=3 and
			// numberOfItems=2. map must hold at least as many entries as there are bookmarks.
			ShortItemListInfo.returnTo = 0;
			ShortItemListInfo.title = "Bookmarked";
			ShortItemListInfo.numberOfItems = 0;
			int i = 0;
			/* Collects the indexes of all bookmarked items (1 = bookmarked) */
			for (int itemId = 0; itemId < Content.bookmarks.length; ++itemId) {
				if (Content.bookmarks[itemId] == 1) {
					ShortItemListInfo.map[i] = itemId;
					++i;
					++ShortItemListInfo.numberOfItems;
				}
			}
			
			// Zero bookmarks shows an alert instead of an empty short list.
			if (ShortItemListInfo.numberOfItems != 0) {
				Intent intent = new Intent(getApplicationContext(), ShortItemList.class);				
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				View view = ActivityManager.group.getLocalActivityManager().startActivity("ShortItemList", intent).getDecorView();
				Animation fadeOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);
		    	ActivityManager.cView.startAnimation(fadeOut);
		    	ActivityManager.cView = view;
		    	ActivityManager.group.setContentView(ActivityManager.cView);
		    	Animation fadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
		    	view.startAnimation(fadeIn);
			}
			else {
				/* If no items are bookmarked an alert is shown */
				AlertDialog alertDialog;
				// The dialog is built on the group activity, because this list is embedded in it.
				alertDialog = new AlertDialog.Builder(ActivityManager.group).create();
				alertDialog.setTitle(" Bookmarks");
				alertDialog.setMessage("No bookmarks found");
				alertDialog.setButton("OK", new DialogInterface.OnClickListener(){
					public void onClick(DialogInterface dialog, int which) {
						return;
					}	
				});
				alertDialog.setIcon(R.drawable.appicon);
				// show() does not block, so the list is restarted right away while the dialog
				// stays on screen.
				alertDialog.show();	
				/* Shows the item list again */ 
				Intent intent = new Intent(getApplicationContext(),itemlist.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				View view = ActivityManager.group.getLocalActivityManager().startActivity("itemlist", intent).getDecorView();
				Animation fadeOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);
		    	ActivityManager.cView.startAnimation(fadeOut);
		    	ActivityManager.cView = view;
		    	ActivityManager.group.setContentView(ActivityManager.cView);
		    	Animation fadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
		    	view.startAnimation(fadeIn);
			}
		}
		};
		
		
	/**
	 * The players are started by this activity itself, not through the group, so they open as
	 * separate full-screen activities.
	 */
	private void LaunchAudioPlayer() {
		Intent intent = new Intent(getApplicationContext(), audio.class);
		startActivity(intent);
	}
	
	private void LaunchVideoPlayer() {
		Intent intent = new Intent(getApplicationContext(), video.class);
		startActivity(intent);
	}		
}
