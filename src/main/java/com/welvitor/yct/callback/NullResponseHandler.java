package com.welvitor.yct.callback;

import org.apache.http.Header;

class NullResponseHandler extends com.b.a.a.l {

    final MasterFragment owner;

    NullResponseHandler(MasterFragment fragment) {
        owner = fragment;
    }

    @Override
    protected Object a(String responseString, boolean arg1) throws Throwable {
        return null;
    }

    @Override
    public void a(int statusCode, Header[] headers, String responseString, Object response) {
    }

    @Override
    public void a(int statusCode, Header[] headers, Throwable error, String responseString, Object response) {
    }

}
