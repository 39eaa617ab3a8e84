/*
 * Robolectric test of MsgBoxActivity backed by the shared MessageStore. It seeds two messages for
 * the "system" receiver and one for "u9". It then checks ordering, opening, deleting, clearing and
 * going back. Opening and deleting act on the store as well as on the list, and clearing touches
 * only the receiver whose messages are shown.
 */
package com.welvitor.yct.messagebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.yct.R;
import com.welvitor.yct.YCTMainpage;
import com.welvitor.yct.secretary.SecretaryActivity;
import com.welvitor.yct.util.database.DatabaseManager;
import com.welvitor.yct.util.database.MessageStore;
import com.welvitor.yct.util.database.model.PushMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MsgBoxActivityTest {

	@Test
	public void newestFirstOpenDeleteClearAndBack() {
		MessageStore store = DatabaseManager.getInstance().getMessageStore();
		// The messages are inserted in the order A, B, C. A and B name "system" as their last
		// argument and C names "u9". Only B carries the secretary type.
		store.insert(new PushMessage("a", "old", new MessageInfo(MessageInfo.TYPE_NO_ACTION, "no"), 1, 1, 0, "A", false, "system"));
		store.insert(new PushMessage("b", "new", new MessageInfo(MessageInfo.TYPE_SECRETARY, "no"), 1, 1, 0, "B", false, "system"));
		store.insert(new PushMessage("c", "other", new MessageInfo(MessageInfo.TYPE_NO_ACTION, "no"), 1, 1, 0, "C", false, "u9"));

		MsgBoxActivity activity = Robolectric.buildActivity(MsgBoxActivity.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.listView_msg_box);
		// Only the two "system" messages are listed. Row 0 is B, the later insert, and it still
		// shows its unread marker.
		assertEquals(2, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("B", ((TextView) row.findViewById(R.id.msg_box_item_title)).getText().toString());
		assertEquals(View.VISIBLE, row.findViewById(R.id.msg_box_item_unread).getVisibility());

		// Tapping B starts SecretaryActivity, which matches its TYPE_SECRETARY info, and marks B
		// as read. That leaves one unread message, A, and a freshly built row 0 hides its marker.
		list.performItemClick(row, 0, 0);
		assertEquals(SecretaryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertEquals(1, store.getUnreadCount("system"));
		row = list.getAdapter().getView(0, null, list);
		assertEquals(View.GONE, row.findViewById(R.id.msg_box_item_unread).getVisibility());

		// Deleting row 0 removes B from the store too, so A is the only "system" message left.
		row.findViewById(R.id.msg_box_item_delete).performClick();
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("A", store.getMessages("system").get(0).getTitle());
		assertEquals(1, store.getMessages("system").size());

		// The right title-bar text clears every "system" message, while the single "u9" message
		// stays.
		activity.findViewById(R.id.app_right_textview).performClick();
		assertEquals(0, list.getAdapter().getCount());
		assertEquals(0, store.getMessages("system").size());
		assertEquals(1, store.getMessages("u9").size());

		// The left title-bar text goes back by starting YCTMainpage and finishing this activity.
		activity.findViewById(R.id.app_left_textview).performClick();
		assertEquals(YCTMainpage.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
