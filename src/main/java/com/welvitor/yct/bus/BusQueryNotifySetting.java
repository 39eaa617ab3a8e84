/*
 * Builds the notification settings screen for real-time bus queries, with three setting rows each
 * tied to a BusQueryOptionDialog built with that row's text view. onCreate sets the layout, then
 * initListener looks up the title, back button and rows and creates the three dialogs, and
 * onPause2 attaches the back and row click listeners. That order is required because onPause2 uses
 * the views that initListener found. All of it runs before the superclass onCreate.
 */
package com.welvitor.yct.bus;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;
import com.welvitor.yct.util.BaseView;

public class BusQueryNotifySetting extends BaseActivity implements BaseView {

	private RelativeLayout freshTimeLayout;

	private RelativeLayout notifyMethodLayout;

	private RelativeLayout stationCountLayout;

	/**
	 * Package-private, so other classes in this package can reach the three dialogs.
	 */
	BusQueryOptionDialog freshTimeOption;

	BusQueryOptionDialog notifyMethodOption;

	BusQueryOptionDialog stationCountOption;

	/** 左侧返回按钮 */
	private TextView leftButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.busquery_setting_notify);
		// Must come before onPause2, which dereferences leftButton and the three row layouts
		// assigned here.
		initListener();
		// 初始化页面事件监听
		onPause2();
		super.onCreate(savedInstanceState);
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
	protected void onStop() {
		super.onStop();
	}

	@Override
	public void initData() {

	}

	/** 初始化要使用的组件 */
	@Override
	public void initListener() {

		// 左上角“返回”按钮
		leftButton = (TextView) findViewById(R.id.app_left_textview);

		// 顶部标题
		TextView titleView = (TextView) findViewById(R.id.app_title_textview);
		titleView.setText(getString(R.string.real_time_bus_setting_tilte));

		// 多项选择按钮
		freshTimeLayout = (RelativeLayout) findViewById(R.id.busquery_setting_fresh_time_rl);
		notifyMethodLayout = (RelativeLayout) findViewById(R.id.busquery_setting_notify_mothod_rl);
		stationCountLayout = (RelativeLayout) findViewById(R.id.busquery_setting_station_count_rl);

		// 选项对象
		freshTimeOption = new BusQueryOptionDialog(
				this,
				(TextView) freshTimeLayout
						.findViewById(R.id.busquery_setting_fresh_time_text),
				0);

		// The three dialogs differ only in their text view and index: 0 for the refresh-time row
		// above, 1 here for notify method, 2 for station count.
		notifyMethodOption = new BusQueryOptionDialog(
				this,
				(TextView) notifyMethodLayout
						.findViewById(R.id.busquery_setting_notify_mothod_text),
				1);

		stationCountOption = new BusQueryOptionDialog(
				this,
				(TextView) stationCountLayout
						.findViewById(R.id.busquery_setting_station_count_text),
				2);
	}

	@Override
	public void onResume2() {

	}

	@Override
	public void onPause2() {
		// Each call creates new listeners, which replace any set earlier on the same views.
		leftButton.setOnClickListener(new NotifySettingBackListener(this));
		freshTimeLayout
				.setOnClickListener(new NotifySettingTransferClickListener(this));

		notifyMethodLayout
				.setOnClickListener(new NotifySettingLineClickListener(this));

		stationCountLayout
				.setOnClickListener(new NotifySettingStationClickListener(this));
	}

	@Override
	public void onDestroy2() {

	}

	/**
	 * 功 能：初始化显示组件.
	 * 参 数：[View  activity activity]
	 * 返回值：void
	 * 异 常：
	 */
	@Override
	public void initView(View activity) {
		
	}
}
