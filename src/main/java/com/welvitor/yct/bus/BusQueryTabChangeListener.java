/*
 * On each tab switch, looks up the transfer, line and station fragments by tag in BusQuery's
 * support FragmentManager, stores them and a new transaction on the activity, and detaches
 * whichever exist. It then calls one of BusQuery's show methods, picked by comparing the tab id
 * without case, and commits. The shared fragmentTransaction field is set before the show method
 * runs and committed after it returns.
 */
package com.welvitor.yct.bus;

import android.widget.TabHost;

/**
 * 标签页改变监听器
 */
class BusQueryTabChangeListener implements TabHost.OnTabChangeListener {
	
	final BusQuery query;
	
	BusQueryTabChangeListener(BusQuery query)
	{	
		this.query = query;
	}
	
	@Override
	public void onTabChanged(String tabId) {
		android.support.v4.app.FragmentManager fm = query.getSupportFragmentManager();
		query.transferFragment = (TransferQueryFragment) fm.findFragmentByTag("transfer");
		query.lineFragment = (BusLineFragment) fm.findFragmentByTag("line");
		query.stationFragment = (BusStationQueryFragment) fm.findFragmentByTag("station");
		query.fragmentTransaction = fm.beginTransaction();
		
		if (query.transferFragment != null) {
			query.fragmentTransaction.detach(query.transferFragment);
		}
		
		if (query.lineFragment != null) {
			query.fragmentTransaction.detach(query.lineFragment);
		}
		
		if (query.stationFragment != null) {
			query.fragmentTransaction.detach(query.stationFragment);
		}
		// An id that matches none of the three tags commits only the detaches.
		if(tabId.equalsIgnoreCase("transfer")){
			query.showLineTab();
		}else if(tabId.equalsIgnoreCase("line")){
			query.showStationTab();
		}else if(tabId.equalsIgnoreCase("station")){
			query.showTransferTab();
		}
		query.fragmentTransaction.commit();
	}
}
