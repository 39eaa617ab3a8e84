package com.welvitor.yct.bus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class OpenLiveBusListener implements AdapterView.OnItemClickListener {
	final BusQuery_StationDetail activity;
	OpenLiveBusListener(BusQuery_StationDetail activity) {
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		// Opens the live bus screen for the clicked row's line; its id is kept in the station name.
		Bundle bundle = new Bundle();
		bundle.putString("line_name", activity.lineList.get(arg2).getLineName());
		bundle.putString("line_id", activity.lineList.get(arg2).getStationName());
		Intent intent = new Intent(activity, BusQuery_LiveBus.class);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}
}
