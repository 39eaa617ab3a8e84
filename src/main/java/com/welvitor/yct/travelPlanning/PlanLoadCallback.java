package com.welvitor.yct.travelPlanning;

/**
 * Implemented by code that needs a RouteEntry once it has been loaded.
 */
public interface PlanLoadCallback {
    void onLoaded(com.welvitor.yct.util.database.model.RouteEntry obj);
}
