/*
 * Stores push messages in one table and serves them back per user id. Every statement comes from a
 * string resource through sql. insert writes a message's fields, and getMessages rebuilds
 * PushMessage objects from the rows. getUnreadCount counts a user's unread messages. markRead,
 * deleteMessage and clearMessages change rows by message id or by user id.
 */
package com.welvitor.yct.util.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welvitor.yct.R;
import com.welvitor.yct.messagebox.MessageInfo;
import com.welvitor.yct.util.database.model.PushMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The push messages (table PUSH_MESSAGE_TABLE): push stores them, the message box lists, marks read
 * and deletes them, the home page counts the unread ones. Messages are kept per user id (category).
 */
public class MessageStore {
	Context context;
	SQLiteDatabase database;

	public MessageStore(Context context, SQLiteDatabase database) {
		this.context = context;
		this.database = database;
	}

	public void insert(PushMessage msg) {
		// Nine values bind by position: id, title, content, jump type, jump value, notice type,
		// type, expiry and user id. The SQL's placeholders must follow this order. The read flag
		// is not bound here.
		database.execSQL(sql(R.string.SQL_INSERT_UNREAD_MESSAGE_PUSH_MESSAGE_TABLE), new Object[] { msg.getId(),
				msg.getTitle(), msg.getContent(), msg.getMessageInfo().getType(), msg.getMessageInfo().getContent(),
				msg.getNoticeType(), msg.getType(), msg.getExpireAt(), msg.getUserId() });
	}

	/** The category's messages in the order they came. */
	public List<PushMessage> getMessages(String category) {
		List<PushMessage> messages = new ArrayList<PushMessage>();
		// Only the rows for this user id are read. An unknown id gives an empty list, never null.
		Cursor c = database.rawQuery(sql(R.string.SQL_LOAD_ALL_FROM_PUSH_MESSAGE_TABLE_BY_USERID), new String[] { category });
		while (c.moveToNext()) {
			// Columns are looked up by name, so their order in the query does not matter, but each
			// name must be present. READED counts as read only when it equals 1; any other value,
			// such as 0 or 2, gives false.
			messages.add(new PushMessage(c.getString(c.getColumnIndex("PUSHID")), c.getString(c.getColumnIndex("CONTENT")),
					new MessageInfo(c.getInt(c.getColumnIndex("JUMPID")), c.getString(c.getColumnIndex("JUMPVAL"))),
					c.getInt(c.getColumnIndex("NOTICETYPE")), c.getInt(c.getColumnIndex("TYPE")),
					c.getLong(c.getColumnIndex("EXPIREAT")), c.getString(c.getColumnIndex("TITLE")),
					c.getInt(c.getColumnIndex("READED")) == 1, c.getString(c.getColumnIndex("USERID"))));
		}
		c.close();
		return messages;
	}

	public int getUnreadCount(String userId) {
		Cursor c = database.rawQuery(sql(R.string.SQL_LOAD_UNREAD_FROM_PUSH_MESSAGE_TABLE_COUNT_BY_USERID), new String[] { userId });
		// With no result row, the count falls back to 0.
		int count = c.moveToFirst() ? c.getInt(0) : 0;
		c.close();
		return count;
	}

	public void markRead(String id) {
		// Changes the table only. A PushMessage that was already loaded keeps its old read flag
		// until setRead is called on it.
		database.execSQL(sql(R.string.SQL_UPDATE_PUSH_MESSAGE_TABLE_BY_PUSHID), new Object[] { id });
	}

	public void deleteMessage(String id) {
		database.execSQL(sql(R.string.SQL_DELETE_PUSH_MESSAGE_TABLE_BY_PUSHID), new Object[] { id });
	}

	public void clearMessages(String category) {
		database.execSQL(sql(R.string.SQL_DELETE_ALL_MESSAGE_PUSH_MESSAGE_TABLE_BY_USERID), new Object[] { category });
	}

	/**
	 * Resolves a string resource id to the SQL text it holds.
	 */
	private String sql(int id) {
		return context.getResources().getString(id);
	}
}
