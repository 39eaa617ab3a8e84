/*
 * Returns the tapped saved address to the screen that started UsedAddressActivity. Its city,
 * province, district, road name and coordinates go into a RESULT_OK intent, and the activity
 * finishes.
 */
package com.welvitor.yct.travelPlanning;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welvitor.yct.util.http.resultobj.HomeCompanyObj;

class UsedAddressItemClickListener implements AdapterView.OnItemClickListener
{
    final UsedAddressActivity activity;
    
    UsedAddressItemClickListener(final UsedAddressActivity activity) {
        this.activity = activity;
    }
    
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        final HomeCompanyObj item = (HomeCompanyObj)parent.getItemAtPosition(position);
        final Intent returnData = new Intent();
        returnData.putExtra("city", item.getcityName());
        returnData.putExtra("province", item.getprovinceName());
        returnData.putExtra("district", item.getdistrictName());
        returnData.putExtra("street", item.getroadName());
        // Coordinates go in as the getters return them. ScenicSpotItemClickListener turns its
        // coordinates into strings first, under the same latitude and longtitude keys.
        returnData.putExtra("latitude", item.getgeoLat());
        returnData.putExtra("longtitude", item.getgeoLon());
        this.activity.setResult(Activity.RESULT_OK, returnData);
        this.activity.finish();
    }
}
