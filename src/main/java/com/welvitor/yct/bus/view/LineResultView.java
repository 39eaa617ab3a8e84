/*
 * Builds in code a vertical block holding a hidden no-result prompt with a retry button, above a
 * list of bus lines. Callers bind the list with setData, rebind it with refresh and toggle the
 * whole block or just the prompt; the retry button gets no listener here, so the caller fetches it
 * and sets one.
 */
package com.welvitor.yct.bus.view;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.yct.R;
import com.welvitor.yct.bus.adapter.BusLineAdapter;
import com.welvitor.yct.util.http.resultobj.BusLineListInfo;

import java.util.ArrayList;

/**
 * 线路查询结果列表，无结果时显示提示和重试按钮
 */
public class LineResultView {
	private LinearLayout view;
	private ListView listView;
	private LinearLayout emptyView;
	private Button retryButton;

	public LineResultView(Context context) {
		view = new LinearLayout(context);
		view.setOrientation(LinearLayout.VERTICAL);
		listView = new ListView(context);
		emptyView = new LinearLayout(context);
		emptyView.setOrientation(LinearLayout.VERTICAL);
		TextView prompt = new TextView(context);
		prompt.setText(R.string.taxi_cost_prompt6);
		retryButton = new Button(context);
		retryButton.setText(R.string.query);
		emptyView.addView(prompt);
		emptyView.addView(retryButton);
		emptyView.setVisibility(View.GONE);
		// The prompt sits above the list, so showing it leaves any rows visible below.
		view.addView(emptyView);
		view.addView(listView);
	}

	public View getView() {
		return view;
	}

	public void setData(ArrayList<BusLineListInfo> lines, AdapterView.OnItemClickListener click) {
		listView.setOnItemClickListener(click);
		refresh(lines);
	}

	public void refresh(ArrayList<BusLineListInfo> lines) {
		// A new adapter on every refresh; the click listener set in setData stays on the list.
		listView.setAdapter(new BusLineAdapter(view.getContext(), lines));
	}

	public void setVisible(boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setEmptyVisible(boolean visible) {
		emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public Button getRetryButton() {
		return retryButton;
	}
}
