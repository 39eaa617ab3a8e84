/*
 * Secretary screen showing weather, city traffic and a list of traffic items. onCreate calls
 * initData, initViews, initFlags and initListeners in that order, because initData sets the layout
 * and creates the list and adapter that the later steps use. Each onResume sends a reminder
 * request. ReminderCallback fills the weather and traffic text and then chains TrafficCallback,
 * which rebuilds trafficList and notifies trafficAdapter. The package-private fields are the ones
 * those handlers write.
 */
package com.welvitor.yct.secretary;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;
import com.welvitor.yct.secretary.model.TrafficInfo;
import com.welvitor.yct.secretary.traffic.TrafficListAdapter;
import com.welvitor.yct.util.http.HttpUtil;
import com.welvitor.yct.util.http.requestobj.MainPageReminderInfoRequestParameters;
import com.welvitor.yct.util.view.DialogUtil;
import com.welvitor.yct.util.view.LinearListView;

import java.util.ArrayList;

public class SecretaryActivity extends BaseActivity
{
	private LinearListView listView;
	private TextView secretaryText;
	private TextView leftTitleText;

	private ImageView cityTrafficImage;
	private ProgressDialog progressDialog;

	TextView cityTrafficText;

	ImageView temperatureImage;

	TextView temperatureText;

	ArrayList<TrafficInfo> trafficList;
	TrafficListAdapter trafficAdapter;
	Button travelPlanButton;

	/**
	 * This initializer runs during construction, before onCreate.
	 */
	private AdapterView.OnItemClickListener itemClickListener = new ItemClickListener(this);

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		initData();
		initViews();
		initFlags();
		initListeners();
	}

	@Override
	protected void onResume()
	{
		// The request is sent on every resume, so returning to the screen refreshes weather and
		// traffic.
		HttpUtil.requestMainPageReminder(new MainPageReminderInfoRequestParameters(), 
				new ReminderCallback(this));

		super.onResume();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
	}

	@Override
	public void initViews()
	{
		((TextView) findViewById(R.id.app_title_textview)).setText(R.string.secretary_title);
		listView = (LinearListView) findViewById(R.id.secretary_listview);

		secretaryText = (TextView) findViewById(R.id.secretary_text);

		RelativeLayout temperatureLay = (RelativeLayout) findViewById(R.id.secretary_temperature_relativelayout);
		temperatureText = (TextView) temperatureLay.findViewById(R.id.secretary_temperature);
		temperatureImage = (ImageView) temperatureLay.findViewById(R.id.secretary_temperature_image);

		cityTrafficText = (TextView) findViewById(R.id.secretary_citytraffic);
		cityTrafficImage = (ImageView) findViewById(R.id.secretary_citytraffic_image);

		leftTitleText = (TextView) findViewById(R.id.app_left_textview);

		travelPlanButton = (Button) findViewById(R.id.secretary_gotravelplan);
		// The button starts hidden; TrafficCallback shows it only when the traffic response has no
		// list.
		travelPlanButton.setVisibility(View.GONE);
		// trafficAdapter is already set at this point because initData runs before initViews.
		listView.setAdapter(trafficAdapter);
		listView.setOnItemClickListener(itemClickListener);
	}

	@Override
	public void initView(View view)
	{
	}

	@Override
	public void initData()
	{
		// The layout is set here rather than in initViews, so initData must run before any
		// findViewById.
		setContentView(R.layout.secretary_layout);
		progressDialog = DialogUtil.createProgressDialog(this, getString(R.string.dialog_title), getString(R.string.progress_info));

		trafficList = new ArrayList<TrafficInfo>();
		trafficAdapter = new TrafficListAdapter(this, trafficList);
	}

	@Override
	public void initFlags()
	{
	}

	@Override
	public void initListeners()
	{
		// leftTitleText and travelPlanButton are looked up in initViews, so this must run after
		// it.
		leftTitleText.setOnClickListener(new ReturnToMainClickListener(this));

		travelPlanButton.setOnClickListener(new GoTravelPlanClickListener(this));
	}

	@Override
	public void initExtras()
	{
	}

}
