/*
 * Click handler that opens the notify method picker held in BusQueryNotifySetting's
 * notifyMethodOption by calling showDialog.
 */
package com.welvitor.yct.bus;

import android.view.View;

/**
 * 通知提醒方式点击监听器 
 */
class NotifySettingLineClickListener implements View.OnClickListener {
	
	final BusQueryNotifySetting setting;
	
	NotifySettingLineClickListener( BusQueryNotifySetting setting)
	{
		this.setting = setting;
	}
	
	@Override
	public void onClick(View v) {
		setting.notifyMethodOption.showDialog();
	}
}
