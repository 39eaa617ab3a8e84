/*
 * Click handler that opens the station-count picker, BusQueryNotifySetting's stationCountOption,
 * which chooses how many stations ahead to alert.
 */
package com.welvitor.yct.bus;

import android.view.View;

/**
 * 通知提醒车站点击监听器
 */
class NotifySettingStationClickListener implements View.OnClickListener {
	final BusQueryNotifySetting setting;
	
	NotifySettingStationClickListener(BusQueryNotifySetting setting)
	{
		this.setting = setting;
	}
	
	@Override
	public void onClick(View v) {
		setting.stationCountOption.showDialog();
	}

}
