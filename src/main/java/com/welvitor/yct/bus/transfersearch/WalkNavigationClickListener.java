/*
 * Opens WalkNavigation for a walking segment whose RouteBusWalkItem is stored as the tapped view's
 * tag. It passes the segment's origin, destination and distance. If an entry in the activity's
 * bicyclePoints has a start latitude equal to the origin's latitude, it also passes that entry's
 * start and end bicycle station names and coordinates. WalkNavigation then uses those stations to
 * split the walk into three legs.
 */
package com.welvitor.yct.bus.transfersearch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteBusWalkItem;
import com.welvitor.yct.util.http.resultobj.BicyclePointObj;

class WalkNavigationClickListener implements android.view.View.OnClickListener{
        final RouteDetailActivity activity;
        WalkNavigationClickListener(RouteDetailActivity activity){
            this.activity=activity;
        }
        @Override
        public void onClick(View v) {
                RouteBusWalkItem walkItem = (RouteBusWalkItem) v
                        .getTag();
                Intent intent = new Intent(activity.context,
                        WalkNavigation.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("start_pt",
                        walkItem.getOrigin());
                bundle.putParcelable("end_pt",
                        walkItem.getDestination());
                bundle.putFloat("distance",
                        walkItem.getDistance());
                // Entries are matched by latitude alone, parsed from the stored string and
                // compared for exact double equality. The first match ends the loop.
                for (BicyclePointObj obj : activity.bicyclePoints) {
                    if (Double
                            .valueOf(obj.getstartPoint()
                                    .getlat())
                            .doubleValue() == walkItem
                            .getOrigin().getLatitude()) {
                        // Each station is optional. WalkNavigation plans the three-leg route only
                        // when both names are present.
                        if (obj.getstartBicycle() != null) {
                            bundle.putString(
                                    "start_bicycle_name",
                                    obj.getstartBicycle()
                                            .getname());
                            // The station's latitude and longitude strings are parsed with
                            // Double.valueOf to build the point, so both must be numeric.
                            bundle.putParcelable(
                                    "start_bicycle_pt",
                                    new LatLonPoint(
                                            Double.valueOf(obj
                                                    .getstartBicycle()
                                                    .getlat()),
                                            Double.valueOf(obj
                                                    .getstartBicycle()
                                                    .getlng())));
                        }
                        if (obj.getendBicycle() != null) {
                            bundle.putString("end_bicycle_name",
                                    obj.getendBicycle()
                                            .getname());
                            bundle.putParcelable(
                                    "end_bicycle_pt",
                                    new LatLonPoint(
                                            Double.valueOf(obj
                                                    .getendBicycle()
                                                    .getlat()),
                                            Double.valueOf(obj
                                                    .getendBicycle()
                                                    .getlng())));
                        }
                        break;
                    }
                }
                // With no match, only the origin, destination and distance are sent, and
                // WalkNavigation shows the direct route.
                intent.putExtras(bundle);
                activity.startActivity(intent);
        }
}
