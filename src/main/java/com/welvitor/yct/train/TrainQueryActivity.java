/*
 * Runs in two stages on one activity. The query layout collects two cities from TrainCityList
 * results. Then showTrains swaps in the list layout, and loadTrains requests the trains of the
 * selected day. cityCodes holds the codes both stages use: the departure starts preset and the
 * arrival stays empty until a city is picked.
 */
package com.welvitor.yct.train;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;
import com.welvitor.yct.train.dayinfo.DayInfo;
import com.welvitor.yct.train.dayinfo.DayInfoAdapter;
import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.HttpUtil;
import com.welvitor.yct.util.http.requestobj.TrainTicketRequestParameters;
import com.welvitor.yct.util.http.resultobj.TrainTicketResultInfo;

import org.apache.http.Header;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Train tickets: the departure and arrival cities from TrainCityList, then the trains between them
 * on the day picked in a strip of the next days; a train opens TrainDetailActivity.
 */
public class TrainQueryActivity extends BaseActivity {
	/**
	 * Index 0 is the departure and index 1 the arrival, in step with cityCodes.
	 */
	private final TextView[] cityViews = new TextView[2];
	private final String[] cityCodes = {"YIC", null};
	private DayInfoAdapter dayAdapter;
	private TrainTicketAdapter trainAdapter;
	private TextView countView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_train_query);
		initBase();
		((TextView) findViewById(R.id.app_title_textview)).setText(R.string.function_train);
		findViewById(R.id.app_left_textview).setOnClickListener(new FinishClickListener(this));
		LinearLayout rows = (LinearLayout) findViewById(R.id.train_query_linearlayout);
		int[] icons = {R.drawable.icon_daily_005, R.drawable.icon_daily_006};
		int[] labels = {R.string.start_city, R.string.end_city};
		for (int i = 0; i < 2; i++) {
			// Request codes 1 and 2 let onActivityResult find the row: a pick for the arrival row
			// returns code 2 and writes index 1.
			final int requestCode = i + 1;
			View row = LayoutInflater.from(this).inflate(R.layout.one_item_style1, rows, false);
			row.findViewById(R.id.item_img1).setBackgroundResource(icons[i]);
			((TextView) row.findViewById(R.id.item_textview1)).setText(labels[i]);
			cityViews[i] = (TextView) row.findViewById(R.id.item_textview2);
			cityViews[i].setHint(R.string.click_select);
			row.setOnClickListener(v -> startActivityForResult(new Intent(this, TrainCityList.class), requestCode));
			rows.addView(row);
		}
		// Display text for the preset departure; only cityCodes[0] goes to the server.
		cityViews[0].setText("银川");
		findViewById(R.id.train_query_searchBtn).setOnClickListener(v -> showTrains());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled picks and unknown request codes leave the current city unchanged.
		if (resultCode == RESULT_OK && data != null && (requestCode == 1 || requestCode == 2)) {
			cityViews[requestCode - 1].setText(data.getStringExtra("city_name"));
			cityCodes[requestCode - 1] = data.getStringExtra("city_code");
		}
	}

	/** Switches to the results: the cities, a week of days from today and today's trains. */
	private void showTrains() {
		// Both codes must be set. Index 0 starts preset, so a fresh screen stops here until an
		// arrival city is chosen.
		if (cityCodes[0] == null || cityCodes[1] == null) {
			Toast.makeText(this, R.string.select_end_city, Toast.LENGTH_SHORT).show();
			return;
		}
		// Built before setContentView, because the city views belong to the query layout that is
		// about to be replaced.
		String title = cityViews[0].getText() + "—" + cityViews[1].getText();
		setContentView(R.layout.activity_train_list);
		((TextView) findViewById(R.id.app_title_textview)).setText(R.string.function_train);
		findViewById(R.id.app_left_textview).setOnClickListener(new FinishClickListener(this));
		((TextView) findViewById(R.id.train_list_city_text)).setText(title);
		countView = (TextView) findViewById(R.id.train_list_count_text);
		String today = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
		dayAdapter = new DayInfoAdapter(this, 7, today, today);
		AdapterView<?> days = (AdapterView<?>) findViewById(R.id.activity_train_list_listView);
		((android.widget.AbsListView) days).setAdapter(dayAdapter);
		days.setOnItemClickListener((parent, view, position, id) -> {
			// The selection is stored before loadTrains because loadTrains reads the day from
			// getSelectedPosition. The notify call redraws the highlight.
			dayAdapter.setSelectedPosition(position);
			dayAdapter.notifyDataSetChanged();
			loadTrains();
		});
		// Starts empty, because setData turns null into an empty list.
		trainAdapter = new TrainTicketAdapter(this, null);
		((ListView) findViewById(R.id.flightquery_content_data_list)).setAdapter(trainAdapter);
		loadTrains();
	}

	/** The trains of the selected day. */
	private void loadTrains() {
		// Slashes in the day's date become dashes for the request, so a yyyy/MM/dd day is sent as
		// yyyy-MM-dd.
		String date = ((DayInfo) dayAdapter.getItem(dayAdapter.getSelectedPosition())).getDate().replace('/', '-');
		showLoading();
		HttpUtil.requestTrainTicket(this, new TrainTicketRequestParameters(date, cityCodes[0], cityCodes[1]),
				new BaseJsonHttpResponseHandler<TrainTicketResultInfo>() {
					@Override
					public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, TrainTicketResultInfo response) {
						hideLoading();
						// A null or unsuccessful reply clears the list instead of keeping the
						// previous day's trains.
						trainAdapter.setData(response != null && response.getsuccess() ? response.getdataList() : null);
						// Any {0} in train_total is replaced by the row count, which is 0 when the
						// reply had no trains.
						countView.setText(getString(R.string.train_total).replace("{0}", String.valueOf(trainAdapter.getCount())));
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, TrainTicketResultInfo errorResponse) {
						hideLoading();
						// On failure the previous list and count stay as they were.
						Toast.makeText(TrainQueryActivity.this, R.string.no_network_message2, Toast.LENGTH_LONG).show();
					}

					@Override
					protected TrainTicketResultInfo parseResponse(String rawJsonData, boolean isFailure) throws Throwable {
						return JsonUtils.fromJson(rawJsonData, TrainTicketResultInfo.class);
					}
				});
	}
}
