/*
 * Handles a tap on a row of the bus line list. It reads the line's name and id from the fragment's
 * busLines at the tapped position, records them in the fragment's history, and opens the live bus
 * screen with both values as extras.
 */
package com.welvitor.yct.bus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.welvitor.yct.bus.model.BusLineNames;
import com.welvitor.yct.util.http.resultobj.BusLineListInfo;

class LineListItemClickListener implements AdapterView.OnItemClickListener {

    final BusLineFragment fragment;

    LineListItemClickListener(BusLineFragment activity) {
        this.fragment = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // The row position indexes fragment.busLines directly, so that list must stay in the same
        // order as the rows shown.
        String lineName = fragment.busLines.get(position).getBusLineName();
        String lineId = fragment.busLines.get(position).getBusLineId();

        BusLineNames item = new BusLineNames();
        item.setShortName(lineName);
        item.setFullName(lineId);

        fragment.recordHistory(item);

        bundle.putString("line_name", lineName);
        bundle.putString("line_id", lineId);
        Intent intent = new Intent(fragment.getActivity(), BusQuery_LiveBus.class);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }

}
