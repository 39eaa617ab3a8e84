/*
 * Click handler that opens the refresh interval picker, BusQueryNotifySetting's freshTimeOption,
 * by calling showDialog on it.
 */
package com.welvitor.yct.bus;

import android.view.View;

/**
 * 通知提醒刷新时间设置按钮监听器
 */
class NotifySettingTransferClickListener implements View.OnClickListener
{
	
	final BusQueryNotifySetting setting;
	
	NotifySettingTransferClickListener(BusQueryNotifySetting setting)
	{
		this.setting = setting;
	}
	
	@Override
	public void onClick(View v) {
		setting.freshTimeOption.showDialog();
	}

}
