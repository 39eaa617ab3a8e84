/*
 * Handles the free-space refresh for parks already in the list. A successful JSON response
 * schedules the next REFRESH_MESSAGE on the activity's handler. It then copies each returned
 * free-space count into the ParkObj with the same park id and redraws that park's marker. An
 * unsuccessful result schedules nothing, which ends the periodic refresh.
 */
package com.welvitor.yct.park;

import com.amap.api.maps.model.Marker;
import com.welvitor.yct.park.adapter.ParkListAdapter;
import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.ParkObj;
import com.welvitor.yct.util.http.resultobj.ParkSpaceNewObj;
import com.welvitor.yct.util.http.resultobj.ParkSpaceNewResultInfo;

import org.apache.http.Header;

class ParkSpaceResultHandler extends com.loopj.android.http.BaseJsonHttpResponseHandler {

	final ParkMainActivity activity;

	ParkSpaceResultHandler(ParkMainActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Object parseResponse(String response, boolean isFailure) throws Throwable {
		return parseParkSpaceResult(response, isFailure);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String response, Object result) {
		onParkSpaceSuccess(statusCode, headers, response,
				(ParkSpaceNewResultInfo) result);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable,
			String response, Object result) {
		onParkSpaceFailure(statusCode, headers, throwable,
				response, (ParkSpaceNewResultInfo) result);
	}

	/**
	 * Failures do nothing and schedule no new REFRESH_MESSAGE, so periodic refresh stops here.
	 */
	public void onParkSpaceFailure(int statusCode,
			Header[] headers, Throwable throwable,
			String response, ParkSpaceNewResultInfo resultInfo) {
	}

	public void onParkSpaceSuccess(int statusCode, Header[] headers,
			String response, ParkSpaceNewResultInfo resultInfo) {

		ParkListAdapter adapter = (ParkListAdapter) activity.parkListView.getAdapter();
		if (resultInfo.getSuccess()) {
			// 5分钟后再次刷新车位信息
			activity.uiHandler.sendEmptyMessageDelayed(ParkMainActivity.REFRESH_MESSAGE, 300000L);

			for (ParkSpaceNewObj spaceObj : resultInfo
					.getparkInfoList()) {
				// Each returned entry scans the adapter's parks; the first id match is updated and
				// the scan stops, and ids with no match are ignored. For example, 20 entries over
				// 50 parks take at most 1000 comparisons.
				for (ParkObj parkObj : adapter.getParks()) {
					if (spaceObj.getParkId().equals(
							parkObj.getpark_id())) {
						parkObj.setspace(spaceObj.getFreePos());
						Marker marker = parkObj.getParkMarker();
						activity.markerManager.updateMarker(marker);
						break;
					}
				}
			}
		}
	}

	protected ParkSpaceNewResultInfo parseParkSpaceResult(
			String response, boolean isFailure) throws Throwable {
		return JsonUtils.fromJson(
				response, ParkSpaceNewResultInfo.class);
	}
}
