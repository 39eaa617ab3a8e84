/*
 * Draws public-bicycle station markers on an AMap and runs their info windows and a single
 * location marker. Each station's BicycleObj is stored in markerData under its position string.
 * getInfoWindow inflates a layout, and fillInfoWindow fills it from that entry, records
 * selectedMarkerKey and attaches navigate and collect listeners that later read the entry back
 * through that key. A camera move that ends with no info window open, and that did not follow a
 * marker click, moves the location marker to the camera target and reports it through
 * onPointMoved. markerClicked carries state from onMarkerClick to the next onCameraChangeFinish.
 */
package com.welvitor.yct.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.welvitor.yct.R;
import com.welvitor.yct.util.http.resultobj.BicycleObj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 公共自行车Marker管理
 * 
 *
 */
public class BicycleMarkerManager implements AMap.InfoWindowAdapter, AMap.OnCameraChangeListener,
        AMap.OnInfoWindowClickListener, AMap.OnMapClickListener, AMap.OnMarkerClickListener {
    /**
     * Keyed by LatLng.toString() of the station position, so the same key rebuilt from a marker's
     * position finds the data again. A second station at identical coordinates replaces the first
     * entry, while both markers stay on the map.
     */
    Map<String, Object> markerData = new HashMap<String, Object>();
    
    /**
     * At most one location marker is tracked; showLocationMarker removes the previous one before
     * adding a new one.
     */
    private Marker locationMarker;
    
    private AMap map;
    /**
     * May be null; every use checks for it first. The click listeners read it through this
     * package-visible field.
     */
    MapMarkerListener callback;
    private int infoWindowLayoutId;
    /**
     * Notified with refresh() after onMapClick hides the open info windows.
     */
    private Refreshable mapClickListener;
    
    /**
     * Written by fillInfoWindow each time a window is built and read by the navigate and collect
     * listeners; it stays null until the first window is shown.
     */
    String selectedMarkerKey;
    /**
     * Set by onMarkerClick so that the camera move that follows a marker tap is not treated as the
     * user panning; onCameraChangeFinish consumes it and resets it to false.
     */
    private boolean markerClicked = false;
    
    private Context context;
    
    /**
     * Descriptors are created once in the constructor and shared by all markers until recycleIcons
     * releases them.
     */
    private BitmapDescriptor locationIcon;
    private BitmapDescriptor emptyIcon;
    private BitmapDescriptor normalIcon;
    private BitmapDescriptor normalFrameIcon;
    private BitmapDescriptor emptyFrameIcon;
    
    /**
     * Loads the five descriptors from resource ids, then registers this object as the map's click,
     * marker-click, camera-change, info-window adapter and info-window-click handler, so one
     * instance drives all of these map events.
     */
    public BicycleMarkerManager(Context context, int locationIconID, int emptyIconID, int normalIconID, int emptyFrameIconID, int normalFrameIconID,
            AMap map,
            int infoWindowLayoutId, MapMarkerListener callback, Refreshable mapClickListener) {
        
        this.context = context;
        
        locationIcon = BitmapDescriptorFactory.fromResource(locationIconID);
        emptyIcon = BitmapDescriptorFactory.fromResource(emptyIconID);
        normalIcon = BitmapDescriptorFactory.fromResource(normalIconID);
        emptyFrameIcon = BitmapDescriptorFactory.fromResource(emptyFrameIconID);
        normalFrameIcon = BitmapDescriptorFactory.fromResource(normalFrameIconID);

        this.map = map;
        this.map.setOnMapClickListener(this);
        this.map.setOnMarkerClickListener(this);
        this.map.setOnCameraChangeListener(this);
        this.map.setInfoWindowAdapter(this);
        this.map.setOnInfoWindowClickListener(this);

        this.infoWindowLayoutId = infoWindowLayoutId;
        this.callback = callback;
        
        this.mapClickListener = mapClickListener;
    }
    
    /**
     * Each descriptor is recycled and set to null, so a second call skips them. Markers already on
     * the map are not removed; only markerData is emptied, so later info windows find no station
     * data.
     */
    public void recycleIcons() {
        if (locationIcon != null) {
            locationIcon.recycle();
            locationIcon = null;
        }
        if (emptyIcon != null) {
            emptyIcon.recycle();
            emptyIcon = null;
        }
        if (normalIcon != null) {
            normalIcon.recycle();
            normalIcon = null;
        }
        if (emptyFrameIcon != null) {
            emptyFrameIcon.recycle();
            emptyFrameIcon = null;
        }
        if (normalFrameIcon != null) {
            normalFrameIcon.recycle();
            normalFrameIcon = null;
        }
        markerData.clear();
    }
    
    /**
     * 移动到该位置并显示所有位置相符的Marker的信息窗口
     */
    public void openInfoWindow(LatLng point) {
        // CameraPosition takes target, zoom, tilt and bearing, so this moves to the point at zoom
        // 15, tilt 0 and bearing 30, with no completion callback.
        map.animateCamera(
                CameraUpdateFactory
                        .newCameraPosition(new CameraPosition(point, 
                                        15, 0, 30)), null);
        // Matches by exact LatLng equality, so every on-screen marker at that point, not just the
        // first, opens its window.
        for (Marker item : map.getMapScreenMarkers()) {
            if (item.getPosition().equals(point)) {
                item.showInfoWindow();
            }
        }
    }
    
    /**
     * 增加自行车Marker
     * 
     * @param data
     */
    public Marker addBicycleMarker(BicycleObj data) {
        Marker marker = null;
        LatLng dataPoint = data.getpt();
        // The data is stored before the marker is added, so the entry exists by the time the map
        // asks getInfoWindow for this marker.
        markerData.put(dataPoint.toString(), data);
        MarkerOptions options;
        // A negative pile total selects the empty icon; for example -1 gives emptyIcon, while 0 or
        // 20 gives normalIcon. fillInfoWindow uses the same test to show "--".
        if (data.gettotalPiles() < 0) {
            options = new MarkerOptions().icon(emptyIcon).title(data.get_name())
                    .draggable(false).visible(true)
                    .position(dataPoint).setInfoWindowOffset(-20, 10);
            marker = map.addMarker(options);
        } else {
            options = new MarkerOptions().icon(normalIcon).title(data.get_name())
                    .draggable(false).visible(true)
                    .position(dataPoint).setInfoWindowOffset(-20, 10);
            marker = map.addMarker(options);
        }
        return marker;
    }
    
    /**
     * Adds a two-frame animated marker, frame icon first and then the plain icon, with no title.
     * Nothing is put into markerData here, so its info window finds data only if addBicycleMarker
     * stored a BicycleObj at the same position.
     */
    public void addAnimatedBicycleMarker(BicycleObj data) {
        MarkerOptions options;
        ArrayList<BitmapDescriptor> icons = new ArrayList<BitmapDescriptor>();
        if (data.gettotalPiles() < 0) {
            icons.add(emptyFrameIcon);
            icons.add(emptyIcon);
        } else {
            icons.add(normalFrameIcon);
            icons.add(normalIcon);
        }
        // period(35) is the frame period handed to the library for cycling through the icons list.
        options = new MarkerOptions().icons(icons)
                .draggable(false).visible(true)
                .position(data.getpt()).period(35);
        map.addMarker(options);
    }
    
    /**
     * 清除所有Marker数据
     */
    public void clearAll() {
        // Clears every overlay on the map, including the location marker and animated markers, and
        // empties markerData so no stale keys remain.
        map.clear();
        markerData.clear();
    }
    
    /**
     * 位置图标
     * 
     * @param latlng
     */
    public void showLocationMarker(LatLng latlng) {
        // Removing the old marker first keeps exactly one location marker visible after each call.
        if (locationMarker != null) {
            locationMarker.remove();
        }
        MarkerOptions options = new MarkerOptions().icon(locationIcon).draggable(false)
                .visible(true).position(latlng);
        locationMarker = map.addMarker(options);
    }
    
    /**
     * Same as showLocationMarker; a searched point is shown with the location icon.
     */
    public void showSearchPoint(LatLng latlng) {
        showLocationMarker(latlng);
    }

    /**
     * Same as clearAll.
     */
    public void clearMarkers() {
        clearAll();
    }

    /**
     * 显示第一个位置相符的Marker的信息窗口
     * 
     * @param point
     */
    public void showFirstBicycleInfoWindow(LatLng point) {
        // Stops at the first exact match, unlike openInfoWindow.
        for (Marker item : map.getMapScreenMarkers()) {
            if (item.getPosition().equals(point)) {
                item.showInfoWindow();
                
                break;
            }
        }
    }
    
    /**
     * Setting true makes the next onCameraChangeFinish skip its work and reset the flag, as a
     * marker tap does.
     */
    public void setMarkerClicked(boolean click) {
        this.markerClicked = click;
    }
    
    /**
     * Fills the inflated window from markerData. If the marker has no stored entry, such as the
     * location marker, the layout's own text and button background are left unchanged, but the key
     * is still recorded and the listeners are still attached.
     */
    public void fillInfoWindow(View view, Marker marker) {
        
        BicycleObj info = (BicycleObj) markerData.get(marker.getPosition()
                .toString());
        TextView title = (TextView) view.findViewById(R.id.bicycle_title);
        if (info != null) {
            title.setText(info.get_name());
        }
        
        TextView totalPiles = (TextView) view
                .findViewById(R.id.bicycle_total_piels_textview);
        TextView remainCount = (TextView) view
                .findViewById(R.id.bicycle_remain_count);
        TextView remainSpace = (TextView) view
                .findViewById(R.id.bicycle_remain_space);
        // Recorded here because the click listeners receive only a View; they rely on this key to
        // find which station's window was tapped.
        selectedMarkerKey = marker.getPosition().toString();
        Button collect = (Button) view.findViewById(R.id.bicycle_collect_btn);
        
        if (info != null) {
            // Example: totalPiles -1 shows "--" in all three fields; totalPiles 20, realCount 8
            // and vacancyCount 12 show "20", "8" and "12".
            if (info.gettotalPiles() < 0) {
                totalPiles.setText("--");
                remainCount.setText("--");
                remainSpace.setText("--");
            } else {
                totalPiles.setText(info.gettotalPiles() + "");
                remainCount.setText(info.getrealCount() + "");
                remainSpace.setText(info.getvacancyCount() + "");
            }
            
            // getisExist picks the btn_collect_pre background, otherwise btn_collect_defaut.
            if (info.getisExist()) {
                collect.setBackgroundResource(R.drawable.btn_collect_pre);
            } else {
                collect.setBackgroundResource(R.drawable.btn_collect_defaut);
            }
        }
        
        // Navigate
        ImageView navigate = (ImageView) view
                .findViewById(R.id.bicycle_navigate_img);
        if (navigate != null) {
            // New listener objects are created for each window because the view is inflated fresh
            // each time; the null checks let layouts without these views still work.
            navigate.setOnClickListener(new BicycleNavigateClickListener(this));
        }
        
        // Collect
        if (collect != null) {
            collect.setOnClickListener(new BicycleCollectClickListener(this));
        }
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see
     * com.amap.api.maps.AMap.OnCameraChangeListener#onCameraChange(com.amap
     * .api.maps.model.CameraPosition)
     */
    @Override
    public void onCameraChange(CameraPosition position) {
        
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see
     * com.amap.api.maps.AMap.OnCameraChangeListener#onCameraChangeFinish(com
     * .amap.api.maps.model.CameraPosition)
     */
    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        
        // When the move did not follow a marker tap, any open info window means the user is
        // looking at a station, so the location marker and callback are left alone.
        if (!markerClicked) {
            for (Marker item : map.getMapScreenMarkers()) {
                if (item.isInfoWindowShown()) {
                    return;
                }
            }
            // The location marker follows the final camera center, and the same target is reported
            // to the callback.
            showLocationMarker(position.target);
            if (callback != null) {
                callback.onPointMoved(position.target);
            }
        }
        else {
            // The marker-triggered move is skipped once and the flag is cleared, so the next plain
            // pan is handled normally.
            markerClicked = false;
        }
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see
     * com.amap.api.maps.AMap.OnInfoWindowClickListener#onInfoWindowClick(com.amap.
     * api.maps.model.Marker)
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
        
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see
     * com.amap.api.maps.AMap.OnMarkerClickListener#onMarkerClick(com.amap.
     * api.maps.model.Marker)
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        
        // Flags the camera move that may follow so onCameraChangeFinish ignores it.
        markerClicked = true;
        
        // Returning false leaves the map's default marker-click handling in place.
        return false;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see
     * com.amap.api.maps.AMap.OnMapClickListener#onMapClick(com.amap.api.maps.
     * model.LatLng)
     */
    @Override
    public void onMapClick(LatLng point) {
        // Hides every open info window on screen before notifying the refresh listener.
        for (Marker item : map.getMapScreenMarkers()) {
            if (item.isInfoWindowShown()) {
                item.hideInfoWindow();
            }
        }
        
        if (mapClickListener != null) {
            mapClickListener.refresh();
        }
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see
     * com.amap.api.maps.AMap.InfoWindowAdapter#getInfoContents(com.amap.api
     * .maps.model.Marker)
     */
    @Override
    public View getInfoContents(Marker marker) {
        // Returns null because getInfoWindow supplies the whole window.
        return null;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see
     * com.amap.api.maps.AMap.InfoWindowAdapter#getInfoWindow(com.amap.api.
     * maps.model.Marker)
     */
    @Override
    public View getInfoWindow(Marker marker) {
        
        // A new view is inflated per request from the layout id given to the constructor, and then
        // fillInfoWindow fills it.
        View view = LayoutInflater.from(context).inflate(
                infoWindowLayoutId, null);
        fillInfoWindow(view, marker);
        
        return view;
    }
    
}
