/*
 * Response holder with a success flag and the list of trains, each one a parcelable
 * TrainTicketInfo.
 */
package com.welvitor.yct.util.http.resultobj;

import java.util.ArrayList;

/**
 * 火车余票列表
 */
public class TrainTicketResultInfo {
    private boolean success;
    private ArrayList<TrainTicketInfo> dataList;

    public boolean getsuccess() {
        return success;
    }

    public ArrayList<TrainTicketInfo> getdataList() {
        return dataList;
    }
}
