/*
 * Response holder with a success flag, a message and the taxi pick-up points, the last typed as
 * List rather than ArrayList.
 */
package com.welvitor.yct.util.http.resultobj;

import java.util.List;

/**
 * 出租车召车点列表
 */
public class TaxiScoreResultInfo {
    private boolean success;
    private String message;
    private List<TaxiObj> result;

    public boolean getsuccess() {
        return success;
    }

    public String getmessage() {
        return message;
    }

    public List<TaxiObj> getresult() {
        return result;
    }
}
