/*
 * Receives the server reply to a home or company address query and parses the JSON body into
 * DailyWorkResultInfo. The parsed result goes back to the owning TravelPopupManager together with
 * the road type captured at construction. Both outcomes first dismiss the progress dialog opened
 * by queryHomeCompany, and a failure shows a toast instead of calling handleQueryResult.
 */
package com.welvitor.yct.util.view;

import android.widget.Toast;

import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;
import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.DailyWorkResultInfo;

import org.apache.http.Header;

class TravelQueryCallback extends com.loopj.android.http.BaseJsonHttpResponseHandler{

	final TravelPopupManager owner;
	final String roadType;
	TravelQueryCallback(TravelPopupManager owner, String roadType)
	{
		this.owner = owner;
		this.roadType = roadType;
	}
	
	/**
	 * The library calls this for both success and failure bodies, passing the result to onSuccess
	 * as response or to onFailure as errorResponse.
	 */
	@Override
	protected Object parseResponse(String responseBody, boolean isFailure)
			throws Throwable {
		// The body is parsed into DailyWorkResultInfo; isFailure is not used.
		return parseResult(responseBody, isFailure);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseBody,
			Object errorResponse) {
		((BaseActivity) owner.context).dismissProgressDialog();
		Toast.makeText(owner.context, R.string.no_found_data, Toast.LENGTH_LONG)
				.show();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseBody, Object response) {
		DailyWorkResultInfo dailyWorkResultInfo = (DailyWorkResultInfo) response;
		((BaseActivity) owner.context).dismissProgressDialog();
		// The stored roadType lets handleQueryResult match returned records to the type that was
		// requested.
		owner.handleQueryResult(dailyWorkResultInfo, roadType);
	}
	
	protected DailyWorkResultInfo parseResult(String responseBody, boolean isFailure)
			throws Throwable {
		DailyWorkResultInfo dailyWorkResultInfo = JsonUtils.fromJson(
				responseBody, DailyWorkResultInfo.class);
		return dailyWorkResultInfo;
	}

}
