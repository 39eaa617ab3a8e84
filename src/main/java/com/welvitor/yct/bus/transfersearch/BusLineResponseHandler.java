/*
 * Asks whether live bus data is available for a selected bus line, then opens the live-bus screen
 * with the resulting flag and the line name cut at its first "(". For example, "12路(A-B)" opens as
 * "12路". The progress dialog is dismissed before opening. A failed request falls back to flag 1.
 */
package com.welvitor.yct.bus.transfersearch;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import org.apache.http.Header;
import org.json.JSONObject;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.yct.bus.model.RouteBusLineEntry;

/**
 * @功能描述：请求服务端是否开通实时公交
 */
class BusLineResponseHandler extends BaseJsonHttpResponseHandler {

	final RouteDetailActivity activity;
	final RouteBusLineEntry lineSelector;
	
	BusLineResponseHandler(RouteDetailActivity activity, RouteBusLineEntry lineSelector) {
		this.activity = activity;	
		this.lineSelector = lineSelector;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString,
                  Object response) {
		activity.dismissProgressDialog();
		String flag = (String)response;
		// The FLAG text must be an integer string, or Integer.valueOf throws
		// NumberFormatException. It is stored on the line entry before being read back for
		// openLiveBus.
		lineSelector.setIndex(Integer.valueOf(flag));
		activity.openLiveBus(lineSelector.getIndex(), lineSelector.getLineItem().getBusLineName().substring(0, 
				lineSelector.getLineItem().getBusLineName().indexOf("(")));
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                  String responseString, Object errorResponse) {
		activity.dismissProgressDialog();
		// On failure the flag is fixed to 1, the same value stored on the entry and passed to
		// openLiveBus.
		lineSelector.setIndex(1);
		activity.openLiveBus(1, lineSelector.getLineItem().getBusLineName().substring(0, 
				lineSelector.getLineItem().getBusLineName().indexOf("(")));		
	}

	@Override
	protected Object parseResponse(String responseBody, boolean isFailure)
			throws Throwable {
		return parseFlag(responseBody, isFailure);
	}
	
	/**
	 * 获取服务端响应体标志
	 * @param responseBody    服务端响应体
	 * @param isFailure       请求和服务端通信是否失败
	 */
	protected String parseFlag(String responseBody, boolean isFailure)
			throws Throwable {
		// Reads only the FLAG member of the top-level JSON object. JSONObject.getString throws
		// JSONException when that member is absent.
		return new JSONObject(responseBody).getString("FLAG");
	}
}
