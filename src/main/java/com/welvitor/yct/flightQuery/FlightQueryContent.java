/*
 * Reads the two cities, their codes and the date from the intent extras, shows the route in the
 * header, and requests that day's schedule through HttpUtil. The list adapter starts empty, and
 * the reply handler fills it and the total count. The showLoading call before the request is
 * matched by hideLoading in both the success and failure callbacks.
 */
package com.welvitor.yct.flightQuery;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;
import com.welvitor.yct.flightQuery.adapter.FlightTicketAdapter;
import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.HttpUtil;
import com.welvitor.yct.util.http.requestobj.FlightQueryScheduleRequestParameters;
import com.welvitor.yct.util.http.resultobj.FlightQueryScheduleInfoResult;

import org.apache.http.Header;

/**
 * The flights of the chosen day between the two cities that TimeQueryFragment passes.
 */
public class FlightQueryContent extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.flightquery_content_layout);
		initBase();
		Bundle extras = getIntent().getExtras();
		((TextView) findViewById(R.id.app_title_textview)).setText(R.string.flightquery_list);
		findViewById(R.id.app_left_textview).setOnClickListener(v -> finish());
		((TextView) findViewById(R.id.flightquery_tv_fromandto)).setText(extras.getString("departcity") + "—"
				+ extras.getString("arrivalcity") + " " + extras.getString("selected_date"));
		final TextView countView = (TextView) findViewById(R.id.flightquery_tv_count);
		// A null list becomes an empty one inside setData, so the count starts at 0.
		final FlightTicketAdapter adapter = new FlightTicketAdapter(this, null);
		((ListView) findViewById(R.id.flightquery_content_list)).setAdapter(adapter);
		showLoading();
		HttpUtil.requestFlightSchedule(this, new FlightQueryScheduleRequestParameters(extras.getString("departcode"),
				extras.getString("arrivalcode"), extras.getString("selected_date")), new BaseJsonHttpResponseHandler<FlightQueryScheduleInfoResult>() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, FlightQueryScheduleInfoResult response) {
				hideLoading();
				// A missing or unsuccessful reply clears the list instead of keeping old rows.
				adapter.setData(response != null && response.getsuccess() ? response.getflightDynamicVoList() : null);
				// {0} in the string resource is replaced by the row count, so a reply with 12
				// flights shows the template with 12 in its place.
				countView.setText(getString(R.string.flightquery_total).replace("{0}", String.valueOf(adapter.getCount())));
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, FlightQueryScheduleInfoResult errorResponse) {
				hideLoading();
				// On failure the list and the count text are left as they were, and only a toast
				// is shown.
				Toast.makeText(FlightQueryContent.this, R.string.no_network_message2, Toast.LENGTH_LONG).show();
			}

			@Override
			protected FlightQueryScheduleInfoResult parseResponse(String rawJsonData, boolean isFailure) throws Throwable {
				return JsonUtils.fromJson(rawJsonData, FlightQueryScheduleInfoResult.class);
			}
		});
	}
}
