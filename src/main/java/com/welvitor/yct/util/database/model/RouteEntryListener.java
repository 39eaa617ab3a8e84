package com.welvitor.yct.util.database.model;

/**
 * Told when a route entry of a place source changes.
 */
public interface RouteEntryListener {
}
