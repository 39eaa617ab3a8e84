/*
 * Describes one station on a real-time line. The first six fields come from the response. The
 * transient fields are skipped by serializers that honour that modifier and are filled in through
 * setters instead, so they start at Java defaults: null, zero or false.
 */
package com.welvitor.yct.util.http.resultobj;

import java.util.ArrayList;

/**
 * 实时公交线路上的一个站点，及页面上的车辆状态、收藏和到站信息
 */
public class RealTimeBusStationsInfo {
    private int strank;
    private String stationId;
    private String stationName;
    private double geoLat;
    private double geoLon;
    private ArrayList<RealTimeBusAdInfo> ADV_STATION;
    /**
     * ADV holds one ad set by the caller and is kept apart from the parsed ADV_STATION list.
     */
    private transient RealTimeBusAdInfo ADV;
    private transient String state;
    /**
     * Starts at 0 and changes only through setStationCount or addCount.
     */
    private transient int stationCount;
    private transient boolean collect;
    private transient String coltStaId;
    /**
     * nextStation and nnextStation are free text; nothing here ties them to the strank order.
     */
    private transient String nextStation;
    private transient String nnextStation;

    public int getStrank() {
        return strank;
    }

    public String getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public double getGeoLat() {
        return geoLat;
    }

    public double getGeoLon() {
        return geoLon;
    }

    public ArrayList<RealTimeBusAdInfo> getADV_STATION() {
        return ADV_STATION;
    }

    public RealTimeBusAdInfo getADV() {
        return ADV;
    }

    public void setADV(RealTimeBusAdInfo ADV) {
        this.ADV = ADV;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getStationCount() {
        return stationCount;
    }

    public void setStationCount(int stationCount) {
        this.stationCount = stationCount;
    }

    /**
     * Adds one with no upper bound, so setStationCount(0) followed by three calls leaves 3.
     */
    public void addCount() {
        stationCount++;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public String getcoltStaId() {
        return coltStaId;
    }

    public void setcoltStaId(String coltStaId) {
        this.coltStaId = coltStaId;
    }

    public String getNextStation() {
        return nextStation;
    }

    public void setNextStation(String nextStation) {
        this.nextStation = nextStation;
    }

    public String getNnextStation() {
        return nnextStation;
    }

    public void setNnextStation(String nnextStation) {
        this.nnextStation = nnextStation;
    }
}
