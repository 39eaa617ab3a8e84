/*
 * Reopens a saved transfer search: the tapped record's station names, coordinates and city go into
 * a Bundle and RoutePlanList is started with it. Both coordinates are required; if either is null
 * a failure message dialog appears and nothing is started.
 */
package com.welvitor.yct.bus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.welvitor.yct.R;
import com.welvitor.yct.bus.model.TransferRecord;
import com.welvitor.yct.bus.transfersearch.RoutePlanList;
import com.welvitor.yct.util.view.DialogUtil;

class TransferHistoryItemClickListener implements AdapterView.OnItemClickListener {
    final TransferQueryFragment host;

    TransferHistoryItemClickListener(TransferQueryFragment host) {
        this.host = host;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list's adapter must hold TransferRecord items, or this cast throws.
        TransferRecord item = (TransferRecord) parent.getItemAtPosition(position);
        // Uses host.context, which is set in onAttach and nulled in onDestroy.
        Intent intent = new Intent(host.context, RoutePlanList.class);
        Bundle bundle = new Bundle();
        // The names are stored before the coordinate checks, but the Bundle is attached only when
        // both checks pass.
        bundle.putString("start", item.getFromStation());
        bundle.putString("end", item.getToStation());

        if (item.getFromLocation() != null) {
            bundle.putParcelable("start_LatLonPoint", item.getFromLocation());

            // The end point is checked only after the start point, so both failure branches show
            // the same dialog.
            if (item.getToLocation() != null) {
                bundle.putParcelable("end_LatLonPoint", item.getToLocation());

                // cityName is omitted when it is null.
                if (item.getCityName() != null) {
                    bundle.putString("cityName", item.getCityName().toString());
                }

                // Extras are attached only on success; otherwise the Intent is simply dropped.
                intent.putExtras(bundle);
                host.startActivity(intent);
            } else {
                DialogUtil.showMessageDialog(host.getActivity(), host.getString(R.string.title2), host.getString(R.string.z_search_failed), host.getString(R.string.sure));
            }
        } else {
            DialogUtil.showMessageDialog(host.getActivity(), host.getString(R.string.title2), host.getString(R.string.z_search_failed), host.getString(R.string.sure));
        }
    }
}
