/*
 * Shows a map of points from which calling a taxi is likely to succeed. A location result arrives
 * through LocationHandler and moveToLocation. Each such result, and each map-centre change, sends
 * a score request whose handler, TaxiScoreResponseHandler, stores the reply in scoreResult and
 * draws one marker per returned point through mapSiteManager. A long press runs a reverse geocode,
 * and the first road name it finds is put on the pressed spot. When the marker manager reports a
 * name for a point, the matching score point's distance and score are shown in a dialog.
 */
package com.welvitor.yct.taxi;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;
import com.welvitor.yct.common.AppConfig;
import com.welvitor.yct.map.MapCenterListener;
import com.welvitor.yct.map.MapLocationInfo;
import com.welvitor.yct.map.MapLocationManager;
import com.welvitor.yct.map.MapMarkerListener;
import com.welvitor.yct.map.ParkInfoMarkerManager;
import com.welvitor.yct.util.http.HttpUtil;
import com.welvitor.yct.util.http.resultobj.BicycleObj;
import com.welvitor.yct.util.http.resultobj.ParkObj;
import com.welvitor.yct.util.http.resultobj.ServiceObj;
import com.welvitor.yct.util.http.resultobj.TaxiObj;
import com.welvitor.yct.util.http.resultobj.TaxiScoreResultInfo;
import com.welvitor.yct.util.view.DialogUtil;

import java.util.List;

public class TaxiLocation extends BaseActivity
        implements LocationSource, GeocodeSearch.OnGeocodeSearchListener, MapMarkerListener, MapCenterListener {
    /**
     * The last successful score reply. Only TaxiScoreResponseHandler sets it, and showRoadName and
     * onPointNamed read it, so both work on the points currently drawn.
     */
    TaxiScoreResultInfo scoreResult;

    ParkInfoMarkerManager mapSiteManager;
    /**
     * Set to this in onCreate; the handler classes use it as the Context for their toasts and
     * dialogs.
     */
    Context activity = null;
    AMap aMap = null;
    /**
     * The callback the map hands over in activate and drops in deactivate. While it is set,
     * moveToLocation passes in-city location results to it so the map's my-location layer follows
     * them.
     */
    private LocationSource.OnLocationChangedListener locationListener;

    private String logTag = "TheBestLocationToCallTaxi";

    /**
     * The point of the latest long press, kept until the asynchronous reverse geocode answers so
     * that showRoadName labels that spot; a second press overwrites it.
     */
    private LatLng selectedLatLng;
    /**
     * One query object is reused for every long press; only its point changes.
     */
    private RegeocodeQuery regeocodeQuery;
    private GeocodeSearch geocodeSearch = null;
    private String pendingLatitude;
    private String pendingLongitude;

    private FrameLayout mapContainer;
    /**
     * The zoom used for every camera move, both here and in TaxiScoreResponseHandler.
     */
    int zoomLevel = 18;

    private class LocationPair {
        String label;
        String address;
    }

    /**
     * Given to MapLocationManager in initMap; onDestroy clears that registration so the singleton
     * drops its reference to this activity.
     */
    private Handler handler = new LocationHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_common_layout);
        activity = this;
        TextView title = (TextView) this.findViewById(R.id.app_title_textview);
        title.setText(R.string.function_taxi_location);

        findViewById(R.id.app_left_textview).setOnClickListener(new BackClickListener(this));

        // initMap looks up the map fragment by id, so it runs only after the layout holding that
        // fragment has been added here.
        mapContainer = (FrameLayout) findViewById(R.id.sign_in_fragment);
        View view = LayoutInflater.from(this).inflate(R.layout.taxis_location, null);
        mapContainer.addView(view);

        initMap(view);
        // initPopup passes aMap to the marker manager, so it must come after initMap.
        initPopup();

        initBaseView();
    }

    @Override
    public void initView(View view) {
    }

    /**
     * Connects the map, geocoder and location manager. The result handler is registered before the
     * map becomes the location source: enabling the my-location layer leads the map to call
     * activate, which starts updates whose results go to that handler.
     */
    private void initMap(View view) {
        aMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.taxis_location_mapView)).getMap();
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        // The point starts as null and is filled in by onPointLongPressed before each search; 200
        // is the search radius and GeocodeSearch.AMAP the coordinate type.
        regeocodeQuery = new RegeocodeQuery(null, 200, GeocodeSearch.AMAP);

        MapLocationManager manager = MapLocationManager.getInstance();
        manager.setResultHandler(handler);

        aMap.setLocationSource(this);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        // Until a location result arrives, the camera sits at the configured default position with
        // zoom 18, tilt 0 and bearing 30.
        LatLng searchCenter = new LatLng(AppConfig.LATITUDE, AppConfig.LONGITUDE);
        aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                searchCenter, zoomLevel, 0, 30)), null);
    }

    private void initPopup() {
        // Passes this activity as both the marker listener and the centre listener, so the manager
        // can call back onCenterChanged, onPointLongPressed, onPointNamed and the other listener
        // methods below.
        mapSiteManager = new ParkInfoMarkerManager(this, R.drawable.icon_bus_014, R.drawable.icon_taxi_001,
                aMap, R.layout.taxi_map_popup_select_site, R.layout.taxi_map_popup, this, this);
    }

    @Override
    public void initExtras() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initReceivers() {

    }

    /**
     * Cancels this activity's HTTP requests and detaches it from the geocoder and the
     * MapLocationManager singleton. It also clears the markers and releases their icons before the
     * activity goes.
     */
    @Override
    protected void onDestroy() {
        HttpUtil.cancelRequests(TaxiLocation.this);

        geocodeSearch.setOnGeocodeSearchListener(null);
        mapSiteManager.clearSpots();
        mapSiteManager.recycleIcons();
        MapLocationManager manager = MapLocationManager.getInstance();
        manager.setResultHandler(null);

        super.onDestroy();
    }

    /**
     * Location updates stop while the screen is hidden. onResume does not start them again, so a
     * new result waits for the map to call activate.
     */
    @Override
    protected void onPause() {
        MapLocationManager mapLocationManager = MapLocationManager.getInstance();
        mapLocationManager.stopLocation();
        super.onPause();
    }

    @Override
    protected void onResume() {
        Log.d(logTag, "onResume");
        super.onResume();
    }

    /**
     * Each centre change reported by the marker manager sends a new score request for that centre.
     * Latitude goes first, as requestTaxiScore expects.
     */
    @Override
    public void onCenterChanged(LatLng mapCenter) {
        String center = String.valueOf(mapCenter.longitude) + "," + String.valueOf(mapCenter.latitude);
        requestTaxiScore(String.valueOf(mapCenter.latitude), String.valueOf(mapCenter.longitude));
    }

    @Override
    public void onCenterFixed(LatLng mapCenter) {
    }

    @Override
    public void onParkSelected(ParkObj park) {

    }

    @Override
    public void onServiceSelected(ServiceObj service) {

    }

    @Override
    public void onBicycleSelected(BicycleObj bicycle) {

    }

    /**
     * Puts the name of the first road from the reverse geocode on the long-pressed spot. It does
     * nothing until a score reply exists, or when the address lists no roads.
     */
    private void showRoadName(RegeocodeResult result) {
        if (scoreResult != null && !result.getRegeocodeAddress().getRoads().isEmpty()) {
            String roadName = result.getRegeocodeAddress().getRoads().get(0).getName();
            mapSiteManager.setSpotDetail(selectedLatLng, roadName);
        }
    }

    /**
     * Starts the reverse geocode asynchronously; the answer comes back in onRegeocodeSearched.
     */
    @Override
    public void onPointLongPressed(LatLng pt) {
        selectedLatLng = pt;
        regeocodeQuery.setPoint(new LatLonPoint(pt.latitude, pt.longitude));
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);
    }

    @Override
    public void onPointDetailed(LatLng pt, final String name, final String address, final String phoneNumber) {

    }

    /**
     * Shows progress, which TaxiScoreResponseHandler dismisses on both success and failure, and
     * asks the server for scored points around the given coordinates. Each request gets a new
     * handler.
     */
    private void requestTaxiScore(String latitude, String longitude) {
        showProgress();
        HttpUtil.requestGeoLocation(this, "api/findTaxiScore.json", latitude, longitude, new TaxiScoreResponseHandler(this));
    }

    @Override
    public void onPointSelected(LatLng pt) {
    }

    @Override
    public void onPointMoved(LatLng pt) {
    }

    @Override
    public void onPointStopped(LatLng pt) {
    }

    /**
     * Looks for the score point whose parsed coordinates exactly equal pt and shows a dialog built
     * from its distance, the given name and its score. Only the first match is shown, and no
     * dialog appears when nothing matches. It reads scoreResult, so it expects a score reply to
     * have arrived first.
     */
    @Override
    public void onPointNamed(LatLng pt, String name) {
        Log.d("Test", "suggestionListener pt=" + pt.toString() + ",address=" + name);
        List<TaxiObj> taxis = scoreResult.getresult();
        for (TaxiObj t : taxis) {
            // The score point's string coordinates are parsed to doubles the same way
            // showTaxiMarker parses them.
            LatLng latlng = new LatLng(Double.parseDouble(t.getgeoLat()), Double.parseDouble(t.getgeoLon()));

            Log.d("Test", "bestsuggestion lat=" + latlng.latitude + ",lng=" + latlng.longitude
                    + ",pt.lat=" + pt.latitude + ",pt.lng=" + pt.longitude);

            if (latlng.latitude == pt.latitude && latlng.longitude == pt.longitude) {
                String message = "建议您步行" + t.getdistance() + "米至" + name + "，那里召车成功指数为" + t.getscore();
                DialogUtil.showDialog(this.activity, getString(R.string.right_list_feedback_2), message, getString(R.string.sure));
                break;
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int errorCode) {

    }

    /**
     * Code 0 with a formatted address goes on to showRoadName, and code 0 without one shows the
     * travel_prompt16 toast. Codes 27 and 32 have their own message resources, and any other code
     * is appended to the error_other text.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        if (rCode == 0) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {

                showRoadName(result);
            } else {
                Toast.makeText(this, R.string.travel_prompt16, Toast.LENGTH_LONG).show();
            }
        } else if (rCode == 27) {
            Toast.makeText(this, R.string.error_network, Toast.LENGTH_LONG).show();
        } else if (rCode == 32) {
            Toast.makeText(this, R.string.error_key, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, getString(R.string.error_other) + rCode, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Called by LocationHandler with a successful location. When its city differs from
     * AppConfig.CITY_NAME, the camera goes to the default position and scores are requested there.
     * Otherwise the location is passed to the map's listener and scores are requested at the
     * location itself. A null city also counts as different, because equals is called on the
     * configured name.
     */
    void moveToLocation(AMapLocation location) {
        LatLng latlng = new LatLng(location.getLatitude(), location.getLongitude());

        String cityName = location.getCity();

        // Outside Yinchuan the map falls back to the default city centre
        if (!AppConfig.CITY_NAME.equals(cityName)) {
            latlng = new LatLng(AppConfig.LATITUDE, AppConfig.LONGITUDE);
            aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                    latlng, zoomLevel, 0, 30)), null);
        } else {
            if (locationListener != null) {
                locationListener.onLocationChanged(location);
            }
        }

        requestTaxiScore(String.valueOf(latlng.latitude), String.valueOf(latlng.longitude));
    }

    /**
     * The map calls this for its location layer. It stores the callback and starts the shared
     * location manager, whose results reach LocationHandler.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        locationListener = onLocationChangedListener;
        MapLocationManager mapLocationManager = MapLocationManager.getInstance();
        mapLocationManager.startLocation();
    }

    /**
     * The callback is dropped first, so moveToLocation stops forwarding results; then updates
     * stop.
     */
    @Override
    public void deactivate() {
        locationListener = null;
        MapLocationManager mapLocationManager = MapLocationManager.getInstance();
        mapLocationManager.stopLocation();
    }

    /**
     * Draws one marker for a score point. Its string coordinates are parsed, so "1.5" and "2.25"
     * become LatLng(1.5, 2.25), and a MapLocationInfo carrying only that position is added to
     * mapSiteManager. A non-numeric string throws NumberFormatException.
     */
    void showTaxiMarker(TaxiObj taxis) {
        MapLocationInfo rs = new MapLocationInfo();
        String lat = taxis.getgeoLat();
        String lon = taxis.getgeoLon();
        LatLng latlng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));
        rs.setLatLng(latlng);
        mapSiteManager.addSpot(rs);
    }
}
