/*
 * Handles the SMS send outcome once. On success it saves the message through the activity's store
 * and reloads the history list; failures show an error dialog. After any result it unregisters
 * itself and dismisses progress, so it must be registered again before each send.
 */
package com.welvitor.yct.movecarhelp;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;
import android.widget.Toast;

import com.welvitor.yct.util.view.DialogUtil;

class SmsSentReceiver extends BroadcastReceiver{
	final ParkingAssistantActivity activity;
	SmsSentReceiver(ParkingAssistantActivity activity){
		this.activity = activity;
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		switch(getResultCode()) {
	    case Activity.RESULT_OK:
	    	// 保存记录
	    	Toast.makeText(activity, "短信发送成功", Toast.LENGTH_LONG).show();
	  		// The activity's message, plate and type fields are read when the broadcast arrives,
	  		// not when the send started.
	  		activity.plateStore.saveRecord(activity.message, activity.plateNumber, activity.plateType);
			activity.plateAdapter.setItems(activity.plateStore.queryAll());
	  		activity.plateAdapter.notifyDataSetChanged();
	    	break;
	    case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
	        DialogUtil.showMessage(activity, "短信发送失败");
	        break;
	    case SmsManager.RESULT_ERROR_RADIO_OFF:
	    case SmsManager.RESULT_ERROR_NO_SERVICE:
	    	DialogUtil.showMessage(activity, "当前网络不可用");
	        break;
	    // A null PDU result shows nothing, but it still unregisters the receiver and dismisses
	    // progress below.
	    case SmsManager.RESULT_ERROR_NULL_PDU:
	    	break;
	    default:
	    	DialogUtil.showMessage(activity, "短信发送失败");
	    }
		
		activity.unregisterReceiver(this);
		activity.dismissProgress();
	}

}
