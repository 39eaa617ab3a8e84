/*
 * Handles the answer to a request that un-collects the station at a given list position. The
 * response is parsed into ServerResultObj and loading is dismissed either way. On success that
 * station's collect flag is cleared and the list redrawn.
 */
package com.welvitor.yct.bus;

import android.widget.Toast;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.RealTimeBusStationsInfo;
import com.welvitor.yct.util.http.resultobj.ServerResultObj;

import org.apache.http.Header;

class StationCancelCallback extends BaseJsonHttpResponseHandler<ServerResultObj> {

    final BusQuery_LiveBus activity;
    /**
     * Index into activity.stationList taken when the request was sent; the list must not be
     * reordered before the answer arrives.
     */
    final int position;

    StationCancelCallback(BusQuery_LiveBus activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    protected ServerResultObj parseResponse(String content, boolean isOptimize) throws Throwable {
        return JsonUtils.fromJson(content, ServerResultObj.class);
    }

    @Override
    public void onFailure(int code, Header[] headers, Throwable e, String content, ServerResultObj result) {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(int code, Header[] headers, String content, ServerResultObj result) {
        activity.dismissLoading();

        ServerResultObj serverResult = result;

        if (serverResult.getsuccess()) {
            RealTimeBusStationsInfo station = activity.stationList.get(position);
            station.setCollect(false);
            activity.stationAdapter.setItems(activity.stationList);
        }
        // The server's message is shown whether or not the cancel succeeded; a network failure
        // shows nothing.
        Toast.makeText(activity, serverResult.getmessage(), Toast.LENGTH_LONG).show();
    }

}
