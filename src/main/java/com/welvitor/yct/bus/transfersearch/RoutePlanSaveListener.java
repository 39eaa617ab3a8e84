/*
 * Save-dialog button handler for the route plan list. When at least one plan in pathObjs has state
 * 1, it dismisses the dialog, sends the full plan list to DailyRoutineSettingActivity as
 * route_data, and finishes this list. Otherwise it shows a message dialog.
 */
package com.welvitor.yct.bus.transfersearch;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.welvitor.yct.R;
import com.welvitor.yct.dailyRoutine.DailyRoutineSettingActivity;
import com.welvitor.yct.util.view.DialogUtil;

/**
 * @功能描述：路线规划收藏按钮监听器
 */
class RoutePlanSaveListener implements DialogInterface.OnClickListener {

	final RoutePlanList planList;
	
	RoutePlanSaveListener(RoutePlanList planList) {
		this.planList = planList;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		boolean isState = false;
		for(int i = 0; i < planList.pathObjs.size(); i++) {
			// A state of 1 marks a chosen plan. The text must parse as an integer, and an empty
			// list leads to the message dialog.
			int state = Integer.valueOf(planList.pathObjs.get(i).getstate());
			if(state == 1) {
				isState = true;
				break;
			}
		}
		if(isState) {
			dialog.dismiss();
    		Intent intent = new Intent(planList.activity, DailyRoutineSettingActivity.class);
    		Bundle bundle = new Bundle();
    		bundle.putParcelableArrayList("route_data", planList.pathObjs);
    		// Back to the setting screen that asked for the plans: its onNewIntent takes route_data.
    		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    		intent.putExtras(bundle);
    		planList.startActivity(intent);
    		// The list finishes after the setting screen is started, so Back does not return to
    		// it.
    		planList.finish();
		} else {
			DialogUtil.showMessageDialog(planList.activity, planList.getString(R.string.title2), 
					planList.getString(R.string.collection_str6), planList.getString(R.string.sure));
		}

	}
}
