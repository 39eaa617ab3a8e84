/*
 * Handles the answer to a line info request for the live bus screen. The JSON body is parsed into
 * RealTimeBusLineListResult, and the loading indicator is dismissed in both outcomes. On success
 * the line is shown, or, if it is absent, a toast appears and the screen closes.
 */
package com.welvitor.yct.bus;

import android.widget.Toast;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.yct.R;
import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.RealTimeBusLineListResult;
import com.welvitor.yct.util.view.DialogUtil;

import org.apache.http.Header;

class RealTimeLineCallback extends BaseJsonHttpResponseHandler<RealTimeBusLineListResult> {

    final BusQuery_LiveBus activity;

    RealTimeLineCallback(BusQuery_LiveBus activity) {
        this.activity = activity;
    }

    @Override
    protected RealTimeBusLineListResult parseResponse(String content, boolean isOptimize) throws Throwable {
        return JsonUtils.fromJson(content, RealTimeBusLineListResult.class);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error, String content, RealTimeBusLineListResult result) {
        activity.dismissLoading();
        DialogUtil.showMessage(activity, activity.getString(R.string.no_network_message2));
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String content, RealTimeBusLineListResult result) {
        activity.dismissLoading();
        // While the activity's stopped flag is set, nothing is shown and the screen is not
        // finished, so a late answer leaves a stopped screen alone.
        if (!activity.stopped) {
            if (result.getBusLine() != null) {
                activity.showLineInfo(result.getBusLine());
            } else {
                Toast.makeText(activity, R.string.busquery_livebus_line_info_failed, Toast.LENGTH_LONG).show();
                activity.finish();
            }
        }
    }
}
