/*
 * Wraps a ServerResultObj carrying the call status, alongside the list of saved station entries
 * returned for one line.
 */
package com.welvitor.yct.util.http.resultobj;

import java.util.ArrayList;

/**
 * 用户在某线路上收藏的站点
 */
public class QueryUserStationsResult {
    private ServerResultObj jsonVo;
    private ArrayList<QueryUserStationObj> busLines;

    public ServerResultObj getjsonVo() {
        return jsonVo;
    }

    public ArrayList<QueryUserStationObj> getbusLines() {
        return busLines;
    }
}
