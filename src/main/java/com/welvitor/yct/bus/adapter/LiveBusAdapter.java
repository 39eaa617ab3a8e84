/*
 * Binds a list of real-time bus stations to list rows, one row per station, and lets the user set
 * or cancel a get-off reminder by tapping a row's number. getView reads three pieces of state:
 * selectedPosition, remindPosition and the reminder manager's alert station. Each setter that
 * changes them calls notifyDataSetChanged so rows are redrawn. A tap on a number frame goes to
 * onClick, which picks a station a configured number of stops earlier as the alert point and
 * restarts location tracking. LiveBusHideListener and the external listener handle the tip text
 * and the collect icon.
 */
package com.welvitor.yct.bus.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welvitor.yct.R;
import com.welvitor.yct.UserSession;
import com.welvitor.yct.YCTApplication;
import com.welvitor.yct.bus.BusArrivalReminder;
import com.welvitor.yct.bus.BusNotifyConfig;
import com.welvitor.yct.util.http.resultobj.RealTimeBusStationsInfo;

import java.util.ArrayList;

public class LiveBusAdapter extends BaseAdapter implements OnClickListener {

	private Context context;
	private ArrayList<RealTimeBusStationsInfo> items;
	private LayoutInflater inflater;
	/**
	 * -1 means no row is expanded; toggleSelected moves a row into and out of this state.
	 */
	private int selectedPosition=-1;

	/**
	 * Row that shows the one-time tip, or -1; package-private so LiveBusHideListener can clear it.
	 */
	int remindPosition = -1;
	private boolean busy = false;
	private OnClickListener externalClickListener;
	private String searchKey;
	private BusArrivalReminder reminderManager;
	private UserSession preferences;

	public LiveBusAdapter(Context context, ArrayList<RealTimeBusStationsInfo> items) {
		// Both collaborators come from getInstance() and are kept for the adapter's whole life.
		this.reminderManager = BusArrivalReminder.getInstance();
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.items = items;
		preferences = UserSession.getInstance();
	}

	public void setItems(ArrayList<RealTimeBusStationsInfo> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// items must be non-null by the time the list asks for a count.
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// Each call inflates a new row and ignores the recycled view. The holder is rebuilt, and
		// every visibility below starts from the layout's inflated default.
		final LiveBusHolder holder = new LiveBusHolder();
		view = inflater.inflate(R.layout.busquery_livebus_list_item, null);
		holder.container = (LinearLayout) view.findViewById(R.id.busquery_live_contentll);
		holder.arrowLayout = (LinearLayout) view.findViewById(R.id.busquery_live_ll1);
		holder.numberFrame = (FrameLayout) view.findViewById(R.id.busquery_live_numberfl);
		holder.numberText = (TextView) view.findViewById(R.id.busquery_live_number);
		holder.contentText = (TextView) view.findViewById(R.id.busquery_live_content);
		holder.duringLayout = (LinearLayout) view.findViewById(R.id.busquery_live_during);
		holder.nextText = (TextView) view.findViewById(R.id.busquery_live_during_next);
		holder.nnextText = (TextView) view.findViewById(R.id.busquery_live_during_nnext);
		holder.collectImage = (ImageView) view.findViewById(R.id.busquery_collect_image);
		holder.noteInText = (TextView) view.findViewById(R.id.busquery_live_note_in);
		holder.noteText = (TextView) view.findViewById(R.id.busquery_live_note);
		holder.noteInImage = (ImageView) view.findViewById(R.id.busquery_live_image_in);
		holder.introduceText = (TextView) view.findViewById(R.id.busquery_live_introduce);
		holder.stateFrame1 = (FrameLayout) view.findViewById(R.id.busquery_live_fl1);
		holder.stateFrame2 = (FrameLayout) view.findViewById(R.id.busquery_live_fl2);
		holder.adLayout = (LinearLayout) view.findViewById(R.id.busquery_live_ad);
		holder.adText = (TextView) view.findViewById(R.id.busquery_live_ad_text);

		view.setTag(holder);

		final RealTimeBusStationsInfo item = items.get(position);
		// Rows are numbered from 1, so position 0 shows "1"; the text is cleared further down when
		// the row is the alert station.
		holder.numberText.setText("" + (position + 1));
		holder.contentText.setText(item.getStationName());
		String adverText = "";
		if (item.getADV()!=null) {
			adverText = item.getADV().getADVER_TEXT();
		}
		holder.adText.setText(adverText);

		// The state is matched against localized string resources, so item.getState() must hold
		// exactly the same text; any other value, null included, takes the last branch.
		String goingState = context.getString(R.string.bus_going);
		String stoppedState = context.getString(R.string.bus_stoped);
		if (goingState.equals(item.getState())) {
			holder.noteInImage.setVisibility(View.VISIBLE);
			holder.noteText.setVisibility(View.VISIBLE);
			holder.noteText.setText(goingState);
			// The stop count is shown only from 2 upward; a count of 0 or 1 leaves the count text
			// at its layout default.
			if (item.getStationCount() >= 2) {
				holder.noteInText.setVisibility(View.VISIBLE);
				holder.noteInText.setText(""+item.getStationCount());
			}
			holder.noteInImage.setImageResource(R.drawable.busquery_in);
			holder.adLayout.setVisibility(View.GONE);
		}else if(stoppedState.equals(item.getState())){
			holder.noteInImage.setVisibility(View.VISIBLE);
			holder.noteInText.setVisibility(View.VISIBLE);
			holder.noteText.setVisibility(View.VISIBLE);
			holder.noteText.setText(stoppedState);
			holder.noteInImage.setImageResource(R.drawable.busquery_park);
			if(item.getStationCount() >= 2){
				holder.noteInText.setVisibility(View.VISIBLE);
				holder.noteInText.setText(""+item.getStationCount());
			}
		}else{
			holder.noteInImage.setVisibility(View.VISIBLE);
			holder.noteInText.setVisibility(View.VISIBLE);
			holder.noteText.setVisibility(View.VISIBLE);
			holder.noteInImage.setImageResource(R.drawable.busquery_default);
			holder.adLayout.setVisibility(View.GONE);
		}

		// The selected row expands: it shows the next two stations, a white arrow and a green
		// title, and swaps which state frame is visible; every other row gets the collapsed form.
		if (selectedPosition == position) {
			holder.duringLayout.setVisibility(View.VISIBLE);
			holder.arrowLayout.setBackgroundResource(R.drawable.bus_arrow_white);
			holder.contentText.setTextColor(context.getResources().getColor(R.color.app_green_text_color));
			holder.stateFrame1.setVisibility(View.GONE);
			holder.stateFrame2.setVisibility(View.VISIBLE);
		}else{
			holder.duringLayout.setVisibility(View.GONE);
			holder.arrowLayout.setBackgroundResource(R.drawable.bus_arrow_green);
			holder.contentText.setTextColor(Color.WHITE);
			holder.stateFrame1.setVisibility(View.VISIBLE);
			holder.stateFrame2.setVisibility(View.GONE);
			if(!stoppedState.equals(item.getState())){
				holder.adLayout.setVisibility(View.GONE);
			}
		}

		if(item.isCollect()){
			holder.collectImage.setImageResource(R.drawable.icon_fm939_022);
		}else{
			holder.collectImage.setImageResource(R.drawable.icon_fm939_023);
		}

		// A null neighbour name leaves the layout's placeholder text in place.
		if (item.getNextStation() != null) {
			holder.nextText.setText(item.getNextStation());
		}
		if (item.getNnextStation() != null) {
			holder.nnextText.setText(item.getNnextStation());
		}

		//收藏事件处理
		if (externalClickListener != null) {
			holder.collectImage.setOnClickListener(externalClickListener);
		}
		// The tip is one-shot: showing it turns the preference off, so the next setRemindPosition
		// call resets remindPosition to -1.
		if (remindPosition != -1 && position == remindPosition) {
			holder.introduceText.setVisibility(View.VISIBLE);
			holder.introduceText.setOnClickListener(new LiveBusHideListener(this));
			preferences.setRemindTipEnabled(false);
		} else {
			holder.introduceText.setVisibility(View.GONE);
		}
		// Rows are compared only while an alert station exists; the matching row swaps its number
		// for the notify icon.
		if(reminderManager.getAlertStation() != null){
			if(reminderManager.isSameStation(item)){
				holder.numberText.setBackgroundResource(R.drawable.icon_down_notify);
				holder.numberText.setText("");
			}
		}

		// The position travels in the tag so onClick can find the station; it is stored as an
		// Integer and read back with a cast.
		holder.numberFrame.setTag(position);
		holder.numberFrame.setOnClickListener(this);

		return view;
	}

	public boolean isSelected(int position){
		return position == selectedPosition;
	}


	/**
	 * itemView must come from this adapter's getView, because its tag is cast to LiveBusHolder;
	 * the two texts change in place without redrawing the list.
	 */
	public void setNextStations(View itemView, int position, String nextstation, String nextnextstation) {
		LiveBusHolder holder = (LiveBusHolder) itemView.getTag();
		holder.nextText.setText(nextstation);
		holder.nnextText.setText(nextnextstation);
	}

	/**
	 * Existing rows get the listener only through the redraw triggered here, because getView
	 * attaches it when it binds a row.
	 */
	public void setExternalClickListener(OnClickListener l){
		externalClickListener = null;
		externalClickListener = l;
		notifyDataSetChanged();
	}

	/**
	 * Tapping the selected row again collapses it: with 3 selected, toggleSelected(3) gives -1 and
	 * toggleSelected(5) gives 5.
	 */
	public void toggleSelected(int position) {
		if (position != selectedPosition) {
			selectedPosition = position;
		} else {
			selectedPosition = -1;
		}
		notifyDataSetChanged();
	}

	/**
	 * The list redraws in both cases; when the tip preference is off, any tip on screen is
	 * cleared.
	 */
	public void setRemindPosition(int position){
		if(preferences.isRemindTipEnabled()){
			remindPosition = position;
			notifyDataSetChanged();
		}else{
			remindPosition = -1;
			notifyDataSetChanged();
		}
	}

	public void setSearchKey(String searchKey) {
		this.searchKey = searchKey;
	}

	public final class LiveBusHolder {
		public LinearLayout container;
		public LinearLayout arrowLayout;
		public FrameLayout numberFrame;
		public TextView numberText;
		public TextView contentText;
		public TextView noteInText;
		public TextView noteText;
		public ImageView noteInImage;
		public LinearLayout duringLayout;
		private TextView nextText;
		private TextView nnextText;
		private ImageView collectImage;
		private TextView introduceText;
		private FrameLayout stateFrame1;
		private FrameLayout stateFrame2;
		private LinearLayout adLayout;
		private TextView adText;
	}

	@Override
	public void onClick(View v) {
		
		// The tag set in getView is a boxed position, and a view without it would fail this cast.
		int position = (Integer)v.getTag();
		
		final RealTimeBusStationsInfo station = items.get(position);
		if(station != null){
			// A second tap on the reminder's station cancels it: both stations are cleared,
			// tracking stops and a cancel toast appears.
			if (reminderManager.isSameStation(station)) {
				reminderManager.setPendingStation(null);
				reminderManager.setAlertStation(null);
				Toast.makeText(YCTApplication.getContext(), "取消下车提醒",
						Toast.LENGTH_SHORT).show();
				reminderManager.stopLocation();
				notifyDataSetChanged();
			}else{
				// A latitude or longitude of zero or below counts as missing, and the reminder is
				// refused.
				if (!(station.getGeoLat() <= 0) && !(station.getGeoLon() <= 0)) {
					// The alert station sits a configured number of stops before the tapped one.
					// With a count of 2, tapping position 7 alerts at item 5, while tapping
					// position 1 gives -1 and fails.
					if(position-BusNotifyConfig.getInstance().getStationCount()>=0){
						RealTimeBusStationsInfo alertStation = items.get(position-BusNotifyConfig.getInstance().getStationCount());
						
						Toast.makeText(YCTApplication.getContext(),
								"设置下车提醒成功", Toast.LENGTH_SHORT).show();
						// The tapped station is stored as pending and the earlier one as the
						// alert; stopping before starting restarts tracking with the new pair.
						reminderManager.setPendingStation(station);						
						reminderManager.setAlertStation(alertStation);
						reminderManager.stopLocation();
						reminderManager.startLocation();
						notifyDataSetChanged();
					} else{
						// Each refusal clears both stations and stops tracking, so a failed tap
						// also drops any earlier reminder.
						reminderManager.setPendingStation(null);
						reminderManager.setAlertStation(null);
						Toast.makeText(YCTApplication.getContext(),
								"未能设置下车提醒", Toast.LENGTH_SHORT).show();
						reminderManager.stopLocation();
						notifyDataSetChanged();
					}					
				} else {
					reminderManager.setPendingStation(null);
					reminderManager.setAlertStation(null);
					Toast.makeText(YCTApplication.getContext(),
							"未能获取到该站点的位置信息，设置此站的到站提醒失效", Toast.LENGTH_LONG)
							.show();
					reminderManager.stopLocation();
					notifyDataSetChanged();
				}
			}
		}else{
			reminderManager.setPendingStation(null);
			reminderManager.setAlertStation(null);
			Toast.makeText(YCTApplication.getContext(),
					"未能设置下车提醒", Toast.LENGTH_SHORT)
					.show();
			reminderManager.stopLocation();
			notifyDataSetChanged();
		}
	}

}
