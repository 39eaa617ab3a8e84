/*
 * Holds timetable text for a stop, meaning first time, last time and headway stored as unparsed
 * strings, plus a from index, a to index and a stop count.
 */
package com.welvitor.yct.bus.model;

public class StationTiming {
	private String firstTime;
	private String lastTime;
	private String headway;
	/**
	 * Both indexes start at -1, so -1 marks an index that has not been set; stopCount starts at 0.
	 */
	private int fromIndex = -1;
	private int toIndex = -1;
	private int stopCount;
	
	
	public int getStopCount() {
		return stopCount;
	}
	public void setStopCount(int stopCount) {
		this.stopCount = stopCount;
	}
	public String getFirstTime() {
		return firstTime;
	}
	public void setFirstTime(String firstTime) {
		this.firstTime = firstTime;
	}
	public String getLastTime() {
		return lastTime;
	}
	public void setLastTime(String lastTime) {
		this.lastTime = lastTime;
	}
	public String getHeadway() {
		return headway;
	}
	public void setHeadway(String headway) {
		this.headway = headway;
	}
	public int getFromIndex() {
		return fromIndex;
	}
	public void setFromIndex(int fromIndex) {
		this.fromIndex = fromIndex;
	}
	public int getToIndex() {
		return toIndex;
	}
	public void setToIndex(int toIndex) {
		this.toIndex = toIndex;
	}

}
