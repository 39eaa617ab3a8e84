/*
 * Activity that shows one bus line's stations with live vehicle positions. Line name, id and
 * direction come from intent extras or from BusHolder, and loadLineList sends the line request.
 * showLineInfo stores lineInfo, gives stations an ad, refills stationList, then requests positions
 * and queues the next what=2 refresh on refreshHandler. RealTimeBusInfoCallback applies the
 * returned positions through resetStationStates and updateVehiclePositions. stationList is the one
 * list shared by the adapter, the callbacks and the listener classes, which all hold this
 * activity; loadUserStations, toggleCollect and the duration request depend on lineInfo being set
 * first.
 */
package com.welvitor.yct.bus;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;
import com.welvitor.yct.bus.adapter.LiveBusAdapter;
import com.welvitor.yct.bus.model.BusQueryLiveInfo;
import com.welvitor.yct.common.AppConfig;
import com.welvitor.yct.common.BusHolder;
import com.welvitor.yct.util.BaseView;
import com.welvitor.yct.util.http.HttpUtil;
import com.welvitor.yct.util.http.requestobj.CollectBusStationsParameters;
import com.welvitor.yct.util.http.requestobj.QueryUserStationsParameters;
import com.welvitor.yct.util.http.requestobj.RealTimeBusLineListParameters;
import com.welvitor.yct.util.http.requestobj.RealTimeDuraInfoParameters;
import com.welvitor.yct.util.http.requestobj.RealTimeInfoParameters;
import com.welvitor.yct.util.http.resultobj.RealTimeBusAdInfo;
import com.welvitor.yct.util.http.resultobj.RealTimeBusInfo;
import com.welvitor.yct.util.http.resultobj.RealTimeBusInfoResult;
import com.welvitor.yct.util.http.resultobj.RealTimeBusLineInfo;
import com.welvitor.yct.util.http.resultobj.RealTimeBusStationsInfo;
import com.welvitor.yct.util.http.resultobj.RealTimeBusTipAdvInfo;
import com.welvitor.yct.util.http.resultobj.RealTimeDuraInfo;

import java.util.ArrayList;

/**
 * 公交查询，实时公交页面
 */
public class BusQuery_LiveBus extends BaseActivity implements BaseView {
    // 更新实时信息定时器
    Handler refreshHandler = new LiveBusHandler(this);
    
    // 选择的线名，ID
    String lineName;
    /**
     * Filled from the "line_id" extra or, on the BusHolder path, from liveInfo.getStationId().
     */
    String lineId;
    
    /**
     * Sent as-is in line requests: 1 is the outbound direction, 2 the return direction.
     */
    private int direction = DIRECTION_GO;// 方向，1去，2回
    
    /**
     * The same instance is wrapped by stationAdapter, so the code clears and refills it rather
     * than assigning a new list.
     */
    ArrayList<RealTimeBusStationsInfo> stationList;
    
    LiveBusAdapter stationAdapter;
    
    // 一条线路
    RealTimeBusLineInfo lineInfo;
    
    // 广告
    private RealTimeBusAdInfo adInfo;
    
    // 为 true 时忽略返回的实时车辆位置
    boolean ignoreRealTimeResult = false;
    
    private TextView leftTextView;
    private TextView rightTextView;
    // 公交线路
    private ImageButton refreshButton;
    private ImageButton directionButton;
    // 线路详细列表
    private ListView stationListView;
    // 线路名称
    private TextView lineNameView;
    // 首末班
    private TextView lineTimeView;
    // 起点站
    private TextView startStationView;
    // 终点站
    private TextView endStationView;
    // 服务 地图 提醒设置
    private Button serviceButton;
    private Button mapButton;
    private Button setButton;
    
    private static final int DIRECTION_GO = 1;
    private static final int DIRECTION_BACK = 2;
    
    private BusQueryLiveInfo liveInfo;
    
    // handler消息类型
    private static final int MSG_UPDATE_TIME = 3;
    
    private ArrayList<RealTimeBusTipAdvInfo> mCommontipAdvList;
    private ArrayList<RealTimeBusTipAdvInfo> mLinetipAdvList;
    private ArrayList<RealTimeBusTipAdvInfo> mStationtipAdvList;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initData calls setContentView, initListener then finds the views and
        // builds the adapter, and onPause2 attaches listeners to those views.
        initData();
        initListener();
        // Called here only to attach the click listeners; it has nothing to do with pausing.
        onPause2();
    }
    
    @Override
    public void initData() {
        setContentView(R.layout.busquery_livebus_layout);
        initProgressDialog();
        // 第一种方式
        // Intent - 线名，ID，方向，参数flags
        Bundle bundle = getIntent().getExtras();
        // Created before either source is read, so the adapter has a list even when no line is
        // passed in.
        stationList = new ArrayList<RealTimeBusStationsInfo>();
        if (bundle != null) {
            lineName = bundle.getString("line_name");
            lineId = bundle.getString("line_id");
            int flags = bundle.getInt("flagsx");
            
            // A missing "flagsx" reads as 0 and, like any value other than 1 or 2, falls back to
            // the outbound direction.
            if (flags == DIRECTION_GO || flags == DIRECTION_BACK) {
                this.direction = flags;
            } else {
                this.direction = DIRECTION_GO;
            }
            loadLineList(lineName, lineId, direction);
        }
        
        // Checked after the extras, so when both are present two line requests go out and the
        // BusHolder values overwrite lineName, lineId and direction.
        if (BusHolder.getInstance() != null) {
            liveInfo = BusHolder.getInstance();
            lineName = liveInfo.getLineDisplayName();
            lineId = liveInfo.getStationId();
            // Cleared at once so the held line is not reused by the next activity that reads
            // BusHolder.
            BusHolder.setInstance(null);
            
            int flags = liveInfo.getFlags();
            if (flags == DIRECTION_GO || flags == DIRECTION_BACK) {
                this.direction = flags;
            } else {
                this.direction = DIRECTION_GO;
            }
            loadLineList(lineName, lineId, direction);
        }
        
    }
    
    private void loadLineList(String lineName, String lineId, int direction) {
        // The dialog shown here is dismissed by the request callbacks.
        showProgressDialog();
        HttpUtil.requestRealTimeBusLineList(this, new RealTimeBusLineListParameters(
                "", lineName, lineId, direction), new RealTimeLineCallback(this));
    }
    
    final void loadRealTimeInfo() {
        // Does nothing until a line has been loaded, or after clearLineInfo has reset lineInfo to
        // null.
        if (lineInfo != null) {
            HttpUtil.requestRealTimeInfo(this, new RealTimeInfoParameters(
                    lineInfo.getBusLineId(), lineInfo.getBusLineName(), lineInfo
                    .getFlag()), new RealTimeBusInfoCallback(this));
        }
    }
    
    @Override
    public void initListener() {
        leftTextView = (TextView) findViewById(R.id.app_left_textview);
        refreshButton = (ImageButton) findViewById(R.id.busquery_live_line_refresh);
        rightTextView = (TextView) findViewById(R.id.app_right_textview);
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setText(getString(R.string.busquery_return));
        ((TextView) findViewById(R.id.app_title_textview))
                .setText(getString(R.string.busquery_live_title));
        
        directionButton = (ImageButton) findViewById(R.id.busquery_live_button_change);
        stationListView = (ListView) findViewById(R.id.busquery_live_lv);
        lineNameView = (TextView) findViewById(R.id.busquery_live_line_name);
        lineTimeView = (TextView) findViewById(R.id.busquery_live_line_time);
        startStationView = (TextView) findViewById(R.id.busquery_live_line_start);
        endStationView = (TextView) findViewById(R.id.busquery_live_line_end);
        
        // The adapter draws straight from stationList, so each later change only needs
        // notifyDataSetChanged or setItems.
        stationAdapter = new LiveBusAdapter(this, stationList);
        
        stationListView.setAdapter(stationAdapter);
        serviceButton = (Button) findViewById(R.id.busquery_live_button_service);
        mapButton = (Button) findViewById(R.id.busquery_live_button_map);
        setButton = (Button) findViewById(R.id.busquery_live_button_set);
    }
    
    @Override
    public void onResume2() {
        
    }
    
    @Override
    public void onPause2() {
        // Each listener receives this activity and calls back into it; serviceButton, setButton,
        // mapButton and the rest each get their own listener class.
        serviceButton.setOnClickListener(new OpenEvaluationListener(this));
        setButton.setOnClickListener(new OpenNotifySettingListener(this));
        mapButton.setOnClickListener(new LiveBusRefreshListener(this));
        leftTextView.setOnClickListener(new FinishListener(this));
        rightTextView.setOnClickListener(new LiveBusReloadListener(this));
        refreshButton.setOnClickListener(new ResetLiveQueryListener(this));
        directionButton.setOnClickListener(new LiveBusReloadAltListener(this));
        stationListView.setOnItemClickListener(new StationItemClickListener(this));
    }
    
    final void toggleDirection() {
        if (direction == DIRECTION_GO) {
            direction = DIRECTION_BACK;
            directionButton.setImageResource(R.drawable.busquery_live_back);
            // Selection and the reminder position are reset to -1, because station indexes from
            // one direction do not match the other.
            stationAdapter.toggleSelected(-1);
            stationAdapter.setRemindPosition(-1);
        } else {
            direction = DIRECTION_GO;
            directionButton.setImageResource(R.drawable.busquery_live_go);
            stationAdapter.toggleSelected(-1);
            stationAdapter.setRemindPosition(-1);
        }
        showProgressDialog();
        // Sets lineInfo to null, so timer-driven loadRealTimeInfo calls send nothing until the new
        // direction's line arrives.
        clearLineInfo();
        // 根据当前选择的方向刷新
        loadLineList(lineName, lineId, direction);
    }
    
    @Override
    public void onDestroy2() {
        
    }
    
    @Override
    protected void onResume() {
        // Any pending what=2 message is removed first, so resuming leaves exactly one in the
        // queue, sent immediately.
        refreshHandler.removeMessages(2);
        refreshHandler.sendEmptyMessage(2);
        super.onResume();
    }
    
    @Override
    protected void onPause() {
        // Removing what=2 stops the refresh chain while the activity is not visible; onResume
        // restarts it.
        refreshHandler.removeMessages(2);
        super.onPause();
    }
    
    @Override
    protected void onStop() {
        super.onStop();
    }
    
    @Override
    protected void onDestroy() {
        // Cancels the HTTP requests started with this activity as their context.
        HttpUtil.cancelRequests(this);
        super.onDestroy();
    }
    
    /**
     * Clears every station's state text and vehicle count, so the counts added next come only from
     * the latest response.
     */
    final void resetStationStates() {
        for (RealTimeBusStationsInfo s : stationList) {
            s.setState("");
            s.setStationCount(0);
        }
    }
    
    /**
     * Each vehicle goes to the first station whose strank equals the vehicle's strank. For
     * example, two vehicles at strank 5, both with position 0, leave that station with count 2.
     */
    void updateVehiclePositions(RealTimeBusInfoResult result) {
        ArrayList<RealTimeBusInfo> bus = result.getVehiclePos();
        if (bus != null) {
            for (int i = 0; i < bus.size(); i++) {
                RealTimeBusInfo b = bus.get(i);
                for (RealTimeBusStationsInfo s : stationList) {
                    if (applyVehicleToStation(b.getStrank(), s, b.getPosition())) {
                        break;
                    }
                }
            }
        }
        // Runs even when the response has no vehicle list, so the cleared states are redrawn.
        stationAdapter.notifyDataSetChanged();
    }
    
    void showLineInfo(RealTimeBusLineInfo lineResult) {
        lineInfo = lineResult;
        
        // Common ads and line ads go into one pool, and a single ad is drawn from it for the whole
        // line.
        ArrayList<RealTimeBusAdInfo> all = new ArrayList<RealTimeBusAdInfo>();
        
        if (lineInfo.getADV_COMMON() != null) {
            all.addAll(lineInfo.getADV_COMMON());
        }
        if (lineInfo.getADV_LINE() != null) {
            all.addAll(lineInfo.getADV_LINE());
        }
        
        // With an empty pool, adInfo keeps whatever value it already had.
        if (all.size() != 0) {
            // Math.round over [0, n-1) makes the two end indexes half as likely as the inner ones.
            // For n=3, index 0 comes when random < 0.25, index 2 when random >= 0.75, and index 1
            // otherwise; for n=1 it is always 0.
            int ramdom = (int) Math.round(Math.random() * (all.size() - 1));
            adInfo = all.get(ramdom);
        }
        if (lineInfo != null) {
            lineNameView.setText(lineInfo.getBusLineName());
            if (direction == DIRECTION_GO) {
                directionButton
                        .setImageResource(R.drawable.busquery_live_go);
                startStationView.setText(lineInfo.getStartStation());
                endStationView.setText(lineInfo.getEndStation());
            } else if (direction == DIRECTION_BACK) {
                directionButton
                        .setImageResource(R.drawable.busquery_live_back);
                // On the return direction the line's end station is shown as the start, and the
                // start station as the end.
                startStationView.setText(lineInfo.getEndStation());
                endStationView.setText(lineInfo.getStartStation());
            }
            
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(getString(R.string.busquery_time));
            // A literal "null" string is treated like a missing time, so the label may hold only
            // the prefix or a single time, e.g. "06:00-22:30" when both are present.
            if (lineInfo.getStartTime() != null
                    && !lineInfo.getStartTime().equals("null")) {
                stringBuilder.append(lineInfo.getStartTime());
            }
            
            if (lineInfo.getEndTime() != null
                    && !lineInfo.getEndTime().equals("null")) {
                stringBuilder.append("-" + lineInfo.getEndTime());
            }
            lineTimeView.setText(stringBuilder.toString());
            // 线路控制
            if (lineInfo.getStations() != null) {
                // 没站广告时用线路广告
                if (adInfo != null) {
                    // Stations get an ad only when adInfo is set: a station with no ads of its own
                    // takes the line ad, and one with ads gets a random pick from its own list,
                    // using the same rounding as above.
                    for (RealTimeBusStationsInfo s : lineInfo.getStations()) {
                        if (s.getADV_STATION() == null || s.getADV_STATION().size() == 0) {
                            s.setADV(adInfo);
                        } else {
                            // 各站台有广告的随机分配
                            int randomIndex = (int) Math.round(Math.random()
                                    * (s.getADV_STATION().size() - 1));
                            s.setADV(s.getADV_STATION().get(randomIndex));
                        }
                    }
                }
                // Clear and addAll keep the list instance the adapter holds.
                stationList.clear();
                stationList.addAll(lineInfo.getStations());
            } else {
                // With no stations the list is emptied, and the toast tells the user to try the
                // return direction.
                stationList.clear();
                Toast.makeText(BusQuery_LiveBus.this,
                        "该线路此方向无数据，请点击返程查看", Toast.LENGTH_LONG).show();
            }
            
            stationAdapter.notifyDataSetChanged();
            if (liveInfo != null) {
                // The BusHolder data is no longer needed once the line has been shown.
                liveInfo = null;
            }
            // Positions are fetched at once, and the next what=2 refresh is rescheduled
            // the set refresh time later. 3 is MSG_UPDATE_TIME and is sent immediately.
            loadRealTimeInfo();
            refreshHandler.removeMessages(2);
            refreshHandler.sendEmptyMessageDelayed(2,
                    BusNotifyConfig.getInstance().getRefreshTime());
            refreshHandler.sendEmptyMessage(3);
        }
        
    }
    
    private void clearLineInfo() {
        // Resets the line and empties the shared station list, so the header and list stay blank
        // until the next line result.
        lineInfo = null;
        lineNameView.setText("");
        startStationView.setText("");
        endStationView.setText("");
        lineTimeView.setText("");
        stationList.clear();
        stationAdapter.notifyDataSetChanged();
    }
    
    /**
     * Returns true whenever the strank matches, even when the state is neither 0 nor 2; in that
     * case nothing changes, but updateVehiclePositions still stops searching for that vehicle.
     * States 0 and 2 set the moving or stopped text and add one to the count.
     */
    public boolean applyVehicleToStation(int stationId,
                                         RealTimeBusStationsInfo s, int state) {
        boolean matched = false;
        if (s.getStrank() == stationId) {
            
            if (state == 0) {
                s.setState(getString(R.string.bus_going));
                s.addCount();
            }
            if (state == 2) {
                s.setState(getString(R.string.bus_stoped));
                s.addCount();
            }
            matched = true;
        }
        return matched;
    }
    
    void selectStation(final int position) {
        
        // Only a newly selected row clears the cached next-bus data and starts a duration request;
        // toggleSelected runs in both cases, so tapping a selected row just toggles it.
        if (!stationAdapter.isSelected(position)) {
            // 被选择的车站对象
            RealTimeBusStationsInfo s = stationList.get(position);
            // 先重置缓存
            for (final RealTimeBusStationsInfo si : stationList) {
                // Every station's next and next-next bus data is dropped, so only the selected
                // station holds fresh values.
                si.setNextStation(null);
                si.setNnextStation(null);
            }
            
            if (s != null) {
                // The position indexes lineInfo.getStations(); after showLineInfo those are the
                // same elements, in the same order, as stationList.
                loadStationDuration(position);
                // The collect click listener captures this position, so the collect action applies
                // to the selected row.
                stationAdapter
                        .setExternalClickListener(new StationCollectClickListener(this, position));
            }
        }
        stationAdapter.toggleSelected(position);
    }
    
    final void toggleCollect(final int position) {
        // Without a loaded line there are no line id or flag to send, so nothing happens.
        if (lineInfo != null) {
            RealTimeBusStationsInfo s = stationList.get(position);
            // 先拿当前条目
            if (!s.isCollect()) {
                showProgressDialog();
                HttpUtil.submitCollectBusStations(BusQuery_LiveBus.this,
                        new CollectBusStationsParameters(lineInfo
                                .getBusLineId(), s.getStationId(), ""
                                + lineInfo.getFlag(), "" + s.getStrank(),
                                s.getStationName(), lineInfo.getBusLineName(),
                                lineInfo.getStartStation(), lineInfo
                                        .getEndStation()),
                        new StationCollectCallback(this, position));
            } else {
                showProgressDialog();
                HttpUtil.requestCollectedStation(BusQuery_LiveBus.this,
                        "api/collect/deleteBusSta.json", s.getcoltStaId(),
                        new StationCancelCallback(this, position));
            }
        }
    }
    
    private void loadStationDuration(final int position) {
        if (lineInfo != null) {
            RealTimeBusStationsInfo s = lineInfo.getStations().get(
                    position);
            HttpUtil.requestRealTimeDuraInfo(this,
                    new RealTimeDuraInfoParameters(lineInfo.getBusLineName(),
                            lineInfo.getBusLineId(), s.getStationId(), s
                            .getStationName(), s.getStrank(), lineInfo
                            .getFlag()), new NextBusTimeCallback(this, s));
        }
    }
    
    // 下一班、下下班车的到站提示文字
    String formatNextBusText(RealTimeDuraInfo info, boolean first) {
        // Worked cases: a null info or a non-real one gives no_bus_data; 0 stations within 40
        // gives bus_get_in; 0 stations, distance 350 and dura 125 give 350 plus metre, then
        // prompt5, 2 and minute; 3 stations with dura -1 give 3 plus stop; a negative station
        // count leaves only the prefix.
        StringBuilder stringBuilder = new StringBuilder();
        if (first) {
            stringBuilder.append(getString(R.string.next_bus) + ": ");
        } else {
            stringBuilder.append(getString(R.string.next_next_bus) + ": ");
        }
        if (info != null) {
            if (!info.getisReal()) {
                stringBuilder
                        .append(getString(R.string.no_bus_data));
            } else {
                if (info.getStations() == 0) {
                    if (info.getdistance() <= 40) {
                        stringBuilder.append(getString(R.string.bus_get_in));
                    } else {
                        if (info.getDura() != -1) {
                            stringBuilder.append(info.getdistance()
                                    + getString(R.string.metre) + ", "
                                    + getString(R.string.taxi_cost_prompt5)
                                    + toMinutes(info.getDura()) + getString(R.string.minute));
                        } else {
                            stringBuilder.append(info.getdistance()
                                    + getString(R.string.metre));
                        }
                    }
                    
                } else if (info.getStations() > 0) {
                    if (info.getDura() != -1) {
                        stringBuilder.append(info.getStations()
                                + getString(R.string.stop) + ", "
                                + getString(R.string.taxi_cost_prompt5)
                                + toMinutes(info.getDura()) + getString(R.string.minute));
                    } else {
                        stringBuilder.append(info.getStations()
                                + getString(R.string.stop));
                    }
                }
            }
        } else {
            stringBuilder.append(getString(R.string.no_bus_data));
        }
        return stringBuilder.toString();
    }
    
    private int toMinutes(int distance) {
        // Divides by 60 and truncates, except that values from 1 to 59 give 1. So 0 gives 0, 45
        // gives 1, and 125 gives 2.
        return distance / 60 == 0 && distance % 60 != 0 ? 1 : (distance / 60);
    }
    
    // 已收藏的站
    final void loadUserStations() {
        // lineInfo is dereferenced here, so callers must ensure a line has been loaded.
        HttpUtil.requestUserStations(BusQuery_LiveBus.this,
                new QueryUserStationsParameters(lineInfo.getBusLineId(),
                        lineInfo.getFlag()), new QueryUserStationsCallback(
                this));
    }
    
    final void openBusPathMap() {
        // Location is started before the lineInfo check, so it also runs when only the toast is
        // shown.
        BusArrivalReminder.getInstance().startLocation();
        Bundle bundle = new Bundle();
        bundle.putString("city_name", AppConfig.CITY_NAME);
        if (lineInfo != null) {
            bundle.putString("line_name", lineInfo.getBusLineName());
            bundle.putString("original_station", lineInfo.getStartStation());
            bundle.putString("terminal_station", lineInfo.getEndStation());
            
            Intent intent = new Intent(BusQuery_LiveBus.this,
                    BusPathMap.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            Toast.makeText(this, "线路还未获取，请稍等", Toast.LENGTH_LONG).show();
        }
    }
    
    @Override
    public void initView(View mainView) {
        
    }
}
