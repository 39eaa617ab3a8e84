package com.welvitor.yct.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.welvitor.yct.util.AppLogger;

/**
 * Process-wide singleton. The polling flag lives only in memory, so it resets to false when the
 * process restarts, even if the alarm is still registered.
 */
public class PollingUtils {
	private static PollingUtils instance = null;
	private boolean polling = false;
	private String tag = "PollingUtils";
	
	/**
	 * @Title: getInstance
	 * @Description: 获取PollingUtils单例对象 
	 * @return PollingUtils
	 */
	public static PollingUtils getInstance(){
		if(instance == null){
			instance = new PollingUtils();
		}
		return instance;
	}
	
	/**
	 * @Title: getPolling
	 * @Description: 获取是否正在轮询的标识 
	 * @return boolean
	 */
	public boolean getPolling(){
		return polling;
	}
	
	/**
	 * @Title: startPolling
	 * @Description: 开启循环服务
	 * @param context  上下文
	 * @param seconds  循环周期:秒
	 * @param cls  接收广播的类
	 * @param id  广播ID
	 * @param action  广播Action
	 * @return void
	 */
	public void startPolling(Context context, int seconds, Class<?> cls,
			int id, String action) {
		// While polling, later calls are ignored, even with a different period or action. Call
		// stopPolling first to change them.
		if(!polling){
			AlarmManager mAlarmManager = (AlarmManager) context
					.getSystemService(Context.ALARM_SERVICE);
			Intent mIntent = new Intent(context, cls);
			mIntent.setAction(action);
			
			// The request code, receiver class and action identify this PendingIntent. stopPolling
			// must rebuild it with the same three values to cancel it.
			PendingIntent mPendingIntent = PendingIntent.getBroadcast(context,
					id, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);

			// 开始时间
			long firstime = SystemClock.elapsedRealtime();
			AppLogger.logDebug(tag, "startPollingService");
			// 定时执行
			mAlarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME,
					(firstime + (1000 * seconds)), (1000 * seconds), mPendingIntent);

			polling = true;
		}
	}

	/**
	 * @Title: stopPolling
	 * @Description: 取消循环服务 
	 * @param context 上下文
	 * @param cls  接收广播的类
	 * @param id   广播ID
	 * @param action  广播Action
	 * @return void
	 */
	public void stopPolling(Context context, Class<?> cls, int id,
			String action) {
		if(polling || PendingIntent.getBroadcast(context, id,
				new Intent(context, cls).setAction(action), PendingIntent.FLAG_NO_CREATE) != null){
			AlarmManager mAlarmManager = (AlarmManager) context
					.getSystemService(Context.ALARM_SERVICE);
			Intent mIntent = new Intent(context, cls);
			mIntent.setAction(action);
			// With a different id, class or action this would be another PendingIntent, and the
			// running alarm would not be cancelled.
			PendingIntent mPendingIntent = PendingIntent.getBroadcast(context,
					id, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);

			AppLogger.logDebug(tag, "stopPollingService");
			// 取消
			mAlarmManager.cancel(mPendingIntent);
			
			polling = false;
		}
	}
}
