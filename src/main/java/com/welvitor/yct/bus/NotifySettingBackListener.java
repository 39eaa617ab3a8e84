/*
 * Back button handler that closes the BusQueryNotifySetting activity by calling finish on it.
 */
package com.welvitor.yct.bus;

import android.view.View;

/**
 * 通知提醒返回按钮监听器
 */
class NotifySettingBackListener implements View.OnClickListener
{
	
	final BusQueryNotifySetting setting;
	
	NotifySettingBackListener(BusQueryNotifySetting setting)
	{
		this.setting = setting;
	}
	
	@Override
	public void onClick(View v) {
		setting.finish();
	}
}
