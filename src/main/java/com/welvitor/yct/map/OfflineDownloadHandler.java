/*
 * Turns messages sent to the OfflineMapActivity's handler into UI updates, choosing the branch by
 * msg.what. Location results stop location on the shared MapLocationManager and hand the fix to
 * the activity. Removal and download messages change the activity's views, buttons and city list
 * directly. Download messages carry an OfflineObject whose status code picks what happens.
 */
package com.welvitor.yct.map;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.welvitor.yct.R;
import com.welvitor.yct.common.AppConfig;
import com.welvitor.yct.util.http.resultobj.OfflineObject;

/** 离线地图下载回调 **/
class OfflineDownloadHandler extends Handler{
	final OfflineMapActivity activity;
	OfflineDownloadHandler(OfflineMapActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		
		/** 定位对应的回调信息 **/
		if(msg.what == AppConfig.MSG_LOCATION_SUCCESS){
			// Location is stopped before the city is updated, so later fixes do not arrive here;
			// msg.obj must be an AMapLocation in this branch.
			MapLocationManager.getInstance().stopLocation();
			activity.updateCurrentCity((AMapLocation)msg.obj);
			
		}else if(msg.what ==AppConfig.MSG_LOCATION_FAILED){
			Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
			
		/** 下载管理对应的回调信息 **/
		}else if(msg.what == OfflineMapActivity.MSG_REMOVE){
			// The city list is refreshed for every removal, whether or not the removed city is the
			// current one.
			activity.refreshCityList();
			
			// For MSG_REMOVE, obj carries a city name to compare with currentCityName.
			if(msg.obj.equals(activity.currentCityName)){
				// Removing the current city puts its panel back into the start state: the state
				// text is hidden, the button is reset to start and wired to downloadClickListener,
				// and refresh is shown.
				activity.stateText.setVisibility(View.GONE);
				activity.downloadButton.setText(activity.getResources().getString(R.string.setting_offline_startdownload));
				activity.downloadButton.setOnClickListener(activity.downloadClickListener);
				activity.downloadButton.setVisibility(View.VISIBLE);
				activity.refreshButton.setVisibility(View.VISIBLE);
			}
			
		}else if(msg.what == OfflineMapActivity.MSG_DOWNLOAD){
			OfflineObject obj = (OfflineObject) msg.obj;
			// Only statuses -1, 0, 4, 101, 102 and 103 are handled; any other status leaves the UI
			// unchanged.
			switch(obj.getStatus()){
				case -1:
					Toast.makeText(activity, R.string.setting_offline_error,Toast.LENGTH_SHORT).show();
					break;
				case 0:
					// getCompleteCode is used both as the percent text and as the bar progress;
					// for example, 35 gives "name : 35%" and progress 35.
					activity.progressText.setText(String.format("%s : %d%%", obj.getDownName(),  obj.getCompleteCode()));
					activity.progressBar.setProgress(obj.getCompleteCode());
					break;
				case 4:
					// Completion hides the progress layout and both buttons, shows the state text
					// and reloads the city list.
					activity.progressLayout.setVisibility(View.GONE);
					activity.stateText.setVisibility(View.VISIBLE);
					activity.downloadButton.setText(activity.getResources().getString(R.string.setting_offline_startdownload));
					activity.downloadButton.setVisibility(View.GONE);
					activity.refreshButton.setVisibility(View.GONE);
					activity.refreshCityList();
					break;
				case 101:
					Toast.makeText(activity, R.string.no_network_message2,Toast.LENGTH_SHORT).show();
					// Only status 101 pauses the manager; 102 and 103 just show a toast.
					activity.offlineMapManager.pause();
					
					break;
				case 102:
					Toast.makeText(activity, R.string.setting_offline_amap_exception, Toast.LENGTH_SHORT).show();
					
					break;
				case 103:
					Toast.makeText(activity, R.string.setting_offline_sdcard_exception, Toast.LENGTH_LONG).show();
					
					break;
			}
		}
	}

}
