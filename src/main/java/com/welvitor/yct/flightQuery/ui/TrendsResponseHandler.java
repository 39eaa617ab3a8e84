/*
 * Handles one flight trends reply for TrendsFragment. The body is parsed into a
 * FlightQueryScheduleInfoResult. If the fragment is still in the mode the request was sent in, the
 * loading view is hidden and the count label and adapter are filled or cleared.
 */
package com.welvitor.yct.flightQuery.ui;

import android.widget.Toast;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.yct.R;
import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.FlightQueryScheduleInfoResult;

import org.apache.http.Header;

class TrendsResponseHandler extends BaseJsonHttpResponseHandler<FlightQueryScheduleInfoResult> {
    final TrendsFragment fragment;
    final boolean requestArrivalMode;

    TrendsResponseHandler(TrendsFragment fragment) {
        super();
        this.fragment = fragment;
        // Captured at construction, which loadTrends does just before sending, so it records this
        // request's mode.
        requestArrivalMode = fragment.arrivalMode;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData,
                          FlightQueryScheduleInfoResult errorResponse) {
        // A reply for a mode the user has since left is dropped without touching the views.
        if (fragment.arrivalMode != requestArrivalMode) {
            return;
        }
        fragment.progressListener.hideLoading();
        fragment.countView.setText("共0趟");
        // Failure empties the list and shows a zero count, "共0趟".
        fragment.adapter.setData(null, false);
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(),
                    R.string.no_network_message2, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse,
                          FlightQueryScheduleInfoResult response) {
        if (fragment.arrivalMode != requestArrivalMode) {
            return;
        }
        fragment.progressListener.hideLoading();
        if (response.getsuccess()
                && response.getflightDynamicVoList() != null) {
            // The label shows the row count; for example, 12 flights give "共12趟".
            fragment.countView.setText("共"
                    + response.getflightDynamicVoList().size() + "趟");
            // arrivalMode is the one captured when the request was sent.
            fragment.adapter.setData(response.getflightDynamicVoList(),
                    requestArrivalMode);
        } else {
            // An unsuccessful reply, or one without a list, shows as zero flights with no message.
            fragment.countView.setText("共0趟");
            fragment.adapter.setData(null, false);
        }
    }

    @Override
    protected FlightQueryScheduleInfoResult parseResponse(String rawJsonData, boolean isFailure)
            throws Throwable {
        return JsonUtils.fromJson(rawJsonData,
                FlightQueryScheduleInfoResult.class);
    }
}
