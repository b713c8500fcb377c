/*
 * Lists five information entries and opens the web activity for every entry but the first, after
 * pointing webInfo at a local page. Rows 1 to 4 map to niea.htm, hours.htm, credits.htm and
 * Usingthisapp.htm; row 0 is a heading and does nothing. The back key returns to the default tab
 * instead of closing the activity.
 */
package com.zalmetra.android.mediaplayer.Dunluce;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

public class more extends ListActivity {

	static final String[] InfoListText = new String[] {
		"More",
		"NIEA",
		"More information",
		"Credits",
		"Getting Started"
	};

	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListAdapter(new InfoArrayAdapter(this, InfoListText));
        // Lets typing filter the list by its text.
        getListView().setTextFilterEnabled( true );
    }

	@Override 
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

		if( position==1 ) {
			// The page goes through webInfo's static fields, not intent extras, so they are set
			// before startActivity.
			webInfo.local=1;
			webInfo.path="niea.htm";
	    	Intent intent = new Intent(getApplicationContext(), 
	    			com.zalmetra.android.mediaplayer.Dunluce.web.class);
	    	startActivity(intent);					
		}
		if( position==2 ) {
			webInfo.local=1;
			webInfo.path="hours.htm";
	    	Intent intent = new Intent(getApplicationContext(), 
	    			com.zalmetra.android.mediaplayer.Dunluce.web.class);
	    	startActivity(intent);					
		}
		if( position==3 ) {
			webInfo.local=1;
			webInfo.path="credits.htm";
	    	Intent intent = new Intent(getApplicationContext(), 
	    			com.zalmetra.android.mediaplayer.Dunluce.web.class);
	    	startActivity(intent);					
		}
		if( position==4 ) {
			webInfo.local=1;
			webInfo.path="Usingthisapp.htm";
	    	Intent intent = new Intent(getApplicationContext(), 
	    			com.zalmetra.android.mediaplayer.Dunluce.web.class);
	    	startActivity(intent);					
		}
    }
	
	@Override
	protected void onPause() {

		super.onPause();
	}

	@Override
	protected void onResume() {

		super.onResume();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {    

	    boolean ret_value = false;
	    switch (keyCode) {
	      // Back is consumed after tab.defaultTab(), so the default handling does not finish this
	      // activity.
	      case KeyEvent.KEYCODE_BACK:
	    	tab.defaultTab();
	        ret_value = true;
	        break;
	      default:
	    	ret_value = super.onKeyDown(keyCode, event);
	        break;
	    }

	    return ret_value;
	}

  };
