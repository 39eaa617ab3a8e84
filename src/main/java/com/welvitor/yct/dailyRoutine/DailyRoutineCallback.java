/*
 * RoutineAdapter calls the road-name methods with a row's position on each toggle, and
 * openRoutePlanList for the last more row.
 */
package com.welvitor.yct.dailyRoutine;

import com.welvitor.yct.util.http.resultobj.HomeCompanyObj;

/**
 * 路段选择列表回调到日常路线设置界面
 */
public interface DailyRoutineCallback {
	void addRoad(HomeCompanyObj road);

	void removeRoad(HomeCompanyObj road);

	void addRoadName(String roadName, int index);

	void removeRoadName(String roadName, int index);

	void openRoutePlanList();
}
