/*
 * Handles a tap on a POI search result. The place's title and LatLonPoint go into whichever field
 * has focus, and the view then switches back to the history list.
 */
package com.welvitor.yct.bus;

import android.view.View;
import android.widget.AdapterView;

import com.amap.api.services.core.PoiItem;

class PoiItemClickListener implements AdapterView.OnItemClickListener {
    final TransferQueryFragment host;

    PoiItemClickListener(TransferQueryFragment host) {
        this.host = host;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        host.startEdit.removeOnTextChangedListener();
        host.endEdit.removeOnTextChangedListener();

        PoiItem item = (PoiItem) parent.getItemAtPosition(position);
        // If neither field has focus, no field changes, but the history list is still shown.
        if (host.startEdit.hasFocus()) {
            host.startEdit.setText(item.getTitle());
            host.startEdit.setTag(item.getLatLonPoint());
            host.startEdit.setEditTextSelection(host.startEdit.getLength());
        } else if (host.endEdit.hasFocus()) {
            host.endEdit.setText(item.getTitle());
            host.endEdit.setTag(item.getLatLonPoint());
            host.endEdit.setEditTextSelection(host.endEdit.getLength());
        }

        // The fragment becomes the text listener of both fields again, after it was detached above
        // so that the title written in code is not handled as typed input.
        host.startEdit.setOnTextChangedListener(host);
        host.endEdit.setOnTextChangedListener(host);

        host.showHistory(true);
    }
}
