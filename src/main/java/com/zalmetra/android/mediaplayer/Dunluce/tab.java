package com.zalmetra.android.mediaplayer.Dunluce;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * The main screen: Items, Keypad, Map and More tabs. The registration form is shown over it once
 * when it is created.
 */
public class tab extends TabActivity {

	static TabHost tabHost;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab);

		tabHost = getTabHost();
		addTab("Items", R.drawable.ic_tab_items, ActivityManager.class);
		addTab("Keypad", R.drawable.ic_tab_keypad, kbd.class);
		addTab("Map", R.drawable.ic_tab_map, map3.class);
		addTab("More", R.drawable.ic_tab_more, more.class);
		defaultTab();

		Intent intent = new Intent(getApplicationContext(), reg.class);
		startActivity(intent);
	}

	private void addTab(String label, int icon, Class<?> activity) {
		Intent intent = new Intent(getApplicationContext(), activity);
		tabHost.addTab(tabHost.newTabSpec(label)
				.setIndicator(label, getResources().getDrawable(icon))
				.setContent(intent));
	}

	/**
	 * Shows the default tab, Items
	 */
	static void defaultTab() {
		tabHost.setCurrentTab(0);
	}
}
