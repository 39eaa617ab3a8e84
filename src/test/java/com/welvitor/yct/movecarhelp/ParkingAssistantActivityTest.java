/*
 * Robolectric tests of ParkingAssistantActivity, which sends a move-car SMS for a plate. They
 * cover input checks, the send flow with its history list and repeat limit, reuse and deletion of
 * history rows, and the disclaimer page. start() sets a subscriber id on the shadow
 * TelephonyManager before building the activity. send() types a plate and submits it. If the
 * dialog shown is not the send confirmation, it returns that dialog's message; otherwise it
 * confirms, fires the SMS's sent PendingIntent with RESULT_OK and returns null.
 */
package com.welvitor.yct.movecarhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.view.ContextMenu;
import android.widget.AdapterView;
import android.widget.ListView;
import android.webkit.WebView;

import com.welvitor.yct.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ParkingAssistantActivityTest {

	private ParkingAssistantActivity start() {
		TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
		// The id is set before the activity is built, so it is already present when the activity's
		// lifecycle runs.
		shadowOf(tm).setSubscriberId("460001234567890");
		return Robolectric.buildActivity(ParkingAssistantActivity.class).setup().get();
	}

	private String send(ParkingAssistantActivity activity, String plate) throws Exception {
		activity.plateEdit.setText(plate);
		activity.findViewById(R.id.parking_assistant_submit).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		String message = shadowOf(dialog).getMessage().toString();
		// Any other message means the activity refused to send, for example the empty-plate prompt
		// or the wait_ten_minutes message on a repeat.
		if (!message.equals(activity.getString(R.string.need_send_message))) {
			return message;
		}
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling lets the confirm click's work run, so the shadow SmsManager has recorded the
		// message before its sent intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		// Firing the sent intent with RESULT_OK reports the SMS as sent; the idle that follows
		// lets the activity's handling of that report run before send() returns.
		shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getSentIntent().send(Activity.RESULT_OK);
		shadowOf(Looper.getMainLooper()).idle();
		return null;
	}

	@Test
	public void sendsTheMoveCarSmsAndKeepsItInTheHistory() throws Exception {
		ParkingAssistantActivity activity = start();
		assertEquals(activity.getString(R.string.please_input_other_plateNumber), send(activity, ""));

		// The car type chosen here is the "type" value that the history row later holds: "B".
		activity.findViewById(R.id.ll_car_B).performClick();
		assertEquals(null, send(activity, "A12345"));
		assertEquals("10086", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
		// The sent text is the typed "A12345" with the 宁 prefix added in front of it.
		assertEquals("宁A12345", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
		assertEquals(1, activity.plateAdapter.getCount());
		assertEquals("B", activity.plateAdapter.getItemMap(0).get("type"));

		// Sending the same plate a second time is refused with the wait_ten_minutes message.
		assertEquals(activity.getString(R.string.wait_ten_minutes), send(activity, "A12345"));
	}

	@Test
	public void aHistoryRowIsReusedByTapAndDeletedByLongPress() throws Exception {
		ParkingAssistantActivity activity = start();
		send(activity, "B67890");
		activity.plateEdit.setText("");
		ListView list = (ListView) activity.findViewById(R.id.parking_assistant_listView);
		// populateItems lays out the list's rows, so getChildAt(0) exists for the tap and for the
		// context info.
		shadowOf(list).populateItems();
		// Tapping a history row copies its plate back into the input, which was just emptied.
		list.performItemClick(list.getChildAt(0), 0, 0);
		assertEquals("B67890", activity.plateEdit.getText().toString());

		final ContextMenu.ContextMenuInfo info = new AdapterView.AdapterContextMenuInfo(list.getChildAt(0), 0, 0);
		// onContextItemSelected receives item id 1 with the context info of row 0, and it deletes
		// that row, leaving the history empty.
		activity.onContextItemSelected(new RoboMenuItem(1) {
			@Override
			public ContextMenu.ContextMenuInfo getMenuInfo() {
				return info;
			}
		});
		assertEquals(0, activity.plateAdapter.getCount());
	}

	@Test
	public void theDisclaimerOpensFromTheMoveCarScreenAndShowsItsPage() throws Exception {
		ParkingAssistantActivity activity = start();
		// The right title-bar text starts the notice screen. Built from that intent, its WebView
		// loads the bundled asset page, and that asset must not be empty.
		activity.findViewById(R.id.app_right_textview).performClick();
		Intent opened = shadowOf(activity).getNextStartedActivity();
		ParkingAssistantNoticeActivity notice = Robolectric.buildActivity(ParkingAssistantNoticeActivity.class, opened).setup().get();
		WebView page = (WebView) notice.findViewById(R.id.parking_assistant_notice_webview);
		assertEquals("file:///android_asset/parkingAssistantNotice.html", shadowOf(page).getLastLoadedUrl());
		assertTrue(notice.getAssets().open("parkingAssistantNotice.html").read() > 0);
	}
}
