/*
 * Holds one station name, exposed through a single getter.
 */
package com.welvitor.yct.util.http.resultobj;

/**
 * 公交站点
 */
public class BusStationListInfo {
    private String stationName;

    public String getStationName() {
        return stationName;
    }
}
