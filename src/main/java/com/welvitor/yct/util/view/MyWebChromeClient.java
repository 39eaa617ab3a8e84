/*
 * Drives the owning activity's progress dialog and the action view from WebView load progress and
 * page titles, reading and writing state on the MyWebView that owns it.
 */
package com.welvitor.yct.util.view;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.welvitor.yct.R;

/**
 * 自 定 义 <code>WebChromeClient</code> 处理网页进度条与标题名称
 * 
 */
class MyWebChromeClient extends WebChromeClient {
	final MyWebView owner;
	MyWebChromeClient(MyWebView owner)
	{
		this.owner = owner;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// Only a progress of 100 dismisses the dialog; every lower value asks for it again, so
		// showProgressDialog can be called many times during one load.
		if (newProgress == 100) {
			if (null != owner.activity)
				owner.activity.dismissProgressDialog();
		} else {
			if (null != owner.activity)
				owner.activity.showProgressDialog();
		}
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
		// Titles containing any one of the three resource strings hide the action view; every
		// other title shows it.
		if (title.contains(owner.context.getString(R.string.express_msg))
				|| title.contains(owner.context.getString(R.string.search_result))
				|| title.contains(owner.context.getString(R.string.express_company))) {
			if (null != owner.actionView)
				owner.actionView.setVisibility(View.GONE);
		} else {
			if (null != owner.actionView)
				owner.actionView.setVisibility(View.VISIBLE);
		}
		// The title is stored on the owner whether or not it matched.
		owner.pageTitle = title;
	}

}
