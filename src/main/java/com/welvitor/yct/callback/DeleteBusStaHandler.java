/*
 * Handles the JSON reply to a request whose success removes one collection view from
 * MasterFragment. The body is parsed into a ServerResultObj, then the shared loading bar is
 * hidden, and either the view is removed or a toast shows the server's message or a fixed prompt.
 */
package com.welvitor.yct.callback;

import android.view.View;
import android.widget.Toast;

import com.welvitor.yct.R;
import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.ServerResultObj;

import org.apache.http.Header;

class DeleteBusStaHandler extends com.loopj.android.http.BaseJsonHttpResponseHandler
{
	final MasterFragment master;
	final View view;
	
	DeleteBusStaHandler(MasterFragment fragment, View v)
	{
		master = fragment;
		view = v;
	}

	/**
	 * The library calls this with the raw body before onSuccess or onFailure; the returned object
	 * arrives there as instance.
	 */
	@Override
	protected Object parseResponse(String response, boolean isFailure) throws Throwable {
		return parseServerResult(response, isFailure);
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, String response, Object instance) {
		master.loadingBar.setVisibility(View.INVISIBLE);
		ServerResultObj resultObj = (ServerResultObj)instance;
		// A reply that parses can still report failure; the view then stays and the server's own
		// message is shown.
		if(resultObj.getsuccess()){
			master.removeCollectionView(view);
		}else{
			Toast.makeText(master.getActivity(), resultObj.getmessage(), Toast.LENGTH_SHORT).show();
		}
	}
	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable e,
			String response, Object instance) {
		master.loadingBar.setVisibility(View.INVISIBLE);
		Toast.makeText(master.getActivity(), master.getString(R.string.travel_prompt17), Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * isFailure is ignored, so error bodies are parsed the same way.
	 */
	protected ServerResultObj parseServerResult(String response, boolean isFailure) throws Throwable {
		return JsonUtils.fromJson(response, ServerResultObj.class);
	}
}
