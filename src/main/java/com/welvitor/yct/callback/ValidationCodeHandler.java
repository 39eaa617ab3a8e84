/*
 * Handles the reply to the validation-code request for a RecoverPasswordFragment. The body is
 * parsed into a ValidationCodeObj, the loading indicator is hidden on every outcome, and the
 * server message is shown on any parsed reply.
 */
package com.welvitor.yct.callback;

import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.ValidationCodeObj;
import com.welvitor.yct.util.view.DialogUtil;

import org.apache.http.Header;

/**
 * Result of asking the server to mail a validation code; the code is kept for the check.
 */
class ValidationCodeHandler extends com.loopj.android.http.BaseJsonHttpResponseHandler<ValidationCodeObj> {

    final RecoverPasswordFragment fragment;

    ValidationCodeHandler(RecoverPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected ValidationCodeObj parseResponse(String content, boolean isFailure) throws Throwable {
        return JsonUtils.fromJson(content, ValidationCodeObj.class);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String content, ValidationCodeObj result) {
        fragment.callback.hideLoading();
        // Only a successful reply replaces fragment.validationCode, so a failed request leaves any
        // earlier code in place for the later check.
        if (result.getsuccess()) {
            fragment.validationCode = result;
        }
        DialogUtil.showMessage(fragment.getActivity(), result.getmessage());
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable e, String content, ValidationCodeObj result) {
        // A transport failure shows no message and leaves validationCode unchanged.
        fragment.callback.hideLoading();
    }
}
