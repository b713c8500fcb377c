/*
 * Lists the items named in ShortItemListInfo, titled by ShortItemListInfo.title, through
 * ShortItemArrayAdapter over Content.titles. A tap turns the row position into an item number and
 * stores it in itemListInfo.itemNumber. Content fills video or audio info for that number before
 * the matching player activity starts. Back swaps the view inside ActivityManager.group, to
 * Categories or to itemlist as ShortItemListInfo.returnTo says, with a fade.
 */
package com.zalmetra.android.mediaplayer.Dunluce;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.TextView;

public class ShortItemList extends ListActivity {
	ShortItemArrayAdapter adapter;

	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shortitemlisttitle);
		TextView t=(TextView)findViewById(R.id.categorytitle);
		t.setText(ShortItemListInfo.title);
		setListAdapter(adapter = new ShortItemArrayAdapter(this,Content.titles));
		getListView().setTextFilterEnabled(true);
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// The adapter's own map is used, so the position resolves against the ids it was built
		// with.
		itemListInfo.itemNumber=Content.itemIdToItemNumber(adapter.map[position]);
		// Only type 1 opens the video player; every other type goes to audio.
		if (Content.returnItemType(itemListInfo.itemNumber)==1){ //video
			Content.FillVideoInfo(itemListInfo.itemNumber);
			LaunchVideoPlayer();
		} else { //audio
			Content.FillAudioInfo(itemListInfo.itemNumber);
			LaunchAudioPlayer();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
    protected void onResume() {
		super.onResume();
		// Redraws the rows, so bookmark changes made while away show up, since getView reads
		// Content.bookmarks each time.
		adapter.notifyDataSetChanged();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret=true;
		// Back with returnTo 1 or 0 is handled here and consumed by returning true; other keys and
		// values fall to the default.
		if ((keyCode==KeyEvent.KEYCODE_BACK) && (ShortItemListInfo.returnTo==1)){
			Intent newactivity;
			Animation animA;
			Animation animB;
			View view;
			newactivity=new Intent(getApplicationContext(),Categories.class);
			newactivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// The target is started in the group's local activity manager, so its decor view can
			// replace the group's content.
			view = (ActivityManager.group.getLocalActivityManager().startActivity("Categories", newactivity).getDecorView());
			animB = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);
			// The fade-out starts on the old view before cView is reassigned to the new one.
			ActivityManager.cView.startAnimation(animB);
			ActivityManager.cView = view;
			ActivityManager.group.setContentView(ActivityManager.cView);
			animA = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
			view.startAnimation(animA);
		}else if ((keyCode==KeyEvent.KEYCODE_BACK) && (ShortItemListInfo.returnTo==0)){
			Intent newactivity;
			Animation animA;
			Animation animB;
			View view;
			newactivity=new Intent(getApplicationContext(),itemlist.class);
			newactivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			view = (ActivityManager.group.getLocalActivityManager().startActivity("itemlist", newactivity).getDecorView());
			animB = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);
			ActivityManager.cView.startAnimation(animB);
			ActivityManager.cView = view;
			ActivityManager.group.setContentView(ActivityManager.cView);
			animA = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
			view.startAnimation(animA);
		}else{
			ret=super.onKeyDown(keyCode,event);
		}
		return ret;
	}

	
	private void LaunchAudioPlayer(){
		Intent i =new Intent(getApplicationContext(),audio.class);
		startActivity(i);
	}

	private void LaunchVideoPlayer(){
		Intent i =new Intent(getApplicationContext(),video.class);
		startActivity(i);
	}

}
