/*
 * Dialog button listener that only dismisses the dialog it belongs to; the activity reference it
 * keeps is never read.
 */
package com.welvitor.yct.bus.transfersearch;

import android.content.DialogInterface;

/**
 * @功能描述：关闭对话框监听器
 */
class DismissDialogListener implements DialogInterface.OnClickListener {

	final RouteDetailActivity activity;
	
	DismissDialogListener(RouteDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
