/*
 * One upcoming arrival for a station: whether the figure is real, plus the station count, the
 * distance and the duration as integers.
 */
package com.welvitor.yct.util.http.resultobj;

/**
 * 实时车距：距本站的站数、距离（米）和时间（秒，-1为无）
 */
public class RealTimeDuraInfo {
    private boolean isReal;
    private int stations;
    private int distance;
    private int dura;

    public boolean getisReal() {
        return isReal;
    }

    public int getStations() {
        return stations;
    }

    public int getdistance() {
        return distance;
    }

    public int getDura() {
        return dura;
    }
}
