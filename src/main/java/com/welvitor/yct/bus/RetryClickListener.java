/*
 * Retry button handler for an empty line result: makes the result view visible and calls
 * queryLines again with the text now in the search box.
 */
package com.welvitor.yct.bus;

import android.view.View;

/**
 * 重新尝试点击监听器
 */
class RetryClickListener implements View.OnClickListener {
	
	final BusLineListResponseHandler responseHandler;
	
	RetryClickListener(BusLineListResponseHandler responseHandler){
		this.responseHandler = responseHandler;
	}
	
	@Override
	public void onClick(View v) {
		responseHandler.lineFragment.lineResultView.setVisible(true);
		responseHandler.lineFragment.queryLines();
	}
}
