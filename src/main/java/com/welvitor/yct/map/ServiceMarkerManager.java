/*
 * Draws service-point markers on an AMap and runs their info windows plus a single location
 * marker. addServiceMarker stores each ServiceObj in markerData under its position string and
 * picks one of nine icons by fType. getInfoWindow inflates a window for markers not titled 起点 or
 * 终点, records selectedMarkerKey and binds collect, navigate and detail listeners, which later read
 * markerData with that key. A map tap moves the location marker to the tapped point and reports it
 * to the MapCenterListener supplied through setListener.
 */
package com.welvitor.yct.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.welvitor.yct.R;
import com.welvitor.yct.util.http.resultobj.ServiceObj;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务网点Marker管理
 * 
 *
 */
public class ServiceMarkerManager implements AMap.InfoWindowAdapter, AMap.OnInfoWindowClickListener,
        AMap.OnMapClickListener, AMap.OnMarkerClickListener {
    
    /**
     * Keys are LatLng.toString() of each service position, so a marker's own position rebuilds the
     * key. Two services at identical coordinates share one entry, with the later put replacing the
     * earlier, while both markers stay on the map.
     */
    Map<String, Object> markerData = new HashMap<String, Object>();
    
    /**
     * Only one location marker is kept; showLocationMarker removes the previous one before adding
     * another.
     */
    private Marker locationMarker;
    
    private AMap map;
    /**
     * May be null; each listener checks it before calling.
     */
    MapMarkerListener callback;
    private int infoWindowLayoutId;
    /**
     * Set through setListener and may stay null; onMapClick checks before notifying.
     */
    private MapCenterListener listener;
    
    /**
     * Written by getInfoWindow for each window it builds, and read by the three click listeners to
     * find the tapped service. It stays null until the first window is built.
     */
    String selectedMarkerKey;
    
    private Context context;
    
    /**
     * Created once in the constructor and shared by all markers until recycleIcons releases them.
     */
    private BitmapDescriptor locationIcon;
    private BitmapDescriptor defaultIcon;
    private BitmapDescriptor typeOIcon;
    private BitmapDescriptor typeKIcon;
    private BitmapDescriptor typeNIcon;
    private BitmapDescriptor typePIcon;
    private BitmapDescriptor typeJIcon;
    private BitmapDescriptor typeIIcon;
    private BitmapDescriptor typeHIcon;
    private BitmapDescriptor typeRIcon;
    
    /**
     * Creates ten descriptors from the resource ids and registers this object as the map's click,
     * marker-click, info-window adapter and info-window-click handler. Unlike the bicycle manager,
     * it does not listen for camera changes.
     */
    public ServiceMarkerManager(Context context, int locationIconID, int defaultIconID, int typeOIconID,
            int typeKIconID, int typeNIconID, int typePIconID, int typeJIconID, int typeIIconID, int typeHIconID, int typeRIconID,
            AMap map, View view,
            int infoWindowLayoutId, MapMarkerListener callback) {
        
        this.context = context;
        
        locationIcon = BitmapDescriptorFactory.fromResource(locationIconID);
        defaultIcon = BitmapDescriptorFactory.fromResource(defaultIconID);
        typeOIcon = BitmapDescriptorFactory.fromResource(typeOIconID);
        typeKIcon = BitmapDescriptorFactory.fromResource(typeKIconID);
        typeNIcon = BitmapDescriptorFactory.fromResource(typeNIconID);
        typePIcon = BitmapDescriptorFactory.fromResource(typePIconID);
        typeJIcon = BitmapDescriptorFactory.fromResource(typeJIconID);
        typeIIcon = BitmapDescriptorFactory.fromResource(typeIIconID);
        typeHIcon = BitmapDescriptorFactory.fromResource(typeHIconID);
        typeRIcon = BitmapDescriptorFactory.fromResource(typeRIconID);
        
        this.map = map;
        this.map.setOnMapClickListener(this);
        this.map.setOnMarkerClickListener(this);
        this.map.setInfoWindowAdapter(this);
        this.map.setOnInfoWindowClickListener(this);

        this.infoWindowLayoutId = infoWindowLayoutId;
        this.callback = callback;
    }
    
    /**
     * Called once per inflated window, so each window gets its own listener objects. Views missing
     * from the layout are skipped by the null checks.
     */
    private void bindInfoWindowClicks(View view) {
        
        // 收藏
        ImageView collection = (ImageView) view
                .findViewById(R.id.collection_img);
        if (collection != null) {
            collection
                    .setOnClickListener(new ServiceCollectClickListener(this));
        }
        
        // 路线
        ImageView navigation = (ImageView) view
                .findViewById(R.id.navigation_img);
        if (navigation != null) {
            navigation.setOnClickListener(new ServiceNavigateClickListener(this));
        }
        
        // 详细
        TextView detail = (TextView) view.findViewById(R.id.conv_item_pop_textview);
        if (detail != null) {
            detail.setOnClickListener(new ServiceDetailClickListener(this));
        }
    }
    
    public void setListener(String key, MapCenterListener listener) {
        this.listener = listener;
    }
    
    /**
     * Each descriptor is recycled and set to null, so a repeated call skips it. markerData is
     * emptied, but markers already on the map stay.
     */
    public void recycleIcons() {
        if (locationIcon != null) {
            locationIcon.recycle();
            locationIcon = null;
        }
        if (defaultIcon != null) {
            defaultIcon.recycle();
            defaultIcon = null;
        }
        if (typeOIcon != null) {
            typeOIcon.recycle();
            typeOIcon = null;
        }
        if (typeKIcon != null) {
            typeKIcon.recycle();
            typeKIcon = null;
        }
        if (typeNIcon != null) {
            typeNIcon.recycle();
            typeNIcon = null;
        }
        if (typePIcon != null) {
            typePIcon.recycle();
            typePIcon = null;
        }
        if (typeJIcon != null) {
            typeJIcon.recycle();
            typeJIcon = null;
        }
        if (typeIIcon != null) {
            typeIIcon.recycle();
            typeIIcon = null;
        }
        if (typeHIcon != null) {
            typeHIcon.recycle();
            typeHIcon = null;
        }
        if (typeRIcon != null) {
            typeRIcon.recycle();
            typeRIcon = null;
        }
        markerData.clear();
    }
    
    /**
     * 增加服务网点Marker
     * 
     * @param data
     */
    public void addServiceMarker(ServiceObj data) {
        // The entry is stored under the position string before the marker is added, so
        // getInfoWindow can find the service when the map asks for its window.
        LatLng dataPoint = data.getlatlng();
        markerData.put(dataPoint.toString(), data);
        MarkerOptions options = null;
        // Each listed fType letter picks its own icon. "Z", an unlisted letter and a missing fType use the default icon.
        if (data.getfType() != null) {
            if (data.getfType().equals("O")) {
                options = new MarkerOptions().icon(typeOIcon).title(data.get_name())
                        .draggable(false).visible(true).position(dataPoint);
            } else if (data.getfType().equals("Z")) {
                options = new MarkerOptions().icon(defaultIcon).title(data.get_name())
                        .draggable(false).visible(true).position(dataPoint);
            } else if (data.getfType().equals("K")) {
                options = new MarkerOptions().icon(typeKIcon).title(data.get_name())
                        .draggable(false).visible(true).position(dataPoint);
            } else if (data.getfType().equals("N")) {
                options = new MarkerOptions().icon(typeNIcon).title(data.get_name())
                        .draggable(false).visible(true).position(dataPoint);
            } else if (data.getfType().equals("P")) {
                options = new MarkerOptions().icon(typePIcon).title(data.get_name())
                        .draggable(false).visible(true).position(dataPoint);
            } else if (data.getfType().equals("J")) {
                options = new MarkerOptions().icon(typeJIcon).title(data.get_name())
                        .draggable(false).visible(true).position(dataPoint);
            } else if (data.getfType().equals("I")) {
                options = new MarkerOptions().icon(typeIIcon).title(data.get_name())
                        .draggable(false).visible(true).position(dataPoint);
            } else if (data.getfType().equals("H")) {
                options = new MarkerOptions().icon(typeHIcon).title(data.get_name())
                        .draggable(false).visible(true).position(dataPoint);
            } else if (data.getfType().equals("R")) {
                options = new MarkerOptions().icon(typeRIcon).title(data.get_name())
                        .draggable(false).visible(true).position(dataPoint);
            } else {
                options = new MarkerOptions().icon(defaultIcon).title(data.get_name())
                        .draggable(false).visible(true).position(dataPoint);
            }
        }
        else {
            // A null fType takes the default icon, just as "Z" and unlisted letters do.
            options = new MarkerOptions().icon(defaultIcon).title(data.get_name())
                    .draggable(false).visible(true).position(dataPoint);
        }
        // The new marker is not returned or kept; it can only be found again through the map.
        map.addMarker(options);
    }
    
    /**
     * Opens the window of every on-screen marker at exactly this point, without moving the camera.
     */
    public void showServiceInfoWindow(LatLng point) {
        for (Marker item : map.getMapScreenMarkers()) {
            if (item.getPosition().equals(point)) {
                item.showInfoWindow();
            }
        }
    }
    
    
    /**
     * 清除所有Marker数据
     */
    public void clearAll() {
        // Removes all map overlays, including the location marker, and empties markerData.
        map.clear();
        markerData.clear();
    }
    
    /**
     * 位置图标
     * 
     * @param latlng
     */
    public void showLocationMarker(LatLng latlng) {
        // Removing the old marker first keeps exactly one location marker visible.
        if (locationMarker != null) {
            locationMarker.remove();
        }
        MarkerOptions options = new MarkerOptions().icon(locationIcon).draggable(false)
                .visible(true).position(latlng);
        locationMarker = map.addMarker(options);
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
        // Returning false leaves the map's default marker-click handling in place; this manager
        // keeps no click state.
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
            // Any map tap, even on empty space, moves the location marker there and reports the
            // same point as the fixed center.
            showLocationMarker(point);
            if (listener != null) {
                listener.onCenterFixed(point);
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
        // Returns null; the window view comes from getInfoWindow.
        return null;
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
     * com.amap.api.maps.AMap.InfoWindowAdapter#getInfoWindow(com.amap.api.
     * maps.model.Marker)
     */
    @Override
    public View getInfoWindow(Marker marker) {
        
        // Markers titled 起点 or 终点 get null, so no custom window is built for them. Any other
        // title, for example a service name, gets the inflated layout with that title in its text
        // view.
        View view = !"起点".equals(marker.getTitle()) && !"终点".equals(marker.getTitle()) ? LayoutInflater.from(context).inflate(
                infoWindowLayoutId, null) : null;
        if (view != null) {
            TextView popTextView = (TextView) view
                    .findViewById(R.id.conv_item_pop_textview);
            popTextView.setText(marker.getTitle());
            // The key is recorded here because the click listeners receive only a View; it tells
            // them which service's window was tapped.
            selectedMarkerKey = marker.getPosition().toString();
            bindInfoWindowClicks(view);
        }
        return view;
    }
    
}
