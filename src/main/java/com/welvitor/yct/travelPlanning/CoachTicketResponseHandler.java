/*
 * Turns the coach-ticket query reply into rows of the MultiTravelPlanningActivity list, one page
 * at a time. The loopj base class parses the body through parseResponse into a
 * CoachTicketInfoResult, then calls onSuccess or onFailure, which cast it and forward to typed
 * handle methods. The handler writes straight into the activity's coachTickets, coachAdapter,
 * pagingInfo and refreshListView, so it shares that paging state with the activity.
 */
package com.welvitor.yct.travelPlanning;

import android.widget.Toast;

import com.welvitor.yct.R;
import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.CoachTicketInfoResult;
import com.welvitor.yct.util.view.DialogUtil;

import org.apache.http.Header;

class CoachTicketResponseHandler extends com.loopj.android.http.BaseJsonHttpResponseHandler
{
    final MultiTravelPlanningActivity activity;
    
    CoachTicketResponseHandler(final MultiTravelPlanningActivity activity) {
        this.activity = activity;
    }
    
    protected CoachTicketInfoResult parseResult(final String responseBody, final boolean isFailure) throws Throwable {
        return JsonUtils.fromJson(responseBody, CoachTicketInfoResult.class);
    }
    
    protected Object parseResponse(final String responseBody, final boolean isFailure) throws Throwable {
        return this.parseResult(responseBody, isFailure);
    }
    
    public void handleSuccess(final int statusCode, final Header[] headers, final String responseBody, final CoachTicketInfoResult response) {
        this.activity.hideLoading();
        if (response.getSuccess()) {
            // Page 1 drops the old rows before appending, while later pages only append. Example:
            // 10 rows on page 1 replace the list, and 10 more on page 2 make 20.
            if (this.activity.pagingInfo.getPageIndex() == 1) {
                this.activity.coachTickets.clear();
            }
            this.activity.coachTickets.addAll(response.getLongDistanceBusDTOList());
            this.activity.coachAdapter.notifyDataSetChanged();
        }
        else {
            // A failed page 1 also clears stale rows, so no earlier query's results stay beside
            // the error toast.
            if (this.activity.pagingInfo.getPageIndex() == 1) {
                this.activity.coachTickets.clear();
                this.activity.coachAdapter.notifyDataSetChanged();
            }
            Toast.makeText(this.activity, response.getMessage(), Toast.LENGTH_LONG).show();
        }
        // The page index advances after a success and after a server-reported failure alike.
        this.activity.pagingInfo.addPageIndex();
        this.activity.refreshListView.onRefreshComplete();
    }
    
    public void onSuccess(final int statusCode, final Header[] headers, final String responseBody, final Object response) {
        this.handleSuccess(statusCode, headers, responseBody, (CoachTicketInfoResult)response);
    }
    
    /**
     * On a network or parse failure the page index is not advanced, so a retry asks for the same
     * page, but the refresh spinner is still stopped.
     */
    public void handleFailure(final int statusCode, final Header[] headers, final Throwable error, final String content, final CoachTicketInfoResult errorResponse) {
        this.activity.hideLoading();
        DialogUtil.showMessage(this.activity, this.activity.getString(R.string.no_network_message2));
        this.activity.refreshListView.onRefreshComplete();
    }
    
    public void onFailure(final int statusCode, final Header[] headers, final Throwable e, final String responseString, final Object errorResponse) {
        this.handleFailure(statusCode, headers, e, responseString, (CoachTicketInfoResult)errorResponse);
    }
}
