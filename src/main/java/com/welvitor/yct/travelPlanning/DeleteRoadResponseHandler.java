/*
 * Handles the server reply to a road-delete request from UsedAddressActivity. The body is parsed
 * into a ServerResultObj. On success, the address whose id matches the roadId captured at
 * construction is removed from the activity's list. A server-side refusal shows its message, and a
 * transport failure only hides the loading indicator.
 */
package com.welvitor.yct.travelPlanning;

import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.ServerResultObj;
import com.welvitor.yct.util.view.DialogUtil;

import org.apache.http.Header;

class DeleteRoadResponseHandler extends com.loopj.android.http.BaseJsonHttpResponseHandler
{
    final UsedAddressActivity activity;
    final String roadId;
    
    DeleteRoadResponseHandler(final UsedAddressActivity activity, final String roadId) {
        this.activity = activity;
        this.roadId = roadId;
    }
    
    protected ServerResultObj parseResult(final String responseBody, final boolean isFailure) throws Throwable {
        return JsonUtils.fromJson(responseBody, ServerResultObj.class);
    }
    
    protected Object parseResponse(final String responseBody, final boolean isFailure) throws Throwable {
        return this.parseResult(responseBody, isFailure);
    }
    
    public void onSuccess(final int statusCode, final Header[] headers, final String responseBody, final Object response) {
        this.activity.hideLoading();
        final ServerResultObj result = (ServerResultObj)response;
        if (!result.getsuccess()) {
            DialogUtil.showMessage(this.activity, result.getmessage());
        }
        else {
            // The local list changes only after the server confirms, so list and server do not
            // drift apart when the request fails.
            this.activity.removeAddress(this.roadId);
        }
    }
    
    /**
     * The address stays in the list and no message is shown.
     */
    public void onFailure(final int statusCode, final Header[] headers, final Throwable e, final String responseString, final Object errorResponse) {
        this.activity.hideLoading();
    }
}
