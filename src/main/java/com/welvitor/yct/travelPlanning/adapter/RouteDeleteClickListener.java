package com.welvitor.yct.travelPlanning.adapter;

import android.view.View;

import com.welvitor.yct.util.database.model.RouteEntry;

/**
 * Passes the RouteEntry in the clicked view's tag to the adapter's callback.onRouteDeleted.
 */
class RouteDeleteClickListener implements View.OnClickListener {

    final RouteHistoryAdapter adapter;

    RouteDeleteClickListener(RouteHistoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        RouteEntry entry = (RouteEntry) v.getTag();
        adapter.callback.onRouteDeleted(entry);
    }
}
