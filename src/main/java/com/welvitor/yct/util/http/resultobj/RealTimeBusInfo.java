/*
 * One vehicle on a line: its strank and position as integers, read-only.
 */
package com.welvitor.yct.util.http.resultobj;

/**
 * 一辆车的位置：所在站序，状态（0行驶中，2到站停靠）
 */
public class RealTimeBusInfo {
    private int strank;
    private int position;

    public int getStrank() {
        return strank;
    }

    public int getPosition() {
        return position;
    }
}
