/*
 * Handles the reply to the password-reset request for a RecoverPasswordFragment. The body is
 * parsed into a ServerResultObj and the loading indicator is hidden on every outcome. Only a
 * successful reply calls the fragment's callback to move on.
 */
package com.welvitor.yct.callback;

import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.ServerResultObj;
import com.welvitor.yct.util.view.DialogUtil;

import org.apache.http.Header;

/**
 * Result of setting the new password; on success the host leaves the recovery page.
 */
class PasswordResetHandler extends com.loopj.android.http.BaseJsonHttpResponseHandler<ServerResultObj> {

    final RecoverPasswordFragment fragment;

    PasswordResetHandler(RecoverPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected ServerResultObj parseResponse(String content, boolean isFailure) throws Throwable {
        return JsonUtils.fromJson(content, ServerResultObj.class);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String content, ServerResultObj result) {
        fragment.callback.hideLoading();
        DialogUtil.showMessage(fragment.getActivity(), result.getmessage());
        // The server message is shown either way; onPasswordReset runs only when the success flag
        // is set.
        if (result.getsuccess()) {
            fragment.callback.onPasswordReset();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable e, String content, ServerResultObj result) {
        // A transport failure hides the loading indicator but shows no message.
        fragment.callback.hideLoading();
    }
}
