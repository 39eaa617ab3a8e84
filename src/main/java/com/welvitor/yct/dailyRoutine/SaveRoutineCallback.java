/*
 * Parses the save-routine reply into a DailyWorkResultInfo and closes the progress dialog first on
 * every path. A parsed reply is then sorted by its success and timeout flags, and a transport
 * failure gets the network error message.
 */
package com.welvitor.yct.dailyRoutine;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.yct.R;
import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.DailyWorkResultInfo;
import com.welvitor.yct.util.view.DialogUtil;

import org.apache.http.Header;

/**
 * 保存日常路线的服务端响应：成功后关闭设置界面，否则提示服务端信息
 */
class SaveRoutineCallback extends BaseJsonHttpResponseHandler<DailyWorkResultInfo> {

	final DailyRoutineSettingActivity activity;

	SaveRoutineCallback(DailyRoutineSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString, DailyWorkResultInfo result) {
		activity.dismissProgressDialog();
		if (result != null && result.getsuccess()) {
			DialogUtil.showMessage(activity, result.getmessage());
			// RESULT_OK is set before finish so it reaches any caller waiting for a result.
			activity.setResult(DailyRoutineSettingActivity.RESULT_OK);
			activity.finish();
		} else if (result != null && result.gettimeout()) {
			activity.handleTimeout();
		} else {
			// A null parse result falls back to the network error string.
			DialogUtil.showMessage(activity, result == null ? activity.getString(R.string.error_network) : result.getmessage());
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseString, DailyWorkResultInfo errorResponse) {
		activity.dismissProgressDialog();
		DialogUtil.showMessage(activity, activity.getString(R.string.error_network));
	}

	@Override
	protected DailyWorkResultInfo parseResponse(String responseBody, boolean isFailure) throws Throwable {
		return JsonUtils.fromJson(responseBody, DailyWorkResultInfo.class);
	}
}
