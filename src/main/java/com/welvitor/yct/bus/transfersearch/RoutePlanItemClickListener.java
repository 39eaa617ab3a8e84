/*
 * Handles a tap on a route plan row. In daily-routine setup it turns the plan into via points and
 * moves on to the next point search. Otherwise it opens RouteDetailActivity with a bundle of the
 * plan, the row's title text, start and end labels, cities and the start and end points.
 */
package com.welvitor.yct.bus.transfersearch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.amap.api.services.route.BusPath;
import com.welvitor.yct.R;
import com.welvitor.yct.bus.transfersearch.model.RouteInfoBuilder;

/**
 * @功能描述：路线规划列表条目点击监听器
 */
class RoutePlanItemClickListener implements AdapterView.OnItemClickListener {

	final RoutePlanList planList;
	
	RoutePlanItemClickListener(RoutePlanList planList) {
		this.planList = planList;
	}
	
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view,
			int position, long id) {
		BusPath busPath = (BusPath)adapterView.getItemAtPosition(position);
		//日常路线设置时，生成途经点并查询下一点
		if(planList.dailyRoutineSet){
			RouteInfoBuilder builder = new RouteInfoBuilder();
			builder.setBusPath(busPath);
			planList.viaPoints = builder.build();
			planList.searchNextPoint();
			return;
		}
		// The detail title is taken from the tapped row's second text view.
		TextView tv  = (TextView)view.findViewById(R.id.route_plan_itemtext2);
		Intent intent = new Intent(planList.activity, RouteDetailActivity.class);
		Bundle bundle = new Bundle();
		bundle.putParcelable("plan_info", busPath);
		bundle.putString("detail_title", tv.getText().toString());
		bundle.putString("start_site", planList.activity.startPlace);
		if (planList.travelType != null) {
			// If endCity contains cityName, the trip is treated as local and the plain end place
			// is used. Otherwise the end label is built from two prompt strings around the travel
			// type and end city, and the real end place goes under endStation.
			if(planList.endCity.contains(planList.cityName)){
				bundle.putString("end_site", planList.activity.endPlace);
			}else {
				bundle.putString("end_site", planList.getString(R.string.travel_prompt7)
						+ planList.travelType +planList.getString(R.string.travel_prompt8)+ planList.endCity);		
				bundle.putString("travel", planList.travelType);
				bundle.putString("startCity", planList.cityName);
				bundle.putString("endCity", planList.endCity);
				bundle.putString("endStation", planList.activity.endPlace);
			}		
		} else {
			bundle.putString("end_site", planList.activity.endPlace);
		}
		// startCity is written unconditionally, so the inter-city branch's earlier value is
		// overwritten with the same cityName.
		bundle.putString("startCity", planList.cityName);
		bundle.putParcelable("start_pt", planList.startPoint);
		bundle.putParcelable("end_pt", planList.endPoint);						
		intent.putExtras(bundle);
		planList.startActivity(intent);		   
   }		
}
