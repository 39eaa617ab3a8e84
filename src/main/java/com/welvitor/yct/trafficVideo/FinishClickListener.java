/*
 * Click listener that finishes the PlayerActivity it was built with; the player's back label uses
 * it.
 */
package com.welvitor.yct.trafficVideo;

import android.view.View;

class FinishClickListener implements View.OnClickListener{
    final PlayerActivity activity;

    FinishClickListener(PlayerActivity mainActivity){
    	this.activity=mainActivity;
    }

	@Override
	public void onClick(View arg0) {
		activity.finish();
	}
}
