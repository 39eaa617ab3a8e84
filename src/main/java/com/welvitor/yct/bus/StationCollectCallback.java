/*
 * Handles the answer to a collect request for the station at a fixed list position. The response
 * is parsed into RealTimeStationCollectResult, and the loading indicator is dismissed in both
 * outcomes; a network failure shows no message.
 */
package com.welvitor.yct.bus;

import android.widget.Toast;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.RealTimeBusStationsInfo;
import com.welvitor.yct.util.http.resultobj.RealTimeStationCollectResult;

import org.apache.http.Header;

class StationCollectCallback extends BaseJsonHttpResponseHandler<RealTimeStationCollectResult> {

    final BusQuery_LiveBus activity;

    final int position;

    StationCollectCallback(BusQuery_LiveBus activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    protected RealTimeStationCollectResult parseResponse(String content, boolean isOptimize) throws Throwable {
        return JsonUtils.fromJson(content, RealTimeStationCollectResult.class);
    }

    @Override
    public void onFailure(int code, Header[] headers, Throwable e, String content, RealTimeStationCollectResult result) {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(int code, Header[] headers, String content, RealTimeStationCollectResult result) {
        activity.dismissLoading();

        // There are three outcomes. A returned coltBusId means the station is now collected, and
        // that id is stored as its coltStaId. Otherwise a failed result with the timeout flag goes
        // to handleTimeout. Anything else shows the top-level message.
        if (result.getcoltBusId() != null) {
            RealTimeBusStationsInfo station = activity.stationList.get(position);
            station.setCollect(true);
            station.setcoltStaId(result.getcoltBusId());

            activity.stationAdapter.setItems(activity.stationList);

            // The toast text here comes from the nested jsonVo, not from the top-level message
            // used in the last branch.
            Toast.makeText(activity, result.getjsonVo().getmessage(), Toast.LENGTH_LONG).show();
        } else if (!result.getsuccess() && result.gettimeout()) {
            activity.handleTimeout();
        } else {
            Toast.makeText(activity, result.getmessage(), Toast.LENGTH_LONG).show();
        }
    }

}
