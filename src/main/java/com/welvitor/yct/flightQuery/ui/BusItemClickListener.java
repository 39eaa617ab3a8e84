/*
 * Opens the bus detail screen for a tapped row, passing the adapter's FlightBusInfo item as a
 * Parcelable extra under "bus_info".
 */
package com.welvitor.yct.flightQuery.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.welvitor.yct.flightQuery.FlightQueryBusDetail;
import com.welvitor.yct.util.http.resultobj.FlightBusInfo;

class BusItemClickListener implements AdapterView.OnItemClickListener {
    final BusFragment fragment;

    BusItemClickListener(BusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position,
                            long id) {
        // The list's adapter must return FlightBusInfo items, or this cast fails.
        FlightBusInfo deliverObj = (FlightBusInfo) parent
                .getItemAtPosition(position);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bus_info", deliverObj);
        Intent in = new Intent();
        in.putExtras(bundle);
        in.setClass(fragment.getActivity(), FlightQueryBusDetail.class);
        fragment.startActivity(in);
    }
}
