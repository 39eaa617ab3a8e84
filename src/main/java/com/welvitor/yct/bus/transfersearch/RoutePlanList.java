/*
 * Shows bus route plans between two points in three swipeable tabs. Each tab's list is filled from
 * its own asynchronous AMap bus route query with a different route type. Selecting a tab sends a
 * query only while that tab's list has no adapter, and the search callback maps the query's mode
 * back to its tab before filling it. A second chain reverse-geocodes the via points one at a time,
 * collects distinct road names into pathObjs and then shows them in a collection dialog. A
 * connectivity receiver is registered on resume, dismisses progress when no network is connected,
 * and is unregistered on destroy.
 */
package com.welvitor.yct.bus.transfersearch;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;
import com.welvitor.yct.common.AppConfig;
import com.welvitor.yct.util.http.resultobj.PathObj;
import com.welvitor.yct.util.view.ViewPagerFrameworkView;
import com.welvitor.yct.util.view.PageChangeListener;
import com.welvitor.yct.util.view.DialogUtil;
import com.welvitor.yct.util.StringUtil;
import com.welvitor.yct.bus.transfersearch.adapter.BusPathAdapter;
import com.welvitor.yct.bus.transfersearch.adapter.PathCollectionAdapter;

import java.util.ArrayList;
import java.util.List;

public class RoutePlanList extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener,
        RouteSearch.OnRouteSearchListener, PageChangeListener {

    String logTag = RoutePlanList.class.getSimpleName();
    RoutePlanList activity = this;
    String startPlace;
    String endPlace;
    String cityName;
    String endCity;
    LatLonPoint startPoint;
    LatLonPoint endPoint;
    String travelType;
    private TextView lineText = null;// 路线
    ArrayList<View> pageViews = new ArrayList<View>();// 视图列表
    /**
     * Index of the tab on screen, set by onPageSelected. It is also the fallback result tab when a
     * search result carries no query.
     */
    private int selectedPage;
    private int resultPage;// 查询结果所属的列表页
    private RouteSearch routeSearch = null;// 路线查询对象
    /**
     * Package-visible. searchNextPoint does nothing while this is null or empty.
     */
    ArrayList<LatLonPoint> viaPoints;
    boolean dailyRoutineSet;
    private GeocodeSearch geocodeSearch;// 经纬度转地址
    private RegeocodeQuery regeocodeQuery;// 逆地理编码
    /**
     * Null until the first usable reverse-geocode result creates it, and cleared when each new
     * collect starts.
     */
    ArrayList<PathObj> pathObjs;// 收藏推荐的路线列表
    /**
     * Index of the next via point to look up. It is reset to 0 when a collect starts and when the
     * collection dialog is shown.
     */
    private int pointIndex;// 途经点索引
    private AlertDialog routeDialog;// 收藏推荐路线对话框
    private PathCollectionAdapter collectionAdapter;// 收藏推荐对话框中自定义Adapter
    private NetworkChangeReceiver networkReceiver;// 广播接收器

    /**
     * 标题栏返回按钮点击事件
     */
    View.OnClickListener backClickListener = new RoutePlanClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.route_plan);
        Bundle bundle = getIntent().getExtras();
        startPlace = bundle.getString("start");// 起点名称
        endPlace = bundle.getString("end");// 终点名称
        startPoint = bundle.getParcelable("start_LatLonPoint");
        endPoint = bundle.getParcelable("end_LatLonPoint");
        cityName = bundle.getString("cityName");
        // The bus query needs a city, so the configured app city is used when the caller passes
        // none.
        if (cityName == null){
            cityName = AppConfig.CITY_NAME;
        }
        endCity = bundle.getString("endCity");
        travelType = bundle.getString("travelType");
        dailyRoutineSet = bundle.getBoolean("daily_routine_set", false);
        // Both search listeners are set here and cleared again in onDestroy.
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        // The point stays null until reverseGeocode sets it for each via point. 200 is the search
        // radius in metres, and AMAP selects AMap coordinates.
        regeocodeQuery = new RegeocodeQuery(null, 200, GeocodeSearch.AMAP);
        initCommon();

        // Must run before any collect, because showCollectionDialog uses routeDialog and
        // collectionAdapter without null checks.
        initCollectionDialog();// 初始化收藏推荐对话框
        initViews();// 初始化标题和线路列表页

    }




    /**
     * 设置页面内容
     */
    @Override
    public void initViews() {
        TextView closeTextView = (TextView) findViewById(R.id.app_left_textview);
        TextView titleTextView = (TextView) findViewById(R.id.app_title_textview);
        titleTextView.setText(getString(R.string.route_plan_title));
        closeTextView.setOnClickListener(backClickListener);

        ViewPagerFrameworkView pagerFrameworkView = (ViewPagerFrameworkView) findViewById(R.id.route_plan_view_pager_view);
        pagerFrameworkView.init();
        pagerFrameworkView.setPageChangedListener(this);
        // Clearing first keeps the list at exactly three pages if initViews runs again.
        pageViews.clear();

        // Three identical list pages are inflated. Their position in pageViews is the tab index
        // that selectedPage and resultPage refer to.
        View pageView = LayoutInflater.from(this).inflate(
                R.layout.route_plan_list_view, null);
        pageViews.add(pageView);
        pageView = LayoutInflater.from(this).inflate(
                R.layout.route_plan_list_view, null);
        pageViews.add(pageView);
        pageView = LayoutInflater.from(this).inflate(
                R.layout.route_plan_list_view, null);
        pageViews.add(pageView);

        pagerFrameworkView.setPages(pageViews, getString(R.string.tabString1),
                getString(R.string.tabString2),getString(R.string.tabString3));

        pagerFrameworkView.setCurrentItem(0);
        lineText = (TextView) findViewById(R.id.route_plan_line);
        lineText.setText(getString(R.string.from) + " " + startPlace + " "
                + getString(R.string.to) + " " + endPlace);// 路线
    }

    /**
     * 切换列表页时，加载相应路线
     */
    private void loadCurrentPageRoutes() {
        ListView listView = (ListView) pageViews.get(selectedPage).findViewById(
                R.id.route_plan_list);
        // An adapter marks a tab as loaded, so returning to it sends no new query.
        if (listView.getAdapter() == null) {
            int routeType = 0;
            // Tab to route type: tab 0 uses 0, tab 1 uses 3, tab 2 uses 2. pageOfRouteType
            // reverses this mapping.
            if (selectedPage == 0) {
                routeType = 0;
            } else if (selectedPage == 1) {
                routeType = 3;
            } else if (selectedPage == 2) {
                routeType = 2;
            }
            this.requestBusRoute(routeType);
        }
    }

    /**
     * 路线列表点击事件
     */
    AdapterView.OnItemClickListener routeItemClickListener = new RoutePlanItemClickListener(this);

    /**
     * Reverse of the mapping in loadCurrentPageRoutes: mode 3 gives tab 1, mode 2 gives tab 2, and
     * every other mode gives tab 0.
     */
    private int pageOfRouteType(int routeType) {
        if (routeType == 3) {
            return 1;
        } else if (routeType == 2) {
            return 2;
        }
        return 0;
    }

    /**
     * Results go to the tab whose route type was queried. If that page already has an adapter,
     * the new paths are dropped.
     */
    private void showRoutes(List<BusPath> paths) {
        dismissProgress();

        ListView listView = (ListView) pageViews.get(resultPage).findViewById(
                R.id.route_plan_list);
        if (listView.getAdapter() == null) {
            // The list from the search result is cast to ArrayList for the adapter, so it must be
            // one at runtime.
            BusPathAdapter adapter = new BusPathAdapter(this,
                    (ArrayList<BusPath>) paths);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(routeItemClickListener);
        }
    }

    /**
     * 点击收藏，查询下一个路段的路名
     */
    final void searchNextPoint() {
        // With no via points, the method returns without showing progress or a dialog.
        if (viaPoints == null || viaPoints.size() == 0) {
            return;
        }
        if (pathObjs != null) {
            pathObjs.clear();
        }
        // Restarts at the first via point. Each later point is taken by onRegeocodeSearched after
        // the previous result arrives, so only one request is in flight at a time.
        pointIndex = 0;
        LatLonPoint point = takeNextPoint();
        if (point != null) {
            reverseGeocode(point);
            // Progress stays up until the chain ends or fails in onRegeocodeSearched.
            showProgress();
        } else {
            dismissProgress();
            DialogUtil.showDialog(activity, getString(R.string.title2),
                    getString(R.string.travel_prompt14),getString(R.string.sure));
        }
    }

    /**
     * 经纬度转地址，查询当前路段路名
     */
    private void reverseGeocode(LatLonPoint point) {
        if (point == null) {
            return;
        }

        regeocodeQuery.setPoint(point);
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);// 设置异步逆地理编码请求
    }


    /**
     * 取下一个经纬度点
     */
    private LatLonPoint takeNextPoint() {
        LatLonPoint point = null;
        // Returns null once the index passes the last element. With 3 points, successive calls
        // return points 0, 1 and 2 and then null, and each successful call advances the index by
        // one.
        if (pointIndex > (viaPoints.size() - 1)) {
            return point;
        }
        point = viaPoints.get(pointIndex);
        pointIndex++;
        return point;
    }

    private void initCollectionDialog() {
        // Built once. pathObjs is still null when onCreate calls this, so the adapter starts
        // without data and receives the real list in showCollectionDialog.
        if (routeDialog == null) {
            View dialogView = getLayoutInflater().inflate(
                    R.layout.route_collection_list, null);
            ListView collectionListView = (ListView) dialogView
                    .findViewById(R.id.route_collection_listView);
            collectionAdapter = new PathCollectionAdapter(this, pathObjs);
            collectionListView.setAdapter(collectionAdapter);

            AlertDialog.Builder routeBuilder = new AlertDialog.Builder(this);
            routeBuilder.setView(dialogView);
            // Saving and cancelling are handled by RoutePlanSaveListener and
            // RoutePlanDismissListener, each given this activity.
            routeBuilder.setPositiveButton(R.string.travel_prompt13, new RoutePlanSaveListener(this));
            routeBuilder.setNegativeButton(R.string.cancel, new RoutePlanDismissListener(this));
            routeDialog = routeBuilder.create();
        }

    }


    private void showNoRouteDialog(){
        // The message names the city and quotes the start and end places, then ends with an
        // apology string.
        final String msg = getString(R.string.at)+cityName+" "+getString(R.string.compute)
                +getString(R.string.from)+ "“" +startPlace+"”"
                +getString(R.string.to)+"“"+endPlace+"”"
                +getString(R.string.bus_line)+"，"+getString(R.string.call_taxi_info_submit_sorry);
        DialogUtil.showDialog(activity,getString(R.string.title2),
                msg,getString(R.string.sure));
        dismissProgress();
    }

    private void clearRouteList() {
        ListView listView = (ListView) pageViews.get(resultPage)
                .findViewById(R.id.route_plan_list);
        // Removing the adapter lets loadCurrentPageRoutes query this tab again the next time it is
        // selected.
        listView.setAdapter(null);
    }

    /**
     * 开始搜索路径规划方案
     */
    private void requestBusRoute(int routeType) {
        // Progress is shown before the network check. With no network progress is dismissed and
        // a message appears.
        showProgress();
        if (!isNetworkAvailable()) {
            dismissProgress();
            DialogUtil.showMessage(activity,getString(R.string.no_network_message2));
        } else {
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
            // routeType becomes the query mode that onBusRouteSearched reads back to find the tab.
            // The final 1 is the night-bus flag argument.
            RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo,
                    routeType, cityName, 1);
            routeSearch.calculateBusRouteAsyn(query);// 异步路径规划公交模式查询
        }
    }

    private void showCollectionDialog() {
        // Rebinds the adapter to the current list, because pathObjs may have been created after
        // the adapter was built.
        collectionAdapter.setData(pathObjs);
        collectionAdapter.notifyDataSetChanged();
        routeDialog.show();
        pointIndex = 0;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The null check stops a second registration on later resumes. The receiver stays
        // registered through pauses until onDestroy.
        if (networkReceiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            networkReceiver = new NetworkChangeReceiver();
            registerReceiver(networkReceiver, filter);
        }
    }

    @Override
    public void onDestroy() {
        // Detaching the listeners keeps pending async results from calling back into a destroyed
        // activity.
        routeSearch.setRouteSearchListener(null);
        geocodeSearch.setOnGeocodeSearchListener(null);

        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * On each connectivity change it checks all networks and dismisses progress if none is
     * connected. It does not resend any query.
     */
    class NetworkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                ConnectivityManager manager = (ConnectivityManager) RoutePlanList.this
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                boolean isConnectNetwork = false;
                if (manager != null) {
                    NetworkInfo[] infos = manager.getAllNetworkInfo();
                    if (infos != null) {
                        for (int i = 0; i < infos.length; i++) {
                            // The flag is overwritten for each network and the loop stops at the
                            // first connected one, so it ends true exactly when some network is
                            // connected.
                            isConnectNetwork = infos[i].getState() == NetworkInfo.State.CONNECTED;
                            if (isConnectNetwork) {
                                break;
                            }
                        }
                    }
                }
                if (!isConnectNetwork) {
                    RoutePlanList.this.dismissProgress();
                }
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Must be set before loading, because loadCurrentPageRoutes reads selectedPage.
        selectedPage = position;
        loadCurrentPageRoutes();
    }

    @Override
    public void onPageScrolled() {

    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {
        dismissProgress();
        // The answer belongs to the tab whose route type was queried, not to the tab shown now.
        resultPage = busRouteResult != null && busRouteResult.getBusQuery() != null
                ? pageOfRouteType(busRouteResult.getBusQuery().getMode()) : selectedPage;
        // Code 0 with at least one path fills the tab. Code 0 with no paths shows the no-route
        // dialog. Any non-zero code clears the tab: 27 shows the error_network toast, 32 the
        // error_key toast, and any other code the no-route dialog.
        if (errorCode == 0) {
            if (busRouteResult != null && busRouteResult.getPaths() != null
                    && busRouteResult.getPaths().size() > 0) {
                showRoutes(busRouteResult.getPaths());
            } else {
                clearRouteList();
                showNoRouteDialog();
            }
        } else {
            if (errorCode == 27) {
                Toast.makeText(activity, R.string.error_network, Toast.LENGTH_LONG)
                        .show();
            } else if (errorCode == 32) {
                Toast.makeText(activity, R.string.error_key, Toast.LENGTH_LONG)
                        .show();
            } else {
                showNoRouteDialog();
            }
            clearRouteList();
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // Each successful result takes the next via point and requests it, until none remain; then
        // the dialog is shown. A result without a formatted address ends the chain early with the
        // roads collected so far. On a non-zero code the chain stops, progress is dismissed and a
        // toast is shown.
        if (rCode == 0) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                    && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                // Only the first road of the address is considered. It is added when its name is
                // non-empty and not already in pathObjs, so a road reached from several via points
                // appears once.
                boolean isDuplicate = false;
                if (pathObjs == null) {
                    pathObjs = new ArrayList<PathObj>();
                }
                if (regeocodeResult.getRegeocodeAddress().getRoads() != null && regeocodeResult.getRegeocodeAddress().getRoads().size()!=0) {
                    if(StringUtil.isNotEmpty(regeocodeResult.getRegeocodeAddress().getRoads().get(0).getName())){
                        for (int i = 0; i < pathObjs.size(); i++) {
                            if (pathObjs.get(i).getroadName().equals(regeocodeResult.getRegeocodeAddress().getRoads().get(0).getName())) {
                                isDuplicate = true;
                                break;
                            }
                        }
                        if (!isDuplicate) {
                            // Province, city, district and road name come from the address,
                            // followed by "0" and two nulls. The road's own coordinates are then
                            // stored as strings.
                            PathObj pathObj = new PathObj(regeocodeResult.getRegeocodeAddress().getProvince(),
                                    regeocodeResult.getRegeocodeAddress().getCity(), regeocodeResult.getRegeocodeAddress().getDistrict(),
                                    regeocodeResult.getRegeocodeAddress().getRoads().get(0).getName(), "0", null, null);
                            pathObj.setGeoLat(regeocodeResult.getRegeocodeAddress().getRoads().get(0).getLatLngPoint().getLatitude() + "");
                            pathObj.setGeoLon(regeocodeResult.getRegeocodeAddress().getRoads().get(0).getLatLngPoint().getLongitude() + "");
                            pathObjs.add(pathObj);
                        }
                    }

                }// 经纬度逆转地址
                // The chain moves to the next point whether or not a road was added.
                LatLonPoint point = takeNextPoint();
                if (point == null) {
                    showCollectionDialog();
                    dismissProgress();
                } else {
                    reverseGeocode(point);
                }
            } else {
                // The dialog is shown only if an earlier result already created the list.
                // Otherwise only progress is dismissed.
                if (pathObjs != null) {
                    showCollectionDialog();
                }
                dismissProgress();
            }
        } else if (rCode == 27) {
            dismissProgress();
            Toast.makeText(activity, R.string.error_network, Toast.LENGTH_LONG)
                    .show();
        } else if (rCode == 32) {
            dismissProgress();
            Toast.makeText(activity, R.string.error_key, Toast.LENGTH_LONG)
                    .show();
        } else {
            dismissProgress();
            Toast.makeText(activity, getString(R.string.error_other) + rCode,
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onPageDetached() {

    }

    @Override
    public void onPageAttached() {

    }

    @Override
    public void onPageRemoved() {

    }

    @Override
    public void initView(View view) {

    }


}
