/*
 * Closes the OfflineMapActivity it holds, by calling finish on it, when the attached view is
 * clicked.
 */
package com.welvitor.yct.map;

import android.view.View;

/** 关闭按钮监听器 **/
class FinishClickListener implements View.OnClickListener{
	final OfflineMapActivity activity;
	FinishClickListener(OfflineMapActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
	
}
