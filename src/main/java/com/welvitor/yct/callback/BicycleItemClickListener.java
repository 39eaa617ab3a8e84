/*
 * Handles taps on a collected bicycle station view. In delete mode a tap only leaves delete mode.
 * Otherwise it reads the BusAndBikeCollectionInfo stored as the view's tag and opens
 * BicycleActivity with the station's name, address, code, coordinates and phone as string extras.
 */
package com.welvitor.yct.callback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welvitor.yct.bicycle.BicycleActivity;
import com.welvitor.yct.util.http.resultobj.BusAndBikeCollectionInfo;

class BicycleItemClickListener implements View.OnClickListener {

    final MasterFragment owner;

    BicycleItemClickListener(MasterFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View v) {
        if (owner.deleteMode) {
            // The view change and the shared flag are updated separately, and the long-click
            // listeners read that flag.
            owner.setDeleteMode(false);
            owner.deleteMode = false;
        } else {
            // The tag must hold a BusAndBikeCollectionInfo; any other type throws
            // ClassCastException here.
            BusAndBikeCollectionInfo info = (BusAndBikeCollectionInfo) v.getTag();
            Bundle bundle = new Bundle();
            bundle.putString("title", info.getservPosName());
            bundle.putString("address", info.getaddress());
            bundle.putString("stopsId", info.getservPosCode());
            bundle.putString("lat", info.getgeoLat());
            bundle.putString("lng", info.getgeoLon());
            bundle.putString("tel", info.getofficePhone());
            owner.startActivity(new Intent(owner.getActivity(), BicycleActivity.class).putExtras(bundle));
        }
    }

}
