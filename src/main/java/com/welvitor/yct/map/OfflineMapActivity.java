/*
 * Shows the offline map state for the city where the device is located, plus a list of the city
 * maps already downloaded. Download and removal callbacks from OfflineMapManager are wrapped into
 * MSG_DOWNLOAD and MSG_REMOVE messages on one handler. That same handler is also registered with
 * MapLocationManager for location results. updateCurrentCity resolves the located city into
 * currentCityName, and refreshButtons then sets the buttons and progress from the manager's
 * download list. onPause pauses the manager, and onResume resumes a download still pending for the
 * current city.
 */
package com.welvitor.yct.map;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;
import com.welvitor.yct.util.http.resultobj.OfflineObject;

import java.util.ArrayList;
import java.util.Iterator;

public class OfflineMapActivity extends BaseActivity implements
		OfflineMapManager.OfflineMapDownloadListener {

	/**
	 * 离线地图下载控制器
	 */
	OfflineMapManager offlineMapManager = null;
	/**
	 * Backing list for LocalMapAdapter. initLocalMapList fills it with entries whose completeCode
	 * is 100. refreshCityList replaces it with the manager's full download list without that
	 * filter and never leaves it null.
	 */
	ArrayList<OfflineMapCity> cityList = null;
	private LocalMapAdapter localMapAdapter = null;
	/**
	 * Null until updateCurrentCity finds the located city. refreshButtons and onResume match
	 * download entries against it.
	 */
	String currentCityName = null;
	/**
	 * 当前定位城市名信息
	 */
	private TextView currentCityText;
	/**
	 * 界面元素
	 */
	Button downloadButton, refreshButton;
	TextView stateText;
	LinearLayout progressLayout;
	ProgressBar progressBar;
	TextView progressText;

	/**
	 * What codes of messages posted to handler, for download progress and for a removed city.
	 */
	static final int MSG_DOWNLOAD = 0;
	static final int MSG_REMOVE = 1;
	private Handler handler = new OfflineDownloadHandler(this);

	View.OnClickListener downloadClickListener = new StartDownloadListener(
			this);

	View.OnClickListener pauseClickListener = new PauseDownloadListener(this);
	private View.OnClickListener refreshClickListener = new RetryDownloadListener(
			this);

	/**
	 * 更新当前城市信息
	 * 
	 * @param amapLocation
	 */
	void updateCurrentCity(AMapLocation amapLocation) {
		OfflineMapCity city = offlineMapManager.getItemByCityName(amapLocation
				.getCity());
		if (city != null) {
			currentCityName = city.getCity();
			currentCityText.setText(amapLocation.getCity() + "      "
					+ formatSize(city.getSize()));
		} else {
			currentCityText.setText("银川市" + "      " + "7.7M");
			Toast.makeText(this,
					getResources().getString(R.string.setting_offline_new),
					Toast.LENGTH_LONG).show();
		}
		refreshButtons();
	}

	/**
	 * Searches the manager's download list for currentCityName, and only does so once cityList
	 * exists. A finished entry (completeCode 100) hides both buttons and shows the state text. A
	 * partial one shows the buttons and progress, for example "Name : 45%". No match shows both
	 * buttons.
	 */
	private void refreshButtons() {
		OfflineMapCity downloadingCity = null;
		boolean isDownloading = false;
		if (cityList != null) {
			ArrayList<OfflineMapCity> downloadingCities = offlineMapManager
					.getDownloadOfflineMapCityList();
			if (downloadingCities != null) {
				for (Iterator<OfflineMapCity> iterator = downloadingCities
						.iterator(); iterator.hasNext();) {
					OfflineMapCity city = iterator.next();
					if (city.getCity().equals(currentCityName)) {
						downloadingCity = city;
						isDownloading = true;
						break;
					}
				}
			}
		}
		if (isDownloading) {
			if (downloadingCity.getcompleteCode() == 100) {
				/**
				 * 执行更新操作
				 */
				downloadButton.setOnClickListener(downloadClickListener);
				downloadButton.setVisibility(View.GONE);
				refreshButton.setVisibility(View.GONE);
				stateText.setVisibility(View.VISIBLE);

			} else {
				/**
				 * 正在更新时的情况
				 */
				downloadButton.setOnClickListener(downloadClickListener);
				downloadButton.setVisibility(View.VISIBLE);
				refreshButton.setVisibility(View.VISIBLE);
				stateText.setVisibility(View.GONE);

				progressLayout.setVisibility(View.VISIBLE);
				progressBar.setProgress(downloadingCity.getcompleteCode());
				progressText.setText(String.format("%s : %d%%",
						downloadingCity.getCity(),
						downloadingCity.getcompleteCode()));
			}
		} else {
			downloadButton.setOnClickListener(downloadClickListener);
			downloadButton.setVisibility(View.VISIBLE);
			refreshButton.setVisibility(View.VISIBLE);
		}
		refreshButton.setOnClickListener(refreshClickListener);
	}

	/**
	 * 本地地图信息列表
	 * 
	 */

	public class LocalMapAdapter extends BaseAdapter {
		/**
		 * Handed to RemoveCityClickListener so row clicks can reach the activity.
		 */
		final OfflineMapActivity activity = OfflineMapActivity.this;

		@Override
		public int getCount() {
			return cityList.size();
		}

		@Override
		public Object getItem(int position) {
			return cityList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			OfflineMapCity mapCity = (OfflineMapCity) getItem(position);
			View view = View.inflate(OfflineMapActivity.this,
					R.layout.offline_localmap_list, null);
			bindItemView(view, mapCity);
			return view;
		}

		void bindItemView(View view, final OfflineMapCity mapCity) {
			Button removeButton = (Button) view.findViewById(R.id.remove);
			TextView cityNameText = (TextView) view.findViewById(R.id.title);
			TextView updateStateText = (TextView) view.findViewById(R.id.update);
			cityNameText.setText(mapCity.getCity());//地名
			// Manager state 7 is labelled "可更新" and every other state "最新".
			if (mapCity.getState() == 7) {
				updateStateText.setText("可更新");
			} else {
				updateStateText.setText("最新");
			}
			removeButton.setOnClickListener(new RemoveCityClickListener(this, mapCity));
		} // end of bindItemView
	} // end of LocalMapAdapter

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the screen on while this screen is open.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_offline);
		currentCityName = null;
		initBaseView();
		// findViews must run first, because it hides both buttons and the later steps use the
		// views. offlineMapManager must exist before initLocalMapList reads its download list.
		findViews();
		initOfflineManager();
		initLocalMapList();
	}

	private void initLocalMapList() {
		cityList = new ArrayList<OfflineMapCity>();
		ArrayList<OfflineMapCity> cities = offlineMapManager
				.getDownloadOfflineMapCityList();
		if (cities != null) {
			for (Iterator<OfflineMapCity> iterator = cities.iterator(); iterator
					.hasNext();) {
				OfflineMapCity city = iterator.next();
				if (city.getcompleteCode() == 100) {
					cityList.add(city);
				}
			}
		}
		ListView list = (ListView) findViewById(R.id.localmaplist);
		localMapAdapter = new LocalMapAdapter();
		list.setAdapter(localMapAdapter);
	}

	/**
	 * The handler is registered before location starts, so the first result is not missed.
	 */
	private void initOfflineManager() {
		offlineMapManager = new OfflineMapManager(this, this);
		MapLocationManager.getInstance().setResultHandler(handler);
		MapLocationManager.getInstance().startLocation();
	}

	@Override
	protected void onDestroy() {
		// Releases the manager and unhooks the location handler so no results reach this destroyed
		// activity.
		if (offlineMapManager != null) {
			offlineMapManager.destroy();
		}
		MapLocationManager.getInstance().stopLocation();
		MapLocationManager.getInstance().setResultHandler(null);
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		offlineMapManager.pause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Only when the current city is known: if it is still in the manager's downloading list,
		// the download restarts and the button switches to pause mode. If the restart throws, the
		// error message is shown as a toast and the UI is left as it was.
		if(currentCityName!=null){
			ArrayList<OfflineMapCity> downloadingCities = offlineMapManager
			.getDownloadingCityList();
			if (downloadingCities != null) {
				for (Iterator<OfflineMapCity> iterator = downloadingCities.iterator(); iterator.hasNext();) {
					OfflineMapCity city = iterator.next();
					if(city.getCity().equals(currentCityName)){
						try {
							offlineMapManager.downloadByCityName(currentCityName);
						} catch (AMapException e) {
							e.printStackTrace();
							Toast.makeText(this, e.getErrorMessage(), Toast.LENGTH_SHORT).show();
							return;
						}
						downloadButton.setText(getResources().getString(R.string.setting_offline_pausedownload));
						progressLayout.setVisibility(View.VISIBLE);
						downloadButton.setOnClickListener(pauseClickListener);	
						return;
					}			
				}
			}
		}
	}

	/**
	 * 把字节长度转换成*M或*K 形式的
	 * @param length
	 * @return
	 */
	public String formatSize(long length) {
		// Uses integer kilobytes below 1 MiB and one-decimal megabytes above. For example, 512000
		// gives "500K", 1048576 gives "1.0M", and anything under 1024 bytes gives "0K".
		if (length < 1024 * 1024) {
			return String.format("%dK", length / 1024);
		}
		return String.format("%.1fM", (double) length / (1024 * 1024));
	}

	public void refreshCityList() {
		cityList = offlineMapManager.getDownloadOfflineMapCityList();
		if (null == cityList) {
			cityList = new ArrayList<OfflineMapCity>();
		}
		localMapAdapter.notifyDataSetChanged();
	}

	@Override
	public void initData() {

	}

	@Override
	public void findViews() {
		currentCityText = (TextView) findViewById(R.id.offline_map_currentcity);
		downloadButton = (Button) findViewById(R.id.offline_map_download);
		refreshButton = (Button) findViewById(R.id.offline_map_refresh_download);
		stateText = (TextView) findViewById(R.id.offline_map_currentstate);
		progressLayout = (LinearLayout) findViewById(R.id.progressmodule);
		progressBar = (ProgressBar) findViewById(R.id.offline_progress);
		progressText = (TextView) findViewById(R.id.offline_progresstext);

		downloadButton.setVisibility(View.GONE);
		refreshButton.setVisibility(View.GONE);

		findViewById(R.id.app_left_textview)
				.setOnClickListener(new FinishClickListener(this));
		// 设置标题	
		((TextView) findViewById(R.id.app_title_textview))
				.setText(getString(R.string.setting_offline_map));

	}

	@Override
	public void initView(View paramView) {

	}

	@Override
	public void setListeners() {

	}

	@Override
	public void loadData() {

	}

	@Override
	public void refreshData() {

	}

	@Override
	public void onCheckUpdate(boolean result, String name) {

	}

	@Override
	public void onDownload(int status, int completeCode, String cityName) {
		// Packs status, percentage and city name into an OfflineObject for the handler. The
		// handler was built on the main thread when the activity was constructed, so the message
		// is handled there.
		Message message = handler.obtainMessage();
		message.what = MSG_DOWNLOAD;
		OfflineObject offlineObject = new OfflineObject();
		offlineObject.setCompleteCode(completeCode);
		offlineObject.setStatus(status);
		offlineObject.setDownName(cityName);
		message.obj = offlineObject;
		handler.sendMessage(message);
	}

	@Override
	public void onRemove(boolean success, String name, String describe) {
		// Dismisses the loading dialog whether or not removal succeeded. Only a success posts
		// MSG_REMOVE carrying the city name.
		dismissLoadingDialog();
		if (success) {
			Message message = new Message();
			message.what = MSG_REMOVE;
			message.obj = name;
			handler.sendMessage(message);
		} else {
			Toast.makeText(this, R.string.setting_offline_remove_failed, Toast.LENGTH_LONG).show();
		}
	}

}
