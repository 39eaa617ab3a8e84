/*
 * Dialog button listener for the route plan list that only dismisses the dialog; the list
 * reference is unused.
 */
package com.welvitor.yct.bus.transfersearch;

import android.content.DialogInterface;

/**
 * @功能描述：路线规划关闭对话框监听器
 */
class RoutePlanDismissListener implements DialogInterface.OnClickListener {

	final RoutePlanList planList;
	
	RoutePlanDismissListener(RoutePlanList planList) {
		this.planList = planList;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();	
	}
}
