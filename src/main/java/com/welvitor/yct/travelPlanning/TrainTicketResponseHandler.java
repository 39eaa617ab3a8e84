/*
 * Fills the train list of MultiTravelPlanningActivity from a train ticket query. The loopj base
 * class calls parseResponse to map the body to a TrainTicketResultInfo, then onSuccess or
 * onFailure, which cast and forward to typed handle methods. On success the TrainTicketAdapter and
 * total label passed to the constructor are updated. No paging state is kept, so each reply is one
 * full result.
 */
package com.welvitor.yct.travelPlanning;

import android.widget.TextView;
import android.widget.Toast;

import com.welvitor.yct.R;
import com.welvitor.yct.train.TrainTicketAdapter;
import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.TrainTicketResultInfo;

import org.apache.http.Header;

class TrainTicketResponseHandler extends com.loopj.android.http.BaseJsonHttpResponseHandler
{
    final MultiTravelPlanningActivity activity;
    final TrainTicketAdapter trainAdapter;
    final TextView totalText;
    
    TrainTicketResponseHandler(final MultiTravelPlanningActivity activity, final TrainTicketAdapter trainAdapter, final TextView totalText) {
        this.activity = activity;
        this.trainAdapter = trainAdapter;
        this.totalText = totalText;
    }
    
    protected TrainTicketResultInfo parseResult(final String responseBody, final boolean isFailure) throws Throwable {
        return JsonUtils.fromJson(responseBody, TrainTicketResultInfo.class);
    }
    
    protected Object parseResponse(final String responseBody, final boolean isFailure) throws Throwable {
        return this.parseResult(responseBody, isFailure);
    }
    
    public void handleSuccess(final int statusCode, final Header[] headers, final String responseBody, final TrainTicketResultInfo response) {
        this.activity.hideLoading();
        if (response.getsuccess()) {
            this.trainAdapter.setData(response.getdataList());
            // The notify after setData makes the list redraw with the new rows.
            this.trainAdapter.notifyDataSetChanged();
            // The {0} in train_total is replaced by the row count, with the braces escaped because
            // replaceAll reads a regex. Example: 12 trains turn {0} into 12.
            this.totalText.setText(this.activity.getString(R.string.train_total).replaceAll("\\{0\\}", response.getdataList().size() + ""));
        }
        else {
            // A server-side failure keeps the old rows and label and shows the no_bus_data toast.
            Toast.makeText(this.activity, R.string.no_bus_data, Toast.LENGTH_LONG).show();
        }
    }
    
    public void onSuccess(final int statusCode, final Header[] headers, final String responseBody, final Object response) {
        this.handleSuccess(statusCode, headers, responseBody, (TrainTicketResultInfo)response);
    }
    
    /**
     * A network or parse failure only hides the loading indicator.
     */
    public void handleFailure(final int statusCode, final Header[] headers, final Throwable error, final String content, final TrainTicketResultInfo errorResponse) {
        this.activity.hideLoading();
    }
    
    public void onFailure(final int statusCode, final Header[] headers, final Throwable e, final String responseString, final Object errorResponse) {
        this.handleFailure(statusCode, headers, e, responseString, (TrainTicketResultInfo)errorResponse);
    }
}
