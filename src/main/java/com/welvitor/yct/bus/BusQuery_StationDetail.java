/*
 * Activity that lists the bus lines serving a station, whose name comes from the "stationname"
 * extra. onCreate finds the views, creates the list and adapter through onResume2, attaches
 * listeners, and then sends the station-detail request with StationDetailCallback. The line list
 * and adapter are package-visible so that callback and the listener classes, which all receive
 * this activity, can fill and read them. appendLineEntry attaches timing data to a route by a
 * family code.
 */
package com.welvitor.yct.bus;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;
import com.welvitor.yct.bus.adapter.LineDetailAdapter;
import com.welvitor.yct.bus.model.BusRouteInfo;
import com.welvitor.yct.bus.model.StationTiming;
import com.welvitor.yct.util.BaseView;
import com.welvitor.yct.util.http.HttpUtil;
import com.welvitor.yct.util.http.requestobj.BusStationDetailParameters;

import java.util.ArrayList;

/**
 * 公交查询，站名查询结果
 *
 */
public class BusQuery_StationDetail extends BaseActivity implements BaseView {
    private TextView leftTextView;
    private TextView rightTextView;
    private ListView stationListView;
    
    String stationName;
    // 对应到站名的公交线路列表
    ArrayList<BusRouteInfo> lineList;
    LineDetailAdapter lineAdapter;
    
    // 线路名称
    TextView lineNameView;
    // 线路数目
    TextView lineCountView;
    
    private ProgressDialog progressDialog;
    private BusRouteInfo selectedLine;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.busquery_line_list_layout);
        leftTextView = (TextView) findViewById(R.id.app_left_textview);
        rightTextView = (TextView) findViewById(R.id.app_right_textview);
        
        ((TextView) findViewById(R.id.app_title_textview))
                .setText(getString(R.string.busquery_station_detail_title));
        stationListView = (ListView) findViewById(R.id.busquery_station_list);
        lineNameView = (TextView) findViewById(R.id.tv_line_name);
        lineCountView = (TextView) findViewById(R.id.tv_line_count);
        // Views are found before onResume2 and initListener run, because both use stationListView.
        initData();
        // The list and adapter must exist before loadStationDetail, so the result has somewhere to
        // go.
        onResume2();
        initListener();
        initProgressDialog();
        Bundle bundle = getIntent().getExtras();
        // With no extras no request is sent, and the list stays empty.
        if (bundle != null) {
            stationName = bundle.getString("stationname");
            loadStationDetail();
        }
        
    }
    
    private void loadStationDetail() {
        showProgressDialog();
        // Unlike the live-bus requests, this call is given no Context.
        HttpUtil.requestBusStationDetail(
                new BusStationDetailParameters(stationName),
                new StationDetailCallback(this));
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    
    @Override
    public void onPause() {
        super.onPause();
    }
    
    @Override
    public void onResume() {
        super.onResume();
    }
    
    @Override
    public void onStart() {
        super.onStart();
    }
    
    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void initData() {
    }
    
    @Override
    public void initListener() {
        leftTextView.setOnClickListener(new BackToQueryListener(this));
        rightTextView.setOnClickListener(new EmptyClickListener(this));
        stationListView.setOnItemClickListener(itemClickListener);
    }
    
    @Override
    public void onResume2() {
        // Each call makes a new list and adapter, so running it again after data arrives would
        // show an empty list.
        lineList = new ArrayList<BusRouteInfo>();
        lineAdapter = new LineDetailAdapter(this, lineList);
        stationListView.setAdapter(lineAdapter);
    }
    
    @Override
    public void onPause2() {
    }
    
    @Override
    public void onDestroy2() {
        
    }
    
    /**
     * Family "1" or "3" sets the route's start timing, and "2" or "4" sets its end timing; any
     * other value, null included, builds the timing but attaches it nowhere. The family string is
     * also stored as the headway.
     */
    final void appendLineEntry(BusRouteInfo route, String family, String start,
                               String end, int startStation, int endStation, int stationCount) {
        StationTiming timing = new StationTiming();
        timing.setHeadway(family);
        timing.setFirstTime(start);
        timing.setFromIndex(startStation);
        timing.setLastTime(end);
        timing.setToIndex(endStation);
        timing.setStopCount(stationCount);
        if ("1".equals(family)) {
            route.setStartTiming(timing);
        } else if ("2".equals(family)) {
            route.setEndTiming(timing);
        } else if ("3".equals(family)) {
            route.setStartTiming(timing);
        } else if ("4".equals(family)) {
            route.setEndTiming(timing);
        }
    }
    
    private View.OnClickListener clickListener = new EmptyClickListenerAlt(this);
    
    /**
     * Built when the field is initialised, so it already exists when initListener hands it to the
     * list view.
     */
    private AdapterView.OnItemClickListener itemClickListener = new OpenLiveBusListener(this);

    @Override
    public void initView(View mainView) {
    }
}
