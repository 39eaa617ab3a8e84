/*
 * Back button handler that closes the BusPathMap activity by calling finish on it.
 */
package com.welvitor.yct.bus;

import android.view.View;

/**
 * 公交车地图模式 返回响应类
 */
class PathMapBackListener implements View.OnClickListener {
	final BusPathMap activity;
	
	PathMapBackListener(BusPathMap activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
	
}
