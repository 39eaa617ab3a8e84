/*
 * Handles a tap on a search result: the station name at that position in searchResults goes to the
 * top of the history and is passed to BusQuery_StationDetail as the "stationname" extra.
 */
package com.welvitor.yct.bus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.welvitor.yct.bus.model.BusLineNames;

class ResultItemClickListener implements AdapterView.OnItemClickListener {
	final BusStationQueryFragment fragment;
	
	ResultItemClickListener(BusStationQueryFragment f) {
		fragment = f;
	}
	
	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int position,
			long id) {
		Bundle bundle = new Bundle();
		// The row position indexes searchResults directly, the same list the result view displays.
		String stationName = fragment.searchResults.get(position).getStationName();
		BusLineNames station = new BusLineNames();
		station.setShortName(stationName);
		fragment.addHistory(station);
		bundle.putString("stationname", stationName);
		Intent intent = new Intent(fragment.getActivity(), BusQuery_StationDetail.class);
		intent.putExtras(bundle);
		fragment.startActivity(intent);
	}

}
