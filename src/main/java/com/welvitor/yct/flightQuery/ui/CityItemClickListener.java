/*
 * Dispatches taps on TimeQueryFragment's three selector rows by the Integer tag that addItem
 * stored on each row. The city rows open the city list for a result, and the date row opens the
 * date picker.
 */
package com.welvitor.yct.flightQuery.ui;

import android.content.Intent;
import android.view.View;

import com.welvitor.yct.flightQuery.FlightQueryCityList;

class CityItemClickListener implements View.OnClickListener {

    final TimeQueryFragment fragment;

    CityItemClickListener(TimeQueryFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        // Every view given this listener needs an Integer tag; without one, unboxing fails here.
        int id = (Integer) view.getTag();
        if (id == fragment.startTag) {
            Intent in = new Intent(fragment.getActivity(),
                    FlightQueryCityList.class);
            // request code 1: departure city
            fragment.startActivityForResult(in, fragment.startRequestCode);
        } else if (id == fragment.endTag) {
            Intent in = new Intent(fragment.getActivity(),
                    FlightQueryCityList.class);
            // request code 2: arrival city
            fragment.startActivityForResult(in, fragment.endRequestCode);
        } else if (id == fragment.dateTag) {
            // Passes the date text now shown so the picker starts from it.
            fragment.datePicker.showDialog(fragment.getDateView()
                    .getText().toString());
        }

    }

}
