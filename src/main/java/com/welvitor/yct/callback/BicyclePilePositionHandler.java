/*
 * Handles the reply for one bicycle station's pile positions. parseResponse reads the body twice:
 * once as received, and once after SystemParamLoader.decryptResponse, taking only the bicycle list
 * from the decrypted copy. onSuccess hands the merged result to updateBicyclePileView, and both
 * outcomes hide the owner's loading bar.
 */
package com.welvitor.yct.callback;

import android.view.View;

import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.SystemParamLoader;
import com.welvitor.yct.util.http.resultobj.BicyclePilePositionResult;

import org.apache.http.Header;

class BicyclePilePositionHandler extends com.loopj.android.http.BaseJsonHttpResponseHandler<BicyclePilePositionResult> {

    final MasterFragment owner;

    BicyclePilePositionHandler(MasterFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString, BicyclePilePositionResult response) {
        owner.updateBicyclePileView(response);
        // The bar is hidden only after the view update, so it stays up while the result is
        // applied.
        owner.loadingBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error, String responseString,
                  BicyclePilePositionResult response) {
        owner.loadingBar.setVisibility(View.INVISIBLE);
    }

    @Override
    protected BicyclePilePositionResult parseResponse(String responseString, boolean arg1) throws Throwable {
        BicyclePilePositionResult result = JsonUtils.fromJson(responseString,
                BicyclePilePositionResult.class);
        // The other fields keep their values from the plain parse, while bicycleList is replaced
        // by the one parsed from the decrypted text.
        String tmp = SystemParamLoader.decryptResponse(responseString);
        BicyclePilePositionResult tmpResult = JsonUtils.fromJson(tmp,
                BicyclePilePositionResult.class);
        result.setbicycleList(tmpResult.getbicycleList());
        return result;
    }

}
