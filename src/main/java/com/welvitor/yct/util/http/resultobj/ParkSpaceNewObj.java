/*
 * Holds a car park id and its free space count, both kept as strings.
 */
package com.welvitor.yct.util.http.resultobj;

/**
 * 停车场空车位
 */
public class ParkSpaceNewObj {
    private String parkId;
    private String freePos;

    public String getParkId() {
        return parkId;
    }

    public String getFreePos() {
        return freePos;
    }
}
