/*
 * Holds one real-time bus line as the response gives it, nesting its station records and two ad
 * lists; this class only reads its fields and never changes them.
 */
package com.welvitor.yct.util.http.resultobj;

import java.util.ArrayList;

/**
 * 实时公交线路：名称、首末站、首末班时间、站点和广告
 */
public class RealTimeBusLineInfo {
    private String busLineName;
    private String busLineId;
    private String startStation;
    private String endStation;
    private String startTime;
    private String endTime;
    private int flag;
    /**
     * Each entry is a RealTimeBusStationsInfo, whose transient fields are not part of the parsed
     * data and are set afterwards through that class's setters.
     */
    private ArrayList<RealTimeBusStationsInfo> stations;
    /**
     * ADV_COMMON and ADV_LINE share the RealTimeBusAdInfo type, and each item in them carries one
     * text.
     */
    private ArrayList<RealTimeBusAdInfo> ADV_COMMON;
    private ArrayList<RealTimeBusAdInfo> ADV_LINE;

    public String getBusLineName() {
        return busLineName;
    }

    public String getBusLineId() {
        return busLineId;
    }

    public String getStartStation() {
        return startStation;
    }

    public String getEndStation() {
        return endStation;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getFlag() {
        return flag;
    }

    public ArrayList<RealTimeBusStationsInfo> getStations() {
        return stations;
    }

    public ArrayList<RealTimeBusAdInfo> getADV_COMMON() {
        return ADV_COMMON;
    }

    public ArrayList<RealTimeBusAdInfo> getADV_LINE() {
        return ADV_LINE;
    }
}
