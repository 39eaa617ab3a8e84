/*
 * Handles taps on a collected bus station view. In delete mode a tap only leaves delete mode.
 * Otherwise it builds a BusQueryLiveInfo from the tagged item, stores it with
 * BusHolder.setInstance and starts BusQuery_LiveBus. The intent carries no extras, so the item
 * reaches the next screen only through BusHolder.
 */
package com.welvitor.yct.callback;

import android.content.Intent;
import android.view.View;

import com.welvitor.yct.bus.BusQuery_LiveBus;
import com.welvitor.yct.bus.model.BusQueryLiveInfo;
import com.welvitor.yct.common.BusHolder;
import com.welvitor.yct.util.http.resultobj.BusAndBikeCollectionInfo;

class BusItemClickListener implements View.OnClickListener {

    final MasterFragment owner;

    BusItemClickListener(MasterFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View v) {
        if (owner.deleteMode) {
            owner.setDeleteMode(false);
            owner.deleteMode = false;
        } else {
            BusAndBikeCollectionInfo info = (BusAndBikeCollectionInfo) v.getTag();

            // strank and flag go through Integer.parseInt, so a null or non-numeric value throws
            // NumberFormatException before any screen opens.
            BusQueryLiveInfo item = new BusQueryLiveInfo(info.getbusLineId(), info.getstationId(), info.getbusStaName(),
                    info.getoriginStaName(), info.getteminalStaName(), "l2", Integer.parseInt(info.getstrank()), 0, 0,
                    Integer.parseInt(info.getflag()));
            item.setLineDisplayName(info.getbusLineName());
            // The holder must be set before startActivity so that it already holds this item when
            // the next screen starts.
            BusHolder.setInstance(item);
            owner.startActivity(new Intent(owner.getActivity(), BusQuery_LiveBus.class));
        }
    }

}
