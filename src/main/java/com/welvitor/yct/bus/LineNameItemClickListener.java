/*
 * Handles a tap on a suggested line name. The picked entry's short name is copied into the
 * fragment's line input and recorded in history, then passed with its full name to the live bus
 * screen.
 */
package com.welvitor.yct.bus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.welvitor.yct.bus.model.BusLineNames;

/**
 * 线路联想列表item点击事件
 */
class LineNameItemClickListener implements AdapterView.OnItemClickListener {
    final BusLineFragment fragment;

    LineNameItemClickListener(BusLineFragment activity) {
        this.fragment = activity;
    }

    /* (non-Javadoc)
     * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped row's own entry, from the live list that the row shows.
        BusLineNames picked = (BusLineNames) parent.getItemAtPosition(position);
        String queryContent = picked.getShortName().toString();

        String queryIdContent = picked.getFullName();

        fragment.lineEdit.setText(queryContent);

        Bundle bundle = new Bundle();

        // History gets a new object holding the same two values, not the row's own entry.
        BusLineNames item = new BusLineNames();
        item.setShortName(queryContent);
        item.setFullName(queryIdContent);

        fragment.recordHistory(item);

        // The extra keys match those LineListItemClickListener sends, so the live bus screen
        // receives its line the same way from both lists.
        bundle.putString("line_name", queryContent);
        bundle.putString("line_id", queryIdContent);

        Intent intent = new Intent(fragment.getActivity(), BusQuery_LiveBus.class);

        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }

}
