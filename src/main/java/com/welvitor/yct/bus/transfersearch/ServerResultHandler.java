/*
 * Handles the server's reply to a save request from RouteDetailActivity. In every outcome it first
 * dismisses the progress dialog. A failed-and-timed-out result opens the activity's timeout
 * dialog. Any other parsed result shows the server's own message, and a failed request shows a
 * fixed collection error string.
 */
package com.welvitor.yct.bus.transfersearch;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.yct.R;
import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.ServerResultObj;
import com.welvitor.yct.util.view.DialogUtil;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import org.apache.http.Header;

/**
 * @功能描述：服务端是否保存成功响应
 */
class ServerResultHandler extends BaseJsonHttpResponseHandler {

	final RouteDetailActivity activity;
	
	ServerResultHandler(RouteDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString,
                  Object response) {
		ServerResultObj serverResultObj = (ServerResultObj)response;
		activity.dismissProgressDialog();
		// The timeout dialog needs both flags: success false and timeout true. A successful reply,
		// or a failure without timeout, falls through to showing the server message.
		if(!serverResultObj.getsuccess() && serverResultObj.gettimeout()) {
			activity.showTimeoutDialog();
		} else {
			DialogUtil.showMessageDialog(activity.context, activity.getString(R.string.title2), 
					serverResultObj.getmessage(), activity.getString(R.string.sure));
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                  String responseString, Object errorResponse) {
		activity.dismissProgressDialog();
		// Transport or parse failures never show a server message, only the local collection_str1
		// text.
		DialogUtil.showMessageDialog(activity.context, activity.getString(R.string.title2), 
				activity.getString(R.string.collection_str1), activity.getString(R.string.sure));		
	}

	@Override
	protected Object parseResponse(String responseBody, boolean isFailure)
			throws Throwable {
		return parseServerResult(responseBody, isFailure);
	}
	
	/**
	 * 解析JSON串
	 * @param responseBody    服务端响应体
	 * @param isFailure       请求和服务端通信是否失败
	 */
	protected ServerResultObj parseServerResult(String responseBody, boolean isFailure)
			throws Throwable {
		return JsonUtils.fromJson(responseBody,
				ServerResultObj.class);
	}
}
