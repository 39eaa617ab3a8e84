package com.welvitor.yct.dailyRoutine;

import com.welvitor.yct.R;
import com.welvitor.yct.common.AppConfig;
import com.welvitor.yct.common.ResultCallback;

/**
 * On a result, applies the stored company place under PLACE_COMPANY with the company label. Errors are
 * ignored.
 */
class CompanyPlaceCallback implements ResultCallback {

	final DailyRoutineActivity activity;

	CompanyPlaceCallback(DailyRoutineActivity act) {
		activity = act;
	}
	
	@Override
	public void onResult(Object view) {
		
		DailyRoutineActivity.applyPlace(
				activity, activity.contextHelper.getString(R.string.my_company), AppConfig.PLACE_COMPANY);
	}
	
	@Override
	public void onError(Object view) {
	}
}
