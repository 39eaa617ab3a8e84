/*
 * Handles the city traffic response chained from ReminderCallback and reaches the activity through
 * that handler. It parses the JSON into a SecretaryTrafficResult and rebuilds the activity's
 * trafficList from it. When the response has no list, the old rows stay and the travel plan button
 * is shown instead. Failures are ignored.
 */
package com.welvitor.yct.secretary;

import android.view.View;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.yct.secretary.model.TrafficInfo;
import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.SecretaryTrafficInfo;
import com.welvitor.yct.util.http.resultobj.SecretaryTrafficResult;

import java.util.ArrayList;

import org.apache.http.Header;

class TrafficCallback extends BaseJsonHttpResponseHandler<SecretaryTrafficResult>{
    final ReminderCallback reminderCallback;

    TrafficCallback(ReminderCallback _reminderCallback){
        super();
        reminderCallback = _reminderCallback;
    }

	// 解析返回的JSON
	@Override
	protected SecretaryTrafficResult parseResponse(String responseString, boolean isFailure) throws Throwable{
		return JsonUtils.fromJson(responseString, SecretaryTrafficResult.class);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, String errorResponse,
			SecretaryTrafficResult errorResult){
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse,
			SecretaryTrafficResult response){
		
		ArrayList<SecretaryTrafficInfo> trafficInfoList = response.getQUERY_TRAFFICRESULT_FLAG();
		if (trafficInfoList != null)
		{
			// Clearing, hiding the button and notifying before the refill means an empty list from
			// the server leaves an empty view with the button hidden.
			reminderCallback.activity.trafficList.clear();
			reminderCallback.activity.travelPlanButton.setVisibility(View.GONE);
			reminderCallback.activity.trafficAdapter.notifyDataSetChanged();
			for (int index = 0; index < trafficInfoList.size(); index++)
			{
				SecretaryTrafficInfo trafficInfo = trafficInfoList.get(index);

				TrafficInfo info = new TrafficInfo();

				info.setLevel(trafficInfo.getDESCRIBE());
				info.setVehicleCount(trafficInfo.getNUM());

				// Province, city and county are joined with no separator.
				info.setRegion(trafficInfo.getPROVINCE() + trafficInfo.getCITY() + trafficInfo.getCOUNTY());

				info.setRoadName(trafficInfo.getROADNAME());
				reminderCallback.activity.trafficList.add(info);
			}

			// A single notify after the loop refreshes all new rows at once.
			reminderCallback.activity.trafficAdapter.notifyDataSetChanged();
		} else
		{
			reminderCallback.activity.travelPlanButton.setVisibility(View.VISIBLE);
		}
	}

}
