/*
 * Opens WebViewActivity on the service evaluation page for the activity's bus line, titled with
 * the realtime bus name string. The query string always carries the line name and adds line id,
 * user id and last location only when each is present.
 */
package com.welvitor.yct.bus;

import android.content.Intent;
import android.view.View;

import com.welvitor.yct.R;
import com.welvitor.yct.UserSession;
import com.welvitor.yct.common.AppConfig;
import com.welvitor.yct.map.MapLocationManager;
import com.welvitor.yct.webview.WebViewActivity;

class OpenEvaluationListener implements View.OnClickListener {
	final BusQuery_LiveBus activity;
	OpenEvaluationListener(BusQuery_LiveBus activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent(activity, WebViewActivity.class);
		intent.putExtra("title", activity.getString(R.string.function_realtimebus_name));
		String url = AppConfig.SERVER_URL+"api/serviceEvaluation/serviceEvaluation4yc.html?busLineName="+activity.lineName;
		// Skipped both for null and for the text "null"; name B1 with id 12 gives
		// busLineName=B1&busLineId=12.
		if(activity.lineId!=null&&!"null".equals(activity.lineId)){
			url += "&busLineId="+activity.lineId;
		}
		if(UserSession.getInstance().getUserId()!=null){
			url += "&userId="+UserSession.getInstance().getUserId();
		}
		if(MapLocationManager.getInstance().getLastLocation()!=null){
			url += "&location="+MapLocationManager.getInstance().getLastLocation().getLongitude()+","
					+MapLocationManager.getInstance().getLastLocation().getLatitude();
		}
		intent.putExtra("url", url);
		activity.startActivity(intent);
	}
}
