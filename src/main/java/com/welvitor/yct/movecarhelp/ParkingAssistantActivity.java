/*
 * Parking assistant screen where the user picks a vehicle type, enters a plate number or takes one
 * from a stored history, and can send the resulting message by SMS. Its package-visible fields are
 * shared state. Listeners fill message, plateNumber and plateType from a history row or the edit
 * box, the vehicle listeners switch the option views, and confirmSend then checks the history
 * before offering to send. The history list is backed by ParkingHistoryDbHelper and is re-queried
 * after a delete and when a result with REQUEST_CODE returns.
 */
package com.welvitor.yct.movecarhelp;

import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;
import com.welvitor.yct.util.view.DialogUtil;

/**
 * 停车助手入口
 */
public class ParkingAssistantActivity extends BaseActivity {
	private static final String TAG = "ParkingAssistant";
	private static int REQUEST_CODE = 10086;
	private static final int MENU_DELETE = 1;
	private Context context;
	ParkingHistoryAdapter plateAdapter;
	LinearLayout carALayout;
	LinearLayout carBLayout;
	String message;
	String plateNumber;
	String plateType;
	private ProgressDialog progressDialog;

	Button vehicleTypeButton = null;
	private ImageView areaImage = null;
	ImageView carImage = null;
	EditText plateEdit = null;
	ParkingHistoryDbHelper plateStore = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.activity_parking_assistant);
		// plateStore must exist before initListener runs, because initListener queries it to fill
		// the history list.
		plateStore = new ParkingHistoryDbHelper(this);
		initListener();
		initHeader();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void initListener() {
		carALayout = (LinearLayout) findViewById(R.id.ll_car_A);
		carALayout.setOnClickListener(new SmallVehicleClickListener(this));
		carBLayout = (LinearLayout) findViewById(R.id.ll_car_B);
		carBLayout.setOnClickListener(new BigVehicleClickListener(this));
		areaImage = (ImageView) findViewById(R.id.parking_assistant_area);
		plateEdit = (EditText) findViewById(R.id.parking_assistant_numberEdit);
		vehicleTypeButton = (Button) findViewById(R.id.parking_assistant_spinner);
		carImage = (ImageView) findViewById(R.id.parking_assistant_image2);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter
				.createFromResource(this, R.array.vehicle_type_array,
						android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		vehicleTypeButton
				.setOnClickListener(new ToggleCarImageClickListener(this));

		ListView parkingHistoryList = (ListView) findViewById(R.id.parking_assistant_listView);

		plateAdapter = new ParkingHistoryAdapter(context,
				plateStore.queryAll());
		parkingHistoryList.setAdapter(plateAdapter);
		parkingHistoryList.setOnItemClickListener(new PlateItemClickListener(this));

		// Registering the list makes a long press open the delete menu built in
		// onCreateContextMenu.
		registerForContextMenu(parkingHistoryList);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		menu.setHeaderTitle("请选择操作");
		menu.add(0, MENU_DELETE, 0, "删除");

	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// The menu info gives the position of the long-pressed row, which is used to look up that
		// row's id.
		int position = ((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position;
		switch (item.getItemId()) {
		case MENU_DELETE:
			Object idObj = plateAdapter
					.getItemMap(position)
					.get("id");
			// A row map without an id passes an empty string to deleteRecord.
			String id = idObj==null?"":idObj.toString();
			plateStore.deleteRecord(id);
			// Re-querying the store replaces the adapter's rows, so the list matches the database
			// after the delete.
			plateAdapter.setItems(plateStore.queryAll());
			plateAdapter.notifyDataSetChanged();
			break;
		default:
			break;
		}
		// Returning false lets normal menu processing go on to other handlers.
		return false;
	}

	/**
	 * 标题栏初始化
	 */
	private void initHeader() {
		findViewById(R.id.app_left_textview).setOnClickListener(new FinishClickListener(this));

		((TextView) findViewById(R.id.app_title_textview)).setText(getString(R.string.grid_view_item18));
		findViewById(R.id.app_right_textview).setOnClickListener(new OpenNoticeListener(this));

		findViewById(R.id.parking_assistant_submit).setOnClickListener(new SubmitClickListener(this));
	}

	/**
	 * Expects message, plateNumber and plateType to be set first by the submit or history
	 * listeners.
	 */
	void confirmSend() {
		Log.d(TAG, message);
		Log.d(TAG, plateNumber);
		Log.d(TAG, plateType);
		// If the history has a recent record for the same message, only a notice dialog is shown.
		// Otherwise a choice dialog asks whether to send, with the send listener on its confirm
		// button and the no-op listener on cancel.
		if (plateStore.hasRecentRecord(message)) {
			DialogUtil.showAlertDialog(this,
					getString(R.string.title2),
					getString(R.string.wait_ten_minutes),
					getString(R.string.sure));

		} else {
			DialogUtil.showChoiceDialog(this,
					getString(R.string.title9),
					getString(R.string.need_send_message),
					new ParkingAssistantSendListener(this),
					new ParkingAssistantNoopListener(this),
					getString(R.string.sure),
					getString(R.string.cancel));
		}
	}

	final void sendSms(String phone) {
		// The progress dialog shown here stays up until the next showProgress replaces it or
		// dismissProgress closes it.
		showProgress();
		SmsManager manager = SmsManager.getDefault();

		// The system broadcasts this SENT_SMS_ACTION intent when the send attempt finishes, and
		// the receiver registered next listens for that action.
		PendingIntent piSend = PendingIntent.getBroadcast(this, 0, new Intent(
				"SENT_SMS_ACTION"), 0);

		registerReceiver(new SmsSentReceiver(this), new IntentFilter(
				"SENT_SMS_ACTION"));
		// The whole message text goes out in one SMS, and no delivery report is requested.
		manager.sendTextMessage(phone, null, message, piSend, null);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only results for REQUEST_CODE reload the history list.
		if (requestCode == REQUEST_CODE) {
			plateAdapter.setItems(plateStore.queryAll());
			plateAdapter.notifyDataSetChanged();
		}
	}

	final String getCarrierNumber() {
		TelephonyManager tManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		// getSubscriberId gives the SIM's subscriber ID, or null when it is unavailable; its
		// prefix selects which string resource is returned.
		String simNumber = tManager.getSubscriberId();
		if (simNumber != null) {
			if (simNumber.startsWith("46000")
					|| simNumber.startsWith("46002")) {
				Log.d(TAG, "中国移动");
				return getResources().getString(R.string.mobile_number);
			} else if (simNumber.startsWith("46001")) {
				Log.d(TAG, "中国联通");
				return getResources().getString(R.string.not_mobile_number);
			} else if (simNumber.startsWith("46003")) {
				Log.d(TAG, "中国电信");
				return getResources().getString(R.string.not_mobile_number);
			}
		}
		// A null ID, or a prefix that matches none of the checks, gives an empty string.
		return "";
	}

	/**
	 * 是否中国移动
	 */
	private boolean isMobileOperator() {

		TelephonyManager tManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		String simNumber = tManager.getSubscriberId();
		// True only when the subscriber ID starts with one of the same two prefixes that
		// getCarrierNumber maps to mobile_number.
		if (simNumber != null
				&& (simNumber.startsWith("46000") || simNumber.startsWith("46002"))) {
			return true;
		}
		return false;
	}

	/**
	 * 检测SIM卡是否可用
	 */
	public boolean isSimReady() {
		boolean bln = false;
		try {
			TelephonyManager phone = null;
			phone = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
			// Any exception, such as one thrown because the service is null, yields false.
			bln = TelephonyManager.SIM_STATE_READY == phone.getSimState();
		} catch (Exception e) {
			e.printStackTrace();
			bln = false;
		}
		return bln;
	}

	public void showProgress() {
		// Dismissing first keeps at most one progress dialog referenced.
		dismissProgress();
		progressDialog = DialogUtil
				.createProgressDialogWithButton(this,
						(String) null,
						getString(R.string.please_wait),
						(String) null);
		progressDialog.show();
	}

	public final void dismissProgress() {
		if (progressDialog != null) {
			// Nulling the field makes repeated calls do nothing.
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	@Override
	public void initView(View view) {

	}

	@Override
	public void initData() {

	}

	@Override
	public void onPause2() {
		

	}

	@Override
	public void onResume2() {
		

	}

	@Override
	public void onDestroy2() {
		
	}
}
