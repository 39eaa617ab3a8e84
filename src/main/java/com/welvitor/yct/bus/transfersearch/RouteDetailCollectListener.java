/*
 * Collect-dialog button handler. It saves the activity's routes only when at least one entry in
 * pathObjs has state 1; otherwise it shows a message dialog instead.
 */
package com.welvitor.yct.bus.transfersearch;

import android.content.DialogInterface;

import com.welvitor.yct.R;
import com.welvitor.yct.util.view.DialogUtil;

/**
 * @功能描述：公交明细界面收藏路线监听器
 */
class RouteDetailCollectListener implements DialogInterface.OnClickListener {

	final RouteDetailActivity activity;
	
	RouteDetailCollectListener(RouteDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
	    //收藏路线前先判断是否选取到已有的路线
		boolean isState = false;
		for(int i = 0; i < activity.pathObjs.size(); i++) {
			// The state is stored as text and parsed here. A non-numeric value throws
			// NumberFormatException, and an empty list leaves isState false.
			int state = Integer.valueOf(activity.pathObjs.get(i).getstate());
			if(state == 1) {
				isState = true;
				break;
			}
		}
		if(isState) {
			// The whole list is passed, not only the entries with state 1.
			activity.collectPaths(activity.pathObjs);
		} else {
			DialogUtil.showMessageDialog(activity.context, activity.getString(R.string.title2), 
					activity.getString(R.string.collection_str6), activity.getString(R.string.sure));
		}
	}
}
