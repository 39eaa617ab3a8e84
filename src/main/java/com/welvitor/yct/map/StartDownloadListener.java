package com.welvitor.yct.map;

import android.view.View;

import com.amap.api.maps.AMapException;
import com.welvitor.yct.R;

/** 开始下载监听器 **/
class StartDownloadListener implements View.OnClickListener{
	final OfflineMapActivity activity;
	StartDownloadListener(OfflineMapActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// A null or empty city name does nothing.
		if (activity.currentCityName != null && !"".equals(activity.currentCityName)) {
			try {
				// An AMapException is only printed. The button and progress view then stay in
				// their current state.
				activity.offlineMapManager.downloadByCityName(activity.currentCityName);
			} catch (AMapException e) {
				e.printStackTrace();
				return;
			}
			activity.downloadButton.setText(activity.getResources().getString(R.string.setting_offline_pausedownload));
			activity.progressLayout.setVisibility(View.VISIBLE);
			
			/** 更新监听 **/
			activity.downloadButton.setOnClickListener(activity.pauseClickListener);
		}
	}
	
}
