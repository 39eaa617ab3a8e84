/*
 * Response holder with a success flag and the list of special bus line names, read only through
 * getters.
 */
package com.welvitor.yct.util.http.resultobj;

import java.util.ArrayList;

/**
 * 公交专线名称列表
 */
public class BusSpecialLineResult {
    private boolean success;
    private ArrayList<String> busLineSpecial;

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<String> getBusLineSpecial() {
        return busLineSpecial;
    }
}
