package com.welvitor.yct.callback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welvitor.yct.BaseFragment;
import com.welvitor.yct.R;
import com.welvitor.yct.UserSession;
import com.welvitor.yct.bicycle.BicycleActivity;
import com.welvitor.yct.bus.BusQuery;
import com.welvitor.yct.congestion.CongestionActivity;
import com.welvitor.yct.flightQuery.FlightQueryActivity;
import com.welvitor.yct.park.ParkMainActivity;
import com.welvitor.yct.service.ServiceActivity;
import com.welvitor.yct.taxi.TaxiLocation;
import com.welvitor.yct.trafficInfo.TrafficInfoActivity;
import com.welvitor.yct.train.TrainQueryActivity;
import com.welvitor.yct.travelPlanning.TravelPlanningMainActivity;
import com.welvitor.yct.util.CommonUtils;
import com.welvitor.yct.util.database.DatabaseManager;
import com.welvitor.yct.util.http.HttpUtil;
import com.welvitor.yct.util.http.requestobj.MainPageReminderInfoRequestParameters;
import com.welvitor.yct.util.http.requestobj.RealTimeDuraInfoParameters;
import com.welvitor.yct.util.http.resultobj.BicyclePilePositionResult;
import com.welvitor.yct.util.http.resultobj.BusAndBikeCollectionInfo;
import com.welvitor.yct.util.http.resultobj.MainPageReminderInfo;
import com.welvitor.yct.util.http.resultobj.RealTimeDuraInfo;
import com.welvitor.yct.util.http.resultobj.RealTimeDuraInfoResult;
import com.welvitor.yct.util.view.BusTimingHorizontalScrollView;
import com.welvitor.yct.util.view.MasterScrollView;
import com.welvitor.yct.util.view.OnPositionChangedListener;
import com.welvitor.yct.webview.WebViewActivity;

/**
 * Home screen fragment: the function entries, weather and warning text, the unread badge, and a
 * horizontal strip of favourite bus stations and bike docks with live data.
 */
public class MasterFragment extends BaseFragment implements OnClickListener,OnPositionChangedListener{
	
	private Context context;
	private TextView temperatureText;				// 温度
	private TextView weatherText;					// 天气
	TextView trafficInfoText;						// 拥堵信息
	private String logTag = "MasterFragment";
	private CountSelectListener listener = null;
	private TextView mainCountText;
	private MasterScrollView scrollView = null;
	FrameLayout busTimingLayout = null;				// 公交时间布局
	LinearLayout busTimingContainer = null;
	private BusTimingHorizontalScrollView busTimingScrollView = null;
	ProgressBar loadingBar = null;					// 收藏公交获取是加载动画
	
	LinearLayout deleteExplainLayout = null;
	boolean deleteMode = false;						// 在删除模式
	
	/**
	 * The host activity must implement both CountSelectListener and EditModeListener, or attaching
	 * fails with a ClassCastException naming the host.
	 */
	@Override
	public void onAttach(Activity context) {
		super.onAttach(context);
		try {
			listener = (CountSelectListener) context;
			editListener = (EditModeListener) context;
		} catch (ClassCastException e) {
			throw new ClassCastException(context.toString() + "must implement onButtonClickListener");
		}
    }  
	
    /**
     * Receives the view id of the person, main_count or more view that was tapped.
     */
    public interface CountSelectListener {
        public void onCountSelected(int countId);
    }  
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
    	// Must be set before initView, because resetTimingContainer inflates its placeholder with
    	// this context.
    	context = getActivity();
        View master = inflater.inflate(R.layout.master_list, null);
    	initView(master);
		return master;
    }

    @Override
    public void onScrollStarted() {

    }

    @Override
    public void onScrollStopped() {

    }

	@Override
	public void initView(View view) {
		scrollView = (MasterScrollView) view.findViewById(R.id.master_scrollView);
		deleteExplainLayout = (LinearLayout) view.findViewById(R.id.master_delete_explain_layout);
		busTimingLayout = (FrameLayout) view.findViewById(R.id.master_bus_timing_layout);
		busTimingLayout.setOnClickListener(new ExplainDismissListener(this));
		
		view.findViewById(R.id.person).setOnClickListener(this);
		view.findViewById(R.id.more).setOnClickListener(this);
		view.findViewById(R.id.function_travel_rl).setOnClickListener(this);
		view.findViewById(R.id.function_bus_rl).setOnClickListener(this);
		
		view.findViewById(R.id.function_park_rl).setOnClickListener(this);
		view.findViewById(R.id.function_con_rl).setOnClickListener(this);
		view.findViewById(R.id.function_bicycle_rl).setOnClickListener(this);
		view.findViewById(R.id.function_taxi_rl).setOnClickListener(this);
		view.findViewById(R.id.function_train_rl).setOnClickListener(this);
		view.findViewById(R.id.function_weixiu_rl).setOnClickListener(this);
		view.findViewById(R.id.function_traffic_info_rl).setOnClickListener(this);
		view.findViewById(R.id.function_express_rl).setOnClickListener(this);
		view.findViewById(R.id.function_service_rl).setOnClickListener(this);
		view.findViewById(R.id.function_flight_rl).setOnClickListener(this);
		
		busTimingScrollView = (BusTimingHorizontalScrollView) 
				view.findViewById(R.id.master_bus_timing_horizontal_scrollview);
		busTimingContainer = (LinearLayout) view.findViewById(R.id.master_bus_timing_container);
		loadingBar = (ProgressBar) view.findViewById(R.id.mast_bus_timing_loading_bar);
		busTimingScrollView.setViewContainer(busTimingContainer);
		busTimingScrollView.setOnHorizontalScrollListener(this);
		// Runs after busTimingContainer and busTimingLayout are looked up, since it uses both.
		resetTimingContainer();
		
		view.findViewById(R.id.weather_ll).setOnClickListener(this);
		temperatureText = (TextView)view.findViewById(R.id.temperature);
		weatherText = (TextView)view.findViewById(R.id.weatherInfo); 
		trafficInfoText = (TextView) view.findViewById(R.id.trafficInfo);
		
		mainCountText = (TextView) view.findViewById(R.id.main_count);
		mainCountText.setOnClickListener(this);
		// Shows the starting unreadCount of 1 until refreshUnreadCount reads the real value.
		mainCountText.setText("" + unreadCount);
	}
	
	@Override
	public void onDragStarted() {

	}

	@Override
	public void onDragEnded() {
		
	}
	
	/**
	 * 重置到初始状态
	 */
	final void resetTimingContainer(){
		// Leaves exactly one placeholder child, which carries no tag. INVISIBLE keeps the strip's
		// space in the layout, unlike GONE.
		View item = LayoutInflater.from(context).inflate(R.layout.bus_timing_item, null);
		busTimingContainer.removeAllViews();
		busTimingContainer.addView(item);
		busTimingLayout.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Compared against getTYPE() of each favourite; any other type is neither requested nor
	 * deleted.
	 */
	String busType = "BUS_TYPE";
	String bicycleType = "ZXC";
	@Override
	public void onPositionChanged(int firstVisible, int lastVisible) {
		// Clamps the reported range to valid child indexes before fetching live data for each
		// visible item.
		if(firstVisible < 0){
			firstVisible = 0;
		}
		if(lastVisible > busTimingContainer.getChildCount() - 1){
			lastVisible = busTimingContainer.getChildCount() - 1;
		}
		for(int i=firstVisible; i<=lastVisible; i++){
			View item = busTimingContainer.getChildAt(i);
			BusAndBikeCollectionInfo busAndBikeInfo = (BusAndBikeCollectionInfo) item.getTag();
			
			if (busAndBikeInfo.getTYPE().equals(busType)) {
				requestBusTiming(busAndBikeInfo);
			} else if (busAndBikeInfo.getTYPE().equals(bicycleType)) {
				requestBicycleList(busAndBikeInfo);
			}
		}
		// Any scroll of the strip also hides the delete explanation.
		if(deleteExplainLayout.getVisibility() == View.VISIBLE){
			deleteExplainLayout.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Starts at 1 so that a first count of 0 differs, which hides the badge.
	 */
	private int unreadCount = 1;
	public void refreshUnreadCount() {
		UserSession userSession = UserSession.getInstance();
		String userId = userSession.getUserId();
		// Without a logged-in user, notifications are counted under "system".
		if (userId == null)
			userId = "system";
		int unread = DatabaseManager.getInstance().getMessageStore().getUnreadCount(userId);
		// The text and visibility change only when the count changed.
		if (unread != unreadCount) {
			unreadCount = unread;
			mainCountText.setText(unreadCount + "");
			mainCountText.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
		}
	}
	
	@Override
	public void onResume(){
		super.onResume();
		// Weather, favourites and the badge are refreshed every time the fragment resumes.
		loadMainReminder();	// 天气和温度
		loadFavorites();
		refreshUnreadCount();
	}
	
	@Override
	public void onPause(){
		super.onPause();
	}

	/**
	 * Resets the strip to its placeholder without fetching favourites again.
	 */
	public void reload() {
		loadMainReminder();
		hideBusTiming();
	}
	
	private void loadFavorites() {
		requestFavoriteStations();
	}
	
	private void requestFavoriteStations() {
		HttpUtil.requestByAppId(getActivity(), "api/collect/cllectFindAllservPos.json", "APP_103", new BicycleCollectionHandler(this));
	}
	
	/**
	 * 添加自行车桩布局
	 * @param stationInfo
	 */
	void addBicyclePileView(BusAndBikeCollectionInfo stationInfo){
		if(busTimingContainer != null){
			View busTimingItem = LayoutInflater.from(context).inflate(R.layout.bus_timing_item, null);
			TextView stationAndLineText = (TextView) busTimingItem.findViewById(R.id.bus_timing_station_and_line);
			stationAndLineText.setText(stationInfo.getservPosName());
			ImageView stationDirectionImg = (ImageView) busTimingItem.findViewById(R.id.bus_timing_direction_img);
			stationDirectionImg.setVisibility(View.INVISIBLE);
			ImageView busImg = (ImageView) busTimingItem.findViewById(R.id.bus_timing_car_img);
			busImg.setBackgroundResource(R.drawable.bike);
			
			TextView countTitleText1 = (TextView) busTimingItem.findViewById(R.id.bus_timing_time_and_station_title1);
			countTitleText1.setText(R.string.bicycle_count);
			TextView countTitleText2 = (TextView) busTimingItem.findViewById(R.id.bus_timing_time_and_station_title2);
			countTitleText2.setText(R.string.bicycle_space);
			busTimingContainer.addView(busTimingItem);
			// The tag has to be set before setDeleteButtonVisible, which copies it onto the delete
			// button. Matching in updateBicyclePileView and deleteCollection also reads this tag.
			busTimingItem.setTag(stationInfo);
			if(deleteMode){
				setDeleteButtonVisible(true, busTimingItem);
			}
			busTimingItem.setOnLongClickListener(new MainPageLongClickListener(this));
			
			busTimingItem.setOnClickListener(new BicycleItemClickListener(this));
		}
	}
	
	/**
	 * 请求自行车桩信息
	 * @param busAndBikeInfo
	 */
	final void requestBicycleList(BusAndBikeCollectionInfo busAndBikeInfo){
		HttpUtil.requestBicyclePilePosition(getActivity(), "api/bicycle/getBicycleList.json",
				busAndBikeInfo.getservPosCode(), new BicyclePilePositionHandler(this));
	}
	
	/**
	 * 更新自行车桩信息，包括剩余自行车数量和停车位
	 * @param bicyclePilePositionResult
	 */
	synchronized void updateBicyclePileView(BicyclePilePositionResult bicyclePilePositionResult){
		if(busTimingContainer != null){
			boolean hitBicyclePile = false;
			View finalTarget = null;
			// Only the first child whose servPosCode equals the result's bicyclePosCode is
			// updated. A result for an item that has since been removed is dropped.
			int count = busTimingContainer.getChildCount();
			for(int i=0; i<count; i++){
				View target = busTimingContainer.getChildAt(i);
				BusAndBikeCollectionInfo busAndBikeInfo = (BusAndBikeCollectionInfo) target.getTag();
				if(busAndBikeInfo != null 
						&& busAndBikeInfo.getservPosCode() != null 
						&& busAndBikeInfo.getservPosCode().equals(bicyclePilePositionResult.getbicyclePosCode())){
					hitBicyclePile = true;
					finalTarget = target;
					break;
				}
			}
			
			if(!hitBicyclePile){
				return;
			}
			TextView count1 = (TextView) finalTarget.findViewById(R.id.bus_timing_time_and_station_count1);
			TextView count2 = (TextView) finalTarget.findViewById(R.id.bus_timing_time_and_station_count2);
			// Only the first list entry is shown: available bikes in count1 and free spaces in
			// count2.
			if(bicyclePilePositionResult.getbicycleList() != null){
				// A negative realCount means there is no data, so both fields show the no-data
				// text.
				if(bicyclePilePositionResult.getbicycleList().get(0).getrealCount() < 0){
					count1.setText(R.string.no_bus_data);
					count2.setText(R.string.no_bus_data);
				}else{
					count1.setText("" + bicyclePilePositionResult.getbicycleList().get(0).getrealCount());
					count2.setText("" + bicyclePilePositionResult.getbicycleList().get(0).getvacancyCount());
				}
			}else{
				count1.setText(R.string.no_bus_data);
				count2.setText(R.string.no_bus_data);
			}
		}
	}
	
	/**
	 * 请求公交收藏站点列表
	 */
	final void requestNoPageStations(){
		HttpUtil.fetchUrl("api/collect/findNoPageBusSta.json", new BusAndBikeCollectionHandler(this));		
	}
	
	/**
	 * 显示删除收藏的提示，仅显示一次
	 */
	final void showDeleteExplain(){
		if(UserSession.getInstance().isShowDeleteExplain()){
			deleteExplainLayout.setVisibility(View.VISIBLE);
			deleteExplainLayout.setClickable(true);
			deleteExplainLayout.setOnClickListener(new DismissClickListener(this));
			UserSession.getInstance().setShowDeleteExplain(false);
		}
	}
	
	/**
	 * 添加公交站点
	 * @param stationInfo
	 */
	final void addBusStationView(BusAndBikeCollectionInfo stationInfo){
		if(busTimingContainer != null){
			View busTimingItem = LayoutInflater.from(context).inflate(R.layout.bus_timing_item, null);
			TextView stationAndLineText = (TextView) busTimingItem.findViewById(R.id.bus_timing_station_and_line);
			stationAndLineText.setText(stationInfo.getbusStaName() + "--" + stationInfo.getbusLineName());
			
			ImageView stationDirectionImg = (ImageView) busTimingItem.findViewById(R.id.bus_timing_direction_img);
			ImageView busImg = (ImageView) busTimingItem.findViewById(R.id.bus_timing_car_img);
			//	顺序 flag＝1上行 flag = 2下行 flag = 3 环线上    flag = 4 环线下
			switch (Integer.valueOf(stationInfo.getflag())) {
				case 1 :
				case 3 :
					stationDirectionImg.setImageResource(R.drawable.shang);
					busImg.setImageResource(R.drawable.icon_bus_timing_003);
					break;
				case 2 :
				case 4 :
					stationDirectionImg.setImageResource(R.drawable.xia);
					busImg.setImageResource(R.drawable.icon_bus_timing_003);
					break;
			}
			busTimingContainer.addView(busTimingItem);
			// As in addBicyclePileView, the tag must exist before the delete button copies it.
			busTimingItem.setTag(stationInfo);
			if(deleteMode){
				setDeleteButtonVisible(true, busTimingItem);
			}
			busTimingItem.setOnLongClickListener(new CollectionLongClickListener(this));
			busTimingItem.setOnClickListener(new BusItemClickListener(this));
		}
	}
	
	/**
	 * Changes only the buttons, not the deleteMode field. Callers must update the field too, or
	 * items added later ignore the change.
	 */
	void setDeleteMode(boolean deleteMode){
		if(busTimingContainer != null){
			for(int i=0; i<busTimingContainer.getChildCount(); i++){
				View item = busTimingContainer.getChildAt(i);
				setDeleteButtonVisible(deleteMode, item);
			}
		}
	}
	
	private void setDeleteButtonVisible(boolean visible, View busTimingItem){
		Button deleteBtn = (Button) busTimingItem.findViewById(R.id.bus_timing_station_delete);
		
		if(visible){
			deleteBtn.setVisibility(View.VISIBLE);
			// The delete button carries the same collection info as its row, and the listener also
			// keeps the row so it can be removed after the server confirms.
			Object objTag = busTimingItem.getTag();
			deleteBtn.setTag(objTag);
			deleteBtn.setOnClickListener(new StationDeleteListener(this, busTimingItem));
		}else{
			deleteBtn.setVisibility(View.INVISIBLE);
		}
	}
	
	void deleteCollection(BusAndBikeCollectionInfo busAndBikeCollectionInfo, View _item)
	{
		// Only bus deletions show the loading bar.
		if (busAndBikeCollectionInfo.getTYPE().equals(busType)) {
			loadingBar.setVisibility(View.VISIBLE);
			HttpUtil.requestCollectedStation(getActivity(), "api/collect/deleteBusSta.json",
					busAndBikeCollectionInfo.getcoltStaId(), new DeleteBusStaHandler(this, _item));
		} else if (busAndBikeCollectionInfo.getTYPE().equals(bicycleType)) {
			HttpUtil.requestCollectedServPos(getActivity(), "api/collect/deleteServPos.json", 
					busAndBikeCollectionInfo.getcoltServPosId(), null, new DeleteServPosHandler(this, _item));
		}
	}
	
	void removeCollectionView(View _item) {
		busTimingContainer.removeView(_item);
		int childCount = busTimingContainer.getChildCount();
		// Removing the last favourite restores the placeholder and leaves delete mode.
		if(childCount == 0){
			//没有收藏项目的时候重置为初始状态
			resetTimingContainer();
			deleteMode = false;
		}
	}
	
	/**
	 * 隐藏公交时间信息栏
	 */
	private void hideBusTiming(){
		if(busTimingLayout != null){
			resetTimingContainer();
			if(deleteExplainLayout.getVisibility() == View.VISIBLE){
				deleteExplainLayout.setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * 请求公交实时信息，调用Http接口
	 * @param busAndBikeInfo
	 */
    final void requestBusTiming(BusAndBikeCollectionInfo busAndBikeInfo){
		//显示加载动画
        loadingBar.setVisibility(View.VISIBLE);
		// strank and flag must be numeric strings, since parseInt throws NumberFormatException
		// otherwise.
		RealTimeDuraInfoParameters parameters = new RealTimeDuraInfoParameters(busAndBikeInfo.getbusLineName(),
				busAndBikeInfo.getbusLineId(), busAndBikeInfo.getstationId(), busAndBikeInfo.getbusStaName(), 
				Integer.parseInt(busAndBikeInfo.getstrank()), Integer.parseInt(busAndBikeInfo.getflag()));
		HttpUtil.requestRealTimeDuraInfo(getActivity(), parameters, new RealTimeDuraHandler(this));
	}
	
	/**
	 * 更新公交实时到站信息
	 * @param realTimeDuraInfoResult
	 */
	synchronized void updateBusTiming(RealTimeDuraInfoResult realTimeDuraInfoResult){
		if(busTimingContainer != null){
			boolean hitBusLine = false;
			View finalTarget = null;
			int count = busTimingContainer.getChildCount();
			for(int i=0; i<count; i++){
				View target = busTimingContainer.getChildAt(i);
				BusAndBikeCollectionInfo busAndBikeInfo = (BusAndBikeCollectionInfo) target.getTag();
				// A result matches a row when line name and station name are equal, ignoring case,
				// and strank is equal as an integer.
				if(busAndBikeInfo != null 
						&& busAndBikeInfo.getbusLineName() != null 
						&& realTimeDuraInfoResult.getbusLineName().equalsIgnoreCase(busAndBikeInfo.getbusLineName())
						&& realTimeDuraInfoResult.getStationName().equalsIgnoreCase(busAndBikeInfo.getbusStaName())
						&& Integer.valueOf(realTimeDuraInfoResult.getstrank()) == Integer.valueOf(busAndBikeInfo.getstrank())){
					hitBusLine = true;
					finalTarget = target;
					break;
				}
			}
			
			if(!hitBusLine){
				return;
			}
			TextView count1 = (TextView) finalTarget.findViewById(R.id.bus_timing_time_and_station_count1);
			TextView count2 = (TextView) finalTarget.findViewById(R.id.bus_timing_time_and_station_count2);
			
			if(realTimeDuraInfoResult.getDuras() != null){
				String text1;
				String text2;
				// With one entry, the second line shows the no-timing text. Otherwise the first
				// two entries fill both lines.
				if(realTimeDuraInfoResult.getDuras().size() == 1){		// 只有1个duras数据
					RealTimeDuraInfo  duraInfo1 = realTimeDuraInfoResult.getDuras().get(0);
					int transferMinutes1 = duraInfo1.getDura();
					if(transferMinutes1 == -1){
						text1 = getString(R.string.no_bus_data);
					}else{
						// dura is in seconds. It is rounded down to minutes, except that anything
						// under a minute shows as 1. For example, 45 becomes 1, 150 becomes 2, and
						// 0 stays 0. The value -1 is handled above as no data.
						transferMinutes1 = transferMinutes1/60 == 0 && transferMinutes1%60 != 0 ? 1 : transferMinutes1/60;
						text1 = getString(R.string.taxi_cost_prompt5) + " " + transferMinutes1
								+ getString(R.string.minute)+ "("+duraInfo1.getStations()+ getString(R.string.stop) + ")";
					}
					text2 = getString(R.string.no_bus_timing_data);
				}else{	// 有2个duras数据
					RealTimeDuraInfo  duraInfo1 = realTimeDuraInfoResult.getDuras().get(0);
					RealTimeDuraInfo  duraInfo2 = realTimeDuraInfoResult.getDuras().get(1);
					
					int transferMinutes1 = duraInfo1.getDura();
					if(transferMinutes1 == -1){
						text1 = getString(R.string.no_bus_data);
					}else{
						transferMinutes1 = transferMinutes1/60 == 0 && transferMinutes1%60 != 0 ? 1 : transferMinutes1/60;
						text1 = getString(R.string.taxi_cost_prompt5) + " " + transferMinutes1
								+ getString(R.string.minute)+ "("+duraInfo1.getStations()+ getString(R.string.stop) + ")";
					}
					
					int transferMinutes2 = duraInfo2.getDura();
					if(transferMinutes2 == -1){
						text2 = getString(R.string.no_bus_data);
					}else{
						transferMinutes2 = transferMinutes2/60 == 0 && transferMinutes2%60 != 0 ? 1 : transferMinutes2/60;
						text2 = getString(R.string.taxi_cost_prompt5) + " " + transferMinutes2
								+ getString(R.string.minute)+ "("+duraInfo2.getStations()+ getString(R.string.stop) + ")";
					}
				}
				count1.setText(text1);
				count2.setText(text2);
			}else{
				// A null duras list shows the no-timing text on both lines.
				count1.setText(getString(R.string.no_bus_timing_data));
				count2.setText(getString(R.string.no_bus_timing_data));
			}
		}
	}
	
	
	private EditModeListener editListener = null;

	public interface ToggleListener {
		void onToggle(boolean isLeft);
	}
	public interface EditModeListener {
		void onEditModeChanged(boolean isEdit);
	}

	/**
	 * 请求屏首天气信息及提醒信息
	 */
	private void loadMainReminder(){
		MainPageReminderInfoRequestParameters parameters = new MainPageReminderInfoRequestParameters();
		HttpUtil.requestMainPageReminder(parameters, new MainPageReminderHandler(this));		
	}
	
	/**
	 * 填充屏首天气信息
	 * @param mainPageReminderInfo
	 */
	void showWeather(MainPageReminderInfo mainPageReminderInfo){
		// 温度
		String temperature = "";
		//如果没有最低温度,则显示XX℃,否则显示XX℃~XX℃(最低～最高)
		if (mainPageReminderInfo.getLowtemperature() == null) {
			// If there is no low temperature, only the high value is shown; otherwise it is shown
			// as "low~high°C".
			temperature = mainPageReminderInfo.getHightTemperature() + "°C";
		} else {
			temperature = mainPageReminderInfo.getLowtemperature() + "~"
					+ mainPageReminderInfo.getHightTemperature() + "°C";
		}	
		temperatureText.setText(temperature);
		
        //显示对应天气状况图片
        if(mainPageReminderInfo.getWeatherCoin() != null){
        	String weatherPicName = "weather" + mainPageReminderInfo.getWeatherCoin();
			// The icon name is built from the weather code. getIdentifier returns 0 when no such
			// drawable exists, and then the icon is left as it was.
			int resId = getResources().getIdentifier(weatherPicName, "drawable", getActivity().getPackageName());
			if(resId != 0){
	        	temperatureText.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
			}
        }
		// 天气预警信息
		String warn = mainPageReminderInfo.getWarn();
		// The warning text is converted to half-width characters before display.
		warn = CommonUtils.toHalfWidth(warn);
		weatherText.setText(warn);
	}


	@Override
	public void onClick(View v) {
		// Stays null for entries that only forward to the host, so no statistic is reported for
		// them.
		String statisticCode = null;
		switch (v.getId()) {
		case R.id.function_travel_rl :		// 本地旅游攻略
			statisticCode = "112";
			startActivity(new Intent(context,
					TravelPlanningMainActivity.class));
			break;
		case R.id.function_bus_rl :			// 公交查询
			statisticCode = "101";
			startActivity(new Intent(context,
					BusQuery.class));
			break;
			case R.id.function_express_rl :
				statisticCode = "110";
				Intent intent1 = new Intent(context, WebViewActivity.class);
				intent1.putExtra("url", "http://m.kuaidi100.com/index_all.html?");
				intent1.putExtra("title", getString(R.string.function_express_name));
			startActivity(intent1);
			break;
		case R.id.function_traffic_info_rl :
			statisticCode = "123";
			startActivity(new Intent(context, TrafficInfoActivity.class));
			break;
		case R.id.function_weixiu_rl :			// 维修申报
			statisticCode = "111";
			startActivity(new Intent(context,
					ServiceActivity.class));
			break;
		case R.id.function_service_rl :
			statisticCode = "115";
			startActivity(new Intent(context, ServiceActivity.class).putExtra(
					"APP_TYPE", "BMFW"));
			break;
		case R.id.function_park_rl :			// 停车缴费
			statisticCode = "105";
			startActivity(new Intent(context,
					ParkMainActivity.class));
			break;
		case R.id.function_taxi_rl :			// 打车
			statisticCode = "102";
			startActivity(new Intent(context,
					TaxiLocation.class));
			break;
		case R.id.function_con_rl :				// 拥堵查询
			statisticCode = "127";
			startActivity(new Intent(context,
					CongestionActivity.class));
			break;
		case R.id.function_flight_rl :
			statisticCode = "109";
			startActivity(new Intent(context,
					FlightQueryActivity.class));
			break;
		case R.id.function_train_rl :
			statisticCode = "108";
			startActivity(new Intent(context,
					TrainQueryActivity.class));
			break;
		case R.id.function_bicycle_rl:
			statisticCode = "103";
			startActivity(new Intent(context,
					BicycleActivity.class));
			break;
		// These three are handed to the host activity and are not reported as statistics.
		case R.id.person :
		case R.id.main_count:
		case R.id.more :
			listener.onCountSelected(v.getId());
			break;
		default :
			break;

		}
		if (statisticCode != null)
			reportStatistic(statisticCode);
	}
	
    /**
     * 上报统计信息
     * @param funType
     */
    private void reportStatistic(String funType){
    	// A statistic report for one function code, together with the device id; the response goes
    	// to NullResponseHandler.
    	HttpUtil.bindDevice("api/save/appStatistic.json", funType, CommonUtils.getDeviceId(getActivity()), new NullResponseHandler(this));
    }

	@Override
	public void onScrolling() {

	}
	
}
