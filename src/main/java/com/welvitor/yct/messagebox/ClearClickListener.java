/*
 * Handles the clear button by asking the message store to clear the activity's category, then
 * emptying the adapter's list and redrawing so the screen matches the store.
 */
package com.welvitor.yct.messagebox;

import android.view.View;

import com.welvitor.yct.util.database.DatabaseManager;

/**
 * message clear button click listener.
 * 
 */
class ClearClickListener implements View.OnClickListener {

	final MsgBoxActivity activity;

	ClearClickListener(MsgBoxActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		DatabaseManager.getInstance().getMessageStore().clearMessages(activity.category);

		activity.adapter.getMessages().clear();
		activity.adapter.notifyDataSetChanged();
	}
}
