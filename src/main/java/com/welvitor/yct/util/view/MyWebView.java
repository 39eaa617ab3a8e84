package com.welvitor.yct.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import com.welvitor.yct.BaseActivity;

/**
 * A web view that opens every link in itself, shows the host screen's progress dialog while a page
 * loads and keeps the page's title.
 */
public class MyWebView extends WebView {
	/** The host screen, or null when it is not a BaseActivity. */
	BaseActivity activity;
	Context context;
	/** Hidden while the page is an express result page. */
	View actionView;
	String pageTitle;

	public MyWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		if (context instanceof BaseActivity) {
			activity = (BaseActivity) context;
		}
		getSettings().setJavaScriptEnabled(true);
		setWebViewClient(new MyWebViewClient(this));
		setWebChromeClient(new MyWebChromeClient(this));
	}
}
