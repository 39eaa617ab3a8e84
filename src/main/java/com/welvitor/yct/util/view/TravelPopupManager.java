/*
 * Builds and maintains a popup list of travel places: current position, home, company, map pick
 * and, optionally, used addresses. A singleton holds the current location, and home and company
 * come from the local database. Clicks on a home or company row that has no stored address start a
 * server query. Its TravelQueryCallback passes the result to handleQueryResult, which saves it and
 * then reports the row or opens the map screen. createPopupWindow must run before
 * queryHomeCompany, handleQueryResult or refreshAdapter, since it sets the context, listener and
 * adapter they use.
 */
package com.welvitor.yct.util.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.amap.api.maps.model.LatLng;
import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;
import com.welvitor.yct.common.AppConfig;
import com.welvitor.yct.common.ResultCallback;
import com.welvitor.yct.map.MapCommonActivity;
import com.welvitor.yct.util.database.DatabaseManager;
import com.welvitor.yct.util.http.HttpUtil;
import com.welvitor.yct.util.http.requestobj.MyLifeInfoRequestParameters;
import com.welvitor.yct.util.http.resultobj.DailyWorkResultInfo;
import com.welvitor.yct.util.http.resultobj.HomeCompanyObj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 出行地点选择弹窗菜单管理类
 */
public class TravelPopupManager implements View.OnClickListener{
	
	/**
	 * Context, listener and popup are replaced on each createPopupWindow call, so the singleton
	 * only reaches the most recently created popup.
	 */
	Context context;
	private PopupWindow popupWindow;
	ResultCallback listener;
	
	/**
	 * Row order matters: refreshItems builds one row per entry in this order, and
	 * handleQueryResult reads home at index 1 and company at index 2.
	 */
	static int[] TITLE_RES_IDS = new int[]{
		R.string.hint_info1,//我的位置
		R.string.my_home,//我的家
		R.string.my_company,//我的公司
		R.string.travel_map};//地图选点

	public static TravelPopupManager instance;
	private PopupListAdapter adapter;
	/**
	 * refreshItems clears and refills this same list object, which is also passed to the adapter.
	 */
	private ArrayList<Map<String, Object>> items = new ArrayList<Map<String,Object>>();
	private boolean showUsedAddress;
	
	/**
	 * Lazily creates the one shared instance, so the selected location set through setPoint and
	 * setCity survives between popups.
	 */
	public static TravelPopupManager getInstance() {
		if(null == instance) {
			instance = new TravelPopupManager();
		}
		
		return instance;
	}
	
	class SelectedLocation
	{
		LatLng point;
		String city;
	}
	
	private TravelPopupManager() {
		if (selectedLocation == null) {
			selectedLocation = new SelectedLocation();
		}
	}
	
	private SelectedLocation selectedLocation;
	
	public PopupWindow createPopupWindow(Context context, ResultCallback listener, boolean showUsedAddress) {
		this.context = context;
		this.showUsedAddress = showUsedAddress;
		this.listener = listener;
		// Items are rebuilt before the layout is inflated, so the adapter starts from the current
		// database and location state.
		refreshItems();
		LayoutInflater inflater = (LayoutInflater) context
		.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.travel_popwindow_layout,
		null);
		layout.findViewById(R.id.right_btn).setOnClickListener(this);
		ListView menu_list = (ListView) layout.findViewById(R.id.popwindow_listview);
		adapter = new PopupListAdapter(context, items);
		menu_list.setAdapter(adapter);
		menu_list.setOnItemClickListener(
				new TravelItemClickListener(this));
		popupWindow = DialogUtil.createPopupWindow(context, layout);

		return popupWindow;
	}

	/**
	 * Requires the context to be a BaseActivity. The progress dialog shown here is dismissed by
	 * TravelQueryCallback, which then calls handleQueryResult on success.
	 */
	final void queryHomeCompany(final String roadType) {
		((BaseActivity) context).showProgressDialog();
		MyLifeInfoRequestParameters myLifeInfoRequestParameters = new MyLifeInfoRequestParameters(
				roadType, null, null, null, null);
		HttpUtil.updateMyLifeRoadType(context, myLifeInfoRequestParameters,
				new TravelQueryCallback(this, roadType));
	}
	
	final void handleQueryResult(DailyWorkResultInfo dailyWorkResultInfo, final String roadType)
	{
		// Only a request that both failed and timed out takes the timeout path. A failure without
		// a timeout falls into the else branch and is judged by its json success flag.
		if ((!dailyWorkResultInfo.getsuccess())
				&& (dailyWorkResultInfo.gettimeout())) {
			((BaseActivity) context).handleTimeout();
			popupWindow.dismiss();
		} else {
			boolean searchHomeAddress = false;
			if (dailyWorkResultInfo.getjson().getsuccess()) {
				if (dailyWorkResultInfo.getRETDATA() != null
						&& !dailyWorkResultInfo.getRETDATA().isEmpty()) {
					List<HomeCompanyObj> homeCompanys = dailyWorkResultInfo
							.getRETDATA();
					// Only the first returned record whose roadType matches the requested type is
					// saved; later matches and other types are ignored.
					for (HomeCompanyObj obj : homeCompanys) {
						if (roadType
								.equals(obj
										.getroadType())) {
							DatabaseManager
									.getInstance()
									.getHomeCompanyDao()
									.save(
											obj);
							searchHomeAddress = true;
							break;
						}
					}
				}
			}
			// After a save, refreshAdapter rebuilds the rows, because home or company still had a
			// null pt. For example, a PLACE_HOME query then reports row 1 carrying the newly saved
			// home LatLng.
			if (searchHomeAddress) {
				refreshAdapter();
				if (roadType.equals(AppConfig.PLACE_COMPANY) && null != listener) {
					listener.onResult(items.get(2));//上报我的公司
				} else if (roadType.equals(AppConfig.PLACE_HOME) && null != listener) {
					listener.onResult(items.get(1));//上报我的家
				}
			} else {
				// With no matching record, the user picks the place on the map screen and the
				// popup closes.
				openMapActivity(roadType);
				popupWindow.dismiss();
			}
		}
	}
	
	/**
	 * For a roadType other than PLACE_HOME or PLACE_COMPANY the bundle stays empty.
	 */
	private void openMapActivity(String roadType) {
		Intent intent = new Intent(context, MapCommonActivity.class);
		Bundle bundle = new Bundle();
		if (roadType.equals(AppConfig.PLACE_HOME)) {
			bundle.putString("title", context.getString(TITLE_RES_IDS[1]));
			bundle.putString("type", AppConfig.PLACE_HOME);
		} else if (roadType.equals(AppConfig.PLACE_COMPANY)) {
			bundle.putString("title", context.getString(TITLE_RES_IDS[2]));
			bundle.putString("type", AppConfig.PLACE_COMPANY);
		}
		intent.putExtras(bundle);
		context.startActivity(intent);
	}
	
	/**
	 * 设置“我的位置”项的坐标
	 * 
	 * @param pt
	 */
	public void setPoint(LatLng pt) {
		selectedLocation.point = pt;
	}
	
	public void setCity(String city) {
		selectedLocation.city = city;
	}
	
	/**
	 * Coordinates are stored as strings and parsed with Double.valueOf, so a stored value that is
	 * not numeric throws NumberFormatException here.
	 */
	private void refreshItems() {
		items.clear();
		HomeCompanyObj companyObj = DatabaseManager.getInstance().getHomeCompanyDao()
				.queryByType(AppConfig.PLACE_COMPANY);
		HomeCompanyObj homeObj = DatabaseManager.getInstance().getHomeCompanyDao()
				.queryByType(AppConfig.PLACE_HOME);
		String homeCity = null;
		LatLng home = null, company = null;
		if (homeObj != null) {
			double latitude = Double.valueOf(homeObj.getgeoLat());
			double longitude = Double.valueOf(homeObj.getgeoLon());
			home = new LatLng(latitude, longitude);
			homeCity = homeObj.getcityName();
		}
		String companyCity = null;
		if (companyObj != null) {
			double latitude = Double.valueOf(companyObj.getgeoLat());
			double longitude = Double.valueOf(companyObj.getgeoLon());
			company = new LatLng(latitude, longitude);
			companyCity = companyObj.getcityName();
		}
		for (int i = 0; i < TITLE_RES_IDS.length; i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			if (i == 0) {
				map.put("title", context.getString(R.string.hint_info1));
				// Row 0 uses the location from setPoint and setCity, which stays null until they
				// are called.
				map.put("pt", selectedLocation.point);
				map.put("city", selectedLocation.city);
			} else if (i == 1) {
				map.put("title", context.getString(R.string.my_home));
				map.put("pt", home);
				map.put("city", homeCity);
			} else if (i == 2) {
				map.put("title", context.getString(R.string.my_company));
				map.put("pt", company);
				map.put("city", companyCity);
			} else if (i == 3) {
				map.put("title", context.getString(R.string.travel_map));
				// The map row gets a non-null pt, so a click reports it directly instead of
				// starting a query.
				map.put("pt", 0xFF);
			}
			items.add(map);
		}
		// The optional row is appended last, so the indices of the fixed rows never shift.
		if(showUsedAddress)
		{
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("title", context.getString(R.string.used_address));
			map.put("pt", 0xFF);
			map.put("city", null);
			items.add(map);
		}
	}

	/**
	 * Rebuilds only when the list is empty or some row still has a null pt. For example, if home
	 * is saved but company is not, row 2 is null and the rows are rebuilt; once every row has a
	 * pt, the call does nothing.
	 */
	public void refreshAdapter() {
		int size = items.size();
		boolean foundEmpty = false;
		if (size == 0)
			foundEmpty = true;
		else {
			for(int i = 0; i < size; i ++)
			{
				Map<String, Object> item = items.get(i);
				if(null == item.get("pt"))
				{
					foundEmpty = true;
					break;
				}
			}
		}
		if(foundEmpty)
		{
			refreshItems();
			adapter.setData(items);
			adapter.notifyDataSetChanged();
		}
	}
	

	@Override
	public void onClick(View v) {
		// Only the right button is handled, and it closes the popup.
		switch (v.getId()) {
		case R.id.right_btn:
			if (null != popupWindow)
				popupWindow.dismiss();
			break;
		}
	}
}
