/*
 * Holds a monitor point's name and stream address as strings.
 */
package com.welvitor.yct.util.http.resultobj;

/**
 * 一个路况监控点：名称及视频流地址
 */
public class TrafficVideoObj {
	private String monName;
	private String rtmpUrl;

	public String getMonName() {
		return monName;
	}

	public String getRtmpUrl() {
		return rtmpUrl;
	}
}
