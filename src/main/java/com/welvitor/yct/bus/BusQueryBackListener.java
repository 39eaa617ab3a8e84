/*
 * Back button handler that closes the BusQuery activity by calling finish on it.
 */
package com.welvitor.yct.bus;

import android.view.View;

/**
 * 公共汽车查询返回监听器
 */
class BusQueryBackListener implements View.OnClickListener {
	
	final BusQuery query;
	
	BusQueryBackListener( BusQuery query) {

		this.query = query;
	}
	
	@Override
	public void onClick(View v) {
		query.finish();
	}
}
