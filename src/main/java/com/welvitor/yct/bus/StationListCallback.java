/*
 * Response handler for the search started by BusStationQueryFragment.queryStations. The JSON body
 * is parsed into BusStationListResult; on success the fragment's shared searchResults list is
 * refilled in place and handed again to resultView, and on failure a network error message is
 * shown.
 */
package com.welvitor.yct.bus;

import com.welvitor.yct.R;
import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.BusStationListInfo;
import com.welvitor.yct.util.http.resultobj.BusStationListResult;
import com.welvitor.yct.util.view.DialogUtil;

import java.util.ArrayList;

import org.apache.http.Header;

/**
 * Handles the station search response for BusStationQueryFragment.
 */
class StationListCallback extends com.loopj.android.http.BaseJsonHttpResponseHandler<BusStationListResult> {
	final BusStationQueryFragment fragment;
	
	StationListCallback(BusStationQueryFragment f) {
		fragment = f;
	}
	
	@Override
	protected BusStationListResult parseResponse(String rawData,
			boolean isOK) throws Throwable {
		return parseResult(rawData, isOK);
	}

	@Override
	public void onFailure(int arg0, Header[] arg1, Throwable arg2,
			String arg3, BusStationListResult arg4) {
		fragment.host.hideLoading();
		DialogUtil.showMessage(fragment.getActivity(), 
    			fragment.getString(R.string.no_network_message2));
	}

	@Override
	public void onSuccess(int arg0, Header[] arg1, String arg2,
            BusStationListResult result) {
    	// Hidden before the destroyed check so the indicator is dismissed even when the fragment
    	// is gone.
    	fragment.host.hideLoading();
    	if (fragment.destroyed) {
    		return;
    	}
    	
    	ArrayList<BusStationListInfo> stations = result.getStations();
    	// A null or empty list clears the old results and shows the taxi_cost_prompt6 message
    	// instead.
    	if (stations != null && stations.size() > 0) {
    		fragment.searchResults.clear();
    		fragment.resultView.setItems(fragment.searchResults);
    		
    		// Filled in place rather than replaced, because the result view and
    		// ResultItemClickListener both read this same list object.
    		fragment.searchResults.addAll(stations);
    		fragment.resultView.setItems(fragment.searchResults);
	    } else {
	    	fragment.searchResults.clear();
    		fragment.resultView.setItems(fragment.searchResults);
    		DialogUtil.showMessage(fragment.getActivity(), 
    			fragment.getString(R.string.taxi_cost_prompt6));
    	}
	}

	protected BusStationListResult parseResult(String t, boolean isOK) throws Throwable {
		BusStationListResult result = JsonUtils.fromJson(t, BusStationListResult.class);
		
        return result;
    }
}
