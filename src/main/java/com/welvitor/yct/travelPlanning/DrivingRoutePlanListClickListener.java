/*
 * Dispatches clicks on the DrivingRoutePlanList screen by view id. A click can finish the screen,
 * open the collect dialog, show the selected route on DrivingRouteMap, or open ParkMainActivity at
 * the destination. The map case reads the selected plan from the expandable list on the current
 * tab's page. It passes the chosen path and the list's start and end points as Parcelable extras.
 */
package com.welvitor.yct.travelPlanning;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.amap.api.services.route.DriveRouteResult;
import com.welvitor.yct.R;
import com.welvitor.yct.park.ParkMainActivity;
import com.welvitor.yct.travelPlanning.adapter.DrivingRouteAdapter;

class DrivingRoutePlanListClickListener implements View.OnClickListener
{
    final DrivingRoutePlanList planList;
    
    DrivingRoutePlanListClickListener(final DrivingRoutePlanList planList) {
        this.planList = planList;
    }
    
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.app_left_textview:
                this.planList.finish();
                break;
            case R.id.driving_route_distance_collection:
                this.planList.showCollectDialog();
                break;
            case R.id.app_right_textview:
                final Intent intent = new Intent(this.planList.self, DrivingRouteMap.class);
                // Each tab page has its own expandable list and adapter, so the adapter is looked
                // up through currentTab on every click.
                final DrivingRouteAdapter adapter = (DrivingRouteAdapter)((ExpandableListView)this.planList.pageViews.get(this.planList.currentTab).findViewById(R.id.driving_route_plan_expandableListView)).getExpandableListAdapter();
                final int groupPos = adapter.getSelectedGroup();
                final DriveRouteResult result = adapter.getRouteResult();
                // Nothing opens when there is no route result or the selected group has no path.
                // For example, with 3 paths a selected group of 3 is past the end, so the click is
                // ignored.
                if (result == null || result.getPaths() == null || result.getPaths().isEmpty() || groupPos >= result.getPaths().size()) {
                    break;
                }
                intent.putExtra("drive_path", (android.os.Parcelable)result.getPaths().get(groupPos));
                intent.putExtra("start_point", (android.os.Parcelable)this.planList.startPoint);
                intent.putExtra("end_point", (android.os.Parcelable)this.planList.endPoint);
                this.planList.startActivity(intent);
                break;
            case R.id.parkId:
                final Intent parkIntent = new Intent(this.planList.self, ParkMainActivity.class);
                final Bundle bundle = new Bundle();
                // The park screen gets the destination's longitude and latitude, plus a MYPOINT
                // entry set to "point".
                bundle.putString("MYPOINT", "point");
                bundle.putDouble("LONGITUDE", this.planList.endPoint.getLongitude());
                bundle.putDouble("LATITUDE", this.planList.endPoint.getLatitude());
                parkIntent.putExtras(bundle);
                this.planList.startActivity(parkIntent);
                break;
        }
    }
}
