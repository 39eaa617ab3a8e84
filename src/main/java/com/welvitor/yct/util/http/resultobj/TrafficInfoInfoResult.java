/*
 * Response holder pairing a success flag with one page of traffic notices in dataList.
 */
package com.welvitor.yct.util.http.resultobj;

import java.util.ArrayList;

/**
 * 路况信息列表
 */
public class TrafficInfoInfoResult {
    private boolean success;
    private ArrayList<TrafficInfoInfo> dataList;

    public boolean getsuccess() {
        return success;
    }

    public ArrayList<TrafficInfoInfo> getdataList() {
        return dataList;
    }
}
