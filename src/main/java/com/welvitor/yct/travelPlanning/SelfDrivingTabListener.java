/*
 * Selects the self-driving tab. It clears the public-transit tab's selection, marks the clicked
 * view selected, and calls switchTab(true) on the travel fragment, the counterpart of
 * PublicTransitTabListener.
 */
package com.welvitor.yct.travelPlanning;

import android.view.View;

class SelfDrivingTabListener implements View.OnClickListener
{
    final TravelPlanningMainActivity mainActivity;
    
    SelfDrivingTabListener(final TravelPlanningMainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
    
    public void onClick(final View v) {
        this.mainActivity.publicTransitTab.setSelected(false);
        v.setSelected(true);
        this.mainActivity.travelFragment.switchTab(true);
    }
}
