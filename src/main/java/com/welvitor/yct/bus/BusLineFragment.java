/*
 * Screen for looking up bus lines by name, with a list of recently used lines. onAttach takes the
 * history DAO and uses the host activity as the loading-indicator callback. onCreateView places a
 * history list and a result list in the query area and wires listeners that call back into this
 * fragment. Each onResume reloads history from the database and requests special lines, whose
 * handler prunes history and shows it; onPause writes history back. refreshSearch shows history
 * for an empty search box and otherwise shows results and queries the server, and
 * BusLineListResponseHandler then fills busLines.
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
import com.welvitor.yct.bus.view.LineResultView;
import com.welvitor.yct.callback.RecoverPasswordCallback;
import com.welvitor.yct.util.database.BusLineHistoryDao;
import com.welvitor.yct.util.database.DatabaseManager;
import com.welvitor.yct.util.http.HttpUtil;
import com.welvitor.yct.util.http.requestobj.BusLineListParameters;
import com.welvitor.yct.util.http.resultobj.BusLineListInfo;
import com.welvitor.yct.util.view.EditTextBlueWithDel;

import java.util.ArrayList;

/**
 * 公交为用户提供查询全部公交车线路的名称和线路的站点。
 */
public class BusLineFragment extends BaseFragment {

	/** 线路查询结果 */
	ArrayList<BusLineListInfo> busLines;
	/** 线路结果视图 */
	LineResultView lineResultView;
	/** 公交编辑框 */
	EditTextBlueWithDel lineEdit;
	/** 公交历史 */
	ArrayList<BusLineNames> historyList;
	/** 公交历史使用dao */
	private BusLineHistoryDao historyStore;
	private HistoryListView historyView;

	/** 加载提示回调 */
	RecoverPasswordCallback loadingHost;

	private Button searchButton;

	private LinearLayout queryArea;

	/**
	 * The listeners are created once with the fragment and hold a reference to it; initView
	 * attaches the same objects on each view creation.
	 */
	private View.OnClickListener searchClickListener = new LineSearchClickListener(
			BusLineFragment.this);

	private TextWatcher textWatcher = new LineEditTextWatcher(this);

	private AdapterView.OnItemClickListener historyClickListener = new LineNameItemClickListener(
			BusLineFragment.this);

	private AdapterView.OnItemClickListener lineClickListener = new LineListItemClickListener(
			BusLineFragment.this);

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		busLines = new ArrayList<BusLineListInfo>();
		historyStore = DatabaseManager.getInstance().getBusLineHistoryDao();

		// The host activity must implement RecoverPasswordCallback, otherwise this cast throws
		// ClassCastException during attach.
		loadingHost = (RecoverPasswordCallback) activity;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * 骨架类调用此函数做公交联线查询UI初始化
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.busquery_line_layout, null);
		initView(view);
		return view;
	}

	// 在该方法中可实现发起网络请求的初始化
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	/**
	 * 本界面切到前台自动加载网取数据和历史数据
	 */
	@Override
	public void onResume() {

		// History and special lines are reloaded on every return to the foreground, not only on
		// first creation.
		loadSpecialLines();
		super.onResume();
	}

	/**
	 * 本界面结束，自动保存历史数据
	 */
	@Override
	public void onPause() {

		// The database copy was cleared in loadSpecialLines, so this write puts the in-memory list
		// back as the stored history.
		historyStore.insertAll(historyList);
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * 本界面显示功能模块入口
	 */
	@Override
	public void onShow() {

	}

	/**
	 * 本界面隐藏功能模块入口
	 */
	@Override
	public void onHide() {

	}

	/**
	 * 加载页面并获取专线数据
	 */
	@Override
	public void loadSpecialLines() {
		// The stored history is read and then emptied; from here until onPause the in-memory list
		// is the only working copy.
		historyList = historyStore.loadAll();
		// A null history becomes an empty list at once, so recordHistory and onPause get a list
		// even before the special-lines reply.
		if (historyList == null) {
			historyList = new ArrayList<BusLineNames>();
		}
		historyStore.clearAll();
		// SpecialLineResponseHandler shows the history on both success and failure, so the history
		// view gets filled whatever the reply.
		HttpUtil.requestBusSpecialLine(
				getActivity(),
				"api/ycBusInfoService/queryPispBusLineSpecialAll.json",
				new SpecialLineResponseHandler(this));
	}

	/**
	 * 展示历史记录
	 */
	final void showHistory(){
		// historyView is created in initView, so this must not run before onCreateView.
		historyView.setData(historyList, historyClickListener,getString(R.string.busquery_history_record));
	}
	/**
	 * 本界面可见状态的函数
	 */
	@Override
	public void onEnter() {

	}

	/**
	 * 本界面不可见状态的函数
	 */
	@Override
	public void onLeave() {

	}

	/**
	 * 刷新搜索结果<br>
	 * void
	 */
	final void refreshSearch() {

		// Only an exactly empty string shows history; any other text, including spaces, switches
		// to results and sends a query.
		if ("".equals(lineEdit.getEditTextString())) {
			lineResultView.setVisible(false);
			historyView.setVisible(true);
		} else {
			historyView.setVisible(false);
			lineResultView.setVisible(true);
			queryLines();
		}
	}

	/**
	 * 请求公交联线查询<br>
	 * void
	 */
	final void queryLines() {
		// BusLineListResponseHandler hides the loading indicator on both success and failure.
		loadingHost.showLoading();
		HttpUtil.requestBusLineList(getActivity(), new BusLineListParameters(
				lineEdit.getEditTextString()), new BusLineListResponseHandler(this));
	}

	/**
	 * 当这个组件和相关联的activity分离的时候，调用
	 */
	@Override
	public void onDetach() {
		super.onDetach();
	}

	/**
	 * 当Fragment销毁的时候，调用
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	/**
	 * 记录历史<BR>
	 * 
	 * @param lineName
	 *            <br>
	 *            void
	 */
	final void recordHistory(BusLineNames lineName) {
		// 查找历史中是否已有该线路
		boolean isContainHis = false;
		// Entries are matched by short name, and the first match wins.
		int positonHisExist = 0;
		for (int i = 0; i < historyList.size(); i++) {
			BusLineNames tempLine = historyList.get(i);
			if (tempLine.getShortName().equals(lineName.getShortName())) {
				isContainHis = true;
				positonHisExist = i;
				break;
			}
		}
		// put it into the first place
		if (historyList.size() < 10) {
			// The list is kept most-recent-first: an existing entry is removed and the new object
			// is inserted at index 0, so its position moves to the front.
			if (isContainHis) {
				historyList.remove(positonHisExist);
				historyList.add(0, lineName);
			} else {
				historyList.add(0, lineName);
			}
		} else {
			if (isContainHis) {
				historyList.remove(positonHisExist);
				historyList.add(0, lineName);
			} else {
				// At 10 or more entries a new line first drops index 9. Example: 10 entries plus a
				// new line gives remove(9), then add at 0, leaving 10.
				historyList.remove(9);
				historyList.add(0, lineName);
			}
		}

	}

	@Override
	public void initView(View view) {
		lineEdit = (EditTextBlueWithDel) view.findViewById(R.id.busquery_line_edit);
		lineEdit.setHint(getResources().getString(R.string.busquery_line_hint));
		searchButton = (Button) view.findViewById(R.id.busquery_line_button);
		queryArea = (LinearLayout) view.findViewById(R.id.busquery_queryarea);

		historyView = new HistoryListView(getActivity());
		lineResultView = new LineResultView(getActivity());

		// Both views share the query area; refreshSearch makes exactly one of them visible.
		queryArea.addView(historyView.getView());
		queryArea.addView(lineResultView.getView());
		// The result view is bound to the busLines list itself, so the handlers update it by
		// changing that list and calling refresh.
		lineResultView.setData(busLines, lineClickListener);
		searchButton.setOnClickListener(searchClickListener);
		lineEdit.addTextWatcher(textWatcher);
		
		// With the box empty at creation, this shows history and sends no query.
		refreshSearch();
	}

}
