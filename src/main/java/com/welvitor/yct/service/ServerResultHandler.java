/*
 * Handles the server's reply to a request made from ServiceActivity. BaseJsonHttpResponseHandler
 * calls parseResponse to turn the body into a ServerResultObj, then passes that object as parseObj
 * to onSuccess or onFailure. Both callbacks first dismiss the activity's progress dialog. A reply
 * that failed because the session timed out goes to the activity's timeout handling; any other
 * reply shows the server's message. A transport failure shows a fixed alert.
 */
package com.welvitor.yct.service;

import android.widget.Toast;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.yct.R;
import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.ServerResultObj;
import com.welvitor.yct.util.view.DialogUtil;

import org.apache.http.Header;

class ServerResultHandler extends BaseJsonHttpResponseHandler {

	final ServiceActivity activity;
	
	ServerResultHandler (ServiceActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseBody,
			Object parseObj) {
		activity.dismissProgressDialog();
		ServerResultObj obj = (ServerResultObj) parseObj;
		 // Timeout handling needs both conditions. A failed reply without the timeout flag, or a
		 // successful one, falls through to a toast of the server message.
		 if(!obj.getsuccess() && obj.gettimeout()){
			 activity.handleSessionTimeout(); 
		   } else {
			Toast.makeText(activity, obj.getmessage(), Toast.LENGTH_LONG).show();
		}
	}
	

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable error, String errorResponse, Object parseObj) {
		activity.dismissProgressDialog();
		DialogUtil.showAlertDialog(activity,
				activity.getString(R.string.title2),
				activity.getString(R.string.collection_str1),
				activity.getString(R.string.sure));
	}

	@Override
	protected Object parseResponse(String content, boolean isFailure)throws Throwable {
		return parseServerResult(content, isFailure);
	}

	/**
	 * Parses the body as ServerResultObj whatever isFailure is, so an error body in the same JSON
	 * shape still produces an object.
	 */
	protected ServerResultObj parseServerResult(String content, boolean isFailure)throws Throwable {
		return JsonUtils.fromJson(content, ServerResultObj.class);
	}
}
