/*
 * Search button handler: logs the typed text at error level, then calls refreshSearch on
 * BusLineFragment, which shows history for empty text or runs a line query.
 */
package com.welvitor.yct.bus;

import android.view.View;

import com.welvitor.yct.util.AppLogger;

/**
 * 线路搜索点击监听器
 */
class LineSearchClickListener implements View.OnClickListener{

	
	final BusLineFragment lineFragment;
	
	LineSearchClickListener(BusLineFragment lineFragment){
		this.lineFragment = lineFragment;
	}
	
	@Override
	public void onClick(View view) {
		AppLogger.logError("BusLine", lineFragment.lineEdit.getEditTextString());
		lineFragment. refreshSearch();
	}
}
