/*
 * Draws parking-lot markers on an AMap and colours them by free-space count, acting as the map's
 * info-window adapter and click handler. Each ParkObj is stored under its LatLng.toString() key,
 * and clicks map a marker back to its ParkObj through its position. focusMarker tracks one active
 * marker and redraws the old and new ones through updateMarker, which picks high, mid or low icons
 * at the 40 and 20 thresholds. A separate title marker follows map taps, and clicking an info
 * window sends the title marker's position to the MapCenterListener.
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
import com.welvitor.yct.util.http.resultobj.ParkObj;

import java.util.HashMap;
import java.util.Map;

/**
 * 地图停车场信息管理
 */
public class ParkMarkerManager implements AMap.InfoWindowAdapter, AMap.OnInfoWindowClickListener, AMap.OnMapClickListener, AMap.OnMarkerClickListener {
    private AMap map;
    private Context context;
    private int infoLayoutId;
    /**
     * The default pair is for parks without a space value; normalIcon is used only for the title
     * marker.
     */
    private BitmapDescriptor normalIcon,defaultIcon,selectedDefaultIcon;
    private BitmapDescriptor highIcon,highSelectedIcon;
    private BitmapDescriptor midIcon,midSelectedIcon;
    private BitmapDescriptor lowIcon,lowSelectedIcon;
    /**
     * selectedMarker is the tap-placed title marker; activeMarker is the focused parking marker,
     * or null.
     */
    private Marker selectedMarker,activeMarker;
    private String pendingId;
    private MapCenterListener listener;
    private MapMarkerListener callback;
    
    /**
     * ParkObj values keyed by LatLng.toString(); a park at a repeated position overwrites the
     * earlier entry.
     */
    private Map<String,Object> infoMap = new HashMap<String,Object>();
    
    public ParkMarkerManager(Context context, int normalResId,int defaultResId,int defaultSelectedResId,
    		int highResId,int highSelectedResId,int midResId,int midSelectedResId,int lowResId,int lowSelectedResId,
    		AMap map, int infoWindowLayout,MapMarkerListener callback,MapCenterListener listener) {
        this.context = context;
        this.normalIcon = BitmapDescriptorFactory.fromResource(normalResId); // 默认的地图标记
        
        this.defaultIcon = BitmapDescriptorFactory.fromResource(defaultResId);
        this.selectedDefaultIcon = BitmapDescriptorFactory.fromResource(defaultSelectedResId);
        
        this.highIcon = BitmapDescriptorFactory.fromResource(highResId);
        this.highSelectedIcon = BitmapDescriptorFactory.fromResource(highSelectedResId);
        
        this.midIcon = BitmapDescriptorFactory.fromResource(midResId);
        this.midSelectedIcon = BitmapDescriptorFactory.fromResource(midSelectedResId);
        
        this.lowIcon = BitmapDescriptorFactory.fromResource(lowResId);
        this.lowSelectedIcon = BitmapDescriptorFactory.fromResource(lowSelectedResId);
        
        this.map = map;
        // This object becomes the map's click, marker-click and info-window handler.
        this.map.setOnMapClickListener(this);
        this.map.setOnMarkerClickListener(this);
        this.map.setInfoWindowAdapter(this);
        this.map.setOnInfoWindowClickListener(this);
        this.infoLayoutId = infoWindowLayout;
        this.callback = callback;
        this.listener = listener;
    }
    
    /** 
     * 当地图页面销毁时需要调用recycleIcons
     */
    public void recycleIcons() {
        if (normalIcon != null) {
            normalIcon.recycle();
            normalIcon = null;
        }
        if (defaultIcon != null) {
        	defaultIcon.recycle();
        	defaultIcon = null;
        }
        if (selectedDefaultIcon != null) {
        	selectedDefaultIcon.recycle();
        	selectedDefaultIcon = null;
        }
        if (midIcon != null) {
        	midIcon.recycle();
        	midIcon = null;
        }
        if (midSelectedIcon != null) {
        	midSelectedIcon.recycle();
        	midSelectedIcon = null;
        }
        if (highIcon != null) {
        	highIcon.recycle();
        	highIcon = null;
        }
        if (highSelectedIcon != null) {
        	highSelectedIcon.recycle();
        	highSelectedIcon = null;
        }
        if (lowIcon != null) {
        	lowIcon.recycle();
        	lowIcon = null;
        }
        if (lowSelectedIcon != null) {
        	lowSelectedIcon.recycle();
        	lowSelectedIcon = null;
        }
        
        // Markers still on the map keep their icons; only the lookup table is emptied, so later
        // clicks on them find no ParkObj.
        infoMap.clear();
    }
    
    /**
     * 给地图添加停车场信息标记
     * @param obj 停车场信息
     * @return 添加的标记
     */
    public Marker addParkMarker(ParkObj obj) {
    	LatLng latLng = obj.getLatLng();
    	infoMap.put(latLng.toString(), obj);
    	
        // New markers always start with the default icon. The vacancy icon is applied only through
        // updateMarker, when the selection changes.
        MarkerOptions options = new MarkerOptions()
        .icon(defaultIcon)
        .draggable(false)
        .visible(true)
        .position(latLng);
        // The marker is returned to the caller; this class keeps no list of markers and finds
        // parks only by position.
        return this.map.addMarker(options);
    }
    
    /**
     * 清除地图标记
     */
    public void clearMarkers() {
    	// All markers go, including the title marker; selectedMarker and activeMarker keep their
    	// references.
    	this.map.clear();
    	infoMap.clear();
    }
    
    /**
     * 停车场信息是否为空
     */
    public boolean isEmpty(){
    	return infoMap.isEmpty();
    }
    
    /**
     * 定位中心标记
     */
    public void showTitleMarker(LatLng latLng){
    	// Only one title marker exists at a time: the previous one is removed first.
    	if(selectedMarker != null) selectedMarker.remove();
    	
        MarkerOptions options = new MarkerOptions()
        .icon(normalIcon)
        .draggable(false)
        .visible(true)
        .position(latLng)
        .title(context.getString(R.string.convenience_str7));
        // Its title string is what getInfoWindow checks to build the label window.
        selectedMarker = this.map.addMarker(options);
        selectedMarker.showInfoWindow();
    }
    
    /**
     * 选中marker，更新其他marker的图标
     * @param marker
     * @return true 当选择的marker与上一次不一样时； false 当选择的marker是同一个时
     */
    public boolean focusMarker(Marker marker) {
        boolean ret;
        // Clicking the active marker again changes nothing; focus is never toggled off here.
        if (marker == activeMarker) {
            ret = false;
        } else {
            // activeMarker is cleared before the old marker is redrawn, so updateMarker sees
            // it as inactive and restores its unselected icon.
            if (activeMarker != null) {
                Marker temp = activeMarker;
                activeMarker = null;
                updateMarker(temp);
            }
            activeMarker = marker;
            // With activeMarker now set, updateMarker picks the selected icon variant for it.
            updateMarker(marker);
            ret = true;
        }
        return ret;
    }
    
	@Override
	public boolean onMarkerClick(Marker marker) {
		 // A repeated click on the same marker returns false and does not call the callback again.
		 if (!focusMarker(marker)) {
	            return false;
		 }else{
			 if(this.callback != null){
				LatLng latLng = marker.getPosition();
	            // A marker with no stored ParkObj, such as the title marker, returns false here
	            // even though focusMarker has already made it active.
	            ParkObj obj = (ParkObj) infoMap.get(latLng.toString());
	            if(obj == null){
	            	return false;
	            }
	            this.callback.onParkSelected(obj);
			 }
		 }
		// true consumes the click; with no callback it is consumed without any lookup.
		return true;
	}
	
    /**
     * Chooses the icon from the ParkObj at the marker's position and whether the marker is
     * activeMarker; a marker without a ParkObj is left unchanged.
     */
    public void updateMarker(Marker marker) {
        if (marker != null) {
        	LatLng latLng = marker.getPosition();
        	ParkObj obj = (ParkObj)infoMap.get(latLng.toString());
        	if(obj != null){
        		String space = obj.getspace();
        		boolean active = ((marker == activeMarker) ? true : false);
        		
        		if(space != null){
        			// space must parse as an integer; Integer.valueOf throws NumberFormatException
        			// otherwise.
        			int spaceNum = Integer.valueOf(space);
        			// Bands: 40 and above is high, 20 to 39 is mid, below 20 (negatives included)
        			// is low; for example, "25" on the active marker gives midSelectedIcon.
        			if(spaceNum>=40){
        				marker.setIcon(active ? highSelectedIcon : highIcon);
        			}else if(spaceNum<40 && spaceNum>=20){
        				marker.setIcon(active ? midSelectedIcon : midIcon);
        			}else if(spaceNum<20){
        				marker.setIcon(active ? lowSelectedIcon : lowIcon);
        			}
        		} else {
        			// With no space value the default pair is used, the same icon addParkMarker
        			// starts with.
        			marker.setIcon(active ? selectedDefaultIcon : defaultIcon);
        		}
        	}
        }
    }

	@Override
	public void onMapClick(LatLng point) {
		showTitleMarker(point);
	}

	@Override
	public void onInfoWindowClick(Marker marker) {
		// The position sent is always selectedMarker's, whichever marker's window was clicked, so
		// the title marker must already exist.
		if(this.listener != null) this.listener.onCenterChanged(selectedMarker.getPosition());
	}
	
	@Override
	public View getInfoContents(Marker marker) {
		return null;
	}

	@Override
	public View getInfoWindow(Marker marker) {
		// Comparing from the string side lets markers with a null title, such as the parking
		// markers, fall through without an exception.
		if(context.getString(R.string.convenience_str7).equals(marker.getTitle())){
			View infoContent = LayoutInflater.from(context).inflate(
					infoLayoutId, null);
			TextView textview = (TextView) infoContent.findViewById(R.id.taxi_popup_select_site_textview);
			textview.setText(context.getString(R.string.convenience_str7));
			
			return infoContent;
		}else {
			// Parking markers get no custom window view.
			return null;
		}
	}
	
}
