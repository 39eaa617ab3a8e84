/*
 * Saves the bus-notification settings as ints in a private SharedPreferences file, with a getter
 * and a setter for each key. Getters return a fixed default when a key was never written. One
 * lazily created instance holds the prefs and a single editor for the whole app. Its constructor
 * reads the context from YCTApplication.getInstance(), so the application object must exist before
 * the first getInstance() call.
 */
package com.welvitor.yct.bus;

import android.content.Context;
import android.content.SharedPreferences;

import com.welvitor.yct.YCTApplication;

public class BusNotifyConfig {
    private SharedPreferences prefs;
    /**
     * Created once in the constructor and reused; each setter puts one value and then calls
     * commit(), which writes synchronously on the calling thread.
     */
    private SharedPreferences.Editor editor;
    private final String prefsName = "CONFIG_BUSNOTIFY_TAG";
    
    private final String refreshTimeKey = "refreshTime";
    /**
     * Key strings are kept exactly as stored, misspellings included; renaming one makes values
     * saved earlier unreadable, and the getters fall back to their defaults.
     */
    private final String notifyMethodKey = "notifyMothod";
    private final String stationCountKey = "stationCount";
    private final String upNotifyPositionKey = "upNotifyPositon";
    private final String downNotifyPositionKey = "downNotifyPosition";
    
    private final String refreshTimePositionKey = "refreshTimePositon";
    private final String notifyMethodPositionKey = "notifyMothodPositon";
    private final String stationCountPositionKey = "stationCountPositon";
    
    private BusNotifyConfig() {
        prefs = YCTApplication.getInstance().getSharedPreferences(
                prefsName, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }
    
    public void setRefreshTime(int time) {
        editor.putInt(refreshTimeKey, time);
        editor.commit();
    }
    
    public int getRefreshTime() {
        // Defaults to 5000 when never set; BusQuery_LiveBus passes this value as the delay in
        // milliseconds before its next what=2 refresh message.
        return prefs.getInt(refreshTimeKey, 5000);
    }
    
    public void setNotifyMethod(int position) {
        editor.putInt(notifyMethodKey, position);
        editor.commit();
    }
    
    public int getNotifyMethod() {
        return prefs.getInt(notifyMethodKey, 3);
    }
    
    public void setStationCount(int count) {
        editor.putInt(stationCountKey, count);
        editor.commit();
    }
    
    public int getStationCount() {
        return prefs.getInt(stationCountKey, 1);
    }
    
    public void setRefreshTimePosition(int position) {
        editor.putInt(refreshTimePositionKey, position);
        editor.commit();
    }
    
    public int getRefreshTimePosition() {
        return prefs.getInt(refreshTimePositionKey, 0);
    }
    
    public void setNotifyMethodPosition(int position) {
        editor.putInt(notifyMethodPositionKey, position);
        editor.commit();
    }
    
    public int getNotifyMethodPosition() {
        return prefs.getInt(notifyMethodPositionKey, 2);
    }
    
    public void setStationCountPosition(int position) {
        editor.putInt(stationCountPositionKey, position);
        editor.commit();
    }
    
    public int getStationCountPosition() {
        return prefs.getInt(stationCountPositionKey, 0);
    }
    
    public int getUpNotifyPosition() {
        // Returns -1 when no up-direction position has been stored; the down-direction getter
        // below does the same.
        return prefs.getInt(upNotifyPositionKey, -1);
    }
    
    public void setUpNotifyPosition(int position) {
        editor.putInt(upNotifyPositionKey, position);
        editor.commit();
    }
    
    public int getDownNotifyPosition() {
        return prefs.getInt(downNotifyPositionKey, -1);
    }
    
    public void setDownNotifyPosition(int position) {
        editor.putInt(downNotifyPositionKey, position);
        editor.commit();
    }
    
    private static BusNotifyConfig instance;
    
    /**
     * Built on the first call and returned afterwards, so every caller shares one prefs object and
     * one editor.
     */
    public static BusNotifyConfig getInstance() {
        if (instance == null) {
            instance = new BusNotifyConfig();
        }
        return instance;
    }
}
