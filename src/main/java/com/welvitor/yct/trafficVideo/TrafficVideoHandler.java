/*
 * Receives the camera-list reply for TrafficVideoActivity. The body is parsed into a
 * TrafficVideoInfoResult. Then either the activity's adapter gets the list or a message dialog
 * appears. Both paths dismiss the progress first.
 */
package com.welvitor.yct.trafficVideo;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.yct.R;
import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.TrafficVideoInfoResult;
import com.welvitor.yct.util.view.DialogUtil;

import org.apache.http.Header;

/**
 * Fills the camera list from the server's reply.
 */
class TrafficVideoHandler extends BaseJsonHttpResponseHandler<TrafficVideoInfoResult> {
	final TrafficVideoActivity activity;

	TrafficVideoHandler(TrafficVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	protected TrafficVideoInfoResult parseResponse(String responseString, boolean isFailure) throws Throwable {
		// isFailure is ignored, so success and failure bodies are parsed the same way.
		return JsonUtils.fromJson(responseString, TrafficVideoInfoResult.class);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, TrafficVideoInfoResult response) {
		activity.dismissProgress();
		// A null result and a result not flagged as successful both end in the no-data message.
		if (response != null && response.getsuccess()) {
			activity.adapter.setItems(response.getdataList());
		} else {
			DialogUtil.showMessage(activity, activity.getString(R.string.no_found_data));
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData,
			TrafficVideoInfoResult errorResponse) {
		// Dismissed before the dialog, so the progress never stays up over the network message.
		activity.dismissProgress();
		DialogUtil.showMessage(activity, activity.getString(R.string.no_network_message2));
	}
}
