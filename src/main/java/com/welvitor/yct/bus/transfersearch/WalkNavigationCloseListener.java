/*
 * Closes the walking navigation screen when the attached view is tapped.
 */
package com.welvitor.yct.bus.transfersearch;

import android.view.View;

/**
 * @功能描述：“步行导航”“关闭”监听器
 */
class WalkNavigationCloseListener implements View.OnClickListener {

	final WalkNavigation navigation;
	
	WalkNavigationCloseListener(WalkNavigation navigation) {
		this.navigation = navigation;
	}
	
	@Override
	public void onClick(View v) {
		navigation.finish();
	}
}
