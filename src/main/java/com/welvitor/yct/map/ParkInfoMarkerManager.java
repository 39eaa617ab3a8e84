/*
 * Manages named spot markers and a single tap-placed title marker on an AMap, acting as the map's
 * info-window adapter and click listener. Spots are stored by LatLng.toString() and drawn with the
 * selected icon, and getInfoWindow finds them again by the clicked marker's position. An unnamed
 * spot makes getInfoWindow ask the callback through onPointLongPressed, and setSpotDetail later
 * stores the name and shows the window again. Tapping the map moves the title marker, and clicking
 * its window reports its position to the MapCenterListener.
 */
package com.welvitor.yct.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.welvitor.yct.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 地图位置标记管理
 */
public class ParkInfoMarkerManager implements AMap.InfoWindowAdapter, AMap.OnInfoWindowClickListener, AMap.OnMapClickListener, AMap.OnMarkerClickListener {
    /**
     * Receives naming requests and named spots; SpotInfoClickListener calls it too.
     */
    MapMarkerListener callback;
    /**
     * Key of the spot whose detail window was last built or named; SpotInfoClickListener looks up
     * the spot under this key.
     */
    String selectedKey;
    /**
     * Holds MapLocationInfo values keyed by LatLng.toString(), so two spots at the same position
     * share one entry and the later one wins.
     */
    Map<String, Object> spots = new HashMap<String, Object>();
    private AMap map;
    private Context context;
    private BitmapDescriptor normalIcon, selectedIcon;

    /**
     * The one tap-placed title marker; showTitleMarker removes the previous one before adding a
     * new one.
     */
    private Marker infoMarker;

    private MapCenterListener listener;
    private int infoLayoutId;
    private int detailLayoutId;

    public ParkInfoMarkerManager(Context context, int normalResId, int selectedResId,
                                 AMap map, int infoWindowLayout, int detailLayout, MapMarkerListener callback, MapCenterListener listener) {
        this.context = context;
        this.normalIcon = BitmapDescriptorFactory.fromResource(normalResId); // 默认的地图标记

        this.selectedIcon = BitmapDescriptorFactory.fromResource(selectedResId);

        this.map = map;
        // This object becomes the map's click, marker-click and info-window handler.
        this.map.setOnMapClickListener(this);
        this.map.setOnMarkerClickListener(this);
        this.map.setInfoWindowAdapter(this);
        this.map.setOnInfoWindowClickListener(this);
        this.infoLayoutId = infoWindowLayout;
        this.detailLayoutId = detailLayout;
        this.callback = callback;
        this.listener = listener;
    }

    /**
     * 当地图页面销毁时需要调用recycleIcons
     */
    public void recycleIcons() {
        // Each descriptor is nulled after recycle, so a second call skips it.
        if (normalIcon != null) {
            normalIcon.recycle();
            normalIcon = null;
        }
        if (selectedIcon != null) {
            selectedIcon.recycle();
            selectedIcon = null;
        }

        // Only the spot table is cleared; markers already on the map stay.
        spots.clear();
    }

    /**
     * 给地图添加位置标记
     *
     * @param spot 位置信息
     */
    public void addSpot(MapLocationInfo spot) {
        LatLng latLng = spot.getLatLng();
        // Adding a spot at a position already stored replaces the stored spot but still adds
        // another marker.
        spots.put(latLng.toString(), spot);

        // Spots get an empty title, which is how getInfoWindow and onInfoWindowClick tell them
        // apart from the title marker.
        MarkerOptions options = new MarkerOptions()
                .icon(selectedIcon)
                .draggable(false)
                .visible(true)
                .position(latLng)
                .title("");
        this.map.addMarker(options);
    }

    /**
     * 清除地图标记
     */
    public void clearSpots() {
        // map.clear() removes all markers, the title marker included, and the spot table is
        // emptied with them.
        this.map.clear();
        spots.clear();
    }

    /**
     * 定位中心标记
     */
    public void showTitleMarker(LatLng latLng) {
        if (infoMarker != null) infoMarker.remove();

        MarkerOptions options = new MarkerOptions()
                .icon(normalIcon)
                .draggable(false)
                .visible(true)
                .position(latLng)
                .title(context.getString(R.string.convenience_str7));
        // The title is the convenience_str7 string; getInfoWindow and onInfoWindowClick compare
        // titles against it to recognise this marker.
        infoMarker = this.map.addMarker(options);
        // The window is opened at once, so the placed marker shows its label without another tap.
        infoMarker.showInfoWindow();
    }

    /**
     * 设置位置名称，并显示对应标记的信息窗口
     */
    public void setSpotDetail(LatLng latLng, String name) {
        // Unknown positions are ignored; a name is stored only for an existing spot.
        MapLocationInfo spot = (MapLocationInfo) spots.get(latLng.toString());
        if (spot != null) {
            spot.setName(name);
            selectedKey = latLng.toString();
            // Only markers on screen are searched, and each one at exactly this position has its
            // window shown, so it is built again with the new name.
            Iterator<Marker> marker = map.getMapScreenMarkers().iterator();
            while (marker.hasNext()) {
                Marker mark = marker.next();
                if (mark.getPosition().equals(latLng)) {
                    mark.showInfoWindow();
                }
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves marker clicks to the map's own handling.
        return false;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // getInfoWindow supplies the whole window, so no contents view is built here.
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        View infoContent = null;
        // The title marker gets a plain label from infoLayoutId; every other marker is treated as
        // a spot and gets detailLayoutId.
        if (marker.getTitle().equals(context.getString(R.string.convenience_str7))) {
            infoContent = LayoutInflater.from(context).inflate(
                    infoLayoutId, null);
            TextView textview = (TextView) infoContent.findViewById(R.id.taxi_popup_select_site_textview);
            textview.setText(context.getString(R.string.convenience_str7));
        } else {
            final LatLng latLng = marker.getPosition();
            infoContent = LayoutInflater.from(context).inflate(
                    detailLayoutId, null);
            infoContent.setOnClickListener(new SpotInfoClickListener(this));
            // Each non-title marker is expected to be a stored spot at this exact position.
            MapLocationInfo spot = (MapLocationInfo) spots.get(latLng.toString());
            if (spot.getName() == null) {
                // An unnamed spot shows no window yet; the callback is asked for a name, which
                // setSpotDetail can later store.
                callback.onPointLongPressed(latLng);
                return null;
            }
            TextView textview = (TextView) infoContent.findViewById(R.id.taxi_popup_detail_textview);
            textview.setText(spot.getName());
            // Recorded so that a click on this window, handled by SpotInfoClickListener, finds
            // this spot.
            selectedKey = latLng.toString();
        }

        return infoContent;
    }

    @Override
    public void onMapClick(LatLng point) {
        // Any tap on the map moves the title marker to the tapped point.
        showTitleMarker(point);
    }

    @Override
    public void onInfoWindowClick(Marker marker) {

        if (marker.getTitle().equals(context.getString(R.string.convenience_str7))) {
            if (this.listener != null) {
                marker.hideInfoWindow();
                // The reported position comes from infoMarker, not the clicked marker; with no
                // listener the window stays open.
                this.listener.onCenterChanged(infoMarker.getPosition());
            }
        } else {
            // Spot windows are only closed here; clicks on the window view itself go to
            // SpotInfoClickListener.
            marker.hideInfoWindow();
        }

    }
}
