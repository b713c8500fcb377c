/*
 * Loads every link in the same WebView and returns true, so no other app is asked to open it.
 */
package com.zalmetra.android.mediaplayer.Dunluce;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class newWebViewClient extends WebViewClient {
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
