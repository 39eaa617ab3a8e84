/*
 * Handles location results that MapLocationManager posts as Messages; TravelPlanningFragment
 * registers it in initMap. On success it stops location updates and, for a usable fix, records the
 * city and point on the fragment and presets the start input with the current-location text and a
 * matching PlaceObj tag. On failure it shows a toast.
 */
package com.welvitor.yct.travelPlanning.search;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.welvitor.yct.R;
import com.welvitor.yct.common.AppConfig;
import com.welvitor.yct.map.MapLocationManager;
import com.welvitor.yct.util.http.resultobj.PlaceObj;

/**
 * 定位回调处理
 */
class LocationHandler extends Handler
{
	final TravelPlanningFragment fragment;

	LocationHandler(TravelPlanningFragment fragment)
	{
		super();
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg)
	{

		if (msg.what == AppConfig.MSG_LOCATION_SUCCESS.intValue()) {
			// Stopping after the first success keeps later fixes from overwriting the start input
			// the user may already have edited.
			MapLocationManager.getInstance().stopLocation();
			AMapLocation loc = (AMapLocation) (msg.obj);
			// A zero latitude, a zero longitude or a null city counts as no usable fix and leaves
			// the fragment unchanged.
			if (loc.getLatitude() != 0 && loc.getLongitude() != 0 && loc.getCity() != null) {
				fragment.currentCity = loc.getCity();
				fragment.myLocation = new LatLonPoint(loc.getLatitude(), loc.getLongitude());
				PlaceObj city = new PlaceObj();
				fragment.startInput.setText(fragment.getString(R.string.hint_info1));
				city.setCity(loc.getCity());
				city.setKey(fragment.getString(R.string.hint_info1));
				city.setLocation(fragment.myLocation);

				// Search and collect read the tag, not the text, as the chosen place; saveRoute
				// and collectPlace recognise this hint_info1 key as the current location.
				fragment.startInput.setTag(city);
			}
		}else if (msg.what == AppConfig.MSG_LOCATION_FAILED.intValue()) {
			Toast.makeText(fragment.getActivity(),
					"抱歉，未找到结果",
					Toast.LENGTH_LONG).show();
		}
	}
}
