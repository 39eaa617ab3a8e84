/*
 * Hosts the flight screens as three tabs on a TabContentView. Each tab click builds a new fragment
 * and replaces whatever is in flight_ll2, and the time search tab is shown first.
 */
package com.welvitor.yct.flightQuery;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;
import com.welvitor.yct.callback.RecoverPasswordCallback;
import com.welvitor.yct.flightQuery.ui.BusFragment;
import com.welvitor.yct.flightQuery.ui.TimeQueryFragment;
import com.welvitor.yct.flightQuery.ui.TrendsFragment;
import com.welvitor.yct.util.view.TabContentView;

/**
 * Flights: three tabs, the search form, the arrivals and departures of a city, and the airport buses.
 */
public class FlightQueryActivity extends BaseActivity implements RecoverPasswordCallback {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.flight_schedule_query_fragment);
		initBase();
		((TextView) findViewById(R.id.app_title_textview)).setText(R.string.function_flightquery_name);
		findViewById(R.id.app_left_textview).setOnClickListener(v -> finish());
		TabContentView tabs = (TabContentView) findViewById(R.id.flight_ll1);
		// A fresh fragment on every tap means switching tabs drops the previous tab's input and
		// results.
		tabs.addTab(R.drawable.btn_flightquery_time, R.string.flightquery_time).setOnClickListener(v -> show(new TimeQueryFragment()));
		tabs.addTab(R.drawable.btn_flightquery_trends, R.string.flightquery_trends).setOnClickListener(v -> show(new TrendsFragment()));
		tabs.addTab(R.drawable.btn_flightquery_bus, R.string.flightquery_bus).setOnClickListener(v -> show(new BusFragment()));
		show(new TimeQueryFragment());
	}

	private void show(Fragment fragment) {
		// replace removes the current fragment before adding the new one, so the container holds
		// only one tab's content at a time.
		getSupportFragmentManager().beginTransaction().replace(R.id.flight_ll2, fragment).commit();
	}
}
