/*
 * Handles the reply to each score request that TaxiLocation.requestTaxiScore sends. The HTTP
 * library calls parseResponse to turn the body into a TaxiScoreResultInfo and then passes that
 * object to onSuccess or onFailure. Both of those dismiss the progress TaxiLocation showed. A
 * successful result replaces the drawn markers with its points and moves the camera, while an
 * unsuccessful one clears the markers and shows the server's message.
 */
package com.welvitor.yct.taxi;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.yct.R;
import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.TaxiObj;
import com.welvitor.yct.util.http.resultobj.TaxiScoreResultInfo;
import com.welvitor.yct.util.view.DialogUtil;

import java.util.List;

import org.apache.http.Header;

class TaxiScoreResponseHandler extends BaseJsonHttpResponseHandler {
    final TaxiLocation activity;

    TaxiScoreResponseHandler(TaxiLocation taxiLocation) {
        activity = taxiLocation;
    }

    @Override
    protected Object parseResponse(String content, boolean isFailure) throws Throwable {
        return parseTaxiScore(content, isFailure);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error, String content, Object response) {
        activity.dismissProgress();
        DialogUtil.showMessage(activity.activity, activity.getString(R.string.no_network_message2));
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s, Object response) {
        activity.dismissProgress();
        TaxiScoreResultInfo result = (TaxiScoreResultInfo) response;
        if (result.getsuccess()) {
            activity.scoreResult = result;
            // The spots of an earlier request go, so only the current answer's spots are shown.
            activity.mapSiteManager.clearSpots();
            List<TaxiObj> taxiList = result.getresult();
            TaxiObj latestTaxi = null;
            // Every point gets a marker, and latestTaxi ends up as the last element of the list.
            // With three points the camera moves to the third; an empty list draws nothing and
            // leaves the camera where it was.
            for (TaxiObj taxi : taxiList) {
                activity.showTaxiMarker(taxi);
                latestTaxi = taxi;
            }
            if (latestTaxi != null) {
                LatLng latelyLatlng = new LatLng(Double.parseDouble(latestTaxi.getgeoLat()), Double.parseDouble(latestTaxi.getgeoLon()));
                activity.aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                        latelyLatlng, activity.zoomLevel, 0, 30)), null);
            }
        } else {
            activity.mapSiteManager.clearSpots();
            DialogUtil.showMessage(activity.activity, result.getmessage());
        }
    }

    /**
     * Parses the body the same way whether or not the request failed; isFailure is never
     * consulted.
     */
    protected TaxiScoreResultInfo parseTaxiScore(String content, boolean isFailure) throws Throwable {
        return JsonUtils.fromJson(content, TaxiScoreResultInfo.class);
    }
}
