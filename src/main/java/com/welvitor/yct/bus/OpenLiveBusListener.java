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
		// Opens the live bus screen with an empty bundle; the clicked row position is not passed
		// on.
		Bundle bundle = new Bundle();
		Intent intent = new Intent(activity, BusQuery_LiveBus.class);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}
}
