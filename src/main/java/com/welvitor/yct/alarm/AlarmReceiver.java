/*
 * Handles the timing_update broadcast by opening the optional update screen, but only when this
 * app's task is in front and UserSession holds update info.
 */
package com.welvitor.yct.alarm;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welvitor.yct.UserSession;
import com.welvitor.yct.popwindow.AppUpdateActivity;
import com.welvitor.yct.util.AppLogger;

import java.util.List;

public class AlarmReceiver extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		AppLogger.logDebug("Test", "AlarmReceiver action=" + intent.getAction());
		if(action.equals("com.welvitor.yct.timing_update")){
			// Skips the prompt when another app's task is in front, so the update screen never
			// opens over a different app.
			if(!isAppInForeground(context)){
				return;
			}
			if(null == UserSession.getInstance().getUpdateInfo()){  //没有更新信息时不弹出更新提示
				return;
			}
			Intent mIntent = new Intent();
			mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);   //在非Activity中打开Activity时必须添加的一个标识，否则程序会报错 
			mIntent.setClass(context, AppUpdateActivity.class);
			mIntent.putExtra("IS_FORCE", "N");
			context.startActivity(mIntent);
		}
	}

	private boolean isAppInForeground(Context context){
		ActivityManager mActivityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
		String packageName = context.getPackageName();
		// Only the topmost task is requested, and an empty list counts as not in the foreground.
		List<ActivityManager.RunningTaskInfo> appProcesses = mActivityManager.getRunningTasks(1);
		if(appProcesses.size() > 0){
			if(packageName.equals(appProcesses.get(0).topActivity.getPackageName())){
				return true;
			} else{
				return false;
			}
		} else{
			return false;
		}
	}
}
