/*
 * Holds one real-time bus line result, read through getBusLine.
 */
package com.welvitor.yct.util.http.resultobj;

/**
 * 实时公交线路查询结果
 */
public class RealTimeBusLineListResult {
    private RealTimeBusLineInfo busLine;

    /**
     * Returns null when no line was ever set.
     */
    public RealTimeBusLineInfo getBusLine() {
        return busLine;
    }
}
