/*
 * Loads saved addresses and scenic recommendations into UsedAddressActivity. The loopj base class
 * calls parseResponse to map the body to a UsedAddressResult, then onSuccess or onFailure, which
 * cast and forward to typed handle methods. A successful reply appends to the activity's
 * addressList and scenicList and notifies the matching adapter, so the handler and the activity
 * share those lists.
 */
package com.welvitor.yct.travelPlanning;

import android.widget.Toast;

import com.welvitor.yct.R;
import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.UsedAddressResult;
import com.welvitor.yct.util.view.DialogUtil;

import org.apache.http.Header;

class UsedAddressResponseHandler extends com.loopj.android.http.BaseJsonHttpResponseHandler
{
    final UsedAddressActivity activity;
    
    UsedAddressResponseHandler(final UsedAddressActivity activity) {
        this.activity = activity;
    }
    
    protected UsedAddressResult parseResult(final String responseBody, final boolean isFailure) throws Throwable {
        return JsonUtils.fromJson(responseBody, UsedAddressResult.class);
    }
    
    protected Object parseResponse(final String responseBody, final boolean isFailure) throws Throwable {
        return this.parseResult(responseBody, isFailure);
    }
    
    public void handleSuccess(final int statusCode, final Header[] headers, final String responseBody, final UsedAddressResult response) {
        this.activity.hideLoading();
        if (response.getSuccess()) {
            // Each part is handled on its own. A null or empty part leaves its list and adapter
            // alone, so scenic spots still show when there are no saved addresses.
            if (response.getRetdata() != null && !response.getRetdata().isEmpty()) {
                // Rows are appended, not replaced; loadAddresses is called from onCreate, when
                // both lists are still empty.
                this.activity.addressList.addAll(response.getRetdata());
                this.activity.addressAdapter.notifyDataSetChanged();
            }
            if (response.getScenicrecom() != null && !response.getScenicrecom().isEmpty()) {
                this.activity.scenicList.addAll(response.getScenicrecom());
                this.activity.scenicAdapter.notifyDataSetChanged();
            }
        }
        else {
            // A server-side refusal shows a toast, and both lists stay as they were.
            Toast.makeText(this.activity, R.string.no_bus_data, Toast.LENGTH_LONG).show();
        }
    }
    
    public void onSuccess(final int statusCode, final Header[] headers, final String responseBody, final Object response) {
        this.handleSuccess(statusCode, headers, responseBody, (UsedAddressResult)response);
    }
    
    /**
     * A transport or parse failure shows the same no_bus_data text, but in an alert dialog instead
     * of a toast.
     */
    public void handleFailure(final int statusCode, final Header[] headers, final Throwable error, final String content, final UsedAddressResult errorResponse) {
        this.activity.hideLoading();
        DialogUtil.showAlertDialog(this.activity, this.activity.getString(R.string.title2), this.activity.getString(R.string.no_bus_data), this.activity.getString(R.string.sure));
    }
    
    public void onFailure(final int statusCode, final Header[] headers, final Throwable e, final String responseString, final Object errorResponse) {
        this.handleFailure(statusCode, headers, e, responseString, (UsedAddressResult)errorResponse);
    }
}
