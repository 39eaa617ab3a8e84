/*
 * Response holder with success, message and timeout as text and a list of BusAndBikeCollectionInfo
 * favourites.
 */
package com.welvitor.yct.util.http.resultobj;

import java.util.ArrayList;

/**
 * 获取公共自行车收藏列表
 */
public class BusAndBikeCollectionInfoResult {

    /**
     * success and timeout are String here, not boolean as in AppResultInfo, so callers compare
     * their text; each is null until set.
     */
    private String success;
    private String message;
    private String timeout;
    /**
     * Null rather than empty when never set, so callers check it before iterating.
     */
    private ArrayList<BusAndBikeCollectionInfo> result;

    public void settimeout(String timeout) {
        this.timeout = timeout;
    }

    public String gettimeout() {
        return timeout;
    }

    public void setmessage(String message) {
        this.message = message;
    }

    public String getmessage() {
        return message;
    }

    public void setsuccess(String success) {
        this.success = success;
    }

    public String getsuccess() {
        return success;
    }

    public void setresult(ArrayList<BusAndBikeCollectionInfo> result) {
        this.result = result;
    }

    public ArrayList<BusAndBikeCollectionInfo> getresult() {
        return result;
    }

}
