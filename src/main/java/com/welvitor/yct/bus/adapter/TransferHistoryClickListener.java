/*
 * Takes the TransferRecord stored on the tapped delete button and passes it to the adapter's
 * fragment through removeHistory.
 */
package com.welvitor.yct.bus.adapter;

import android.view.View;

import com.welvitor.yct.bus.model.TransferRecord;

class TransferHistoryClickListener implements View.OnClickListener {
	final TransferHistoryAdapter adapter;

	TransferHistoryClickListener(TransferHistoryAdapter adapter) {
		this.adapter = adapter;
	}

	public void onClick(View view) {
		TransferRecord result = (TransferRecord) view.getTag();
		adapter.deleteCallback.removeHistory(result);
	}
}
