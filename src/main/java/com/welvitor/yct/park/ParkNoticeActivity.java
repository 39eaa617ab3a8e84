/*
 * Static park notice screen: it shows a fixed layout and a title bar whose left view finishes the
 * activity. It does no loading, refreshing or cleanup, so the remaining lifecycle hooks are empty.
 */
package com.welvitor.yct.park;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;

public class ParkNoticeActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.parking_main_notice);
		initTitleBar();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onPrepareLayout() {
	}

	@Override
	public void initTitleBar() {
		// Must run after setContentView, since both views are looked up in that layout.
		View left = findViewById(R.id.app_left_textview);
		left.setOnClickListener(new NoticeBackClickListener(this));

		TextView textView = (TextView) findViewById(R.id.app_title_textview);
		textView.setText(getString(R.string.title4_1));
	}

	@Override
	public void initView(View view) {

	}

	@Override
	public void onLoadData() {

	}

	@Override
	public void onRefreshData() {

	}

	@Override
	public void onReleaseResources() {

	}

}
