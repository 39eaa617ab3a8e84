/*
 * Wraps a list of BusStationDetail entries, printed through each entry's own toString.
 */
package com.welvitor.yct.util.http.resultobj;

import java.util.ArrayList;

public class BusStationDetailResult {

    private ArrayList<BusStationDetail> stations;

    public ArrayList<BusStationDetail> getStations() {
        return stations;
    }

    public void setStations(ArrayList<BusStationDetail> stations) {
        this.stations = stations;
    }

    @Override
    public String toString() {
        // An unset list prints as stations=null; a set one prints the full field list of every
        // entry.
        return "BusStationDetailResult [stations=" + stations + "]";
    }

}
