/*
 * Builds the routine list in code: onCreate inflates four rows into itemContainer, two place rows
 * without a click action and two trip rows tagged with their trip type. Each onResume runs the
 * home and company callbacks, which call applyPlace to write each saved address from the database
 * into rows 0 and 1. Tapping a trip row opens DailyRoutineSettingActivity for that type.
 */
package com.welvitor.yct.dailyRoutine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;
import com.welvitor.yct.common.AppConfig;
import com.welvitor.yct.util.database.DatabaseManager;
import com.welvitor.yct.util.http.resultobj.HomeCompanyObj;
import com.welvitor.yct.util.view.ContextHelper;

/**
 * 日常路线：我的家、我的单位两个地点，以及去上班、下班回家两项设置的入口
 */
public class DailyRoutineActivity extends BaseActivity implements View.OnClickListener {

	ContextHelper contextHelper;
	LinearLayout itemContainer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_daily_routine);
		contextHelper = new ContextHelper(this);
		((TextView) findViewById(R.id.app_title_textview)).setText(R.string.route_name);
		findViewById(R.id.app_left_textview).setOnClickListener(this);
		itemContainer = (LinearLayout) findViewById(R.id.daily_routine_expandableList);
		// Order matters: applyPlace finds the home row at index 0 and the company row at index 1.
		addItem(R.drawable.icon_daily_005, getString(R.string.my_home), null);
		addItem(R.drawable.icon_daily_006, getString(R.string.my_company), null);
		addItem(R.drawable.icon_daily_009, getString(R.string.go_to_work_setting), AppConfig.TRIP_TO_WORK);
		addItem(R.drawable.icon_daily_009, getString(R.string.go_home_setting), AppConfig.TRIP_GO_HOME);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, not just once, so the place rows reread the database each time the
		// screen returns.
		new HomePlaceCallback(this).onResult(null);
		new CompanyPlaceCallback(this).onResult(null);
	}

	private void addItem(int iconId, String label, String type) {
		View item = LayoutInflater.from(this).inflate(R.layout.one_item_style1, null);
		item.findViewById(R.id.item_img1).setBackgroundResource(iconId);
		((TextView) item.findViewById(R.id.item_textview1)).setText(label);
		if (type != null) {
			item.setTag(type);
			item.setOnClickListener(this);
		} else {
			// A row without a type gets no tag or click listener, so onClick only ever sees trip
			// rows and the back button.
			item.findViewById(R.id.item_lls).setVisibility(View.GONE);
		}
		itemContainer.addView(item);
	}

	/** 在我的家（PLACE_HOME）或我的单位（PLACE_COMPANY）条目上显示已保存的地点 */
	static void applyPlace(DailyRoutineActivity act, String label, String slot) {
		HomeCompanyObj place = DatabaseManager.getInstance().getHomeCompanyDao().queryByType(slot);
		// Any slot other than PLACE_HOME maps to row 1; with nothing saved, the address text is
		// cleared to an empty string.
		View item = act.itemContainer.getChildAt(slot.equals(AppConfig.PLACE_HOME) ? 0 : 1);
		((TextView) item.findViewById(R.id.item_textview1)).setText(label);
		((TextView) item.findViewById(R.id.item_textview2)).setText(place == null ? "" : place.getroadName());
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.app_left_textview) {
			finish();
			return;
		}
		Intent intent = new Intent(this, DailyRoutineSettingActivity.class);
		intent.putExtra("TYPE", (String) v.getTag());
		// The default time is 18:00 for the go-home trip and 08:00 for any other tag; UPDATE_TS is
		// always the fixed string shown.
		intent.putExtra("ACTION_TIME", AppConfig.TRIP_GO_HOME.equals(v.getTag()) ? "18:00" : "08:00");
		intent.putExtra("UPDATE_TS", "1111100");
		startActivity(intent);
	}
}
