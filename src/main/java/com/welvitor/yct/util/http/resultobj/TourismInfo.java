/*
 * One scenic spot with its name, address and coordinates; latitude and longitude are strings and
 * must be parsed before any map use.
 */
package com.welvitor.yct.util.http.resultobj;

/**
 * 景点
 */
public class TourismInfo {
    private String scenicName;
    private String scenicAddr;
    private String geoLat;
    private String geoLon;

    public String getscenicName() {
        return scenicName;
    }

    public String getscenicAddr() {
        return scenicAddr;
    }

    public String getgeoLat() {
        return geoLat;
    }

    public String getgeoLon() {
        return geoLon;
    }
}
