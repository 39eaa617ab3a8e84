/*
 * Result of a pile-position query: a success flag, the station's position code and the list of
 * BicyclePilePositionInfo berths.
 */
package com.welvitor.yct.util.http.resultobj;

import java.util.ArrayList;

/**
 * 桩位集合信息
 */
public class BicyclePilePositionResult {

    /**
     * false by default, so a result whose flag was never set reads the same as one set to false.
     */
    private boolean success;
    private String bicyclePosCode;
    /**
     * Stored and returned by reference; it is null, not empty, until set.
     */
    private ArrayList<BicyclePilePositionInfo> bicycleList;

    public boolean getsuccess() {
        return success;
    }

    public void setsuccess(boolean success) {
        this.success = success;
    }

    public void setbicyclePosCode(String bicyclePosCode) {
        this.bicyclePosCode = bicyclePosCode;
    }

    public String getbicyclePosCode() {
        return bicyclePosCode;
    }

    public void setbicycleList(ArrayList<BicyclePilePositionInfo> bicycleList) {
        this.bicycleList = bicycleList;
    }

    public ArrayList<BicyclePilePositionInfo> getbicycleList() {
        return bicycleList;
    }

}
