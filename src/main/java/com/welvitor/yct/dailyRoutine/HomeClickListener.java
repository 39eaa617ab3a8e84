package com.welvitor.yct.dailyRoutine;

import com.welvitor.yct.R;
import com.welvitor.yct.common.AppConfig;
import com.welvitor.yct.common.ResultCallback;

/**
 * On a result, applies the stored home place under SLOT_1 with the home label. Errors are ignored.
 */
class HomeClickListener implements ResultCallback {

	final DailyRoutineActivity activity;

	HomeClickListener(DailyRoutineActivity act) {
		activity = act;
	}
	
	@Override
	public void onResult(Object view) {
		
		DailyRoutineActivity.applyPlace(
				activity, activity.contextHelper.getString(R.string.my_home), AppConfig.SLOT_1);
	}
	
	@Override
	public void onError(Object view) {
	}
}
