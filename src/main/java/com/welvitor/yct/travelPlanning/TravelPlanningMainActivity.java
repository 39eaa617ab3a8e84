/*
 * Hosts the travel-planning fragment under two tabs, public transit and self-driving. initViews
 * reuses a fragment already registered under the tag "travel" or adds a new one. It then builds
 * the two tabs, each with its own click listener. Public transit starts selected, and the fragment
 * is told to match with switchTab(false). Pending HTTP requests are cancelled when the activity is
 * destroyed.
 */
package com.welvitor.yct.travelPlanning;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;
import com.welvitor.yct.callback.RecoverPasswordCallback;
import com.welvitor.yct.travelPlanning.search.TravelPlanningFragment;
import com.welvitor.yct.util.http.HttpUtil;
import com.welvitor.yct.util.view.TabContentView;

/**
 * 出行规划, 驾车出行,公共交通
 * 
 */
public class TravelPlanningMainActivity extends BaseActivity implements
		View.OnClickListener, RecoverPasswordCallback {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_travelplanning_layout);
		initBase();
		initViews();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		// Requests are cancelled before super.onDestroy.
		HttpUtil.cancelRequests(this);
		super.onDestroy();

	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void initData() {
	}

	@Override
	public void initViews() {
		TextView title = (TextView) findViewById(R.id.app_title_textview);
		title.setText(getString(R.string.function_travelPlanning));
		TextView close = (TextView) findViewById(R.id.app_left_textview);
		close.setOnClickListener(this);
		// A fragment already restored under the tag is reused; a new one is added only when none
		// exists.
		travelFragment = (TravelPlanningFragment) getSupportFragmentManager().findFragmentByTag("travel");
		// The tag "travel" ties this lookup to the add below; both must use the same string.
		if (travelFragment == null) {
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			travelFragment = new TravelPlanningFragment();
			transaction.add(R.id.travel_tab_realcontent,
					travelFragment, "travel");
			transaction.commit();
		}
		TabContentView contentView = (TabContentView) findViewById(R.id.tab_content_view);
		// Tabs are added in display order, public transit first, and each addTab returns the view
		// used for the click listeners.
		publicTransitTab = contentView.addTab(R.drawable.travelplanning_tabcolor2, R.string.publicRransit);
		selfDrivingTab = contentView.addTab(R.drawable.travelplanning_tabcolor, R.string.SelfDrivingTravel);
		publicTransitTab.setOnClickListener(new PublicTransitTabListener(this));
		selfDrivingTab.setOnClickListener(new SelfDrivingTabListener(this));
		// Starts with the public-transit tab highlighted and calls switchTab(false) on the
		// fragment. After that, the two tab listeners handle switching.
		publicTransitTab.setSelected(true);
		travelFragment.switchTab(false);
	}

	@Override
	public void initView(View parent) {
	}

	@Override
	public void initListeners() {
	}

	@Override
	public void initViewState() {
	}

	@Override
	public void bindData() {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.app_left_textview:
			finish();
			break;
		default:
			break;
		}
	}
	
	/**
	 * 公共交通出行规划
	 */
	View publicTransitTab;
	/**
	 * 自驾出行规划
	 */
	View selfDrivingTab;
	/**
	 * Set in initViews, either to the restored fragment or to a newly added one.
	 */
	TravelPlanningFragment travelFragment;
}
