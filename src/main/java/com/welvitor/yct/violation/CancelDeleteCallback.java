/*
 * Cancel handler for the delete confirmation dialog; it ignores both results, so cancelling leaves
 * the car list unchanged.
 */
package com.welvitor.yct.violation;

import com.welvitor.yct.common.ResultCallback;

class CancelDeleteCallback implements ResultCallback {
	final DeleteClickListener owner;

	CancelDeleteCallback(DeleteClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(Object key) {
	}

	@Override
	public void onError(Object error) {

	}
}
