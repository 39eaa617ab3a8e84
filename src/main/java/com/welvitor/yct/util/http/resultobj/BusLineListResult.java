/*
 * Wraps one list of BusLineListInfo entries and gives it a readable toString.
 */
package com.welvitor.yct.util.http.resultobj;

import java.util.ArrayList;

/**
 * 按照经纬度查找线路结果。
 *
 */
public class BusLineListResult {
    private ArrayList<BusLineListInfo> busLines;

    public ArrayList<BusLineListInfo> getBusLines() {
        return busLines;
    }

    public void setBusLines(ArrayList<BusLineListInfo> busLines) {
        this.busLines = busLines;
    }

    @Override
    public String toString() {
        // Relies on the list's own toString: an empty list shows busLines=[], and an unset one
        // shows busLines=null.
        return "BusLineListResult [busLines=" + busLines + "]";
    }


}
