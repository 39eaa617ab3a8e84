/*
 * Searches train, flight and coach tickets between two city names for today's date and shows them
 * on three tabs. Selecting a tab calls loadTabData, which queries only when that tab's list is
 * still empty. Train and flight searches first look up city codes in the local database, while the
 * coach search sends the names directly and is paged through pagingInfo. Response handler classes
 * receive the adapters and count views they fill. Pull-down refresh and load-more on the coach
 * list both call the coach query again.
 */
package com.welvitor.yct.travelPlanning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;
import com.welvitor.yct.flightQuery.adapter.FlightTicketAdapter;
import com.welvitor.yct.train.TrainTicketAdapter;
import com.welvitor.yct.travelPlanning.adapter.CoachTicketAdapter;
import com.welvitor.yct.util.database.DatabaseManager;
import com.welvitor.yct.util.database.entity.City;
import com.welvitor.yct.util.database.entity.FlightCityInfo;
import com.welvitor.yct.util.http.HttpUtil;
import com.welvitor.yct.util.http.requestobj.FlightQueryScheduleRequestParameters;
import com.welvitor.yct.util.http.requestobj.PagingInfo;
import com.welvitor.yct.util.http.requestobj.PassengerTicketRequestParameters;
import com.welvitor.yct.util.http.requestobj.TrainTicketRequestParameters;
import com.welvitor.yct.util.http.resultobj.CoachTicketObj;
import com.welvitor.yct.util.view.PageChangeListener;
import com.welvitor.yct.util.view.PullRefreshListViewEx;
import com.welvitor.yct.util.view.ViewPagerFrameworkViewEx;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * 多种交通方式
 * 
 * 
 */
public class MultiTravelPlanningActivity extends BaseActivity implements
		View.OnClickListener, PullRefreshListViewEx.PullRefreshListener,PageChangeListener {
	/**
	 * Index 0 holds trains, 1 flights and 2 coaches, matching currentTab.
	 */
	private ArrayList<View> pageViews = new ArrayList<View>();
	PullRefreshListViewEx refreshListView;
	/**
	 * CoachTicketAdapter is given this list. The coach tab queries only while it is empty.
	 */
	ArrayList<CoachTicketObj> coachTickets = new ArrayList<CoachTicketObj>();
	private int currentTab;
	/**
	 * Supplies the page number for each coach request and is created in initViews.
	 */
	PagingInfo pagingInfo;
	CoachTicketAdapter coachAdapter;
	private String travelDate;
	private String startCity;
	private String endCity;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.multi_travel_planning_layout);
		initBase();
		// Today's date in yyyy-MM-dd, fixed when the screen is created and used by all three
		// queries.
		travelDate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance()
				.getTime());
		// When the extras are absent, both city names stay null.
		if(getIntent() != null){
			startCity = getIntent().getStringExtra("start_city");
			endCity = getIntent().getStringExtra("end_city");
		}
		
		initViews();
	}
	
	@Override
	public void initData() {
	}
	
	@Override
	public void initViews() {
		// 顶部
		findViewById(R.id.app_left_textview).setOnClickListener(this);
		// 标题
		TextView title = (TextView) findViewById(R.id.app_title_textview);
		// The title always shows the search-result label.
		title.setText(R.string.search_result);
		// 翻页
		ViewPagerFrameworkViewEx vp = (ViewPagerFrameworkViewEx) findViewById(R.id.multi_plan_view_pager_view);
		vp.resetPages();
		vp.setPageChangedListener(this);
		pageViews.clear();
		
		LayoutInflater inflater = LayoutInflater.from(this);
		// 第一翻页: 火车票
		View trainLayout = inflater.inflate(R.layout.multi_travel_plan_list_view,null);
		// The train and flight adapters start with no data, and loadTabData treats an empty
		// adapter as not yet loaded.
		TrainTicketAdapter trainAdapter = new TrainTicketAdapter(this, null);
		((ListView)trainLayout.findViewById(R.id.multi_plan_list)).setAdapter(trainAdapter);  // 没有分页的Train list
		pageViews.add(trainLayout);
		
		// 第二翻页: 飞机票
		View flightLayout = inflater.inflate(R.layout.multi_travel_plan_list_view,null);
		// Flight list adapter, also with no initial data and no paging.
		FlightTicketAdapter flightAdapter = new FlightTicketAdapter(this, null);
		((ListView)flightLayout.findViewById(R.id.multi_plan_list)).setAdapter(flightAdapter);  // 没有分页的Flight list
		pageViews.add(flightLayout);
		
		// 第三翻页: 汽车票
		View coachLayout = inflater.inflate(R.layout.multi_travel_plan_pulltorefresh_listview, null);
		// The coach list is the only one with pull-to-refresh, so only it calls onRefresh and
		// onLoadMore.
		coachAdapter = new CoachTicketAdapter(this, coachTickets);
		refreshListView = (PullRefreshListViewEx) coachLayout.findViewById(R.id.multi_plan_list);
		refreshListView.setonRefreshListener(this);
		refreshListView.setPullDownRefreshFlag(true);
		refreshListView.setAdapter(coachAdapter);
		pageViews.add(coachLayout);
		// Created before setCurrentPage(0), so pagingInfo exists for any later coach query.
		pagingInfo = new PagingInfo();
		
		vp.setPages(pageViews, getString(R.string.train),
						getString(R.string.airplane),
						getString(R.string.coach));
		vp.setCurrentPage(0);
	}

	private void loadTabData() {
		View pageView = pageViews.get(currentTab);
		if(currentTab == 0){
			// 火车数据
			((TextView)pageView.findViewById(R.id.list_city_text)).setText(startCity + "到" + endCity);
			// The count label is set to its base text before the query starts;
			// TrainTicketResponseHandler gets this view to fill in.
			TextView countTextView = (TextView)pageView.findViewById(R.id.list_count_text);
			ListView listView = (ListView)pageView.findViewById(R.id.multi_plan_list);
			TrainTicketAdapter trainAdapter = (TrainTicketAdapter)listView.getAdapter();
			if(trainAdapter.getCount() <= 0){
				countTextView.setText(R.string.train_total);
				City startCityobj = DatabaseManager.getInstance().getTrainCityTable()
						.findByName(startCity);
				City endCityedt = DatabaseManager.getInstance().getTrainCityTable().findByName(endCity);
				// When either name is missing from the train city table, a toast is shown and no
				// request is sent.
				if (startCityobj == null || endCityedt == null) {
					Toast.makeText(MultiTravelPlanningActivity.this,
							R.string.no_find_city_info, Toast.LENGTH_LONG).show();
				} else {
					queryTrainTickets(startCityobj.getCode(), endCityedt.getCode(), trainAdapter, countTextView);
				}		
			}
		} else if (currentTab == 1){
			//飞机数据
			((TextView)pageView.findViewById(R.id.list_city_text)).setText(startCity + "到" + endCity);
			TextView countTextView = (TextView)pageView.findViewById(R.id.list_count_text);
			ListView listView = (ListView)pageView.findViewById(R.id.multi_plan_list);
			FlightTicketAdapter flightAdapter = (FlightTicketAdapter)listView.getAdapter();
			// Same flow as the train tab, but the city codes come from the flight city table.
			if(flightAdapter.getCount() <= 0){
				countTextView.setText(R.string.flightquery_total);
				FlightCityInfo startCityobj = DatabaseManager.getInstance().getFlightCityTable()
						.findByName(startCity);
				FlightCityInfo endCityedt = DatabaseManager.getInstance().getFlightCityTable().findByName(endCity);
				if (startCityobj == null || endCityedt == null) {
					Toast.makeText(MultiTravelPlanningActivity.this,
							R.string.no_find_city_info, Toast.LENGTH_LONG).show();
				} else {
					queryFlightTickets(startCityobj.getCode(), endCityedt.getCode(), flightAdapter, countTextView);
				}
						
			}
		} else if (currentTab == 2){
			// Coach tickets use the city names as they are, with no database lookup.
			if(coachTickets.isEmpty()){
				queryCoachTickets(startCity, endCity);
			}
		}
	}

	/**
	 * 查询汽车票
	 */
	private void queryCoachTickets(String startName, String endName) {
		// The request takes the date first, then the end name, then the start name. The page index
		// is read from pagingInfo, and this method never changes it.
		showLoading();
		PassengerTicketRequestParameters parameters = new PassengerTicketRequestParameters(
				travelDate, endName, startName);
		parameters.setPage(pagingInfo.getPageIndex());
		HttpUtil.requestCoachTicket(this,parameters,
				new CoachTicketResponseHandler(this));
	}
	
	/**
	 * 查询火车票
	 */
	private void queryTrainTickets(String departCityCode, String trainDes, TrainTicketAdapter trainAdapter, TextView totalCountText) {
		// Train request arguments are the date, the departure code and the destination code.
		showLoading();
		TrainTicketRequestParameters p = new TrainTicketRequestParameters(
				travelDate, departCityCode, trainDes);
		HttpUtil.requestTrainTicket(this,p,
				new TrainTicketResponseHandler(this, trainAdapter, totalCountText));
	}
	
	/**
	 * 查询飞机票
	 */
	private void queryFlightTickets(String departInfo, String arriveInfo, FlightTicketAdapter flightAdapter, TextView totalCountText) {
		// Flight request arguments are the departure code, the arrival code and then the date.
		showLoading();
		FlightQueryScheduleRequestParameters p = new FlightQueryScheduleRequestParameters(
				departInfo, arriveInfo, travelDate);
		HttpUtil.requestFlightSchedule(this,p,
				new FlightQueryResponseHandler(this, totalCountText, flightAdapter));
	}
	
	@Override
	public void initView(View view) {
	}
	
	@Override
	public void initListeners() {
	}
	
	@Override
	public void initViewState() {
	}
	
	@Override
	public void bindData() {
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.app_left_textview:
			finish();
			break;
		default:
			break;
		}
	}
	

	@Override
	public void onPageSelected(int position) {
		this.currentTab = position;
		loadTabData();
	}

	@Override
	public void onDestroy() {
		// Cancels any ticket requests still pending for this activity.
		super.onDestroy();
		HttpUtil.cancelRequests(this);
	}

	/**
	 * A pull-down refresh reloads the coach list from page 1; load-more asks for the next page.
	 */
	@Override
	public void onRefresh() {
		// The page index is cleared before the query so that the request asks for the first page.
		pagingInfo.clearPageIndex();
		queryCoachTickets(startCity, endCity);	
	}

	@Override
	public void onLoadMore() {
		// pagingInfo is left as it is here, so the page requested is whatever index it currently
		// holds.
		queryCoachTickets(startCity, endCity);
	}
}
