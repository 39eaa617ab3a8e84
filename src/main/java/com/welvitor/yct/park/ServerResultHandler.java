/*
 * Handles a generic server reply for the park map screen, parsed from JSON into ServerResultObj.
 * Both paths hide the loading indicator, and an HTTP failure shows the no-network dialog.
 */
package com.welvitor.yct.park;

import com.welvitor.yct.R;
import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.ServerResultObj;
import com.welvitor.yct.util.view.DialogUtil;

import org.apache.http.Header;

class ServerResultHandler extends com.loopj.android.http.BaseJsonHttpResponseHandler {

	final ParkMainActivity activity;

	ServerResultHandler(ParkMainActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Object parseResponse(String response, boolean isFailure) throws Throwable {
		return parseServerResult(response, isFailure);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable,
			String response, Object result) {
		activity.hideLoading();
		DialogUtil.showMessage(activity.context,
				activity.getString(R.string.no_network_message2));
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String response, Object resultObj) {
		activity.hideLoading();

		ServerResultObj result = (ServerResultObj) resultObj;
		// Only an unsuccessful reply flagged as timed out goes to handleTimeout; every other
		// reply, successful or not, shows the server's message text to the user.
		if (result.getsuccess() == false && result.gettimeout() == true) {
			activity.handleTimeout();
		} else {
			DialogUtil.showMessage(activity, result.getmessage());
		}
	}

	protected ServerResultObj parseServerResult(String response, boolean isFailure)
			throws Throwable {
		return JsonUtils.fromJson(response, ServerResultObj.class);
	}
}
