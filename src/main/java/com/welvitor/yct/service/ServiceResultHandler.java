/*
 * Handles the reply to a nearby-service search for ServiceActivity. The body is parsed into
 * ServiceResultInfo, and both callbacks first dismiss the progress dialog and clear earlier
 * results. When the reply holds services, the activity shows a marker at the searched location,
 * lists the results and records the keyword. When the data is null or empty, it falls back to a
 * POI search if the network is up; without a network it shows a no-network message. A transport
 * failure shows a no-network alert.
 */
package com.welvitor.yct.service;

import com.amap.api.maps.model.LatLng;
import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.yct.R;
import com.welvitor.yct.common.AppConfig;
import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.ServiceResultInfo;
import com.welvitor.yct.util.view.DialogUtil;

import org.apache.http.Header;

class ServiceResultHandler extends BaseJsonHttpResponseHandler {

	final ServiceActivity activity;
	
	/**
	 * The point marked on the map when results arrive, fixed when the handler is built for one
	 * request.
	 */
	final LatLng location;
	
	ServiceResultHandler(ServiceActivity activity, LatLng location){
		this.activity = activity;
		this.location = location;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseBody,
			Object parseObj) {
		
		activity.dismissProgressDialog();
		
		ServiceResultInfo ci = (ServiceResultInfo) parseObj;
		// Overlays and listed results are cleared before any branch, so results from an earlier
		// search never stay on screen beside this reply.
		activity.serviceOverlayHelper.clearAll();
		
		activity.clearResults();
		
		if (ci.getdatas() == null) {
			
			if(!activity.isNetworkAvailable()){
				DialogUtil.showMessage(activity, activity.getString(R.string.no_network_message2));
			}else{
				activity.showProgressDialog();
				// The search type is set before searchPoi, and is still set even when searchLatLng
				// is null and no POI search starts here.
				activity.pendingSearchType = AppConfig.SEARCH_TYPE_POI;
				if(activity.searchLatLng != null){
					activity.searchPoi();
				}
			}
		} else if (ci.getdatas().size() <= 0) {

			if(!activity.isNetworkAvailable()){
				DialogUtil.showMessage(activity, activity.getString(R.string.no_network_message2));
			}else{
				activity.showProgressDialog();
				activity.pendingSearchType = AppConfig.SEARCH_TYPE_POI;
				if(activity.searchLatLng != null){
					activity.searchPoi();
				}
			}
		} else {
			activity.serviceOverlayHelper.showLocationMarker(location);
			activity.showResults(ci);
			 
			// The same keyword is passed for both arguments of recordSearch.
			activity.recordSearch(activity.searchKeyword, activity.searchKeyword);
		}
	}
	

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable error, String errorResponse, Object parseObj) {
		
		activity.dismissProgressDialog();
		
		activity.clearResults();
		
		DialogUtil.showAlertDialog(activity,
				activity.getString(R.string.title2),
				activity.getString(R.string.no_network_message2),
				activity.getString(R.string.sure));
	}

	@Override
	protected Object parseResponse(String content, boolean isFailure)throws Throwable {
		return parseResult(content, isFailure);
	}

	protected ServiceResultInfo parseResult(String content, boolean isFailure)throws Throwable {
		// Parses content into ServiceResultInfo whatever isFailure is.
		return JsonUtils.fromJson(content, ServiceResultInfo.class);
	}
}
