/*
 * Holds a message string alongside the list of BusStationListInfo stations.
 */
package com.welvitor.yct.util.http.resultobj;

import java.util.ArrayList;

/**
 * 查询当前经纬度附近的公交站列表
 *
 */
public class BusStationListResult {

    private String message;
    private ArrayList<BusStationListInfo> stations;

    public void setmessage(String message) {
        this.message = message;
    }

    public String getmessage() {
        return message;
    }

    public ArrayList<BusStationListInfo> getStations() {
        return stations;
    }

    public void setStations(ArrayList<BusStationListInfo> stations) {
        this.stations = stations;
    }

    @Override
    public String toString() {
        // Only the stations list is printed; message is left out, so logs of this object never
        // show it.
        return "BusStationListResult [stations=" + stations + "]";
    }

}
