/*
 * Returns a tapped recommended scenic spot to the screen that started UsedAddressActivity as a
 * RESULT_OK intent, then closes the activity.
 */
package com.welvitor.yct.travelPlanning;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welvitor.yct.common.AppConfig;
import com.welvitor.yct.util.http.resultobj.TourismInfo;

class ScenicSpotItemClickListener implements AdapterView.OnItemClickListener
{
    final UsedAddressActivity activity;
    
    ScenicSpotItemClickListener(final UsedAddressActivity activity) {
        this.activity = activity;
    }
    
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        final TourismInfo item = (TourismInfo)parent.getItemAtPosition(position);
        final Intent returnData = new Intent();
        returnData.putExtra("city", AppConfig.CITY_NAME);
        // Scenic spots hold no city or province here, so the configured city name and a fixed
        // province string are sent. Coordinates are made strings with + "" under the same keys,
        // longtitude included, that UsedAddressItemClickListener uses.
        returnData.putExtra("province", "\u6c5f\u82cf\u7701");
        returnData.putExtra("street", item.getscenicName());
        returnData.putExtra("latitude", item.getgeoLat() + "");
        returnData.putExtra("longtitude", item.getgeoLon() + "");
        this.activity.setResult(Activity.RESULT_OK, returnData);
        this.activity.finish();
    }
}
