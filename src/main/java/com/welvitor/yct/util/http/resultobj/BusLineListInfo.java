/*
 * Holds a bus line's name and id as read from a response, with getters only.
 */
package com.welvitor.yct.util.http.resultobj;

/**
 * 公交线路
 */
public class BusLineListInfo {
    private String busLineName;
    private String busLineId;

    public String getBusLineName() {
        return busLineName;
    }

    public String getBusLineId() {
        return busLineId;
    }
}
