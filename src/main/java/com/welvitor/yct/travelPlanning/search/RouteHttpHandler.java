/*
 * Handles the server reply to collectPlace's request to save a place. parseResponse turns the JSON
 * body into a ServerResultObj through parseResult. onSuccess or onFailure then hides the loading
 * indicator that collectPlace showed. A failed result flagged as a timeout goes to the activity's
 * session-timeout handling, any other parsed result shows the server message, and a transport
 * failure shows an alert.
 */
package com.welvitor.yct.travelPlanning.search;

import android.widget.Toast;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;
import com.welvitor.yct.callback.RecoverPasswordCallback;
import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.ServerResultObj;
import com.welvitor.yct.util.view.DialogUtil;

import org.apache.http.Header;

class RouteHttpHandler extends BaseJsonHttpResponseHandler
{
	final TravelPlanningFragment fragment;

	RouteHttpHandler(TravelPlanningFragment fragment)
	{
		super();
		this.fragment = fragment;
	}

	@Override
	protected Object parseResponse(String string, boolean isFailure) throws Throwable
	{
		return parseResult(string, isFailure);
	}

	@Override
	public void onFailure(int statusCode, Header[] header,
			Throwable arg2, String arg3, Object obj)
	{
		((RecoverPasswordCallback) (fragment.getActivity())).hideLoading();
		DialogUtil.showAlert(fragment.getActivity(),
				fragment.getString(R.string.title2),
				fragment.getString(R.string.collection_str1),
				fragment.getString(R.string.sure));
	}

	@Override
	public void onSuccess(int statusCode, Header[] header, String arg2, Object obj)
	{
		ServerResultObj result = (ServerResultObj) obj;
		((RecoverPasswordCallback) (fragment.getActivity())).hideLoading();
		// Only an unsuccessful result with the timeout flag counts as an expired session;
		// successes and ordinary failures both show the message as a toast.
		if(!result.getsuccess() && result.gettimeout()){
			((BaseActivity)(fragment.getActivity())).handleSessionTimeout();
		}
		else{
			Toast.makeText(fragment.getActivity(), result.getmessage(), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * The object returned here is what the library passes to onSuccess as obj.
	 */
	protected ServerResultObj parseResult(String json, boolean isFailure) throws Throwable {
		ServerResultObj resultObject = JsonUtils.fromJson(json, ServerResultObj.class);
		return resultObject;
	}
}
