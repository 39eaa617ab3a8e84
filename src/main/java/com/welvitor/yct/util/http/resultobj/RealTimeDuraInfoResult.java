/*
 * Holds the line and station names and the station's strank as a string, plus the list of arrival
 * estimates for that station, one RealTimeDuraInfo per upcoming bus.
 */
package com.welvitor.yct.util.http.resultobj;

import java.util.ArrayList;

/**
 * 某站下一班、下下班车的到站信息
 */
public class RealTimeDuraInfoResult {
    private String busLineName;
    private String stationName;
    private String strank;
    private ArrayList<RealTimeDuraInfo> duras;

    public String getbusLineName() {
        return busLineName;
    }

    public String getStationName() {
        return stationName;
    }

    public String getstrank() {
        return strank;
    }

    public ArrayList<RealTimeDuraInfo> getDuras() {
        return duras;
    }
}
