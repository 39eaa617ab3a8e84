package com.welvitor.yct.util.view;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient for {@link WebView}.
 */
class MyWebViewClient extends WebViewClient {
	final MyWebView owner;
	MyWebViewClient(MyWebView owner)
	{
		this.owner = owner;
	}
	/**
	 * Override this method when you want to manually handle a URL load. Return
	 * false to have WebView behave normally.
	 * 
	 * @param view
	 *            The WebView that is initiating the callback.
	 * @param url
	 *            The url to load.
	 * @return True if this WebViewClient has handled the request. Otherwise
	 *         return false.
	 */
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Every link is loaded in this same WebView; returning true stops the default handling
		// after loadUrl.
		view.loadUrl(url);
		return true;
	}
	
}
