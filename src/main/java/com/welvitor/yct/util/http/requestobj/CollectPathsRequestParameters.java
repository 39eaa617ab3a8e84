/*
 * Carries a list of PathObj to save as favourite roads, sent to a fixed endpoint path.
 */
package com.welvitor.yct.util.http.requestobj;

import java.util.ArrayList;

import com.welvitor.yct.util.http.resultobj.PathObj;

/**
 * 收藏路径
 */
public class CollectPathsRequestParameters {
	private String interfaceAddress = "api/collect/coltRoads.json";
	/**
	 * Null until setROADS_JSON is called, since no constructor sets it.
	 */
	private ArrayList<PathObj> ROADS_JSON;

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public ArrayList<PathObj> getROADS_JSON() {
		return ROADS_JSON;
	}

	public void setROADS_JSON(ArrayList<PathObj> ROADS_JSON) {
		this.ROADS_JSON = ROADS_JSON;
	}
}
