/*
 * Opens or closes a route step's list of passed stations when its header is tapped, using the
 * StepViewHolder stored as the view's tag. Station rows are built through the activity the first
 * time the step is expanded, and the arrow icon is swapped to match the new state.
 */
package com.welvitor.yct.bus.transfersearch;

import android.view.View;

import com.welvitor.yct.R;

class ExpandToggleListener implements View.OnClickListener{

    final RouteDetailActivity activity ;
    ExpandToggleListener(RouteDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
                                // Stores the tapped view on the activity as the most recently
                                // toggled step before its visibility changes.
                                activity.stationStepView = v;
                                RouteDetailActivity.StepViewHolder holder = (RouteDetailActivity.StepViewHolder) v
                                        .getTag();
                                if (holder.stationsScrollView
                                        .getVisibility() == View.VISIBLE) {
                                    holder.stationsScrollView
                                            .setVisibility(View.GONE);
                                    holder.navigationImage
                                            .setBackgroundResource(R.drawable.icon_bus_009);
                                } else {
                                    holder.stationsScrollView
                                            .setVisibility(View.VISIBLE);
                                    // Rows are added only while the layout is empty. Collapsing
                                    // and expanding again reuses the rows already built instead of
                                    // adding them a second time.
                                    if (holder.stationsLayout
                                            .getChildCount() <= 0) {
                                        holder.stationsLayout
                                                .removeAllViews();
                                        activity.addStationItems(holder.passStations);
                                    }
                                    holder.navigationImage
                                            .setBackgroundResource(R.drawable.arrow_up);
                                }
    }
}
