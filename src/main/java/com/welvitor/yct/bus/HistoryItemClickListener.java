/*
 * Handles a tap on a history row: the name goes into the search box, moves to the top of the
 * history and opens BusQuery_StationDetail under the "stationname" extra.
 */
package com.welvitor.yct.bus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.welvitor.yct.bus.model.BusLineNames;

class HistoryItemClickListener implements AdapterView.OnItemClickListener {
	final BusStationQueryFragment fragment;
	
	HistoryItemClickListener(BusStationQueryFragment f) {
		fragment = f;
	}
	
	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int position,
			long id) {
		// The tapped row's own entry, from the live list that the row shows.
		String stationName = ((BusLineNames) arg0.getItemAtPosition(position)).getShortName()
				.toString();
		fragment.searchEdit.setText(stationName);
		Bundle bundle = new Bundle();
		// Holds only the short name; addHistory matches by it, so this replaces the tapped row
		// instead of adding a copy.
		BusLineNames station = new BusLineNames();
		station.setShortName(stationName);
		fragment.addHistory(station);
		bundle.putString("stationname", stationName);
		Intent intent = new Intent(fragment.getActivity(), BusQuery_StationDetail.class);
		intent.putExtras(bundle);
		fragment.startActivity(intent);
	}
}
