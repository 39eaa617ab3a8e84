/*
 * Discards a reply. The handler extends the raw BaseJsonHttpResponseHandler, so responses are
 * typed as Object. parseResponse yields null, and both the success and failure callbacks do
 * nothing.
 */
package com.welvitor.yct.callback;

import org.apache.http.Header;

class NullResponseHandler extends com.loopj.android.http.BaseJsonHttpResponseHandler {

    final MasterFragment owner;

    NullResponseHandler(MasterFragment fragment) {
        owner = fragment;
    }

    @Override
    protected Object parseResponse(String responseString, boolean arg1) throws Throwable {
        return null;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString, Object response) {
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error, String responseString, Object response) {
    }

}
