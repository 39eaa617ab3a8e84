// Stand-in for the AMap SDK map (AMap): keeps the markers, lines, camera and listeners the app sets and
// calls those listeners when the app's code (or a simulated tap) asks; draws nothing. Used only to let the app run here.
package com.amap.api.maps;

import android.view.View;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
	public static final int LOCATION_TYPE_LOCATE = 1;

	public interface InfoWindowAdapter {
		View getInfoWindow(Marker marker);

		View getInfoContents(Marker marker);
	}

	public interface OnCameraChangeListener {
		void onCameraChange(CameraPosition position);

		void onCameraChangeFinish(CameraPosition position);
	}

	public interface OnInfoWindowClickListener {
		void onInfoWindowClick(Marker marker);
	}

	public interface OnMapClickListener {
		void onMapClick(LatLng point);
	}

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	public interface CancelableCallback {
		void onFinish();

		void onCancel();
	}

	/** The map view, where an info window is shown; set by SupportMapFragment. */
	ViewGroup container;
	private final UiSettings uiSettings = new UiSettings();
	private final List<Marker> markers = new ArrayList<Marker>();
	private final List<Polyline> polylines = new ArrayList<Polyline>();
	private CameraPosition camera = new CameraPosition(new LatLng(38.48719261, 106.23089433), 10, 0, 0);
	private InfoWindowAdapter infoWindowAdapter;
	private OnCameraChangeListener cameraChangeListener;
	private OnInfoWindowClickListener infoWindowClickListener;
	private OnMapClickListener mapClickListener;
	private OnMarkerClickListener markerClickListener;
	private LocationSource locationSource;
	private boolean myLocationEnabled;
	private boolean trafficEnabled;
	private int myLocationType = LOCATION_TYPE_LOCATE;
	private Marker infoMarker;
	private View infoWindow;

	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(this, options);
		markers.add(marker);
		return marker;
	}

	public Polyline addPolyline(PolylineOptions options) {
		Polyline line = new Polyline(this, options);
		polylines.add(line);
		return line;
	}

	public List<Polyline> getPolylines() {
		return polylines;
	}

	/** Used by Polyline.remove. */
	public void removePolyline(Polyline line) {
		polylines.remove(line);
	}

	public void clear() {
		hideInfoWindow(infoMarker);
		markers.clear();
		polylines.clear();
	}

	/** Every visible marker: the stand-in's "screen" shows them all. */
	public List<Marker> getMapScreenMarkers() {
		List<Marker> shown = new ArrayList<Marker>();
		for (Marker m : markers)
			if (m.isVisible())
				shown.add(m);
		return shown;
	}

	public CameraPosition getCameraPosition() {
		return camera;
	}

	public UiSettings getUiSettings() {
		return uiSettings;
	}

	public void animateCamera(CameraUpdate update) {
		animateCamera(update, null);
	}

	public void animateCamera(CameraUpdate update, CancelableCallback callback) {
		camera = update.position;
		if (cameraChangeListener != null) {
			cameraChangeListener.onCameraChange(camera);
			cameraChangeListener.onCameraChangeFinish(camera);
		}
		if (callback != null)
			callback.onFinish();
	}

	public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
		infoWindowAdapter = adapter;
	}

	public void setOnCameraChangeListener(OnCameraChangeListener listener) {
		cameraChangeListener = listener;
	}

	public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
		infoWindowClickListener = listener;
	}

	public void setOnMapClickListener(OnMapClickListener listener) {
		mapClickListener = listener;
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		markerClickListener = listener;
	}

	public void setLocationSource(LocationSource source) {
		locationSource = source;
	}

	/** Turning it on activates the LocationSource; its fixes become the "my location" point. */
	public void setMyLocationEnabled(boolean enabled) {
		if (enabled == myLocationEnabled || locationSource == null) {
			myLocationEnabled = enabled;
			return;
		}
		myLocationEnabled = enabled;
		if (enabled)
			locationSource.activate(new LocationSource.OnLocationChangedListener() {
				@Override
				public void onLocationChanged(AMapLocation location) {
					if (myLocationType == LOCATION_TYPE_LOCATE && myLocationEnabled)
						animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
								new LatLng(location.getLatitude(), location.getLongitude()), camera.zoom, camera.tilt, camera.bearing)));
				}
			});
		else
			locationSource.deactivate();
	}

	/** The live-traffic layer; the stand-in only keeps the setting. */
	public void setTrafficEnabled(boolean enabled) {
		trafficEnabled = enabled;
	}

	public boolean isTrafficEnabled() {
		return trafficEnabled;
	}

	public void setMyLocationType(int type) {
		myLocationType = type;
	}

	public void showInfoWindow(Marker marker) {
		hideInfoWindow(infoMarker);
		View view = null;
		if (infoWindowAdapter != null) {
			view = infoWindowAdapter.getInfoWindow(marker);
			if (view == null)
				view = infoWindowAdapter.getInfoContents(marker);
		}
		infoMarker = marker;
		infoWindow = view;
		if (view != null && container != null) {
			if (view.getParent() != null)
				((ViewGroup) view.getParent()).removeView(view);
			container.addView(view);
		}
	}

	public void hideInfoWindow(Marker marker) {
		if (marker == null || marker != infoMarker)
			return;
		if (infoWindow != null && container != null)
			container.removeView(infoWindow);
		infoMarker = null;
		infoWindow = null;
	}

	public Marker getShownInfoWindowMarker() {
		return infoMarker;
	}

	/** Used by Marker.remove. */
	public void removeMarker(Marker marker) {
		hideInfoWindow(marker);
		markers.remove(marker);
	}

	/** A user's tap on a marker: the listener decides; by default its info window opens. */
	public void clickMarker(Marker marker) {
		if (markerClickListener == null || !markerClickListener.onMarkerClick(marker))
			marker.showInfoWindow();
	}

	/** A user's tap on an empty spot of the map. */
	public void clickMap(LatLng point) {
		if (mapClickListener != null)
			mapClickListener.onMapClick(point);
	}

	/** A user's tap on the info window that is shown. */
	public void clickInfoWindow() {
		if (infoWindowClickListener != null && infoMarker != null)
			infoWindowClickListener.onInfoWindowClick(infoMarker);
	}
}
