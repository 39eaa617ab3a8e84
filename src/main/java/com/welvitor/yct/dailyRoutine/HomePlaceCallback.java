package com.welvitor.yct.dailyRoutine;

import com.welvitor.yct.R;
import com.welvitor.yct.common.AppConfig;
import com.welvitor.yct.common.ResultCallback;

/**
 * On a result, applies the stored home place under PLACE_HOME with the home label. Errors are ignored.
 */
class HomePlaceCallback implements ResultCallback {

	final DailyRoutineActivity activity;

	HomePlaceCallback(DailyRoutineActivity act) {
		activity = act;
	}
	
	@Override
	public void onResult(Object view) {
		
		DailyRoutineActivity.applyPlace(
				activity, activity.contextHelper.getString(R.string.my_home), AppConfig.PLACE_HOME);
	}
	
	@Override
	public void onError(Object view) {
	}
}
