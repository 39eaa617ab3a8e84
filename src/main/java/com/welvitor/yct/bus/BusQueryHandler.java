/*
 * Handler for BusQuery that stops MapLocationManager's location updates when it receives a message
 * whose what equals AppConfig.MSG_STOP_LOCATION; it ignores every other message.
 */
package com.welvitor.yct.bus;

import android.os.Handler;
import android.os.Message;

import com.welvitor.yct.common.AppConfig;
import com.welvitor.yct.map.MapLocationManager;

/**
 * 收到停止定位消息时停止地图定位
 */
class BusQueryHandler extends Handler{

	final BusQuery query;

	BusQueryHandler(BusQuery query)
	{
		this.query=query;
	}
	
	@Override
	public void handleMessage(final Message msg)
	{
		if(msg.what==AppConfig.MSG_STOP_LOCATION.intValue()){
			MapLocationManager.getInstance().stopLocation();
		}
	}
}
