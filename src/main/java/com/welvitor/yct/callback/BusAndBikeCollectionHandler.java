/*
 * Adds the user's collected bus stations to the fragment's timing container, next to items that
 * may already be shown. Before reading the reply it checks the first child view's tag. A stored
 * item with a servPosCode sets inc to 1: existing views are kept, the delete hint is not shown
 * again, and an empty reply changes nothing. Otherwise the container is reset first. Each bus item
 * then gets a station view, and only the first three get a timing request.
 */
package com.welvitor.yct.callback;

import android.view.View;

import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.BusAndBikeCollectionInfo;
import com.welvitor.yct.util.http.resultobj.BusAndBikeCollectionInfoResult;

import org.apache.http.Header;

class BusAndBikeCollectionHandler extends com.loopj.android.http.BaseJsonHttpResponseHandler<BusAndBikeCollectionInfoResult> {

    final MasterFragment owner;

    BusAndBikeCollectionHandler(MasterFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString, BusAndBikeCollectionInfoResult response) {
        // 1 when the container already holds bicycle items that must be kept
        int inc;
        if (owner.busTimingContainer.getChildCount() > 0) {
            BusAndBikeCollectionInfo tag = (BusAndBikeCollectionInfo) owner.busTimingContainer.getChildAt(0).getTag();
            // Example: a first tag with any servPosCode gives 1, while a null tag or a null code
            // gives 0.
            inc = tag != null && tag.getservPosCode() != null ? 1 : 0;
        } else {
            owner.resetTimingContainer();
            inc = 0;
        }
        // Success is compared as the string "true". A null or any other value, such as "false",
        // leaves the container as the check above left it.
        if (response.getsuccess() == null || !response.getsuccess().equals("true")) {
        } else {
            if (response.getresult() != null && !response.getresult().isEmpty()) {
                // 有效实时公交信息
                owner.busTimingLayout.setVisibility(View.VISIBLE);
                // Clearing only when nothing is kept lets the bus views be appended after the
                // existing items.
                if (inc == 0) {
                    owner.busTimingContainer.removeAllViews();
                }
                int count = 0;
                for (BusAndBikeCollectionInfo info : response.getresult()) {
                    info.setTYPE(owner.busType);
                    owner.addBusStationView(info);
                    if (count < 3) {
                        // As with bicycles, only the first three stations get a live timing
                        // request.
                        owner.requestBusTiming(info);
                    }
                    count++;
                }
                if (inc == 0) {
                    owner.showDeleteExplain();
                }
            } else {
                // An empty list resets the container only if nothing was kept from before.
                if (inc == 0) {
                    owner.resetTimingContainer();
                }
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error, String responseString, BusAndBikeCollectionInfoResult response) {
        // Failure resets the container whatever inc would be, which also removes items kept from
        // before.
        owner.resetTimingContainer();
    }

    @Override
    protected BusAndBikeCollectionInfoResult parseResponse(String responseString, boolean arg1) throws Throwable {
        return JsonUtils.fromJson(responseString,
                BusAndBikeCollectionInfoResult.class);
    }

}
