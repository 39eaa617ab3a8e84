/*
 * Finishes the route plan list when the left title text is tapped; taps on other views are
 * ignored.
 */
package com.welvitor.yct.bus.transfersearch;

import android.view.View;

import com.welvitor.yct.R;

/**
 * @功能描述：路线规划“返回”响应事件监听器
 */
class RoutePlanClickListener implements View.OnClickListener {

	final RoutePlanList planList;
	
	RoutePlanClickListener(RoutePlanList planList) {
		this.planList = planList;
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.app_left_textview:
			planList.finish();
			break;
		// Every other view id is ignored.
		default:
			break;
		}
	}
}
