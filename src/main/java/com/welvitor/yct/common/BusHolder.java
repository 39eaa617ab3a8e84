/*
 * Keeps one shared live bus query result in a static field, returning null until first set.
 */
package com.welvitor.yct.common;

import com.welvitor.yct.bus.model.BusQueryLiveInfo;

/** 
 * 将实时公交的实时信息保存到内存
 */
public class BusHolder {
	
	private static BusQueryLiveInfo instance;
	
	public static BusQueryLiveInfo getInstance()
	{
		return instance;
	}
	
	public static void setInstance(BusQueryLiveInfo busQueryLiveInfo) 
	{
		instance = null;
		instance = busQueryLiveInfo;
	}
}
