/*
 * Reads one FlightBusInfo from the bus_info Parcelable extra and lays it out: the line name in the
 * header and one inflated label-value row per field.
 */
package com.welvitor.yct.flightQuery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;
import com.welvitor.yct.util.http.resultobj.FlightBusInfo;

/**
 * One airport bus line (the "bus_info" extra): a row per field.
 */
public class FlightQueryBusDetail extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.flightquery_bus_detail_layout);
		FlightBusInfo bus = getIntent().getParcelableExtra("bus_info");
		((TextView) findViewById(R.id.app_title_textview)).setText(R.string.flightquery_bus);
		findViewById(R.id.app_left_textview).setOnClickListener(v -> finish());
		((TextView) findViewById(R.id.flight_bus_detail_linename_textview)).setText(bus.getlineName());
		LinearLayout rows = (LinearLayout) findViewById(R.id.flight_bus_detail_ll);
		// Each pair is a label and then a value; rows appear in this order, so a new field needs
		// only one more pair here.
		String[][] fields = {{"线路方向", bus.getlineDir()}, {"始发站", bus.getstartSta()}, {"终点站", bus.getdestSta()},
				{"票价", bus.getticketPrice()}, {"发车时间", bus.getstartTime()}, {"停靠站", bus.getstopSta()},
				{"售票网点", bus.getticketOffice()}, {"备注", bus.getcomments()}};
		for (String[] field : fields) {
			// Inflating with the parent but attachToRoot false applies the container's layout
			// params; addView then attaches the row.
			View row = LayoutInflater.from(this).inflate(R.layout.flightquery_bus_detail_item, rows, false);
			((TextView) row.findViewById(R.id.flight_bus_item_title)).setText(field[0]);
			((TextView) row.findViewById(R.id.flight_bus_item_content)).setText(field[1]);
			rows.addView(row);
		}
	}
}
