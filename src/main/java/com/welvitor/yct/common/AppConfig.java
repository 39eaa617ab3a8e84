/*
 * Holds app-wide constants and mutable static settings: request codes, message and search ids,
 * file names, server base addresses, and device details filled in at run time.
 * setServerEnvironment picks a base address and the logging and build flags from an environment
 * name, then derives SERVER_URL from them. Cloud-search keys and table ids are read from system
 * properties on each call rather than stored. All state is static and shared by every caller.
 */
package com.welvitor.yct.common;

import android.os.Environment;

import com.welvitor.yct.util.AppLogger;

public class AppConfig {
	public static final String CODE_A = "A";
	public static final String CODE_B = "B";
	public static final String CODE_C = "C";
	public static final String CODE_F = "F";
	public static final String CODE_H = "H";
	public static final String CODE_X = "X";   //固话
	public static final String CODE_I = "I";   //流量使用情况查询
	public static final String CODE_L = "L";   //银川掌上直通车
	public static final String CODE_M = "M";   //个人账户
	public static final String CODE_N = "N";
	public static final String CODE_K = "K";   //生活缴费
	public static final String CODE_O = "O";   //手机参数
	public static final String CODE_P = "P";   //积分
	public static final String CODE_R = "R";   
	public static final String CODE_Z = "Z";   //掌厅平台信息
	
	public static final String CODE_105 = "105";  //查包月
	public static final String CODE_111 = "111";  //选包月
	public static final String CODE_103 = "103";  //通信查询
	public static final String CODE_115 = "115";  //抢购流量
	public static final String CODE_J   = "J";    //应急流量
	
	/**
	 * The message and search ids below are built from these values, so MSG_LOCATION_SUCCESS is 17
	 * and SEARCH_TYPE_POI is 24, and changing a NUM value changes every id built from it.
	 */
	public static final Integer NUM_5 = 5;
	public static final Integer NUM_8 = 8;
	public static final Integer NUM_17 = 17;
	public static final Integer NUM_24 = 24;
	public static final Integer NUM_34 = 34;

	/** Location messages: MapLocationManager sends MSG_LOCATION_SUCCESS with a fix. */
	public static final Integer MSG_LOCATION_SUCCESS = NUM_17;
	public static final Integer MSG_LOCATION_FAILED = NUM_8;
	public static final Integer MSG_LOCATION_PENDING = NUM_5;
	public static final Integer MSG_STOP_LOCATION = NUM_34;
	/** Search kinds: ServiceResultHandler marks a pending POI search with SEARCH_TYPE_POI. */
	public static final Integer SEARCH_TYPE_POI = NUM_24;
	public static final int NEARBY_SEARCH = 1;
	
	/**
	 * The place and trip types are mutable and start from the codes above. PLACE_HOME and SLOT_5
	 * share CODE_A, and PLACE_COMPANY and TRIP_GO_HOME share CODE_B.
	 */
	public static String PLACE_HOME = CODE_A;
	/**
	 * Reassigning one of these fields leaves the others untouched, because each holds its own
	 * reference to the code string.
	 */
	public static String PLACE_COMPANY = CODE_B;
	public static String TRIP_TO_WORK = CODE_C;
	public static String TRIP_GO_HOME = CODE_B;
	public static String SLOT_5 = CODE_A;
	
	public static final String DB_FILE_NAME = "YCT.db";
	public static final String APK_FILE_NAME = "YCT.apk";
	public static final String SYSTEM_NAME = "system";
	public static final String CITY_NAME = "银川市";
	public static final double LATITUDE = 38.48719261;
	public static final double LONGITUDE = 106.23089433;
	/**
	 * Computed once when the class loads, by appending the package-named folder to the external
	 * storage root.
	 */
	public static final String EXTERNAL_DIR = Environment.getExternalStorageDirectory() + "/com.welvitor.yct";
	/** The cloud around-search address: the setting yct.cloud.url where it is given. */
	public static final String AMAP_SEARCH_URL= System.getProperty("yct.cloud.url", "http://yuntuapi.amap.com/datasearch/around?");
	public static final String SERVER_URL_DEV= "http://203.0.113.1:18034/yinchuanWeb/";//开发环境服务器地址
	public static final String SERVER_URL_OFFICIAL= "http://203.0.113.2:18080/yinchuanWeb/";//正式环境服务器地址
	public static final String SERVER_URL_TEST= "http://10.45.60.104:8085/yinchuanWeb/";//测试环境服务器地址
	public static final String SERVER_URL_TEST_OUT= "http://203.0.113.3:8086/yinchuanWeb/";//测试环境服务器地址
	/**
	 * Stays null until setServerEnvironment matches a known environment name.
	 */
	public static String serverUrl = null;
	/** The back-end base address that requests use: the setting yct.server.url where it is given, else serverUrl. */
	public static String SERVER_URL = System.getProperty("yct.server.url");
	
	/**
	 * Null until setDesKey is called; nothing here derives or checks it.
	 */
	private static String desKey;
	
	public static boolean releaseBuild = false;
	public static boolean debugBuild = false;
	
	/**
	 * Names match case-insensitively, so "OFFICIAL" takes the same branch as "official": logging
	 * off, serverUrl set to the official address, releaseBuild true and debugBuild false. An
	 * unrecognized name changes no flag and keeps serverUrl as it was, which is null on a first
	 * call.
	 */
	public static void setServerEnvironment(String environment) {
		if ("kaifa".equalsIgnoreCase(environment)) {//开发服务器
			//true:打印开发日志，false：不打印开发日志
			AppLogger.logEnabled = true;
	        serverUrl = SERVER_URL_DEV;
	        releaseBuild = false;
	        debugBuild = true;
	    } else if ("official".equalsIgnoreCase(environment)) {//正式服务器
	    	AppLogger.logEnabled = false;
	        serverUrl = SERVER_URL_OFFICIAL;
	        releaseBuild = true;
	        debugBuild = false;
	    } else if ("test".equalsIgnoreCase(environment)) {//内网测试服务器
	    	AppLogger.logEnabled = true;
	        serverUrl = SERVER_URL_TEST;
	        releaseBuild = false;
	        debugBuild = true;
	    } else if ("test_out".equalsIgnoreCase(environment)) {//外网测试服务器
	    	AppLogger.logEnabled = false;
	        serverUrl = SERVER_URL_TEST_OUT;
	        releaseBuild = false;
	        debugBuild = true;
	    }
	    // Recomputed after the branch so a yct.server.url property still wins over the chosen
	    // environment. With no property and no match on a first call, SERVER_URL becomes null, and
	    // before this method runs it holds only the property value.
	    SERVER_URL = System.getProperty("yct.server.url", serverUrl);
	}
	
	/** The cloud-search key and table ids: the settings yct.cloud.key, yct.cloud.park.table, yct.cloud.bike.table. */
	public static String getCloudMapKey() {
		// System.getProperty returns null when a setting is absent, so these getters give null
		// rather than a default.
		return System.getProperty("yct.cloud.key");
	}

	public static String getParkTableId() {
		return System.getProperty("yct.cloud.park.table");
	}

	/** The service-point table: the setting yct.cloud.service.table. */
	public static String getServiceTableId() {
		return System.getProperty("yct.cloud.service.table");
	}

	public static String getBicycleTableId() {
		return System.getProperty("yct.cloud.bike.table");
	}

	public static void setDesKey(String key){
		desKey = key;
	}
	
	public static String getDesKey(){
		return desKey;
	}
	
	//phoneModel:手机型号,slotCount:SLOT数,imsi1:imsi,imsi2:imsi,imei:imei
	public static String phoneModel = "";
	public static String slotCount = "";
	public static String imsi1 = "";
	public static String imsi2 = "";
	public static String imei = "";
	
	/**
	 * These accessors read and write the same public fields that other code can also assign
	 * directly, and each field starts as an empty string.
	 */
	public static String getPhoneModel() {
		return phoneModel;
	}
	
	public static void setPhoneModel(String mPhoneModel) {
		phoneModel = mPhoneModel;
	}
	
	public static String getSlotCount() {
		return slotCount;
	}
	
	public static void setSlotCount(String mSlotCount) {
		slotCount = mSlotCount;
	}
	
	public static String getImsi1() {
		return imsi1;
	}
	
	public static void setImsi1(String mImsi1) {
		imsi1 = mImsi1;
	}
	
	public static String getImsi2() {
		return imsi2;
	}
	
	public static void setImsi2(String mImsi2) {
		imsi2 = mImsi2;
	}
	
	public static String getImei() {
		return imei;
	}
	
	public static void setImei(String mImei) {
		imei = mImei;
	}
}
