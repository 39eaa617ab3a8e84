/*
 * Inflates its layout first, so the base set-up and the two view lookups that follow can find
 * their views, then copies the launching intent's title extra into the title bar and loads its url
 * extra into the page view.
 */
package com.welvitor.yct.webview;

import android.os.Bundle;
import android.widget.TextView;

import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;
import com.welvitor.yct.util.view.MyWebView;

/**
 * Shows a web page in the app: extras "url" and "title".
 */
public class WebViewActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview_layout);
		initBase();
		((TextView) findViewById(R.id.app_title_textview)).setText(getIntent().getStringExtra("title"));
		((MyWebView) findViewById(R.id.webView)).loadUrl(getIntent().getStringExtra("url"));
	}
}
