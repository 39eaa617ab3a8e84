/*
 * Reloads the query screen's car list by calling its initList when run.
 */
package com.welvitor.yct.violation;

class RefreshRunnable implements Runnable {
    
    final ViulationQueryActivity activity;
    
    RefreshRunnable(ViulationQueryActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        activity.initList();
    }
}
