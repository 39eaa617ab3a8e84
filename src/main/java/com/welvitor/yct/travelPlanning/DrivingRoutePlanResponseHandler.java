/*
 * Reports the reply to a request made for DrivingRoutePlanList. The body is parsed into a
 * ServerResultObj. A failed reply flagged as a timeout goes to the plan list's login-timeout
 * handling, and any other reply, success or not, shows the server's message in an alert.
 */
package com.welvitor.yct.travelPlanning;

import com.welvitor.yct.R;
import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.ServerResultObj;
import com.welvitor.yct.util.view.DialogUtil;

import org.apache.http.Header;

class DrivingRoutePlanResponseHandler extends com.loopj.android.http.BaseJsonHttpResponseHandler
{
    final DrivingRoutePlanList planList;
    
    DrivingRoutePlanResponseHandler(final DrivingRoutePlanList planList) {
        this.planList = planList;
    }
    
    protected ServerResultObj parseResult(final String responseBody, final boolean isFailure) throws Throwable {
        return JsonUtils.fromJson(responseBody, ServerResultObj.class);
    }
    
    protected Object parseResponse(final String responseBody, final boolean isFailure) throws Throwable {
        return this.parseResult(responseBody, isFailure);
    }
    
    public void onSuccess(final int statusCode, final Header[] headers, final String responseBody, final Object response) {
        final ServerResultObj result = (ServerResultObj)response;
        this.planList.hideLoading();
        // Only not-success together with timeout triggers login handling; a timeout flag on a
        // successful reply is ignored, and its message is shown.
        if (!result.getsuccess() && result.gettimeout()) {
            this.planList.onLoginTimeout();
        }
        else {
            DialogUtil.showAlertDialog(this.planList.self, this.planList.getString(R.string.title2), result.getmessage(), this.planList.getString(R.string.sure));
        }
    }
    
    /**
     * A network or parse failure shows the fixed collection_str1 text instead of a server message.
     */
    public void onFailure(final int statusCode, final Header[] headers, final Throwable e, final String responseString, final Object errorResponse) {
        this.planList.hideLoading();
        DialogUtil.showAlertDialog(this.planList.self, this.planList.getString(R.string.title2), this.planList.getString(R.string.collection_str1), this.planList.getString(R.string.sure));
    }
}
