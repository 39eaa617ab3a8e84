/*
 * Response holder combining a BusStationCollectionInfo page, success and timeout text and a Result
 * object; the fields are independent and each starts null.
 */
package com.welvitor.yct.util.http.resultobj;

/**
 * 获取公交收藏列表
 *
 */
public class BusStationCollectionResult {

    private BusStationCollectionInfo dataGridData;
    private String success;
    private String timeout;
    private Result json;

    /**
     * Returns the stored page itself, so rows and total are read through it, as in
     * getdataGridData().getrows(); null if never set.
     */
    public BusStationCollectionInfo getdataGridData() {
        return dataGridData;
    }

    public void setdataGridData(BusStationCollectionInfo dataGridData) {
        this.dataGridData = dataGridData;
    }

    public void setjson(Result json) {
        this.json = json;
    }

    public Result getjson() {
        return json;
    }

    public void settimeout(String timeout) {
        this.timeout = timeout;
    }

    public String gettimeout() {
        return timeout;
    }

    public void setsuccess(String success) {
        this.success = success;
    }

    public String getsuccess() {
        return success;
    }

}
