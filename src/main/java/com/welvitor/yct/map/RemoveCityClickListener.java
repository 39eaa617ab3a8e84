/*
 * Deletes one city's offline map when clicked: it asks the manager to remove the city, drops the
 * matching entry from the activity's city list and refreshes the adapter. If that city is the one
 * shown on the main panel, the panel is reset to offer a new download.
 */
package com.welvitor.yct.map;

import android.view.View;

import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.welvitor.yct.R;

/** 删除正在下载的城市地图 **/
class RemoveCityClickListener implements View.OnClickListener{
	final OfflineMapCity city;
	final OfflineMapActivity.LocalMapAdapter adapter;
	
	RemoveCityClickListener(OfflineMapActivity.LocalMapAdapter adapter,OfflineMapCity city){
		this.adapter = adapter;
		this.city = city;
	}
	
	@Override
	public void onClick(View v) {
		adapter.activity.offlineMapManager.remove(city.getCity());
		for(OfflineMapCity cc : adapter.activity.cityList){
			if(cc.getCity().equals(city.getCity())){
				adapter.activity.cityList.remove(cc);
				adapter.notifyDataSetChanged();
				// The loop stops right after the removal, so the for-each iterator never steps
				// over the changed list, and only the first match is removed.
				break;
			}
		}
		
		/** 更新主页面UI **/
		if(city.getCity().equals(adapter.activity.currentCityName)){
			adapter.activity.stateText.setVisibility(View.GONE);
			adapter.activity.downloadButton.setText(adapter.activity.getResources().getString(R.string.setting_offline_startdownload));
			adapter.activity.downloadButton.setOnClickListener(adapter.activity.downloadClickListener);
			adapter.activity.downloadButton.setVisibility(View.VISIBLE);
			adapter.activity.refreshButton.setVisibility(View.VISIBLE);
		}
	}
	
}
