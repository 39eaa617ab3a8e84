/*
 * Carries one station's data for a live bus line query: station names and id, the next two
 * stations, a state text, ranks and counters, a collect flag and an optional BusLineDetail. Values
 * arrive through one of three constructors or through the setters, and nothing is checked.
 * stationCount can also be raised one step at a time with incrementStationCount. toString gives a
 * one-line dump for logs.
 */
package com.welvitor.yct.bus.model;

public class BusQueryLiveInfo {

	private String station;
	private String stationId;
	private String startName;
	private String endName;
	private String secondLine;
	private String nextStation;
	private String nnextStation;
	private String state;
	private String lineDisplayName;
	private String destinationName;
	private String busNumber;
	private String subtitle;
	private String extraInfo;
	private BusLineDetail lineDetail;
    private int startRank;
    private int endRank;
    private int count;
    private int flags;
    /**
     * isCollect and stationCount start at false and 0, and no constructor sets either of them.
     */
    private boolean isCollect;
    private int stationCount;

	/**
	 * Leaves every field at its default: null strings and detail, zero counts and a false flag.
	 */
	public BusQueryLiveInfo() {	}
	
	/**
	 * Sets only the station name; every other field keeps its default.
	 */
	public BusQueryLiveInfo(String station) {
		super();
		this.station = station;
	}
	
	/**
	 * Next stations, state, stationCount, line detail and the display fields are left unset.
	 */
	public BusQueryLiveInfo(String stationId,String busNumber,String station,String startName,
					String endName,String secondLine,int startRank,int endRank,int count, int flags) {
		super();
		this.stationId = stationId;
		this.busNumber = busNumber;
		this.station = station;
		this.startName = startName;
		this.endName = endName;
		this.secondLine = secondLine;
		this.startRank = startRank;
		this.endRank = endRank;
		this.count = count;
		this.flags = flags;
	}

	public String getStation() {
		return station;
	}

	public void setStation(String station) {
		this.station = station;
	}

	public String getStartName() {
		return startName;
	}

	public void setStartName(String startName) {
		this.startName = startName;
	}

	public String getEndName() {
		return endName;
	}

	public void setEndName(String endName) {
		this.endName = endName;
	}

	public String getSecondLine() {
		return secondLine;
	}

	public void setSecondLine(String secondLine) {
		this.secondLine = secondLine;
	}

	public int getStartRank() {
		return startRank;
	}

	public void setStartRank(int startRank) {
		this.startRank = startRank;
	}

	public int getEndRank() {
		return endRank;
	}

	public void setEndRank(int endRank) {
		this.endRank = endRank;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public boolean isCollect() {
		return isCollect;
	}

	public void setCollect(boolean isCollect) {
		this.isCollect = isCollect;
	}

	public String getNextStation() {
		return nextStation;
	}

	public void setNextStation(String nextStation) {
		this.nextStation = nextStation;
	}

	public String getNnextStation() {
		return nnextStation;
	}

	public void setNnextStation(String nnextStation) {
		this.nnextStation = nnextStation;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public int getStationCount() {
		return stationCount;
	}

	public void setStationCount(int stationCount) {
		this.stationCount = stationCount;
	}

	/**
	 * Adds one with no upper bound, so three calls starting from 0 give 3.
	 */
	public void incrementStationCount() {
		this.stationCount += 1;
	}

	public int getFlags() {
		return flags;
	}

	public void setFlags(int flags) {
		this.flags = flags;
	}

	/**
	 * The output labels differ from the field names: station prints as mStation, secondLine as
	 * mL2, startRank as mStrank, endRank as mStranked and flags as flagsx. The id, bus number,
	 * line detail, subtitle, extra info and display names are left out.
	 */
	@Override
	public String toString() {
		return "BusQueryLiveInfo [mStation=" + station + ", mStartName=" + startName
				+ ", mEndName=" + endName + ", mL2=" + secondLine + ", mStrank="
				+ startRank + ", mStranked=" + endRank + ", mCount=" + count
				+ ", isCollect=" + isCollect + ", nextStation=" + nextStation
				+ ", nnextStation=" + nnextStation + ", state=" + state
				+ ", stationCount=" + stationCount + ", flagsx=" + flags + "]";
	}

	/**
	 * Null unless setLineDetail has filled it, since no constructor does.
	 */
	public BusLineDetail getLineDetail() {
		return lineDetail;
	}

	public void setLineDetail(BusLineDetail lineDetail) {
		this.lineDetail = lineDetail;
	}

	public String getExtraInfo() {
		return extraInfo;
	}

	public void setExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getLineDisplayName() {
		return lineDisplayName;
	}

	public void setLineDisplayName(String lineDisplayName) {
		this.lineDisplayName = lineDisplayName;
	}

	public String getDestinationName() {
		return destinationName;
	}

	public void setDestinationName(String destinationName) {
		this.destinationName = destinationName;
	}

	public String getBusNumber() {
		return busNumber;
	}

	public void setBusNumber(String busNumber) {
		this.busNumber = busNumber;
	}

	public String getStationId() {
		return stationId;
	}

	public void setStationId(String stationId) {
		this.stationId = stationId;
	}
}
