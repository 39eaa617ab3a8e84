/*
 * Confirm callback that deletes the car row at the position captured when the dialog opened; the
 * result value and any error are ignored.
 */
package com.welvitor.yct.violation;

import com.welvitor.yct.common.ResultCallback;

class DeleteConfirmCallback implements ResultCallback {
	final int position;
	final DeleteClickListener owner;

	DeleteConfirmCallback(DeleteClickListener owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onResult(Object key) {
		owner.adapter.activity.deleteItem(position);
	}

	@Override
	public void onError(Object error) {
	}
}
