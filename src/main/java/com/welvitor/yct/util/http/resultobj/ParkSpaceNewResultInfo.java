/*
 * Response holder pairing a success flag with the list of car parks and their free space counts.
 */
package com.welvitor.yct.util.http.resultobj;

import java.util.ArrayList;

/**
 * 停车场空车位列表
 */
public class ParkSpaceNewResultInfo {
    private boolean success;
    private ArrayList<ParkSpaceNewObj> parkInfoList;

    public boolean getSuccess() {
        return success;
    }

    public ArrayList<ParkSpaceNewObj> getparkInfoList() {
        return parkInfoList;
    }
}
