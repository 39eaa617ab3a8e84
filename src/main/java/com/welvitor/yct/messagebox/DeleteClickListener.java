/*
 * MessageAdapter builds one of these delete handlers for each row it binds, capturing that row's
 * position and message.
 */
package com.welvitor.yct.messagebox;

import android.view.View;

import com.welvitor.yct.util.database.DatabaseManager;
import com.welvitor.yct.util.database.model.PushMessage;

/**
 * message delete button click listener.
 * 
 */
class DeleteClickListener implements View.OnClickListener {

	final MessageAdapter adapter;
	final int position;
	final PushMessage message;

	DeleteClickListener(MessageAdapter adapter, int position, PushMessage message) {
		this.adapter = adapter;
		this.position = position;
		this.message = message;
	}

	@Override
	public void onClick(View v) {
		// The row leaves the list by position and the store by message id, where the position is
		// the one captured when the row was last bound.
		adapter.messages.remove(position);
		adapter.notifyDataSetChanged();

		DatabaseManager.getInstance().getMessageStore().deleteMessage(message.getId());
	}
}
