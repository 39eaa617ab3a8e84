package com.welvitor.yct.travelPlanning;

/**
 * Implemented by code that removes a RouteEntry when its row's delete button is clicked.
 */
public interface RouteDeleteCallback {
    void onRouteDeleted(com.welvitor.yct.util.database.model.RouteEntry obj);
}
