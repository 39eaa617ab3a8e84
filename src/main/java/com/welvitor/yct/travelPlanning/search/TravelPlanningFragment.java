/*
 * Runs the trip-planning screen: two address inputs whose tags hold the chosen PlaceObj, a list
 * showing either saved route history or POI results, and a popup of common addresses. Places
 * arrive through typed text answered by searchPoi and onPoiSearched, the popup and its pick
 * screens, a history click, or the current location from LocationHandler. The search button checks
 * both inputs, falls back to the first POI result for an input with no tag, starts driving, bus or
 * multi-city planning, and records the route in savedRoutes. onDestroyView writes savedRoutes back
 * to the RouteStore. Text listeners are detached around every edit made in code.
 */
package com.welvitor.yct.travelPlanning.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.welvitor.yct.R;
import com.welvitor.yct.bus.transfersearch.RoutePlanList;
import com.welvitor.yct.callback.RecoverPasswordCallback;
import com.welvitor.yct.common.AppConfig;
import com.welvitor.yct.map.MapLocationManager;
import com.welvitor.yct.map.adapter.PoiAdapter;
import com.welvitor.yct.travelPlanning.DrivingRoutePlanList;
import com.welvitor.yct.travelPlanning.MultiTravelPlanningActivity;
import com.welvitor.yct.travelPlanning.RouteDeleteCallback;
import com.welvitor.yct.travelPlanning.adapter.RouteHistoryAdapter;
import com.welvitor.yct.util.database.model.RouteEntry;
import com.welvitor.yct.util.database.RouteStore;
import com.welvitor.yct.util.database.DatabaseManager;
import com.welvitor.yct.util.http.HttpUtil;
import com.welvitor.yct.util.http.requestobj.CollectPathsRequestParameters;
import com.welvitor.yct.util.http.resultobj.PathObj;
import com.welvitor.yct.util.http.resultobj.PlaceObj;
import com.welvitor.yct.util.view.DialogUtil;
import com.welvitor.yct.util.view.EditTextBlueWithDel;
import com.welvitor.yct.util.view.OnTextChangedListener;
import com.welvitor.yct.util.view.TravelPopupManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment 出行规划
 */
public class TravelPlanningFragment extends Fragment implements View.OnClickListener,PoiSearch.OnPoiSearchListener, RouteDeleteCallback
{

	/**
	 * Shows either the saved-route history (routeAdapter with routeItemClickListener) or POI results
	 * (PoiAdapter with poiItemClickListener). The adapter and its click listener are always
	 * swapped together.
	 */
	ListView resultList = null;
	/**
	 * Text shows the place name; the tag holds the PlaceObj used for routing and collecting, and a
	 * null tag means no place has been chosen yet.
	 */
	EditTextBlueWithDel startInput;
	EditTextBlueWithDel endInput;
	RouteHistoryAdapter routeAdapter = null;
	private RouteStore routeStore;

	PopupWindow popupWindow = null;

	/**
	 * In-memory history shared with routeAdapter; additions from saveRoute and removals from
	 * onRouteDeleted reach the store only in onDestroyView.
	 */
	private ArrayList<RouteEntry> savedRoutes = new ArrayList<RouteEntry>();

	/**
	 * Latest POI results for the start input, kept only while that input has focus; the search
	 * button takes element 0 when the input has no tag, then clears the list.
	 */
	ArrayList<PoiItem> startPois = new ArrayList<PoiItem>();
	ArrayList<PoiItem> endPois = new ArrayList<PoiItem>();

	PoiSearch poiSearch = null;
	/**
	 * The last query sent; onPoiSearched drops any reply whose query is not equal to it, so only
	 * the newest search is shown.
	 */
	private PoiSearch.Query poiQuery;
	private int pageNum;
	/**
	 * Starts as the configured default city and is replaced by the located city; showPopup passes
	 * it to the popup manager.
	 */
	String currentCity = AppConfig.CITY_NAME;
	LatLonPoint myLocation;
	/**
	 * Set through switchTab; when true, both search and history clicks go to the driving planner.
	 */
	boolean drivingMode = false;

	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			                 Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.travel_planning2, container, false);

		bindViews(view);
		initMap();
		initRouteList();

		return view;
	}

	private void initMap()
	{
		// The handler is set before location starts so the first result reaches LocationHandler.
		MapLocationManager.getInstance().setResultHandler(locationHandler);
		MapLocationManager.getInstance().startLocation();

		// Created without a query; searchPoi sets a new query for each search.
		poiSearch = new PoiSearch(this.getActivity(), null);
		poiSearch.setOnPoiSearchListener(this);
	}

	private void bindViews(View view)
	{
		view.findViewById(R.id.travelPlan_search).setOnClickListener(this);
		view.findViewById(R.id.route_toggle).setOnClickListener(this);

		view.findViewById(R.id.start_AddressIcon).setOnClickListener(this);
		view.findViewById(R.id.end_AddressIcon).setOnClickListener(this);
		view.findViewById(R.id.start_collection).setOnClickListener(this);
		view.findViewById(R.id.end_collection).setOnClickListener(this);

		startInput = (EditTextBlueWithDel) view.findViewById(R.id.startAddress);
		startInput.setHint(getString(R.string.input_start_place));
		startInput.setEditTextBackground(R.drawable.rounded_corners_list);
		endInput = (EditTextBlueWithDel) view.findViewById(R.id.endAddress);
		endInput.setHint(getString(R.string.input_terminal_place));
		endInput.setEditTextBackground(R.drawable.rounded_corners_list);

		// The watchers are attached only after both inputs are bound, since attachTextListeners
		// dereferences them.
		attachTextListeners();

		resultList = (ListView) view.findViewById(R.id.travel_list);
	}

	/* package */
	final void attachTextListeners()
	{
		startInput.setOnTextChangedListener(startTextWatcher);
		endInput.setOnTextChangedListener(endTextWatcher);
	}

	final void detachTextListeners()
	{
		startInput.setOnTextChangedListener(null);
		endInput.setOnTextChangedListener(null);
	}

	private void initRouteList()
	{
		routeStore = DatabaseManager.getInstance().getRouteStore();
		ArrayList<RouteEntry> storedRoute = routeStore.getAll();
		// A null result from the store leaves savedRoutes as it is rather than clearing it.
		if (storedRoute != null) {
			savedRoutes.clear();
			savedRoutes.addAll(storedRoute);
		}
		// This fragment is passed as the RouteDeleteCallback, so onRouteDeleted can drop entries from
		// savedRoutes.
		routeAdapter = new RouteHistoryAdapter(savedRoutes,
				getActivity(), this);
		// Needs resultList from bindViews, which is why onCreateView calls bindViews first.
		resultList.setAdapter(routeAdapter);
		resultList.setOnItemClickListener(routeItemClickListener);
	}


	public void showPoiResults(List<PoiItem> poiItems)
	{
		resultList.setAdapter(null);
		// Results are kept for whichever input has focus; with neither focused they are shown but
		// not kept, so the search button has nothing to fall back to.
		if (startInput.getFocusedState()) {
			startPois.clear();
			startPois.addAll(poiItems);
		}else if (endInput.getFocusedState()) {
			endPois.clear();
			endPois.addAll(poiItems);
		}

		PoiAdapter pa = new PoiAdapter(poiItems, getActivity());
		resultList.setAdapter(pa);
		resultList.setOnItemClickListener(poiItemClickListener);
	}

	/**
	 * 地点选择完成后通知地点更新
	 */
	final void fillPlace(EditTextBlueWithDel target, String city, String name, LatLonPoint location)
	{
		target.setText(name);
		// name must be non-null, because its length places the cursor at the end of the new text.
		target.setEditTextSelection(name.length());
		// An existing tag is updated in place, so any other reference to the same PlaceObj sees
		// the new city, key and location.
		if (target.getTag() != null) {
			PlaceObj placeObj = (PlaceObj) target.getTag();
			placeObj.setCity(city);
			placeObj.setKey(name);
			placeObj.setLocation(location);

		} else {
			PlaceObj placeObj = new PlaceObj();
			placeObj.setCity(city);
			placeObj.setKey(name);
			placeObj.setLocation(location);
			target.setTag(placeObj);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Only the popup's map (16) and used-address (17) requests are handled; other codes, a
		// result other than RESULT_OK and null data are ignored.
		if ((requestCode == 16 ||requestCode == 17) &&
				resultCode == Activity.RESULT_OK && data != null) {

			String lat = data.getStringExtra("latitude");
			String lng = data.getStringExtra("longtitude");

			LatLonPoint location = null;
			// A location is built only when both strings are present and non-empty; otherwise the
			// place keeps a null location.
			if (lat != null && lng != null && !"".equals(lat) && !"".equals(lng)) {
				location = new LatLonPoint(Double.valueOf(lat), Double.valueOf(lng));
			}

			data.getStringExtra("district");
			String street = data.getStringExtra("street");
			String city = data.getStringExtra("city");
			detachTextListeners();
			// The pick goes to the input with focus; onClick requests focus on the matching input
			// before opening the popup.
			if (startInput.getFocusedState()) {
				fillPlace(startInput, city, street, location);
			}

			if (endInput.getFocusedState()) {
				fillPlace(endInput, city, street, location);
			}
			attachTextListeners();
		}
	}

	public void switchTab(boolean bool)
	{
		drivingMode = bool;
	}

	/**
	 * 跳转驾车路线规划
	 */
	void startDrivingRoute(PlaceObj startPlace, PlaceObj endPlace)
	{
		Intent route_intent = new Intent(getActivity(), DrivingRoutePlanList.class);
		Bundle route_bundle = new Bundle();
		route_bundle.putString("start", startPlace.getKey());
		route_bundle.putString("end", endPlace.getKey());
		if (startPlace != null) {

			// Each point is added only when known, while the city values are put in the bundle
			// even if null.
			if (startPlace.getLocation() != null) {
				route_bundle.putParcelable("start_pt", startPlace.getLocation());
			}
			route_bundle.putString("startCity", startPlace.getCity());
		}

		if (endPlace != null) {
			if (endPlace.getLocation() != null) {
				route_bundle.putParcelable("end_pt", endPlace.getLocation());
			}

			route_bundle.putString("endCity", endPlace.getCity());
		}

		route_intent.putExtras(route_bundle);
		startActivity(route_intent);
	}

	/**
	 * 显示常用地址弹出框
	 */
	private void showPopup(View anchor)
	{
		// An existing popup is shown again as it is; the current point and city are pushed to the
		// popup manager only when a location fix exists.
		if (popupWindow == null) {
			if (myLocation != null) {
				TravelPopupManager.getInstance().setPoint(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()));
				// 弹出常用地址时更新城市
				TravelPopupManager.getInstance().setCity(currentCity);
			}
			popupWindow = TravelPopupManager.getInstance().createPopupWindow(getActivity(), new MapPickCallback(this, anchor), true);
		}
		popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
		popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
		popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
	}

	private void saveRoute(PlaceObj startPlace, PlaceObj endPlace)
	{
		// A route is recorded only when both places exist and neither key is the hint_info1 text
		// that LocationHandler uses for the current location.
		if (startPlace != null && !getString(R.string.hint_info1).equals(startPlace.getKey())
				&& endPlace != null && !getString(R.string.hint_info1).equals(endPlace.getKey())) {
			RouteEntry route = new RouteEntry(
					startPlace.getKey(), startPlace.getCity(), null,
					endPlace.getKey(), endPlace.getCity(), null);
			if (endPlace.getLocation() != null) {
				route.setEndLocation(endPlace.getLocation());
			}
			if (startPlace.getLocation() != null) {
				route.setStartLocation(startPlace.getLocation());
			}

			// Duplicates, as judged by RouteEntry.equals, are not added again.
			if (!savedRoutes.contains(route)) {
				savedRoutes.add(route);
			}
		}

	}

	void startMultiTravel(String startCity, String endCity)
	{
		if (startCity != null && endCity != null) {
			Intent route_intent = new Intent(getActivity(), MultiTravelPlanningActivity.class);

			// Every 市 character is removed from each city name, e.g. 广州市 becomes 广州.
			route_intent.putExtra("start_city", startCity.replace("市", ""));
			route_intent.putExtra("end_city", endCity.replace("市", ""));

			startActivity(route_intent);
		}else {
			// A null city on either end shows a toast and starts no activity.
			Toast.makeText(getActivity(), R.string.no_find_city,
					Toast.LENGTH_LONG).show();
		}
	}

	final void startBusRoute(PlaceObj startPlace, PlaceObj endPlace)
	{
		Intent route_intent = new Intent(getActivity(), RoutePlanList.class);
		Bundle route_bundle = new Bundle();
		route_bundle.putString("start", startPlace.getKey());
		route_bundle.putString("end", endPlace.getKey());
		// Both points are required; if either is missing an alert is shown instead, and the start
		// city is sent as the city for the whole search.
		if (startPlace.getLocation() != null) {
			route_bundle.putParcelable("start_LatLonPoint", startPlace.getLocation());
			if (endPlace.getLocation() != null) {
				route_bundle.putParcelable("end_LatLonPoint", endPlace.getLocation());
				route_bundle.putString("cityName", startPlace.getCity());
				route_intent.putExtras(route_bundle);
				startActivity(route_intent);
			} else {
				DialogUtil.showAlert(this.getActivity(),
						getString(R.string.title2),
						getString(R.string.z_search_failed),
						getString(R.string.sure));
			}
		} else {
			DialogUtil.showAlert(this.getActivity(),
					getString(R.string.title2),
					getString(R.string.z_search_failed),
					getString(R.string.sure));
		}
	}

	/**
	 * Built when the fragment is constructed, so it exists before initMap registers it.
	 */
	private Handler locationHandler = new LocationHandler(this);

	@Override
	public void onClick(View v)
	{
		switch (v.getId()) {
			case R.id.route_toggle: {
				detachTextListeners();
				// Text and tags are swapped together so each input's name stays matched to its
				// PlaceObj; listeners are off so the swap fires no text callbacks.
				String startName = endInput.getEditTextString();
				endInput.setText(startInput.getEditTextString());
				startInput.setText(startName);

				Object tmp = endInput.getTag();
				endInput.setTag(startInput.getTag());
				startInput.setTag(tmp);
				attachTextListeners();
				break;
			}
			case R.id.start_AddressIcon:
				// Focus marks the input that onActivityResult fills after a map or used-address
				// pick.
				startInput.requestFocus();
				showPopup(startInput);
				break;
			case R.id.start_collection:
				// Collecting needs a chosen place; an input with no tag shows a toast instead.
				if (startInput.getTag() != null) {
					collectPlace((PlaceObj) startInput.getTag());
				} else {
					Toast.makeText(this.getActivity(), R.string.no_find_latlng, Toast.LENGTH_LONG).show();
				}

				break;
			case R.id.end_AddressIcon:
				endInput.requestFocus();
				showPopup(endInput);
				break;
			case R.id.end_collection:
				if (endInput.getTag() != null) {
					collectPlace((PlaceObj) endInput.getTag());
				} else {
					Toast.makeText(this.getActivity(), R.string.no_find_latlng, Toast.LENGTH_LONG).show();
				}
				break;
			case R.id.travelPlan_search: {

				if (startInput.isEmpty()) {
					Toast.makeText(this.getActivity(), getString(R.string.err_msg1), Toast.LENGTH_LONG).show();
					return;
				}

				if (endInput.isEmpty()) {
					Toast.makeText(this.getActivity(), getString(R.string.err_msg2), Toast.LENGTH_LONG).show();
					return;
				}

				// Names equal ignoring case are rejected before any place lookup.
				if (startInput.getEditTextString().equalsIgnoreCase(endInput.getEditTextString())) {
					Toast.makeText(this.getActivity(), getString(R.string.err_msg3), Toast.LENGTH_LONG).show();
					return;
				}

				// Text typed but never picked leaves no tag; the input then falls back to the
				// first POI result kept for it, or the alert is shown and planning stops.
				if (startInput.getTag() == null) {
					if (startPois.size() == 0) {
						DialogUtil.showAlert(this.getActivity(),
								getString(R.string.title2),
								getString(R.string.z_search_failed),
								getString(R.string.sure));
						// break leaves the switch, so nothing is planned or saved.
						break;
					} else {
						fillPlace(startInput, startPois.get(0).getCityName(), startPois.get(0).getTitle(),
							startPois.get(0).getLatLonPoint());
						startPois.clear();
					}

				}

				if (endInput.getTag() == null) {

					if (endPois.size() == 0) {
						DialogUtil.showAlert(this.getActivity(),
								getString(R.string.title2),
								getString(R.string.z_search_failed),
								getString(R.string.sure));
						break;
					} else {
						fillPlace(endInput, endPois.get(0).getCityName(), endPois.get(0).getTitle(),
							endPois.get(0).getLatLonPoint());
						endPois.clear();
					}
				}

				// The list switches back to route history before planning starts.
				resultList.setAdapter(routeAdapter);
				resultList.setOnItemClickListener(routeItemClickListener);

				PlaceObj startPlace = (PlaceObj) startInput.getTag();
				PlaceObj endPlace = (PlaceObj) endInput.getTag();
				// saveRoute runs after the planner in each branch, whichever planner is chosen.
				if (drivingMode) {
					startDrivingRoute(startPlace, endPlace);
					saveRoute(startPlace, endPlace);
				} else {
					// Same rule as a history click: a shared non-null city picks the bus planner,
					// otherwise the multi-city planner.
					if (startPlace.getCity() != null && startPlace.getCity().equals(endPlace.getCity())) {
						startBusRoute(startPlace, endPlace);
						saveRoute(startPlace, endPlace);
					} else {
						startMultiTravel(startPlace.getCity(), endPlace.getCity());
						saveRoute(startPlace, endPlace);
					}

				}

				break;
			}
			default:
				break;

		}

	}

	/**
	 * 收藏地点常用地址
	 */
	private void collectPlace(PlaceObj place)
	{
		// The current-location entry and the home and company entries are refused with a message;
		// any other place is sent to the server as one path.
		if (getString(R.string.hint_info1).equals(place.getKey())) {
			DialogUtil.showMessage(getActivity(), getString(R.string.can_not_save_my_location));
		} else if (getString(R.string.my_company).equals(place.getKey())
				|| getString(R.string.my_home).equals(place.getKey())) {
			DialogUtil.showMessage(getActivity(), getString(R.string.can_not_save_my_home_and_company));
		} else {
			((RecoverPasswordCallback)getActivity()).showLoading();
			CollectPathsRequestParameters param = new CollectPathsRequestParameters();
			ArrayList<PathObj> list = new ArrayList<>();
			// The list is set on the parameters before the path is added, so the request carries
			// that single PathObj.
			param.setROADS_JSON(list);
			String lng = null;
			String lat = null;
			// Without a location, lat and lng stay null in the PathObj.
			if (place.getLocation() != null) {
				lat = place.getLocation().getLatitude()+"";
				lng = place.getLocation().getLongitude()+"";
			}
			PathObj path = new PathObj(null, place.getCity(), null, place.getKey(), "1", lat, lng);
			list.add(path);
			// RouteHttpHandler handles the reply and hides the loading indicator shown above.
			HttpUtil.submitCollectPaths(getActivity(), param, new RouteHttpHandler(this));
		}




	}

	/**
	 * These fields are set when the fragment is constructed, so both listeners exist before
	 * bindViews and initRouteList use them.
	 */
	AdapterView.OnItemClickListener poiItemClickListener = new PoiItemClickListener(this);
	AdapterView.OnItemClickListener routeItemClickListener = new RouteItemClickListener(this);


	@Override
	public void onStop()
	{
		// Location stops while the fragment is not visible, and is started again only through
		// initMap.
		MapLocationManager.getInstance().stopLocation();
		super.onStop();
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();

		if (savedRoutes != null) {
			// The store is rewritten from savedRoutes: all rows are deleted, then the list is
			// inserted. This persists removals made through onRouteDeleted.
			routeStore.deleteAll();
			routeStore.insertAll(savedRoutes);
		}
		// Removing the listener keeps a late POI reply from calling back into this fragment after
		// its views are gone.
		poiSearch.setOnPoiSearchListener(null);

	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Refreshes the history so routes added by saveRoute before opening a planner screen show
		// on return.
		routeAdapter.notifyDataSetChanged();
		// The popup's list is refreshed only while a popup object exists.
		if (popupWindow != null) {
			TravelPopupManager.getInstance().refreshAdapter();
		}
	}

	/**
	 * attachTextListeners installs these two watchers and detachTextListeners removes them.
	 */
	OnTextChangedListener startTextWatcher = new StartTextListener(this);
	OnTextChangedListener endTextWatcher = new EndTextListener(this);

	void searchPoi(String key, String city)
	{
		((RecoverPasswordCallback)getActivity()).showLoading();
		// Each search restarts at page 0 with 30 results per page, limited to the given city; the
		// reply arrives in onPoiSearched, which hides the loading indicator.
		pageNum = 0;
		poiQuery = new PoiSearch.Query(key, "", city);
		poiQuery.setPageSize(30);
		poiQuery.setPageNum(pageNum);
		poiQuery.setCityLimit(true);
		poiSearch.setQuery(poiQuery);
		poiSearch.searchPOIAsyn();
	}

	@Override
	public void onRouteDeleted(RouteEntry entry)
	{
		if (entry != null) {
			// A null entry is ignored; the removal changes only the in-memory list until
			// onDestroyView.
			savedRoutes.remove(entry);
			if (routeAdapter != null) {
				routeAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onPoiItemSearched(PoiItem item, int rCode)
	{
	}

	@Override
	public void onPoiSearched(PoiResult result, int rCode)
	{
		((RecoverPasswordCallback)getActivity()).hideLoading();
		// rCode 0 is the success branch: results are shown only for a non-empty list answering the
		// current poiQuery, and a reply to an older query is dropped without a message.
		if (rCode == 0) {
			if (result != null && result.getQuery() != null) {// 搜索poi的结果
				if (result.getQuery().equals(poiQuery)) {// 是否是同一条
					if (result.getPois() != null && result.getPois().size() > 0) {


						showPoiResults(result.getPois());


					} else {
						Toast.makeText(getActivity(),
								R.string.travel_prompt16,
								Toast.LENGTH_LONG).show();
					}
				}
			} else {
				Toast.makeText(getActivity(), R.string.travel_prompt16,
						Toast.LENGTH_LONG).show();
			}
		} else if (rCode == 27) {
			// Codes 27 and 32 each have their own message; any other code shows the error_other
			// text with the code appended, e.g. the text followed by 12.
			Toast.makeText(getActivity(), R.string.error_network,
					Toast.LENGTH_LONG).show();
		} else if (rCode == 32) {
			Toast.makeText(getActivity(), R.string.error_key,
					Toast.LENGTH_LONG).show();
		} else {
			Toast.makeText(getActivity(),
					getString(R.string.error_other) + rCode,
					Toast.LENGTH_LONG).show();
		}
	}

}
