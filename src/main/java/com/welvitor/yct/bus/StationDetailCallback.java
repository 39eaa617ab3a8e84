/*
 * Handles the station detail response for BusQuery_StationDetail. The JSON body becomes a
 * BusStationDetailResult; on success each station entry starts or extends a BusRouteInfo in the
 * activity's lineList, the count label is set and lineAdapter refreshes. On failure the loading
 * indicator is hidden and a network error message is shown.
 */
package com.welvitor.yct.bus;

import com.welvitor.yct.R;
import com.welvitor.yct.bus.model.BusRouteInfo;
import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.BusStationDetail;
import com.welvitor.yct.util.http.resultobj.BusStationDetailResult;
import com.welvitor.yct.util.view.DialogUtil;

import java.util.ArrayList;

import org.apache.http.Header;

class StationDetailCallback extends com.loopj.android.http.BaseJsonHttpResponseHandler<BusStationDetailResult> {
	final BusQuery_StationDetail activity;
	
	StationDetailCallback(BusQuery_StationDetail activity) {
		this.activity = activity;
	}
		
	@Override
	protected BusStationDetailResult parseResponse(String rawData,
    		boolean isSuccess) throws Throwable {
    	return parseResult(rawData, isSuccess);
    }

	@Override
	public void onFailure(int statusCode, Header[] headers,
    		Throwable throwable, String rawData, BusStationDetailResult t) {
        // 网络错误
    	activity.hideLoading();
        DialogUtil.showMessage(activity,
            activity.getString(R.string.no_network_message2));
    }

	@Override
    public void onSuccess(int statusCode, Header[] headers,
    		String rawData, BusStationDetailResult t) {
    	activity.hideLoading();
    	// Loading is hidden before this check so it goes away even after the activity is
    	// destroyed; in that case lineList is left as is and the count reads 0.
    	if (!activity.destroyed) {
	    	activity.lineList.clear();
	    	ArrayList<BusStationDetail> stationDetails = t.getStations();
	    	
	    	if (stationDetails != null) {
	    		activity.lineNameView.setText(activity.stationName);
	    		String formerLineName = "";
	    		for (int i = 0; i < stationDetails.size(); ++i) {
	    			BusStationDetail s = stationDetails.get(i);
	    			String lineName = s.getBusLineName();
	    			String lineId = s.getBusLineId();
	    			String direction = s.getFlag();
	    			String stationName = s.getStationName();
	    			String sourceStationName = s.getStartStation();
	    			String destStationName = s.getEndStation();
	    			int nextStation = s.getStrank();
	    			// seconds to minutes, rounding anything under a minute up to 1
	    			int waitTime = s.getDura();
	    			// A -1 stays -1. Examples: 45 seconds gives 1, 130 gives 2 because whole
	    			// minutes are rounded down, and 0 stays 0.
	    			if (waitTime == -1) {
	    				
	    			} else if (waitTime / 60 == 0 && waitTime % 60 != 0) {
	    				waitTime = 1;
	    			} else {
	    				waitTime = waitTime / 60;
	    			}
	    			int waitStation = s.getStations();
	    			// A computed 0 with a positive station count becomes -1, the same as a -1 from
	    			// the server.
	    			if ((waitStation > 0 && waitTime == 0) || waitTime == -1) {
	    				waitTime = -1;
	    			}
	    			
	    			// Only consecutive entries with the same non-empty name merge: A, A, B, A
	    			// gives three items. The first entry always goes to the else branch, as
	    			// formerLineName starts empty, so lineList has a last item whenever it is read
	    			// here.
	    			if (!"".equals(lineName) 
	    					&& formerLineName != null 
	    					&& formerLineName.equals(lineName)) {
	    				BusRouteInfo inItem = activity.lineList.get(activity.lineList.size()-1);
	    				inItem.setLineName(lineName);
	    				// The line id is stored in the station name field and the station name in
	    				// the direction field, overwriting the merged item's earlier values.
	    				inItem.setDirection(stationName);
	    				inItem.setStationName(lineId);
	    				activity.appendLineEntry(inItem, direction, sourceStationName, destStationName,
	    						waitTime, waitStation, nextStation);
	    				
	    			} else {
	    				BusRouteInfo outItem = new BusRouteInfo();
	    				outItem.setLineName(lineName);
	    				outItem.setDirection(stationName);
	    				outItem.setStationName(lineId);
	    				activity.appendLineEntry(outItem, direction, sourceStationName, destStationName,
	    						waitTime, waitStation, nextStation);
	    				activity.lineList.add(outItem);
	    			}
	    			
	    			formerLineName = lineName;
	    		}
	    		activity.lineCountView.setText("共"+activity.lineList.size()+"条线路");
	    	}
    	} else {
    		activity.lineCountView.setText("共"+"0"+"条线路");
    	}
    	activity.lineAdapter.notifyDataSetChanged();
    }

	protected BusStationDetailResult parseResult(String t, boolean isOK) throws Throwable {
    	BusStationDetailResult result = JsonUtils.fromJson(t, BusStationDetailResult.class);
        return result;
    }
}
