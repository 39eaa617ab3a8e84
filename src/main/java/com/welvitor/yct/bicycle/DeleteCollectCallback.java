/*
 * Handles the server reply to removing a station from the user's collection, parsing the JSON body
 * into a ServerResultObj. On success the station's collected flag is cleared and its info window
 * redrawn, so selecting it again will add it. A failure that is not a timeout toasts the server
 * message.
 */
package com.welvitor.yct.bicycle;

import android.widget.Toast;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.yct.R;
import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.BicycleObj;
import com.welvitor.yct.util.http.resultobj.ServerResultObj;
import com.welvitor.yct.util.view.DialogUtil;

import org.apache.http.Header;

class DeleteCollectCallback extends BaseJsonHttpResponseHandler {

	private final BicycleActivity activity;
	private final BicycleObj bicycle;

	DeleteCollectCallback(BicycleActivity activity, BicycleObj bicycle) {
		this.activity = activity;
		this.bicycle = bicycle;
	}

	@Override
	protected Object parseResponse(String content, boolean isFailure)
			throws Throwable {
		return JsonUtils.fromJson(content, ServerResultObj.class);
	}

	@Override
	public void onFailure(int statusCode,
			Header[] headers, Throwable throwable, String response,
			Object obj) {
		activity.hideLoading();
		DialogUtil.showMessage(activity.context, activity.getString(R.string.no_network_message2));
	}

	@Override
	public void onSuccess(int statusCode,
			Header[] headers, String response, Object obj) {
		activity.hideLoading();
		ServerResultObj result = (ServerResultObj)obj;
		// The timeout branch is checked first. Unlike adding, a successful delete shows no toast.
		if(!result.getsuccess() && result.gettimeout()) {
			activity.handleTimeout();
		} else if (result.getsuccess()) {
			bicycle.setisExist(false);
			activity.bicycleOverlay.showFirstBicycleInfoWindow(bicycle.getpt());
		} else {
			Toast.makeText(activity.context, result.getmessage(), Toast.LENGTH_LONG)
					.show();
		}
	}

}
