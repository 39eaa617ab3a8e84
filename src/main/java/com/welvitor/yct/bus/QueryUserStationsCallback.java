/*
 * Handles the response listing the user's collected stations for the current line and direction.
 * Collection flags on every entry of the activity's stationList are reset, then set again from the
 * server records. Each matched station also stores its coltStaId, which toggleCollect later sends
 * to delete it. On failure a network message is shown and the progress dialog is dismissed.
 */
package com.welvitor.yct.bus;

import com.welvitor.yct.R;
import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.QueryUserStationObj;
import com.welvitor.yct.util.http.resultobj.QueryUserStationsResult;
import com.welvitor.yct.util.http.resultobj.RealTimeBusStationsInfo;
import com.welvitor.yct.util.view.DialogUtil;

import org.apache.http.Header;

class QueryUserStationsCallback extends com.loopj.android.http.BaseJsonHttpResponseHandler {
    final BusQuery_LiveBus liveBus;
    
    QueryUserStationsCallback(BusQuery_LiveBus liveBus) {
        super();
        this.liveBus = liveBus;
    }
    
    @Override
    public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, Object response) {
        // The object comes from parseResponse below, so the cast matches the class passed to
        // JsonUtils.
        onQuerySuccess(statusCode, headers, rawJsonResponse, (QueryUserStationsResult) response);
    }
    
    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData,
                  Object response) {
        onQueryFailure(statusCode, headers, throwable, rawJsonData, (QueryUserStationsResult) response);
    }
    
    public void onQueryFailure(int statusCode, Header[] headers,
                               Throwable throwable, String rawJsonData,
                               QueryUserStationsResult response) {
        DialogUtil.showMessage(liveBus,
                liveBus.getString(R.string.no_network_message2));
        liveBus.dismissProgressDialog();
    }
    
    public void onQuerySuccess(int statusCode, Header[] headers,
                               String rawJsonResponse, QueryUserStationsResult response) {
        liveBus.dismissProgressDialog();
        // The marks are applied only when jsonVo is present and reports success; otherwise every
        // station is shown as not collected.
        if (response.getjsonVo() != null
                && response.getjsonVo().getsuccess()) {
            // All flags are cleared first, so stations no longer collected on the server lose
            // their mark.
            for (RealTimeBusStationsInfo s : liveBus.stationList) {
                s.setCollect(false);
            }
            for (QueryUserStationObj line : response.getbusLines()) {
                for (RealTimeBusStationsInfo s : liveBus.stationList) {
                    // Matches on strank compared as a string (7 becomes "7") and on the current
                    // lineInfo flag. The search stops at the first matching station for each
                    // record.
                    if (("" + s.getStrank()).equals(line
                            .getstrank())
                            && String.valueOf(
                            liveBus.lineInfo.getFlag())
                            .equals(line.getflag())) {
                        s.setCollect(true);
                        s.setcoltStaId(line.getcoltStaId());
                        break;
                    }
                }
            }
            // Passes the same list back to the adapter so rows redraw with the new flags.
            liveBus.stationAdapter.setItems(liveBus.stationList);
        } else {
            for (RealTimeBusStationsInfo s : liveBus.stationList) {
                s.setCollect(false);
            }
            liveBus.stationAdapter.setItems(liveBus.stationList);
        }
    }
    
    protected QueryUserStationsResult parseResponse(String rawJsonData,
                                                    boolean isFailure) throws Throwable {
        // Used to parse both success and failure bodies into a QueryUserStationsResult.
        return JsonUtils.fromJson(rawJsonData, QueryUserStationsResult.class);
    }
}
