/*
 * Keeps link navigation inside the notice WebView: each requested URL is loaded into the same
 * view, and returning true tells WebView the app has handled the navigation itself.
 */
package com.welvitor.yct.movecarhelp;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class NoticeWebViewClient extends WebViewClient {

    final ParkingAssistantNoticeActivity activity;

	NoticeWebViewClient(ParkingAssistantNoticeActivity activity) {
        this.activity = activity;
    }

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
