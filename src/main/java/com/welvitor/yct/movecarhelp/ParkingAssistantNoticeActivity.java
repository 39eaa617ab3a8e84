/*
 * Shows the parking assistant's notice page, a local HTML asset, in a web view with zoom and
 * JavaScript enabled. The title bar's left button closes it, and the title reuses the parking
 * assistant's title string.
 */
package com.welvitor.yct.movecarhelp;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;

/**
 * 
 * 停车助手免责声明
 * 
 */
public class ParkingAssistantNoticeActivity extends BaseActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_parking_assistant_notice);
		initListener();
	}

	/**
	 * 初始化
	 */
	@Override
	public void initListener() {
		findViewById(R.id.app_left_textview).setOnClickListener(new NoticeCloseListener(this));

		((TextView) findViewById(R.id.app_title_textview)).setText(getString(R.string.grid_view_item18));
		WebView webView = (WebView) findViewById(R.id.parking_assistant_notice_webview);

		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setJavaScriptEnabled(true);
		// Page and chrome events go to NoticeWebViewClient and NoticeWebChromeClient, and each is
		// given this activity.
		webView.setWebViewClient(new NoticeWebViewClient(this));

		// LOAD_CACHE_ELSE_NETWORK uses cached content whenever it is available, even if expired,
		// and loads from the network otherwise.
		webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		// WebChromeClient
		webView.setWebChromeClient(new NoticeWebChromeClient(this));

		webView.loadUrl("file:///android_asset/parkingAssistantNotice.html");// 载入本地html地址
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void initView(View view) {

	}

	@Override
	public void initData() {

	}

	@Override
	public void onPause2() {
		

	}

	@Override
	public void onResume2() {
		

	}

	@Override
	public void onDestroy2() {
		
	}
}
