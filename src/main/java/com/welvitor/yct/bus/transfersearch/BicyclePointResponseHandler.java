/*
 * Handles the server's reply about bicycle pick-up and drop-off points for a transit route shown
 * by RouteDetailActivity. It parses the JSON into a BicyclePointObj and appends it to the
 * activity's bicyclePoints. It then finds the walking step that starts where the bicycle trip
 * starts, and, if the reply names a bicycle, marks that step's row in routeLayout as a bicycle
 * plan with bicycle navigation text. Finally it asks the activity for a bicycle route over the
 * walk of the step after that one.
 */
package com.welvitor.yct.bus.transfersearch;

import android.view.View;
import android.widget.TextView;

import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusWalkItem;
import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.yct.R;
import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.BicyclePointObj;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import org.apache.http.Header;

/**
 * @功能描述：自行车上下车点接口处理
 */
class BicyclePointResponseHandler extends BaseJsonHttpResponseHandler {

	final RouteDetailActivity activity;
	
	BicyclePointResponseHandler(RouteDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString,
                  Object response) {
		// The object here is whatever parseBicyclePoint returned for the body.
		BicyclePointObj bicyclePointObj = (BicyclePointObj)response;
		if(bicyclePointObj == null || activity.busPath == null) {
			return;
		}
		
		//查找起点与自行车点起点一致的步行步骤
		int index = 0;
		// Scans the steps in order. It stops at the first walk whose origin matches the bicycle
		// start point. If none matches, index ends equal to the step count.
		for(BusStep busStep : activity.busPath.getSteps()) {
			if(busStep.getWalk() != null) {
				// The string coordinates are converted to Double and compared for exact equality
				// with the walk origin, so a point that differs only by rounding does not match.
				if(Double.valueOf(bicyclePointObj.getstartPoint().getlat()) == busStep.getWalk().getOrigin().getLatitude()&&
						Double.valueOf(bicyclePointObj.getstartPoint().getlng()) == busStep.getWalk().getOrigin().getLongitude()) {
					break;
				}
			}
			index += 1;
		}
		// The point is recorded whether or not a matching step was found.
		activity.bicyclePoints.add(bicyclePointObj);
		if((bicyclePointObj.getendBicycle() != null || bicyclePointObj.getstartBicycle() != null)
				&& activity.routeLayout != null) {
			// The row read here is the child at index+1 of routeLayout, one past the matched
			// step's position.
			View view = activity.routeLayout.getChildAt(index+1);
			
    		TextView background = (TextView)view.findViewById(R.id.transit_step_bicycle_plan_textView);
    		if(background != null) {
    			background.setVisibility(View.VISIBLE);
    		}
    		TextView navigation = (TextView)view.findViewById(R.id.transit_step_walk_navigation_view);
    		if(navigation != null) {
    			navigation.setText(R.string.bicycle_navigation);
    		}     		
		}
		
		//获取下一步骤的步行路线
		if(index + 1 < activity.busPath.getSteps().size()) {
			BusStep busStep = activity.busPath.getSteps().get(index+1);
			RouteBusWalkItem busWalkItem =  busStep.getWalk();
			if(busWalkItem != null) {
				// Only the walk's distance, origin and destination are passed on; the two other
				// arguments are null.
				activity.requestBicycleRoute(String.valueOf(busWalkItem.getDistance()), null, busWalkItem.getOrigin(), 
						null, busWalkItem.getDestination());
			}
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                  String responseString, Object errorResponse) {
	}

	@Override
	protected Object parseResponse(String responseBody, boolean isFailure)
			throws Throwable {
		return parseBicyclePoint(responseBody, isFailure);
	}
	
	/**
	 * 解析JSON串
	 * @param responseBody    服务端响应体
	 * @param isFailure       请求和服务端通信是否失败
	 */
	protected BicyclePointObj parseBicyclePoint(String responseBody, boolean isFailure)
			throws Throwable {
		return JsonUtils.fromJson(responseBody,
				BicyclePointObj.class);
	}
}
