package com.welvitor.yct.travelPlanning.adapter;

import android.view.View;

import com.welvitor.yct.util.database.model.RouteEntry;

/**
 * Passes the RouteEntry in the clicked view's tag to the adapter's callback.onRouteDeleted.
 */
class TransferHistoryClickListener implements View.OnClickListener {

    final TransferHistoryAdapter adapter;

    TransferHistoryClickListener(TransferHistoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        RouteEntry entry = (RouteEntry) v.getTag();
        adapter.callback.onRouteDeleted(entry);
    }
}
