/*
 * Handles the server reply to adding a bicycle station to the user's collection. The JSON body is
 * parsed into a ServerResultObj. On success the station is marked as collected and given the id
 * the server assigned, and its info window is redrawn. Both callbacks hide the activity's loading
 * indicator first.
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

 class AddCollectCallback extends BaseJsonHttpResponseHandler {

	 private final BicycleActivity activity;
	 private final BicycleObj bicycle;
	 
	AddCollectCallback(BicycleActivity activity, BicycleObj bicycle) {
		this.activity = activity;
		this.bicycle = bicycle;
	}
	
	@Override
	protected Object parseResponse(String content, boolean isFailure)
			throws Throwable {
		return parseResult(content, isFailure);
	}

	/**
	 * isFailure is ignored, so error bodies go through the same JSON parsing as successful ones.
	 */
	protected ServerResultObj parseResult(String content, boolean isFailure) throws Throwable {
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
		ServerResultObj result = (ServerResultObj) obj;
		// Timeout is checked only when success is false; that branch hands control to the activity
		// and shows no toast.
		if(!result.getsuccess() && result.gettimeout()) {
			activity.handleTimeout();
		} else  {
			if(result.getsuccess()) {
				bicycle.setisExist(true);
				// The result field becomes the collected-position id that onBicycleSelected later
				// passes to the delete request.
				bicycle.setcoltServPosId(result.getresult());
				activity.bicycleOverlay.showFirstBicycleInfoWindow(bicycle.getpt());
			}
			// The server message is toasted both on success and on a failure that is not a
			// timeout.
			Toast.makeText(activity.context, result.getmessage(), Toast.LENGTH_LONG)
					.show();
		}

	}

}
