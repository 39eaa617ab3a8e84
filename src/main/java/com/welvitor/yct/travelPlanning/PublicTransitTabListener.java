/*
 * Selects the public-transit tab. It marks the clicked view selected, clears the self-driving
 * tab's selection, and calls switchTab(false) on the travel fragment, the counterpart of
 * SelfDrivingTabListener's true.
 */
package com.welvitor.yct.travelPlanning;

import android.view.View;

class PublicTransitTabListener implements View.OnClickListener {
    final TravelPlanningMainActivity mainActivity;
    
    PublicTransitTabListener(final TravelPlanningMainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
    
    public void onClick(final View v) {
        v.setSelected(true);
        this.mainActivity.selfDrivingTab.setSelected(false);
        this.mainActivity.travelFragment.switchTab(false);
    }
}
