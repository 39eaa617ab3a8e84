// Part of the stand-in for the AMap overlay helpers: puts a start marker, an end marker and a line through the
// given points on the stand-in map, takes them off again, and moves the camera over them. Used only to let the app run here.
package com.amap.api.maps.overlay;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

abstract class RouteOverlay {
	private final AMap map;
	private final List<Marker> markers = new ArrayList<Marker>();
	private Polyline line;

	RouteOverlay(AMap map) {
		this.map = map;
	}

	/** The points of the course, start first. */
	abstract List<LatLonPoint> points();

	protected BitmapDescriptor getStartBitmapDescriptor() {
		return BitmapDescriptorFactory.fromResource(android.R.drawable.star_on);
	}

	protected BitmapDescriptor getEndBitmapDescriptor() {
		return BitmapDescriptorFactory.fromResource(android.R.drawable.star_off);
	}

	public void addToMap() {
		List<LatLng> course = new ArrayList<LatLng>();
		for (LatLonPoint p : points())
			course.add(new LatLng(p.getLatitude(), p.getLongitude()));
		if (course.isEmpty())
			return;
		markers.add(map.addMarker(new MarkerOptions().position(course.get(0)).icon(getStartBitmapDescriptor()).title("起点")));
		markers.add(map.addMarker(new MarkerOptions().position(course.get(course.size() - 1)).icon(getEndBitmapDescriptor()).title("终点")));
		line = map.addPolyline(new PolylineOptions().addAll(course));
	}

	public void removeFromMap() {
		for (Marker m : markers)
			m.remove();
		markers.clear();
		if (line != null)
			line.remove();
		line = null;
	}

	/** Centres the camera on the course, zoomed so that all of it fits. */
	public void zoomToSpan() {
		List<LatLonPoint> pts = points();
		if (pts.isEmpty())
			return;
		double n = -90, s = 90, e = -180, w = 180;
		for (LatLonPoint p : pts) {
			n = Math.max(n, p.getLatitude());
			s = Math.min(s, p.getLatitude());
			e = Math.max(e, p.getLongitude());
			w = Math.min(w, p.getLongitude());
		}
		double span = Math.max(Math.max(n - s, e - w), 0.001);
		float zoom = (float) Math.min(18, Math.floor(Math.log(360 / span) / Math.log(2)));
		map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng((n + s) / 2, (e + w) / 2), zoom, 0, 0)));
	}
}
