/*
 * Lists four area categories, which can be filtered by typing. A tap stores the chosen category in
 * ShortItemListInfo's static fields and swaps the activity group's content to ShortItemList. The
 * All button and the back key swap to itemlist instead. Every swap uses ActivityManager's shared
 * group and cView: the view now shown fades out, cView is replaced by the new activity's decor
 * view, and that view becomes the group's content and fades in. The static fields must be set
 * before the new activity starts, because the intent carries no extras.
 */
package com.zalmetra.android.mediaplayer.Dunluce;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ListView;

import java.util.Arrays;

public class Categories extends ListActivity {

    /**
     * The All button from the categoriestitle layout; it leads to the full item list.
     */
    Button mAll;
    
    /**
     * Order matters: the entry's index picks the switch case in onListItemClick and the title
     * shown.
     */
    static final String[] CategoriesListText = new String[] { 
    	"Cairns CBD",
    	"Esplanade",
    	"Chinatown",
        "Wharfs"
    };

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		    // ListActivity expects this layout to contain a ListView with the id
		    // android.R.id.list, which getListView returns below.
		    setContentView(R.layout.categoriestitle);
		    // Binding resources Array to ListAdapter
		    this.setListAdapter(new CategoriesItemArrayAdapter(this,CategoriesListText));	
		    ListView lv = getListView();
		    // Typing filters the rows, so a row's position can differ from its index in
		    // CategoriesListText. For example, typing "Ch" leaves only Chinatown at position 0,
		    // and the indexOf lookup turns that back into 2.
		    lv.setTextFilterEnabled(true);
		    
		    mAll = (Button) findViewById(R.id.All);
		    mAll.setOnClickListener(mAllListener);
	}
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
	        super.onListItemClick(l, v, position, id);
	        
	        // Like the fields set in the switch, this is static state left for ShortItemList.
	        ShortItemListInfo.returnTo = 1;
	        // A filtered list has its own positions, so the category is found by the clicked name.
	        position = Arrays.asList(CategoriesListText).indexOf(l.getItemAtPosition(position));
	                
	        // Each category selects a contiguous run of item ids (0-6, 7-12, 13-15, 16-19), and
	        // numberOfItems is how many of them this guide holds: only 0-6, so the others are empty.
	        switch (position) {
	        
	        case 0:
	        	// Only this case has items: seven of them, with map[i] = i, so the list shows item
	        	// ids 0 to 6.
	        	ShortItemListInfo.numberOfItems = 7;
	        	ShortItemListInfo.map[0] = 0;
	        	ShortItemListInfo.map[1] = 1;
	        	ShortItemListInfo.map[2] = 2;
	        	ShortItemListInfo.map[3] = 3;
	        	ShortItemListInfo.map[4] = 4;
	        	ShortItemListInfo.map[5] = 5;
	        	ShortItemListInfo.map[6] = 6;
	        	ShortItemListInfo.title = CategoriesListText[0];
	            break;
	            
	        case 1:
	        	// numberOfItems 0 leaves the list empty even though map entries are filled.
	        	ShortItemListInfo.numberOfItems = 0;
	        	ShortItemListInfo.map[0] = 7;
	        	ShortItemListInfo.map[1] = 8;
	        	ShortItemListInfo.map[2] = 9;
	        	ShortItemListInfo.map[3] = 10;
	        	ShortItemListInfo.map[4] = 11;
	        	ShortItemListInfo.map[5] = 12;
	        	ShortItemListInfo.title = CategoriesListText[1];
	            break;
	            
	        case 2:
	        	ShortItemListInfo.numberOfItems = 0;
	        	ShortItemListInfo.map[0] = 13;
	        	ShortItemListInfo.map[1] = 14;
	        	ShortItemListInfo.map[2] = 15;	        	
	        	ShortItemListInfo.title = CategoriesListText[2];
	            break;
	            
	        case 3:
	        	ShortItemListInfo.numberOfItems = 0;
	        	ShortItemListInfo.map[0] = 16;
	        	ShortItemListInfo.map[1] = 17;
	        	ShortItemListInfo.map[2] = 18;
	        	ShortItemListInfo.map[3] = 19;
	        	ShortItemListInfo.title = CategoriesListText[3];
	            break;
            
	        // Reached when indexOf gives -1, meaning the clicked item matches none of the four
	        // names; the list is then empty and untitled.
	        default:
	            ShortItemListInfo.numberOfItems = 0;
	            ShortItemListInfo.map[0] = 0;
	        	ShortItemListInfo.title = "";	        	
	            break;
	        }
	
	        Intent intentShortItemList = new Intent(Categories.this.getApplicationContext(),
	                ShortItemList.class);
	                
	        intentShortItemList.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	              
	        // The string id names the embedded activity inside the group, and the returned Window
	        // supplies its decor view for display.
	        Window window = ActivityManager.group.getLocalActivityManager()
	                .startActivity("ShortItemList",
	                intentShortItemList);
	                
	        View view = window.getDecorView();
	        Animation animationOut = AnimationUtils.loadAnimation(getApplicationContext(),
	                R.anim.fadeout);
	        
	        // The fade-out has to start on the old cView before the field is overwritten, or the
	        // outgoing view could no longer be reached.
	        ActivityManager.cView.startAnimation(animationOut);
	        ActivityManager.cView = view;
	        ActivityManager.group.setContentView(ActivityManager.cView);
	        Animation animationIn = AnimationUtils.loadAnimation(getApplicationContext(),
	                R.anim.fadein);
	        view.startAnimation(animationIn);
	}
	
	/**
	 * Opens itemlist with the same fade swap as a category click, but sets no ShortItemListInfo
	 * fields.
	 */
	View.OnClickListener mAllListener = new View.OnClickListener() {
		public void onClick(View v) {
						
			Intent intent = new Intent(Categories.this.getApplicationContext(),
					itemlist.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Window window = ActivityManager.group.getLocalActivityManager()
					.startActivity("itemlist", intent);
			View view = window.getDecorView();
			Animation animation = AnimationUtils.loadAnimation(Categories.this.getApplicationContext(),
					R.anim.fadeout);
			ActivityManager.cView.startAnimation(animation);

			ActivityManager.cView = view;
			ActivityManager.group.setContentView(ActivityManager.cView);
			animation = AnimationUtils.loadAnimation(Categories.this.getApplicationContext(),
					R.anim.fadein);
			view.startAnimation(animation);			
						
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
	
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) 
    {
        // Back goes to itemlist rather than finishing this activity; returning true stops the
        // default back handling from running.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) 
        {
        	Intent intent = new Intent(Categories.this.getApplicationContext(),
					itemlist.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Window window = ActivityManager.group.getLocalActivityManager()
					.startActivity("itemlist", intent);
			View view = window.getDecorView();			
			Animation animation = AnimationUtils.loadAnimation(Categories.this.getApplicationContext(),
					R.anim.fadeout);
			ActivityManager.cView.startAnimation(animation);

			ActivityManager.cView = view;
			ActivityManager.group.setContentView(ActivityManager.cView);
			animation = AnimationUtils.loadAnimation(Categories.this.getApplicationContext(),
					R.anim.fadein);
			view.startAnimation(animation);                       	
        	
        	return(true);
        }
        return super.onKeyDown(keyCode, event);
    }
}
