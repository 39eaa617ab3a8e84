/*
 * Restarts the offline download for the activity's current city, then shows the progress layout
 * and turns the button into a pause button wired to pauseClickListener.
 */
package com.welvitor.yct.map;

import android.view.View;

import com.amap.api.maps.AMapException;
import com.welvitor.yct.R;

/** 重试下载监听器 **/
class RetryDownloadListener implements View.OnClickListener{
	final OfflineMapActivity activity;
	RetryDownloadListener(OfflineMapActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// A null or empty current city name makes the click do nothing.
		if (activity.currentCityName != null && !"".equals(activity.currentCityName)) {
			try {
				// An AMapException is printed and the UI stays in its current state.
				activity.offlineMapManager.downloadByCityName(activity.currentCityName);
			} catch (AMapException e) {
				e.printStackTrace();
				return;
			}
			// These UI changes run only after downloadByCityName has returned without an
			// exception.
			activity.downloadButton.setText(activity.getResources().getString(R.string.setting_offline_pausedownload));
			activity.progressLayout.setVisibility(View.VISIBLE);
			
			/** 更新监听 **/
			activity.downloadButton.setOnClickListener(activity.pauseClickListener);
		}
	}
	
}
