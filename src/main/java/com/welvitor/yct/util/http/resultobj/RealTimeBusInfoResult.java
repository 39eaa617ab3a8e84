/*
 * Wraps the list of vehicle positions for a line, with one RealTimeBusInfo per vehicle.
 */
package com.welvitor.yct.util.http.resultobj;

import java.util.ArrayList;

/**
 * 线路上车辆的实时位置
 */
public class RealTimeBusInfoResult {
    private ArrayList<RealTimeBusInfo> vehiclePos;

    public ArrayList<RealTimeBusInfo> getVehiclePos() {
        return vehiclePos;
    }
}
