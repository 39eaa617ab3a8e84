/*
 * Handles incoming push messages. The "body" extra is parsed into a UMessage and its click is
 * tracked; its extra JSON is turned into a PushMessage, with defaults filled in for missing
 * jumpVal, userId and jumpId. The message type then decides whether it is stored, shown as a
 * notification, or opened at once as a view intent. buildIntent picks the notification's target,
 * and showNotification picks its icon and its sound, vibrate and light defaults. Any exception is
 * logged and the message is dropped.
 */
package com.welvitor.yct.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.umeng.common.message.Log;
import com.umeng.message.UTrack;
import com.umeng.message.UmengBaseIntentService;
import com.umeng.message.entity.UMessage;
import com.welvitor.yct.R;
import com.welvitor.yct.common.AppConfig;
import com.welvitor.yct.messagebox.MessageInfo;
import com.welvitor.yct.messagebox.MsgBoxActivity;
import com.welvitor.yct.util.database.DatabaseManager;
import com.welvitor.yct.util.database.model.PushMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPushIntentService extends UmengBaseIntentService
{
	private static final String TAG = MyPushIntentService.class.getName();

	@Override
	protected void onMessage(Context context, Intent intent)
	{
		super.onMessage(context, intent);

		Intent pushIntent;

		try
		{
			// 取得消息体
			String message = intent.getStringExtra("body");
			System.out.println(message);
			UMessage msg = new UMessage(new JSONObject(message));
			UTrack.getInstance(context).trackMsgClick(msg);
			PushMessage msgTmp = null;
			if (msg.extra != null)
			{
				System.out.println(msg.extra);
				try
				{
					JSONObject msgObj = new JSONObject(msg.extra);

					if(msgObj.has("jumpVal") == false ){
						msgObj.put("jumpVal", "no");
					}
					
					if(msgObj.has("userId") == false)
					{
						msgObj.put("userId", AppConfig.SYSTEM_NAME);
					}
					
					// 跳转目标
					int jumpId;
					// jumpId falls back to 255 when it is missing or empty; a non-numeric value
					// throws NumberFormatException, which the outer catch handles, dropping the
					// message.
					if(msgObj.has("jumpId") && msgObj.getString("jumpId") != null && !"".equals(msgObj.getString("jumpId"))){
						jumpId = Integer.parseInt(msgObj.getString("jumpId"));
					}else{
						jumpId = 255;
					}
					
					// getString throws JSONException if pushId, content, noticeType, receiver,
					// expireAt or title is missing; msgTmp then stays null and nothing is stored
					// or shown.
					msgTmp = new PushMessage(msgObj.getString("pushId"), msgObj.getString("content"),
						new MessageInfo(jumpId, msgObj.getString("jumpVal")), Integer.parseInt(msgObj.getString("noticeType")),
						Integer.parseInt(msgObj.getString("receiver")), Long.parseLong(msgObj.getString("expireAt")),
						msgObj.getString("title"), false,msgObj.getString("userId"));
					
				} catch (JSONException e)
				{
					msgTmp = null;

					e.printStackTrace();
				}
				if (msgTmp != null){
					// Types 1 and 8 are stored and notified, 2 is only notified, 3 opens the jump
					// value as a URI immediately, and 4 is stored silently; other types are
					// ignored.
					switch (msgTmp.getType())
					{
					case 1:
						DatabaseManager.getInstance().getMessageStore().insert(msgTmp);
						pushIntent = buildIntent(context, msgTmp);
						showNotification(context, msgTmp, pushIntent);
						break;
					case 2:
						pushIntent = buildIntent(context, msgTmp);
						showNotification(context, msgTmp, pushIntent);
						break;
					case 3:
						Uri uri = Uri.parse(msgTmp.getMessageInfo().getContent());
						Intent intent_call = new Intent(Intent.ACTION_VIEW,uri);
					    // FLAG_ACTIVITY_NEW_TASK is needed because an activity is started from a
					    // service context.
					    intent_call.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent_call);
						break;
					case 4:
						DatabaseManager.getInstance().getMessageStore().insert(msgTmp);
						break;
					case 8:
						DatabaseManager.getInstance().getMessageStore().insert(msgTmp);
						pushIntent = buildIntent(context, msgTmp);
						showNotification(context, msgTmp, pushIntent);
						break;
					}
				}
			}
		} catch (Exception e)
		{
			Log.e(TAG, e.getMessage());
		}
	}

	private Intent buildIntent(Context context, PushMessage msgTmp)
	{
		Intent intent;

		// 如果是跳转到URL
		Uri uri;

		// URL messages open their link with ACTION_VIEW; null content gives a view intent with no
		// data. All other jump types open the message box.
		if (msgTmp.getMessageInfo().getType() == MessageInfo.TYPE_URL)
		{
			if (msgTmp.getMessageInfo().getContent() != null)
			{
				uri = Uri.parse(msgTmp.getMessageInfo().getContent());
			} else
			{
				uri = null;
			}

			intent = new Intent(Intent.ACTION_VIEW, uri);

			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		} else
		{
			// 打开消息盒子页面
			intent = new Intent();
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setClass(context, MsgBoxActivity.class);
		}
		return intent;
	}

	/**
	 * Notifies with id 0, so each new push notification replaces the previous one.
	 */
	private void showNotification(Context context, PushMessage msgTmp, Intent intent)
	{

		int icon = R.drawable.ic_launcher;
		// 创建一个NotificationManager的引用
		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);

		// Only type 2 uses a different small icon; every other type uses the launcher icon.
		switch (msgTmp.getType())
		{
		case 2:
			icon = R.drawable.ic_stat_name;
			break;
		} 

		// 定义Notification的各种属性
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
		builder.setAutoCancel(true);
		builder.setSmallIcon(icon);
		builder.setContentTitle(msgTmp.getTitle());
		builder.setContentText(msgTmp.getContent());
		Notification notification = builder.build();

		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT);

		notification.contentIntent = contentIntent;

		// Assigning flags replaces any flags set by the builder, leaving only auto-cancel, so a
		// tap clears the notification.
		notification.flags = Notification.FLAG_AUTO_CANCEL;

		// noticeType chooses the defaults: 1 sound, 2 vibrate, 3 lights, 5 to 8 combinations of
		// these; any other value leaves defaults unset here.
		switch (msgTmp.getNoticeType())
		{
		case 1:
			notification.defaults = Notification.DEFAULT_SOUND;
			break;
		case 2:
			notification.defaults = Notification.DEFAULT_VIBRATE;
			break;
		case 3:
			notification.defaults = Notification.DEFAULT_LIGHTS;
			break;
		case 5:
			notification.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
			break;
		case 6:
			notification.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS;
			break;
		case 7:
			notification.defaults = Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
			break;
		case 8:
			notification.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE
					| Notification.DEFAULT_LIGHTS;
			break;

		}

		// 把Notification传递给NotificationManager
		notificationManager.notify(0, notification);
	}
}
