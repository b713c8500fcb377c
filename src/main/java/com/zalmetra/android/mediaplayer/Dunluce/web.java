package com.zalmetra.android.mediaplayer.Dunluce;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the page named by webInfo: an asset of the app when local is 1, else a URL.
 */
public class web extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);

		WebView webView = (WebView) findViewById(R.id.webview);
		webView.setWebViewClient(new newWebViewClient());
		if (webInfo.local == 1)
			webView.loadUrl("file:///android_asset/" + webInfo.path);
		else
			webView.loadUrl(webInfo.path);
	}
}
