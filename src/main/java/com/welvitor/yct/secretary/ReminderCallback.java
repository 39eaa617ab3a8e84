/*
 * Response handler for the reminder request SecretaryActivity sends in onResume. It parses the
 * JSON into a MainPageReminderInfoResult and fills the activity's weather icon, warning text and
 * city traffic text. It then sends the traffic request, whose TrafficCallback fills the traffic
 * list. Failures are ignored, so the screen keeps its previous content.
 */
package com.welvitor.yct.secretary;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.yct.callback.WeatherUtil;
import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.HttpUtil;
import com.welvitor.yct.util.http.requestobj.SecretaryTrafficParameters;
import com.welvitor.yct.util.http.resultobj.MainPageReminderInfo;
import com.welvitor.yct.util.http.resultobj.MainPageReminderInfoResult;

import org.apache.http.Header;

class ReminderCallback extends BaseJsonHttpResponseHandler<MainPageReminderInfoResult>{
    final SecretaryActivity activity;

    ReminderCallback(SecretaryActivity _activity){
         super();
         activity = _activity;
    }

	// 解析返回的JSON
	@Override
	protected MainPageReminderInfoResult parseResponse(String responseString, boolean isFailure) throws Throwable{
		return JsonUtils.fromJson(responseString, MainPageReminderInfoResult.class);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, String errorResponse,
			MainPageReminderInfoResult errorResult){
	}

	/**
	 * The traffic request below is sent on every success, even when result is null, and receives
	 * this handler so TrafficCallback can reach the activity.
	 */
	@Override
	public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse,
			MainPageReminderInfoResult response){
		MainPageReminderInfo result = response.getResult();
		int icon;
		if (result != null)
		{
			icon = WeatherUtil.getWeatherIcon(result.getWeather());
			// An icon of 0 means no matching weather image, so the old background is kept.
			if (icon != 0)
			{
				activity.temperatureImage.setBackgroundResource(icon);
			}
			activity.temperatureText.setText(result.getWarn());
			activity.cityTrafficText.setText(result.getCityTraffic());
		}

		// 获取城市交通信息
		HttpUtil.requestSecretaryTraffic(new SecretaryTrafficParameters(""), new TrafficCallback(this));
	}
}
