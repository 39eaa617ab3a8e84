/*
 * Deletes the history entry at the position captured when the row was bound, refreshes the
 * adapter, then reports that position to the remove listener if one is set.
 */
package com.welvitor.yct.bus.adapter;

import android.view.View;

class HistoryRemoveClickListener implements View.OnClickListener {

    final HistoryAdapter adapter;
    final int position;

    HistoryRemoveClickListener(HistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.items.remove(position);
        adapter.notifyDataSetChanged();
        if (adapter.removeListener != null) {
            adapter.removeListener.onRemove(position);
        }
    }
}
