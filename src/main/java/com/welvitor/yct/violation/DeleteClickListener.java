/*
 * Handles taps on a car row's delete icon by asking for confirmation before the row is removed.
 */
package com.welvitor.yct.violation;

import android.view.View;

import com.welvitor.yct.R;
import com.welvitor.yct.util.view.DialogUtil;

class DeleteClickListener implements View.OnClickListener {
	final ViolationCarAdapter adapter;

	DeleteClickListener(ViolationCarAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// The adapter rewrites this tag on every bind, so it holds the row's current position,
		// which the confirm callback keeps for the deletion.
		final int position = (Integer) v.getTag();
		DialogUtil.showChoiceDialog(adapter.activity, adapter.activity.getString(R.string.title2), adapter.activity.getString(R.string.delete_record),
				new DeleteConfirmCallback(this, position), new CancelDeleteCallback(this),
				adapter.activity.getString(R.string.sure),adapter.activity.getString(R.string.cancel));
	}
}
