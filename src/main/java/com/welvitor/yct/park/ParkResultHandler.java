/*
 * Handles the park search HTTP response for the park map screen. parseResponse turns the body from
 * JSON into ParkResultInfo, and onSuccess receives that object as result and passes it to
 * onParkResult. A failure hides the loading indicator and shows the no-network dialog.
 */
package com.welvitor.yct.park;

import com.welvitor.yct.R;
import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.ParkResultInfo;
import com.welvitor.yct.util.view.DialogUtil;

import org.apache.http.Header;

class ParkResultHandler extends com.loopj.android.http.BaseJsonHttpResponseHandler {

	final ParkMainActivity activity;

	ParkResultHandler(ParkMainActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Object parseResponse(String response, boolean isFailure) throws Throwable {
		return parseParkResult(response, isFailure);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable,
			String response, Object result) {
		// isSearching is cleared on both paths so it does not stay set after any response.
		activity.isSearching = false;
		activity.hideLoading();
		DialogUtil.showMessage(activity.activity,
				activity.getString(R.string.no_network_message2));
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			String response, Object result) {
		activity.isSearching = false;
		activity.onParkResult((ParkResultInfo) result);
	}

	protected ParkResultInfo parseParkResult(String response,
			boolean isFailure) throws Throwable {
		return JsonUtils.fromJson(response,
				ParkResultInfo.class);
	}
}
