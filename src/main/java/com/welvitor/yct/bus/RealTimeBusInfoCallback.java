/*
 * Handles the live vehicle-position response for the current line. The JSON is parsed into
 * RealTimeBusInfoResult and handed to the activity, which clears station states and then applies
 * the vehicle positions. Results are dropped while the activity's ignoreRealTimeResult flag is
 * set. A failure only dismisses the progress dialog.
 */
package com.welvitor.yct.bus;

import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.RealTimeBusInfoResult;

import org.apache.http.Header;

class RealTimeBusInfoCallback extends com.loopj.android.http.BaseJsonHttpResponseHandler {
    final BusQuery_LiveBus liveBus;
    
    RealTimeBusInfoCallback(BusQuery_LiveBus liveBus) {
        super();
        this.liveBus = liveBus;
    }
    
    @Override
    public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, Object response) {
        onRealTimeSuccess(statusCode, headers, rawJsonResponse, (RealTimeBusInfoResult) response);
    }
    
    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData,
                  Object response) {
        onRealTimeFailure(statusCode, headers, throwable, rawJsonData, (RealTimeBusInfoResult) response);
    }
    
    public void onRealTimeFailure(int statusCode, Header[] headers,
                                  Throwable throwable, String rawJsonData, RealTimeBusInfoResult response) {
        // The last positions stay on screen, because nothing is reset on failure.
        liveBus.dismissProgressDialog();
    }
    
    public void onRealTimeSuccess(int statusCode, Header[] headers,
                                  String rawJsonResponse, RealTimeBusInfoResult response) {
        liveBus.dismissProgressDialog();
        // Station states are reset before updating, so vehicle counts start from zero for each
        // response.
        if (!liveBus.ignoreRealTimeResult) {
            if (response != null) {
                liveBus.resetStationStates();
                liveBus.updateVehiclePositions(response);
            }
        }
    }
    
    protected RealTimeBusInfoResult parseResponse(String rawJsonData,
                                                  boolean isFailure) throws Throwable {
        // Both success and failure bodies are parsed into the same result class.
        return JsonUtils.fromJson(rawJsonData, RealTimeBusInfoResult.class);
    }
    
}
