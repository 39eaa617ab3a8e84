/*
 * Pauses the offline download for the activity's current city when clicked, and turns the same
 * button back into a start button by changing its text and listener to downloadClickListener.
 */
package com.welvitor.yct.map;

import android.view.View;

import com.welvitor.yct.R;

/** 暂停下载监听器 **/
class PauseDownloadListener implements View.OnClickListener{
	final OfflineMapActivity activity;
	PauseDownloadListener(OfflineMapActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.currentCityName != null && !"".equals(activity.currentCityName)) {
			activity.offlineMapManager.pause();
			activity.downloadButton.setText(activity.getResources().getString(R.string.setting_offline_startdownload));
			
			/** 更新监听 **/
			activity.downloadButton.setOnClickListener(activity.downloadClickListener);

		}
	}
	
}
