/*
 * Page of bus favourites: rows of QueryUserStationObj plus a total count.
 */
package com.welvitor.yct.util.http.resultobj;

import java.util.ArrayList;

/**
 * 获取公交收藏详细列表
 *
 */
public class BusStationCollectionInfo {
    /**
     * total is stored separately from rows, so it need not equal rows.size(); it is 0 until set.
     */
    private int total;//公交收藏 返回总收藏数
    private ArrayList<QueryUserStationObj> rows;

    public ArrayList<QueryUserStationObj> getrows() {
        return rows;
    }

    public void setrows(ArrayList<QueryUserStationObj> rows) {
        this.rows = rows;
    }

    public void settotal(int total) {
        this.total = total;
    }

    public int gettotal() {
        return total;
    }

}
