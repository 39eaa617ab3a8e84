package com.welvitor.yct.bicycle;

import com.welvitor.yct.util.http.resultobj.BicycleObj;

import java.util.Comparator;

/**
 * 
* 功 能：距离比较接口
* 类 名：DistanceComparator
 */
@SuppressWarnings("rawtypes")
class DistanceComparator implements Comparator{

	final BicycleActivity activity;

	/**
	* 功 能：构造函数
	* 参 数：[BicycleActivity bicycleActivity activity]
	* 返回值：
	* 异 常：
	 */
	DistanceComparator(BicycleActivity bicycleActivity){
		activity = bicycleActivity;
	}

	/**
	* 功 能：比较.
	* 参 数：[Object o1 o1, Object o2 o2]
	* 返回值：int
	* 异 常：
	 */
	@Override
	public int compare(Object o1, Object o2) {
		// Both elements must be BicycleObj, or the cast throws ClassCastException.
		return compareDistance((BicycleObj)o1,(BicycleObj)o2);
	}

	/**
	* 功 能：距离比较接口.
	* 参 数：[BicycleObj bicycleobj1 bicycleobj1, BicycleObj bicycleobj2 bicycleobj2]
	* 返回值：int
	* 异 常：
	 */
	public int compareDistance(BicycleObj bicycleobj1, BicycleObj bicycleobj2) {
		// Sorts ascending, nearest first: "120.5" against "80" returns 1. A null or non-numeric
		// distance throws, and NaN compares equal to every value.
		double distance1= Double.parseDouble(bicycleobj1.get_distance());
		double distance2= Double.parseDouble(bicycleobj2.get_distance());
		if(distance1>distance2)
			return 1;
		else if(distance1<distance2)
			return -1;
		else
			return 0;
	}
	
}
