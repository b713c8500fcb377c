package com.zalmetra.android.mediaplayer.Dunluce;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The Items tab: an activity group whose screens (itemlist, Categories, ShortItemList) swap the
 * view it shows through group and cView.
 */
public class ActivityManager extends ActivityGroup {

	static ActivityManager group;	/* The running group */
	static View cView;				/* The view the group shows */

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		group = this;
		Intent intent = new Intent(getApplicationContext(), itemlist.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		cView = getLocalActivityManager().startActivity("itemlist", intent).getDecorView();
		setContentView(cView);
	}
}
