/*
 * Receives a real-time duration reply, parses the JSON body into a RealTimeDuraInfoResult and
 * passes it to MasterFragment.updateBusTiming, hiding the shared loading bar on success and on
 * failure.
 */
package com.welvitor.yct.callback;

import android.view.View;

import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.RealTimeDuraInfoResult;

import org.apache.http.Header;

class RealTimeDuraHandler extends com.loopj.android.http.BaseJsonHttpResponseHandler
{
	final MasterFragment master;
	
	RealTimeDuraHandler(MasterFragment fragment)
	{
		master = fragment;
	}

	/**
	 * Runs before either callback; its result becomes instance in onSuccess.
	 */
	@Override
	protected Object parseResponse(String response, boolean isFailure) throws Throwable {
		return parseRealTimeDuraResult(response, isFailure);
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, String response, Object instance) {
		master.loadingBar.setVisibility(View.INVISIBLE);
		RealTimeDuraInfoResult realTimeDuraInfoResult = (RealTimeDuraInfoResult) instance;
		master.updateBusTiming(realTimeDuraInfoResult);
	}
	/**
	 * Failures are silent: only the loading bar is hidden and updateBusTiming is not called.
	 */
	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable e,
			String response, Object instance) {
		master.loadingBar.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * isFailure is not used.
	 */
	protected RealTimeDuraInfoResult parseRealTimeDuraResult(String response, boolean isFailure) throws Throwable {
		return JsonUtils.fromJson(response, RealTimeDuraInfoResult.class);
	}
}
