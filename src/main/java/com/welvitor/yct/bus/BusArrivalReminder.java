/*
 * Watches the device position and posts a notification once the user is near a chosen alighting
 * station. One shared instance owns an AMap location client that reports a fix every 60 seconds to
 * onLocationChanged. Callers set alertStation and then call startLocation. Each fix is compared
 * with the station's GPS coordinates after they are converted to AMap's system, and a
 * straight-line distance under 300 m posts the notification. It then stops updates and clears both
 * stored stations, so the alert does not repeat until a new station is set and location is
 * restarted.
 */
package com.welvitor.yct.bus;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.welvitor.yct.R;
import com.welvitor.yct.YCTApplication;
import com.welvitor.yct.YCTMainpage;
import com.welvitor.yct.util.AppLogger;
import com.welvitor.yct.util.http.resultobj.RealTimeBusStationsInfo;

/**
* 类说明：<br/>
* 到站点提醒。
*/
public class BusArrivalReminder implements AMapLocationListener
{

	/**
	 * Taken from the application rather than from an activity, so it stays usable for as long as
	 * the shared instance lives; used for coordinate conversion and notifications.
	 */
	public Context appContext;

    /**
     * Null until initLocationClient runs, and null again after destroyLocation; every method that
     * uses it checks for null first.
     */
    private AMapLocationClient locationClient;
    
    /* 配置信息 */
    private BusNotifyConfig settings;
    
    
    /**
     * 公开实例
     */
   public static BusArrivalReminder instance;
	private String logTag="realTimeBuslocation";
	/**
	 * 提醒的下车站点
	 */
	private RealTimeBusStationsInfo alertStation;
	

	/**
	 * 用于比较的站点
	 */
	private RealTimeBusStationsInfo pendingStation;
	
	/**
	 * Private, so instances come only from getInstance; it reads the settings and builds the
	 * location client but does not start updates.
	 */
	private BusArrivalReminder()
	{
		settings=BusNotifyConfig.getInstance();
		appContext=YCTApplication.getAppContext();
		initLocationClient();
	}
	/**
	 * Creates the shared instance on the first call and returns that same instance on each later
	 * call.
	 */
	public static BusArrivalReminder getInstance()
	{
		if(instance==null)
		{
			instance=new BusArrivalReminder();
		}
		return instance;
	}
	/**
	 * 初始化LocationClient
	 */
    private void initLocationClient() {
        // The client is built only when none exists, so repeated calls from startLocation keep one
        // client and one listener.
        if(null == locationClient){
        	locationClient = new AMapLocationClient(YCTApplication.getAppContext());
            AMapLocationClientOption locationOption = new AMapLocationClientOption();
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式
            locationOption.setNeedAddress(true);//设置是否返回地址信息
            locationOption.setOnceLocation(false);//设置是否只定位一次
            locationOption.setWifiActiveScan(true);//设置是否强制刷新WIFI
            locationOption.setMockEnable(false);//设置是否允许模拟位置
            // With once-location off, fixes keep arriving every 60 000 ms until stopLocation or
            // destroyLocation is called.
            locationOption.setInterval(60*1000);//设置定位间隔,单位毫秒
            locationClient.setLocationOption(locationOption);// 设置定位参数
            
            locationClient.setLocationListener(this); // 设置定位监听

        }
    }
    
    /**
     * 开始定位
     */
    public void startLocation(){
    	// Rebuilding here lets location start again after destroyLocation has released the client.
    	initLocationClient();
    	if(null != locationClient){
    		locationClient.startLocation();//开始定位
    	}
    }
    
    /**
     * 停止定位
     */
    public void stopLocation(){
    	if(null != locationClient){
    		locationClient.stopLocation();
    	}
    }
    
    /**
     * 销毁定位
     */
    public void destroyLocation(){
		if (null != locationClient) {
			locationClient.onDestroy();
			// Clearing the field marks the client as released, so stopLocation skips it and the
			// next startLocation builds a fresh one.
			locationClient = null;
		}
    }
	/**
	 * 消息提示
	 * @param context
	 * @param title
	 * @param content
	 */
    private void showNotification(Context context, String title, String content) {  
    	NotificationManager nm = (NotificationManager) context  
                .getSystemService(Context.NOTIFICATION_SERVICE);  
    	
        Intent intent = new Intent(context,YCTMainpage.class);
        intent.setAction("com.baidu.android.pushservice.action.notification.CLICK");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Tapping the notification opens YCTMainpage in a new task through an immutable
        // PendingIntent with request code 0.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    	Notification notification = new Notification.Builder(context).setSmallIcon(R.drawable.ic_launcher)
    			.setTicker(title).setWhen(System.currentTimeMillis()).setContentTitle(title)
    			.setContentText(content).setContentIntent(pendingIntent).build();
        // Auto-cancel removes the notification from the shade once it is tapped.
        notification.flags =  Notification.FLAG_AUTO_CANCEL;
        
        // -1 is the no-prompt choice and leaves defaults at 0. Values 1, 2 and 3 from the option
        // dialog equal Notification.DEFAULT_SOUND, DEFAULT_VIBRATE and both together.
        if(settings.getNotifyMethod()!=-1){
        	 notification.defaults = settings.getNotifyMethod(); 
        }
       
    	// The fixed id 0 makes a new alert replace any earlier one still shown instead of
    	// stacking.
    	nm.notify(0, notification);  
	} 
    
    
	/**
	 * 将站点的GPS坐标转换为高德坐标
	 * @return 高德坐标
	 */

	private LatLng toAmapLatLng(RealTimeBusStationsInfo center)
	{
		
			// GPS标准坐标(84)转高德坐标系
			LatLng gpsLatLng = new LatLng(center.getGeoLat(), center.getGeoLon());

			// The station's lat/lon are treated as GPS (WGS-84) and converted into AMap
			// coordinates before they are compared with location fixes.
			CoordinateConverter.CoordType gpsType = CoordinateConverter.CoordType.valueOf("GPS");
			CoordinateConverter converter = new CoordinateConverter(appContext);
			return converter.from(gpsType).coord(gpsLatLng).convert();
	}
	
	public RealTimeBusStationsInfo getAlertStation()
	{
		return this.alertStation;
	}
	public void setAlertStation(RealTimeBusStationsInfo alertStation)
	{
		this.alertStation=alertStation;
	}
	public RealTimeBusStationsInfo getPendingStation()
	{
		return this.pendingStation;
	}
	public void setPendingStation(RealTimeBusStationsInfo pendingStation)
	{
		this.pendingStation=pendingStation;
	}
	
	
	/**
	 * Returns true only when a pending station exists and both its getStrank value and its station
	 * name equal those of the given station; with no pending station the result is false.
	 */
	public boolean isSameStation(RealTimeBusStationsInfo station)
	{
		if((pendingStation!=null)){
			if(pendingStation.getStrank()==station.getStrank()){//判断站序是否一致
				if(pendingStation.getStationName().equals(station.getStationName())){//判断站名是否一致				
					return true;
				}
				}
		}		
		return false;
	}
	
    /**
     * 定位回调，接近下车站点时弹出提醒
     */
	@Override
	public void onLocationChanged(AMapLocation amapLocation) {
		// Fixes that are null or carry a non-zero error code are ignored, and so is every fix
		// while no alert station is set.
		if (amapLocation != null) {
			if (amapLocation.getErrorCode() == 0) {
			
				double distanceBwtweenAlertStation;
				if (alertStation != null) {
					LatLng amapLatLng = toAmapLatLng(alertStation);
					LatLng clientLatlng = new LatLng(
							amapLocation.getLatitude(),
							amapLocation.getLongitude());
					distanceBwtweenAlertStation = AMapUtils.calculateLineDistance(
							amapLatLng, clientLatlng); // 距离报警点的距离
					// calculateLineDistance returns metres, and the value is truncated to int
					// before the test. So 299.9 m becomes 299 and triggers the alert, while 300.4
					// m becomes 300 and does not.
					if ((int) Math.abs(distanceBwtweenAlertStation) < 300) { // 300公尺以内进行提醒
						AppLogger.logDebugToFile(logTag, "show notification");
					showNotification(appContext,"慧行银川提醒","车辆接近设置的下车站点,请准备好下车");
					// Stopping updates and clearing both stations makes the alert fire once per
					// chosen station; another reminder needs setAlertStation and startLocation
					// again.
					stopLocation(); //停止定位通知服务
					setAlertStation(null);
					setPendingStation(null); 
					}
				}
			}
		}
	}	

}
