/*
 * Robolectric test of MyPushIntentService. push() builds a JSON payload, starts a new service
 * instance with it in the "body" extra, and polls until the service stops itself. The test checks
 * how the receiver and jumpId fields steer a message: into the MessageStore, into a notification
 * whose tap opens MsgBoxActivity or a URL, or straight into an activity on the URL.
 */
package com.welvitor.yct.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.welvitor.yct.messagebox.MsgBoxActivity;
import com.welvitor.yct.util.database.DatabaseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyPushIntentServiceTest {

	private MyPushIntentService service;

	private void push(String pushId, String receiver, String jumpId, String jumpVal) throws InterruptedException {
		// The extra object holds pushId, content "c"+id, jumpId, an optional jumpVal, noticeType
		// 1, receiver, expireAt 0 and title "t"+id. For example, push("1","1","123",null) gives
		// the title "t1".
		String extra = "{\"pushId\":\"" + pushId + "\",\"content\":\"c" + pushId + "\",\"jumpId\":\"" + jumpId + "\""
				+ (jumpVal == null ? "" : ",\"jumpVal\":\"" + jumpVal + "\"") + ",\"noticeType\":\"1\",\"receiver\":\""
				+ receiver + "\",\"expireAt\":\"0\",\"title\":\"t" + pushId + "\"}";
		Intent intent = new Intent().putExtra("body", "{\"body\":{},\"extra\":" + extra + "}");
		service = Robolectric.buildService(MyPushIntentService.class, intent).create().startCommand(0, 1).get();
		// This polls for up to 200 sleeps of 50 ms, 10 s of real time, because it sleeps instead
		// of idling the looper.
		for (int i = 0; i < 200 && !shadowOf(service).isStoppedBySelf(); i++) {
			Thread.sleep(50);
		}
	}

	private Intent lastTap() {
		NotificationManager nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
		// lastTap reads the first notification in the shadow's list and returns the intent saved
		// in its tap PendingIntent.
		Notification n = shadowOf(nm).getAllNotifications().get(0);
		return shadowOf(n.contentIntent).getSavedIntent();
	}

	@Test
	public void messagesAreStoredNotifiedOrOpenedByTheirType() throws Exception {
		// Receiver 1 with jumpId 123 is stored under "system", and its notification tap opens
		// MsgBoxActivity.
		push("1", "1", "123", null);
		assertEquals("t1", DatabaseManager.getInstance().getMessageStore().getMessages("system").get(0).getTitle());
		assertEquals(MsgBoxActivity.class.getName(), lastTap().getComponent().getClassName());

		// Receiver 2 with jumpId 298 and a URL gives a notification whose tap carries that URL as
		// data.
		push("2", "2", "298", "http://127.0.0.1/notice");
		assertEquals("http://127.0.0.1/notice", lastTap().getDataString());
		push("3", "4", "123", null);
		// After the three pushes so far, the "system" unread count is 2.
		assertEquals(2, DatabaseManager.getInstance().getMessageStore().getUnreadCount("system"));

		// Receiver 3 with a URL makes the service start an activity directly, with the URL as its
		// data.
		push("4", "3", "298", "http://127.0.0.1/open");
		assertEquals("http://127.0.0.1/open", shadowOf(service).getNextStartedActivity().getDataString());
	}
}
