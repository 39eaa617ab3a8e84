/*
 * Plain holder pairing a map coordinate with a name; both fields start null and the setters do no
 * checking.
 */
package com.welvitor.yct.map;

import com.amap.api.maps.model.LatLng;

/**
 * 地图定位实体类
 */
public class MapLocationInfo {
	
	/**
	 * 坐标
	 */
	private LatLng latLng;
	/**
	 * 名称
	 */
	private String name;
	
	public void setLatLng(LatLng latLng) {
		this.latLng = latLng;
	}
	
	public LatLng getLatLng() {
		return latLng;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}

}
