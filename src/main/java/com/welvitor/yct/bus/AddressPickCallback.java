/*
 * Turns a choice from the address popup into an edit of the start or end field, using the anchor
 * view the popup was opened from to decide which field. If the chosen title is the travel-map
 * entry, it opens MapCommonActivity for a result with request code 16 or 32. Otherwise it writes
 * the title and point into the matching field and empties the other field when it holds the same
 * title. In either case the popup is then dismissed and the host's reference to it is cleared.
 */
package com.welvitor.yct.bus;

import android.content.Intent;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.welvitor.yct.R;
import com.welvitor.yct.common.ResultCallback;
import com.welvitor.yct.map.MapCommonActivity;

import java.util.Map;

class AddressPickCallback implements ResultCallback {
    final TransferQueryFragment host;
    final View anchor;

    AddressPickCallback(TransferQueryFragment host, View anchor) {
        this.host = host;
        this.anchor = anchor;
    }

    @Override
    public void onResult(Object result) {
        Map<String, Object> info = (Map<String, Object>) result;

        // Both fields lose the fragment as text listener while they are filled in code, and get it
        // back at the end, so onSearchTextChanged is not their receiver for these edits.
        host.startEdit.removeOnTextChangedListener();
        host.endEdit.removeOnTextChangedListener();

        String title = info.get("title").toString();

        if (title.equals(host.getString(R.string.travel_map))) {
            Intent intent = new Intent(host.getActivity(), MapCommonActivity.class);
            if (anchor.getId() == R.id.startBack) {
                host.startActivityForResult(intent, 16);
            } else if (anchor.getId() == R.id.endBack) {
                host.startActivityForResult(intent, 32);
            }
        } else {
            if (anchor.getId() == R.id.startBack) {
                host.startEdit.setText(title);
                // The entry carries a map LatLng, but field tags are read as LatLonPoint when the
                // route is planned, so it is converted here.
                LatLng pt = (LatLng) info.get("pt");
                host.startEdit.setTag(new LatLonPoint(pt.latitude, pt.longitude));
                host.startEdit.setEditTextSelection(host.startEdit.getLength());

                // A start and end with the same title cannot both stand. For example, picking "X"
                // for start while end shows "X" empties end, drops its point and restores the
                // input_end hint.
                if (title.equals(host.endEdit.getEditTextString())) {
                    host.endEdit.setText(null);
                    host.endEdit.setTag(null);
                    host.endEdit.setHint(host.getString(R.string.input_end));
                }

            }

            if (anchor.getId() == R.id.endBack) {
                host.endEdit.setText(title);
                LatLng pt = (LatLng) info.get("pt");
                host.endEdit.setTag(new LatLonPoint(pt.latitude, pt.longitude));
                host.endEdit.setEditTextSelection(host.endEdit.getLength());

                if (title.equals(host.startEdit.getEditTextString())) {
                    host.startEdit.setText(null);
                    host.startEdit.setTag(null);
                    host.startEdit.setHint(host.getString(R.string.input_start));
                }
            }
        }

        host.addressPopup.dismiss();
        // Clearing the reference makes the next showAddressPopup build a new popup whose callback
        // has the right anchor.
        host.addressPopup = null;

        host.startEdit.setOnTextChangedListener(host);
        host.endEdit.setOnTextChangedListener(host);
    }

    @Override
    public void onError(Object error) {
        // Unlike a successful pick, this leaves host.addressPopup set, so a later open reuses the
        // same popup.
        host.addressPopup.dismiss();
    }
}
