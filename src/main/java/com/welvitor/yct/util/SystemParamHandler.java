/*
 * Handles the system-parameter response. The body is parsed into SystemInfoResult through
 * JsonUtils. When the success flag is set, the returned current value is stored as the app's DES
 * key through AppConfig. Failures are ignored.
 */
package com.welvitor.yct.util;

import com.welvitor.yct.common.AppConfig;
import com.welvitor.yct.util.http.resultobj.SystemInfoResult;

import org.apache.http.Header;

/**
 * 系统参数请求结果处理
 * 
 */
final class SystemParamHandler extends com.loopj.android.http.BaseJsonHttpResponseHandler {

	@Override
	protected Object parseResponse(String content, boolean isFailure) throws Throwable {
		return parseResult(content, isFailure);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String content, Object result) {
		handleSuccess(statusCode, headers, content, (SystemInfoResult) result);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable,
			String content, Object result) {
		handleFailure(statusCode, headers, throwable, content,
				(SystemInfoResult) result);
	}

	protected SystemInfoResult parseResult(String content, boolean isFailure)
			throws Throwable {
		return JsonUtils.fromJson(content,
				SystemInfoResult.class);
	}

	public void handleFailure(int statusCode, Header[] headers,
			Throwable throwable, String content, SystemInfoResult result) {

	}

	public void handleSuccess(int statusCode, Header[] headers, String content,
			SystemInfoResult result) {
		// Only a success flag replaces the key; otherwise the key already in AppConfig stays.
		if (result.getsuccess()) {
			AppConfig.setDesKey(result.getresult()
					.getcurrentValue());
		}
	}
}
