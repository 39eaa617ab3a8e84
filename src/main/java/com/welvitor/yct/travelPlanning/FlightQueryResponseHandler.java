/*
 * Fills the flight list of MultiTravelPlanningActivity from a flight schedule query. The loopj
 * base class parses the body through parseResponse into a FlightQueryScheduleInfoResult and calls
 * onSuccess or onFailure, which cast and forward to typed handle methods. On success the count
 * label and the FlightTicketAdapter given at construction are both updated. No paging state is
 * kept, so the whole reply list goes to setData at once.
 */
package com.welvitor.yct.travelPlanning;

import android.widget.TextView;
import android.widget.Toast;

import com.welvitor.yct.R;
import com.welvitor.yct.flightQuery.adapter.FlightTicketAdapter;
import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.FlightQueryScheduleInfoResult;

import org.apache.http.Header;

class FlightQueryResponseHandler extends com.loopj.android.http.BaseJsonHttpResponseHandler
{
    final MultiTravelPlanningActivity activity;
    final TextView totalText;
    final FlightTicketAdapter flightAdapter;
    
    FlightQueryResponseHandler(final MultiTravelPlanningActivity activity, final TextView totalText, final FlightTicketAdapter flightAdapter) {
        this.activity = activity;
        this.totalText = totalText;
        this.flightAdapter = flightAdapter;
    }
    
    protected FlightQueryScheduleInfoResult parseResult(final String responseBody, final boolean isFailure) throws Throwable {
        return JsonUtils.fromJson(responseBody, FlightQueryScheduleInfoResult.class);
    }
    
    protected Object parseResponse(final String responseBody, final boolean isFailure) throws Throwable {
        return this.parseResult(responseBody, isFailure);
    }
    
    public void handleSuccess(final int statusCode, final Header[] headers, final String responseBody, final FlightQueryScheduleInfoResult response) {
        this.activity.hideLoading();
        if (response.getsuccess()) {
            // The flightquery_total text holds a literal {0} placeholder. replaceAll reads a
            // regex, so the braces are escaped. Example: with 7 flights, every {0} becomes 7.
            this.totalText.setText(this.activity.getString(R.string.flightquery_total).replaceAll("\\{0\\}", response.getflightDynamicVoList().size() + ""));
            this.flightAdapter.setData(response.getflightDynamicVoList());
        }
        else {
            // A server-side failure leaves the current list and label as they are and only shows
            // the no_bus_data toast.
            Toast.makeText(this.activity, R.string.no_bus_data, Toast.LENGTH_LONG).show();
        }
    }
    
    public void onSuccess(final int statusCode, final Header[] headers, final String responseBody, final Object response) {
        this.handleSuccess(statusCode, headers, responseBody, (FlightQueryScheduleInfoResult)response);
    }
    
    /**
     * A transport or parse failure only hides the loading indicator, with no message to the user.
     */
    public void handleFailure(final int statusCode, final Header[] headers, final Throwable error, final String content, final FlightQueryScheduleInfoResult errorResponse) {
        this.activity.hideLoading();
    }
    
    public void onFailure(final int statusCode, final Header[] headers, final Throwable e, final String responseString, final Object errorResponse) {
        this.handleFailure(statusCode, headers, e, responseString, (FlightQueryScheduleInfoResult)errorResponse);
    }
}
