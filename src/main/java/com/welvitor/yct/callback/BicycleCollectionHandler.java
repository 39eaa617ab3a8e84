/*
 * Turns the reply listing the user's collected bicycle stations into views in the owning
 * fragment's timing container. parseResponse maps the raw JSON to a BicycleCollectionInfoResult.
 * onSuccess resets the container when the inner json block is missing or unsuccessful; otherwise
 * it clears the container and adds one pile view per item. In both cases it then calls
 * requestNoPageStations. onFailure only resets the container.
 */
package com.welvitor.yct.callback;

import android.view.View;

import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.BicycleCollectionInfoResult;
import com.welvitor.yct.util.http.resultobj.BusAndBikeCollectionInfo;

import org.apache.http.Header;

class BicycleCollectionHandler extends com.loopj.android.http.BaseJsonHttpResponseHandler<BicycleCollectionInfoResult> {

    final MasterFragment owner;

    BicycleCollectionHandler(MasterFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString, BicycleCollectionInfoResult response) {
        // A null json block is handled like an unsuccessful one, so a malformed body still leaves
        // the container in its reset state.
        if (response.getjson() == null || !response.getjson().getsuccess()) {
            owner.resetTimingContainer();
        } else {
            if (response.getresult() != null && !response.getresult().isEmpty()) {
                // The counter limits live lookups to the first three stations; for example, five
                // stations give five views but only three requestBicycleList calls.
                int count = 0;
                owner.busTimingLayout.setVisibility(View.VISIBLE);
                owner.busTimingContainer.removeAllViews();
                for (BusAndBikeCollectionInfo info : response.getresult()) {
                    // Each item is tagged with the fragment's bicycle type before its view is
                    // built.
                    info.setTYPE(owner.bicycleType);
                    owner.addBicyclePileView(info);
                    if (count < 3) {
                        owner.requestBicycleList(info);
                    }
                    count++;
                }
                // 设置删除提示
                owner.showDeleteExplain();
            }
        }
        // 请求非主页自行车收藏
        owner.requestNoPageStations();

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error, String responseString, BicycleCollectionInfoResult response) {
        owner.resetTimingContainer();
    }

    @Override
    protected BicycleCollectionInfoResult parseResponse(String responseString, boolean arg1) throws Throwable {
        return JsonUtils.fromJson(responseString,
                BicycleCollectionInfoResult.class);
    }

}
