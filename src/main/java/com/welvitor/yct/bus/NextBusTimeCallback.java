/*
 * Receives the next-bus timing answer for one station and writes two display lines into that
 * station's info: the next bus and the one after. The JSON body is parsed into
 * RealTimeDuraInfoResult. Both outcomes first dismiss the activity's loading indicator. A failure
 * shows a no-network dialog; a success updates the texts and hands the activity's stationList back
 * to its adapter so the rows redraw.
 */
package com.welvitor.yct.bus;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.yct.R;
import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.RealTimeBusStationsInfo;
import com.welvitor.yct.util.http.resultobj.RealTimeDuraInfo;
import com.welvitor.yct.util.http.resultobj.RealTimeDuraInfoResult;
import com.welvitor.yct.util.view.DialogUtil;

import java.util.ArrayList;

import org.apache.http.Header;

class NextBusTimeCallback extends BaseJsonHttpResponseHandler<RealTimeDuraInfoResult> {

    final BusQuery_LiveBus activity;

    /**
     * The station whose next and next-next texts this response fills in, fixed when the request is
     * made.
     */
    final RealTimeBusStationsInfo stationInfo;

    NextBusTimeCallback(BusQuery_LiveBus activity, RealTimeBusStationsInfo stationInfo) {
        this.activity = activity;
        this.stationInfo = stationInfo;
    }

    @Override
    protected RealTimeDuraInfoResult parseResponse(String content, boolean isOptimize) throws Throwable {
        return JsonUtils.fromJson(content, RealTimeDuraInfoResult.class);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error, String content, RealTimeDuraInfoResult result) {
        activity.dismissLoading();
        DialogUtil.showMessage(activity, activity.getString(R.string.no_network_message2));
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String content, RealTimeDuraInfoResult result) {
        activity.dismissLoading();

        ArrayList<RealTimeDuraInfo> duras = result.getDuras();

        // 如果取到了下一班车的时间
        if (duras != null && !duras.isEmpty()) {
            // 只有一班车
            if (duras.size() == 1) {
                // With a single entry the second line is still set, by passing null with the false
                // flag to formatNextBusText.
                stationInfo.setNextStation(activity.formatNextBusText(duras.get(0), true));
                stationInfo.setNnextStation(activity.formatNextBusText(null, false));
            } else {
                stationInfo.setNextStation(activity.formatNextBusText(duras.get(0), true));
                stationInfo.setNnextStation(activity.formatNextBusText(duras.get(1), false));
            }
        } else {
            // A null or empty list fills both lines with the labelled no-timing text, so times
            // from an earlier response are replaced.
            stationInfo.setNextStation(activity.getString(R.string.next_bus) + ": " + activity.getString(R.string.no_bus_timing_data));
            stationInfo.setNnextStation(activity.getString(R.string.next_next_bus) + ": " + activity.getString(R.string.no_bus_timing_data));
        }

        activity.stationAdapter.setItems(activity.stationList);
    }

}
