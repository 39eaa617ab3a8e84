/*
 * Describes one bus line at a stop: line and stop ids and names, the line's start and end stops, a
 * strank value, a dura value, a stations count, three bc-prefixed ids and a flag. Accessors use
 * standard camel-case names, and toString prints every field for logging.
 */
package com.welvitor.yct.util.http.resultobj;

public class BusStationDetail {

    private String busLineId;
    /**
     * strank, dura and stations are ints, so they read 0 when unset, while the text and id fields
     * read null.
     */
    private int strank;
    private String stationId;
    private String startStation;
    private int dura;
    /**
     * The three bc fields are strings kept apart from busLineId and stationId; no code here copies
     * or compares them.
     */
    private String bcLineId;
    private String bcStationId;
    private int stations;
    private String busLineName;
    private String stationName;
    private String endStation;
    private String flag;
    private String bcId;

    public String getBusLineId() {
        return busLineId;
    }

    public void setBusLineId(String busLineId) {
        this.busLineId = busLineId;
    }

    public int getStrank() {
        return strank;
    }

    public void setStrank(int strank) {
        this.strank = strank;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getStartStation() {
        return startStation;
    }

    public void setStartStation(String startStation) {
        this.startStation = startStation;
    }

    public int getDura() {
        return dura;
    }

    public void setDura(int dura) {
        this.dura = dura;
    }

    public String getBcLineId() {
        return bcLineId;
    }

    public void setBcLineId(String bcLineId) {
        this.bcLineId = bcLineId;
    }

    public String getBcStationId() {
        return bcStationId;
    }

    public void setBcStationId(String bcStationId) {
        this.bcStationId = bcStationId;
    }

    public int getStations() {
        return stations;
    }

    public void setStations(int stations) {
        this.stations = stations;
    }

    public String getBusLineName() {
        return busLineName;
    }

    public void setBusLineName(String busLineName) {
        this.busLineName = busLineName;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getEndStation() {
        return endStation;
    }

    public void setEndStation(String endStation) {
        this.endStation = endStation;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getBcId() {
        return bcId;
    }

    public void setBcId(String bcId) {
        this.bcId = bcId;
    }

    @Override
    public String toString() {
        // Prints all thirteen fields in declaration order, with unset values shown as null or 0,
        // as in BusStationDetail [busLineId=null, strank=0, ...].
        return "BusStationDetail [busLineId=" + busLineId + ", strank=" + strank + ", stationId=" + stationId + ", startStation=" + startStation + ", dura=" + dura
                + ", bcLineId=" + bcLineId + ", bcStationId=" + bcStationId + ", stations=" + stations + ", busLineName=" + busLineName + ", stationName=" + stationName
                + ", endStation=" + endStation + ", flag=" + flag + ", bcId=" + bcId + "]";
    }

}
