/*
 * Shows the details of one train ticket passed as the Parcelable ticket_info extra: the train
 * number as title, departure and arrival place and time, the duration, and one label per seat
 * class. onCreate sets the layout, reads the extra and then calls initViews. initViews looks up
 * each TextView and copies the matching TrainTicketInfo value into it unchanged. The other
 * BaseActivity hooks are left empty.
 */
package com.welvitor.yct.train;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;
import com.welvitor.yct.util.http.resultobj.TrainTicketInfo;

public class TrainDetailActivity extends BaseActivity{
	
	private TextView startText, endText, durationText, titleText;
	private TrainTicketInfo ticketInfo;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_train_detail);
		// The ticket must be read before initViews, which dereferences ticketInfo for every field.
		// An intent with no extras makes getExtras return null here.
		ticketInfo = getIntent().getExtras().getParcelable("ticket_info");
		initViews();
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
	public void loadData() {
		
	}

	@Override
	public void initViews() {
		// This runs after setContentView, because every findViewById here needs the
		// activity_train_detail layout to be in place.
		titleText = (TextView) findViewById(R.id.app_title_textview);
		titleText.setText(ticketInfo.gettrainNo());
		
		startText = (TextView) findViewById(R.id.train_detail_start_text);
		// Place and time share one label, separated by a newline so they appear on two lines.
		startText.setText(ticketInfo.getstPlace()+"\n"+ticketInfo.getstTime());
		endText = (TextView) findViewById(R.id.train_detail_end_text);
		endText.setText(ticketInfo.getedPlace()+"\n"+ticketInfo.getedTime());
		durationText = (TextView) findViewById(R.id.train_detail_time_text);
		durationText.setText(ticketInfo.getdura());
		
		// Each seat-class label gets its getter's value directly, with no formatting and no
		// fallback for absent data.
		TextView businessText = (TextView) findViewById(R.id.train_detail_business);
		businessText.setText(ticketInfo.getbusiness());
		TextView classTText = (TextView) findViewById(R.id.train_detail_class_t);
		classTText.setText(ticketInfo.getclassT());
		TextView class1Text = (TextView) findViewById(R.id.train_detail_class1);
		class1Text.setText(ticketInfo.getclass1());
		TextView class2Text = (TextView) findViewById(R.id.train_detail_class2);
		class2Text.setText(ticketInfo.getclass2());
		TextView grSleepText = (TextView) findViewById(R.id.train_detail_gr_sleep);
		grSleepText.setText(ticketInfo.getgrSleep());
		TextView rSleepText = (TextView) findViewById(R.id.train_detail_r_sleep);
		rSleepText.setText(ticketInfo.getrSleep());
		TextView ySleepText = (TextView) findViewById(R.id.train_detail_y_sleep);
		ySleepText.setText(ticketInfo.getySleep());
		TextView rSitText = (TextView) findViewById(R.id.train_detail_r_sit);
		rSitText.setText(ticketInfo.getrSit());
		TextView ySitText = (TextView) findViewById(R.id.train_detail_y_sit);
		ySitText.setText(ticketInfo.getySit());
		TextView nSitText = (TextView) findViewById(R.id.train_detail_n_sit);
		nSitText.setText(ticketInfo.getnSit());
		TextView otherText = (TextView) findViewById(R.id.train_detail_other);
		otherText.setText(ticketInfo.getother());
		
		TextView backText = (TextView) findViewById(R.id.app_left_textview);
		backText.setOnClickListener(new FinishClickListener(this));
	}

	@Override
	public void initView(View view) {
		
	}

	@Override
	public void setListeners() {
		
	}
	
	@Override
	public void initLayout() {
		
	}

	@Override
	public void registerReceivers() {
		
	}
	
	
}
