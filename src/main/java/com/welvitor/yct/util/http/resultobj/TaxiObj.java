/*
 * One taxi pick-up point; position, distance and score all arrive as strings, so any numeric use
 * must parse them and handle bad input.
 */
package com.welvitor.yct.util.http.resultobj;

/**
 * 出租车召车点：位置、距离（米）和召车成功指数
 */
public class TaxiObj {
    private String geoLat;
    private String geoLon;
    private String distance;
    private String score;

    public String getgeoLat() {
        return geoLat;
    }

    public String getgeoLon() {
        return geoLon;
    }

    public String getdistance() {
        return distance;
    }

    public String getscore() {
        return score;
    }
}
