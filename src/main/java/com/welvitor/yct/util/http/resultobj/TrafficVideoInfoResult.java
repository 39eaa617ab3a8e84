/*
 * Response holder pairing a success flag with the list of monitored points and their streams.
 */
package com.welvitor.yct.util.http.resultobj;

import java.util.ArrayList;

/**
 * 路况视频列表
 */
public class TrafficVideoInfoResult {
	private boolean success;
	private ArrayList<TrafficVideoObj> dataList;

	public boolean getsuccess() {
		return success;
	}

	public ArrayList<TrafficVideoObj> getdataList() {
		return dataList;
	}
}
