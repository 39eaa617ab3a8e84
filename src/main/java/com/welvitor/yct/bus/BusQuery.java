package com.welvitor.yct.bus;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;
import com.welvitor.yct.callback.RecoverPasswordCallback;
import com.welvitor.yct.common.TabViewFactory;
import com.welvitor.yct.map.MapLocationManager;
import com.welvitor.yct.util.BaseView;
import com.welvitor.yct.util.http.HttpUtil;

/**
 * 
* 功         能：公交查询主界面
* 类         名：BusQuery
 */
public class BusQuery extends BaseActivity implements RecoverPasswordCallback, BaseView {

	/** 导航条容器 */
	private TabHost tabHost;
	
	/** 导航条容器 */
	private TabWidget tabWidget;
	
	/** 导航条布局 */
	private LinearLayout tabRow;
	
	/** 换乘查询Fragment */
	TransferQueryFragment transferFragment;
	
	/** 公交路线Fragment */
	BusLineFragment lineFragment;
	
	/** 公交站点Fragment */
	BusStationQueryFragment stationFragment;
	
	/** Fragment管理器 */
	android.support.v4.app.FragmentTransaction fragmentTransaction;

	/** 换乘查询选项卡 */
	private FrameLayout transferTab;
	
	/** 公交路线选项卡 */
	private FrameLayout lineTab;
	
	/** 公交站点 */
	private FrameLayout stationTab;
	
	/** 未使用的选项卡 */
	private FrameLayout unsedTab;
	
	/** 选项卡改变监听器 */
	private TabHost.OnTabChangeListener tabChangeListener;
	
	/** 左侧返回按钮 */
	private TextView leftButton;
	
	/** 顶部标题 */
	private TextView titleView;
	
	/** 执行结果处理回调句柄 */
	private Handler handler = new BusQueryHandler(this);
	
	/**
	* 功  能：onCreate
	* 参  数：@param savedInstanceState Bundle
	* 返回值：void
	* 异  常：
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		// Order matters here. initData sets the layout before initListener looks up views, and the
		// handler is registered before location starts. onPause2 creates tabChangeListener before
		// initListener registers it, so a null listener is not set.
		initData();//初始化数据
		MapLocationManager.getInstance().setResultHandler(handler);
       	MapLocationManager.getInstance().startLocation();	
       	onPause2();
       	initListener();
		initCommonViews();
	}
	
	/**
	* 功  能：onResume
	* 参  数：void
	* 返回值：void
	* 异  常：
	 */
	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	* 功  能：onRestart
	* 参  数：void
	* 返回值：void
	* 异  常：
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		MapLocationManager.getInstance().startLocation();
	}

	/**
	* 功  能：onPause
	* 参  数：void
	* 返回值：void
	* 异  常：
	 */
	@Override
	public void onPause() {
		super.onPause();
		

	}
	
	/**
	* 功  能：onStop
	* 参  数：void
	* 返回值：void
	* 异  常：
	 */
	@Override
	public void onStop() {
		// Location stops whenever the screen leaves view, but the handler stays registered until
		// onDestroy.
		MapLocationManager.getInstance().stopLocation();
		super.onStop();		
	}

	/**
	* 功  能：onDestroy
	* 参  数：void
	* 返回值：void
	* 异  常：
	 */
	@Override
	public void onDestroy() {
		HttpUtil.cancelRequests(this);
		// Once the handler is cleared, MapLocationManager no longer holds this activity's handler.
		MapLocationManager.getInstance().setResultHandler(null);
		super.onDestroy();
	}
	
    /**初始化基础数据*/
	@Override
	public void initData() {
		setContentView(R.layout.fragment_tab_layout);//设置使用页面的布局文件
	}

	/**初始化要使用的组件 */
	@Override
	public void initListener() {
		
		//顶部标题
		titleView = (TextView)findViewById(R.id.app_title_textview);
		titleView.setText(R.string.function_realtimebus_name);
		
		//左侧返回键
		leftButton = (TextView)findViewById(R.id.app_left_textview);
		
		//选项卡容器
		tabHost = (TabHost) findViewById(android.R.id.tabhost);
		tabWidget = (TabWidget)findViewById(android.R.id.tabs);
		// This depends on the layout: the tab host's first child must be a LinearLayout whose
		// third child is the TabWidget used as the indicators' parent.
		LinearLayout hostLayout = (LinearLayout)tabHost.getChildAt(0);
		 TabWidget indicatorParent = (TabWidget)hostLayout.getChildAt(2);
	
		//初始化第一个选项卡
		transferTab = (FrameLayout) LayoutInflater.from(this).inflate(
				R.layout.tab_indicator, indicatorParent, false);
		// tab_indicator must have a RelativeLayout as its first child, with the ImageView at index
		// 0 and the TextView at index 1. The same holds for the other two tabs.
		RelativeLayout transferTabRelative = (RelativeLayout) transferTab.getChildAt(0);
		TextView transferTabText = (TextView) transferTabRelative.getChildAt(1);
		ImageView tabImage = (ImageView)transferTabRelative.getChildAt(0);
		tabImage.setBackgroundResource(R.drawable.btn_busquery_line);
		transferTabText.setText(R.string.busquery_line);
	
		//初始化第二个选项卡
		lineTab = (FrameLayout) LayoutInflater.from(this).inflate(
				R.layout.tab_indicator, indicatorParent, false);
		RelativeLayout lineTabRelative = (RelativeLayout) lineTab.getChildAt(0);
		TextView lineTabText = (TextView) lineTabRelative.getChildAt(1);
		ImageView lineTabImage = (ImageView)lineTabRelative.getChildAt(0);
		lineTabImage.setBackgroundResource(R.drawable.btn_busquery_station);
		lineTabText.setText(R.string.busquery_station);
	
	
		//初始化第三个选项卡
		stationTab = (FrameLayout) LayoutInflater.from(this).inflate(
				R.layout.tab_indicator, indicatorParent, false);
		RelativeLayout stationTabRelative = (RelativeLayout) stationTab.getChildAt(0);
		TextView stationTabText = (TextView) stationTabRelative.getChildAt(1);
		ImageView stationTabImage = (ImageView)stationTabRelative.getChildAt(0);
		stationTabImage.setBackgroundResource(R.drawable.btn_busquery_transfer);
		stationTabText.setText(R.string.busquery_transfer);
	
		//关联选项卡
		tabHost.setup();
				
		//设置当前激活的选项卡
		tabHost.setCurrentTab(0);
		
		//选项卡改变监听器
		tabHost.setOnTabChangedListener(tabChangeListener);
		
		//增加选项卡
		addTabs();		
		
		// Selects the first tab once all three tabs exist.
		tabHost.setCurrentTab(0);
		
		leftButton.setOnClickListener(new BusQueryBackListener(this));
		
	}

	/**
	* 功  能：onResume2
	* 参  数：void
	* 返回值：void
	* 异  常：
	 */
	@Override
	public void onResume2() {
	}

	/**
	* 功  能：onPause2.
	* 参  数：void
	* 返回值：void
	* 异  常：
	 */
	@Override
	public void onPause2() {
		//实例化选项卡Listener
    	tabChangeListener = new BusQueryTabChangeListener(this);
	}

	/**
	* 功  能：onDestroy2
	* 参  数：void
	* 返回值：void
	* 异  常：
	 */
	@Override
	public void onDestroy2() {
	}
	
	/***改变显示内容为换乘查询*/
    public void showTransferTab()
    {
    	// The tags "transfer", "line" and "station" match the tab spec tags in addTabs. When the
    	// field is set, the existing fragment goes to fragmentTransaction.attach instead of a new one being
    	// added.
    	if(transferFragment==null){
    		fragmentTransaction.add(
            		R.id.fragment_tab_realcontent, 
            		new TransferQueryFragment(), 
            		"transfer");
    	}else{
    		fragmentTransaction.attach(transferFragment);
    	}
    } 

	/***改变显示内容为路线查询*/
    public void showLineTab()
    {
    	if(lineFragment==null){
    		fragmentTransaction.add(
            		R.id.fragment_tab_realcontent, 
            		new BusLineFragment(), 
            		"line");
    	}else{
    		fragmentTransaction.attach(lineFragment);
    	}
    } 

	/***改变显示内容为站点查询*/
    public void showStationTab()
    {
    	if(stationFragment==null){
    		fragmentTransaction.add(
            		R.id.fragment_tab_realcontent, 
            		new BusStationQueryFragment(), 
            		"station");
    	}else{
    		fragmentTransaction.attach(stationFragment);
    	}
    } 
    
    /**增加标签*/
    public void addTabs(){
    	//增加“换乘查询”选项卡
        TabHost.TabSpec transferSpec = tabHost.newTabSpec("transfer");
        // The indicators are the views built in initListener, so addTabs must run after them. Each
        // tab gets its own TabViewFactory.
        transferSpec.setIndicator(transferTab);
        transferSpec.setContent(new TabViewFactory(getBaseContext()));
        tabHost.addTab(transferSpec);
        //增加“公交路线”选项卡
        TabHost.TabSpec lineSpec = tabHost.newTabSpec("line");
        lineSpec.setIndicator(lineTab);
        lineSpec.setContent(new TabViewFactory(getBaseContext()));
        tabHost.addTab(lineSpec);
        
        //增加“公交车站”选项卡
        TabHost.TabSpec stationSpec = tabHost.newTabSpec("station");
        stationSpec.setIndicator(stationTab);
        stationSpec.setContent(new TabViewFactory(getBaseContext()));
        tabHost.addTab(stationSpec);       
    }
	
	/**
	* 功  能：初始化显示组件
	* 参  数：@param activity 当前Activity
	* 返回值：void
	* 异  常：
	 */
	@Override
	public void initView(View activity) {
	}
}
