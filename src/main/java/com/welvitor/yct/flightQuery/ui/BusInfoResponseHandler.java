/*
 * Handles the airport bus list reply. The JSON body is parsed into a FlightBusInfoResult and the
 * loading view is hidden. The fragment's adapter is then filled on success, or the user is told of
 * the failure.
 */
package com.welvitor.yct.flightQuery.ui;

import android.widget.Toast;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.yct.R;
import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.FlightBusInfoResult;
import com.welvitor.yct.util.view.DialogUtil;

import org.apache.http.Header;

class BusInfoResponseHandler extends BaseJsonHttpResponseHandler<FlightBusInfoResult> {

    final BusFragment fragment;

    BusInfoResponseHandler(BusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData,
                          FlightBusInfoResult errorResponse) {
        if (fragment.progressListener != null) {
            fragment.progressListener.hideLoading();
        }
        // Skipped once the fragment is detached, since getActivity then gives null and there is no
        // context for the toast.
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(),
                    R.string.no_network_message2, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse,
                          FlightBusInfoResult response) {
        if (fragment.progressListener != null) {
            fragment.progressListener.hideLoading();
        }
        if (response.getsuccess()) {
            // A successful reply without a list leaves the adapter's current rows untouched.
            if (response.getairportBusList() != null) {
                fragment.adapter.setData(response.getairportBusList());
            }
        } else if (fragment.getActivity() != null) {
            // A reply whose success flag is false still arrives here, and its server message is
            // shown in a dialog.
            DialogUtil.showMessage(fragment.getActivity(), response
                    .getmessage());
        }
    }

    @Override
    protected FlightBusInfoResult parseResponse(String rawJsonData, boolean isFailure)
            throws Throwable {
        // Used for both success and failure bodies, so errorResponse in onFailure is parsed the
        // same way.
        return JsonUtils.fromJson(rawJsonData, FlightBusInfoResult.class);
    }

}
