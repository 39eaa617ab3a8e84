/*
 * Shows one row per PathObj, with a check mark when its state is "1". A row click flips that
 * state, tells DailyRoutineCallback the road name and position, and redraws the list. The last row
 * is treated as a command when its name equals the more string, and it opens the route plan list
 * instead.
 */
package com.welvitor.yct.dailyRoutine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.yct.R;
import com.welvitor.yct.dailyRoutine.DailyRoutineCallback;
import com.welvitor.yct.util.http.resultobj.PathObj;

import java.util.ArrayList;

/**
 * 沿途路段列表：点击路段切换选中并改写路线名称，点击最后的“更多”打开公交方案列表
 */
public class RoutineAdapter extends BaseAdapter implements View.OnClickListener {

	private Context context;
	private ArrayList<PathObj> pathList;
	private DailyRoutineCallback callback;

	public RoutineAdapter(Context context, ArrayList<PathObj> pathList, DailyRoutineCallback callback) {
		this.context = context;
		this.pathList = pathList;
		this.callback = callback;
	}

	public void setPathList(ArrayList<PathObj> pathList) {
		this.pathList = pathList;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the adapter can be built before any paths arrive.
		return pathList == null ? 0 : pathList.size();
	}

	@Override
	public PathObj getItem(int position) {
		return pathList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.multiple_choise_list_item, null);
			// The listener is set once per inflated view, while the position tag is rewritten on
			// every bind, so a recycled view always reports the row it now shows.
			convertView.setOnClickListener(this);
		}
		PathObj path = getItem(position);
		((TextView) convertView.findViewById(R.id.item_textview)).setText(path.getroadName());
		// INVISIBLE keeps the mark's space in the row whether it is shown or not.
		convertView.findViewById(R.id.item_checked_img).setVisibility("1".equals(path.getstate()) ? View.VISIBLE : View.INVISIBLE);
		convertView.setTag(position);
		return convertView;
	}

	@Override
	public void onClick(View v) {
		int position = (Integer) v.getTag();
		PathObj path = getItem(position);
		if (position == pathList.size() - 1 && context.getString(R.string.more).equals(path.getroadName())) {
			callback.openRoutePlanList();
			return;
		}
		// Any state other than "1" counts as unselected and becomes "1".
		if ("1".equals(path.getstate())) {
			path.setstate("0");
			callback.removeRoadName(path.getroadName(), position);
		} else {
			path.setstate("1");
			callback.addRoadName(path.getroadName(), position);
		}
		notifyDataSetChanged();
	}
}
