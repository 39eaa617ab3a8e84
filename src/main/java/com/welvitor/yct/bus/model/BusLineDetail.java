/*
 * Holds the basic facts of one bus line: its name, end stations, direction, stop count, frequency,
 * and a start and end index. The constructor sets every field, and each one can be changed through
 * its setter; nothing is checked or derived.
 */
package com.welvitor.yct.bus.model;

/**
 * 
 * 公交线路基本信息实体定义
 * 
 */
public class BusLineDetail {
	
	private String name;
	private String startStation;
	private String endStation;
	private String direction;
	private int stopCount;
	private int frequency;
	private int startIndex;
	private int endIndex;

	/**
	 * All four ints are positional, with stopCount and frequency before startIndex and endIndex,
	 * so swapped arguments still compile and go unnoticed.
	 */
	public BusLineDetail(String name, String startStation,
			String endStation, String direction, int stopCount, int frequency, int startIndex, int endIndex) {
		super();
		this.name = name;
		this.startStation = startStation;
		this.endStation = endStation;
		this.direction = direction;
		this.stopCount = stopCount;
		this.frequency = frequency;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
	}

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getStartStation() {
		return startStation;
	}
	public void setStartStation(String startStation) {
		this.startStation = startStation;
	}
	public String getEndStation() {
		return endStation;
	}
	public void setEndStation(String endStation) {
		this.endStation = endStation;
	}
	public String getDirection() {
		return direction;
	}
	public void setDirection(String direction) {
		this.direction = direction;
	}
	public int getStopCount() {
		return stopCount;
	}
	public void setStopCount(int stopCount) {
		this.stopCount = stopCount;
	}
	public int getFrequency() {
		return frequency;
	}
	public void setFrequency(int frequency) {
		this.frequency = frequency;
	}

	public int getEndIndex() {
		return endIndex;
	}

	public void setEndIndex(int endIndex) {
		this.endIndex = endIndex;
	}

	public int getStartIndex() {
		return startIndex;
	}

	public void setStartIndex(int startIndex) {
		this.startIndex = startIndex;
	}

}
