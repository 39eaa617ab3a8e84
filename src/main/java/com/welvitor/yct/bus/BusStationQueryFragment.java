/*
 * Bus station search screen with a search box, a button and one area that shows either the saved
 * history or the search results. History is held in memory while the fragment is resumed:
 * onResume2 loads it from BusStationHistoryDao and empties the table, and onPause writes it back.
 * The click listeners and StationListCallback use package fields here: they read searchEdit,
 * refill searchResults and call addHistory when a station is picked.
 */
package com.welvitor.yct.bus;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welvitor.yct.BaseFragment;
import com.welvitor.yct.R;
import com.welvitor.yct.bus.model.BusLineNames;
import com.welvitor.yct.bus.view.HistoryListView;
import com.welvitor.yct.bus.view.SearchResultView;
import com.welvitor.yct.callback.RecoverPasswordCallback;
import com.welvitor.yct.util.database.BusStationHistoryDao;
import com.welvitor.yct.util.database.DatabaseManager;
import com.welvitor.yct.util.http.HttpUtil;
import com.welvitor.yct.util.http.requestobj.BusStationListParameters;
import com.welvitor.yct.util.http.resultobj.BusStationListInfo;
import com.welvitor.yct.util.view.EditTextBlueWithDel;

import java.util.ArrayList;

/**
 * 功能：公交站点查询
 */
public class BusStationQueryFragment extends BaseFragment {
	/**
	 * 搜索框
	 */
	EditTextBlueWithDel searchEdit;
	/**
	 * 搜索按钮
	 */
	private Button queryButton;
	/**
	 * 搜索结果容器
	 */
	private LinearLayout queryArea;
	/**
	 * 搜索历史列表
	 */
	private HistoryListView historyView;
	/**
	 * 搜索结果列表
	 */
	SearchResultView resultView;
	/**
	 * Search history, newest first; it is replaced in each onResume2 and written back in onPause.
	 */
	private ArrayList<BusLineNames> historyItems;
	private BusStationHistoryDao historyStore;
	/**
	 * 搜索结果列表所需数据
	 */
	ArrayList<BusStationListInfo> searchResults;
	private View.OnClickListener queryClickListener = new QueryClickListener(this);
	private TextWatcher searchTextWatcher = new SearchTextWatcher(this);
	private AdapterView.OnItemClickListener historyClickListener = new HistoryItemClickListener(this);
	private AdapterView.OnItemClickListener resultClickListener = new ResultItemClickListener(this);
	private ArrayList<String> names;
	/**
	 * Host activity, used to show and hide the loading indicator around a station query.
	 */
	RecoverPasswordCallback host;
	
	
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Created before onCreateView because initView hands this list to resultView;
		// StationListCallback refills it in place, so the object must not be replaced.
		searchResults = new ArrayList<BusStationListInfo>();
		historyStore = DatabaseManager.getInstance().getBusStationHistoryDao();
		// The host activity must implement RecoverPasswordCallback, or this cast throws
		// ClassCastException.
		host = (RecoverPasswordCallback)activity;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.busquery_line_layout, null);
		initView(v);
		return v;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
	
	

	@Override
	public void onDetach() {
		super.onDetach();
	}

	/**
	 * Called when the Fragment is visible to the user and actively running.
	 * Resumed.
	 */
	
	public void onResume() {
		// Loads the history first, so historyItems is set before the history view receives it.
		onResume2();
		historyView.setData(historyItems, historyClickListener, getString(R.string.busquery_history_stations));
		super.onResume();
	}
	
	/**
	 * Called when the Fragment is visible to the user. Started.
	 */
	public void onStart() {
		
		super.onStart();
	}
	/**
	 * Called when the Fragment is no longer resumed.
	 */
	public void onPause() {
		// Writes the history back to the table that onResume2 emptied; without this the history
		// would be lost after a pause.
		historyStore.insertAll(historyItems);
		super.onPause();
	}
	
	public void onStop() {
		super.onStop();
	}

	@Override
	public void initData() {
		
	}
	@Override
	public void initListener() {

	}
	@Override
	public void onResume2() {
		historyItems = historyStore.loadAll();
		if (historyItems == null) {
			historyItems = new ArrayList<BusLineNames>();
		}
		// Clearing right after the load keeps the insertAll in onPause from storing the same rows
		// a second time.
		historyStore.clearAll();
	}
	@Override
	public void onPause2() {

	}

	@Override
	public void onDestroy2() {

	}
	
	// shows the history list for an empty search text, otherwise queries the stations
	final void updateSearchState() {
		// Only the exact empty string shows history; text made only of spaces still runs a query.
		if ("".equals(searchEdit.getEditTextString())) {
			resultView.setVisible(false);
			historyView.setVisible(true);
		} else {
			historyView.setVisible(false);
			resultView.setVisible(true);
			queryStations();
		}
	}
	
	// moves the station to the top of the history, keeping at most 10 entries
	final void addHistory(BusLineNames station) {
		boolean containEntry = false;
		int i = 0;
		// check if the history list contains the new item
		for (; i < historyItems.size(); ++i) {
			// Entries match by short name only, so a new object with the same name counts as
			// already present.
			if (historyItems.get(i).getShortName().equals(station.getShortName())) {
				containEntry = true;
				break;
			}
		}
		
		// Every case ends with the station at index 0: a match is removed from its old place
		// first, otherwise with 10 or more entries index 9 is dropped. Example: 10 entries and a
		// new name give remove(9) then add(0), still 10 entries.
		if (historyItems.size() < 10) {
			if (containEntry) {
				historyItems.remove(i);
				historyItems.add(0, station);
			} else {
				historyItems.add(0, station);
			}
		} else {
			if (containEntry) {
				historyItems.remove(i);
				historyItems.add(0, station);
			} else {
				historyItems.remove(9);
				historyItems.add(0, station);
			}
		}

	}
	
	
	/**
	 * 初始化页面控件
	 * @param headerLayout
	 */
	@Override
	public void initView(View headerLayout) {
		searchEdit = (EditTextBlueWithDel)headerLayout.findViewById(R.id.busquery_line_edit);
		searchEdit.setHint(getResources().getString(R.string.busquery_station_hint));
		queryButton = (Button)headerLayout.findViewById(R.id.busquery_line_button);
		queryArea = (LinearLayout)headerLayout.findViewById(R.id.busquery_queryarea);
		
		// Both views go into the same area; updateSearchState toggles which one is visible.
		historyView = new HistoryListView(getActivity());
		resultView = new SearchResultView(getActivity());
		queryArea.addView(historyView.getView());
		queryArea.addView(resultView.getView());
		resultView.setItems(searchResults, resultClickListener);
		
		queryButton.setOnClickListener(queryClickListener);
		searchEdit.addTextWatcher(searchTextWatcher);
				
		updateSearchState();
	}
	
	private void queryStations() {
		// StationListCallback hides this indicator on both success and failure.
		host.showLoading();
		HttpUtil.requestBusStationList(getActivity(), 
				new BusStationListParameters(searchEdit.getEditTextString()),
				new StationListCallback(this));
	}
}
