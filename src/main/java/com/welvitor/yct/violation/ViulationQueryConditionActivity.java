/*
 * Lets the user pick a date range for one car's violation query. onCreate reads the car extras
 * from newArguments and drops the plate number's first character. initViews sets the end date to
 * today and the start date to one month earlier, both in yyyy-MM-dd, and wires the back, date and
 * search listeners. Each date picker is created on first use and then reused. The start picker is
 * seeded from the start text, and the end picker from today.
 */
package com.welvitor.yct.violation;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 *@PURPOSE 查询日期
 */
public class ViulationQueryConditionActivity extends BaseActivity {
  private DatePickerDialog startDatePicker;

  private DatePickerDialog endDatePicker;

  /**
   * Shown dates must keep this yyyy-MM-dd form, because showStartDatePicker splits the start text
   * on "-".
   */
  private SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd");

  public static String EXTRA_PLATE_NUMBER="HPHM";
  public static String EXTRA_PLATE_TYPE="HPZL";
  public static String EXTRA_ID_CARD="SFZMHM";
  /**
   * This key matches the detail screen's carframe key.
   */
  public static String EXTRA_CARFRAME_NUMBER="PARAM_CARFRAME_NUMBER";

  String plateNumber;
  String plateType;
  String idCard;
  String carframeNumber;

  TextView startDateView;
  TextView endDateView;
  private Calendar calendar;

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_violation_query_condition);

    Bundle bundle=getIntent().getExtras();

    // Without extras all car fields stay null.
    if(bundle!=null){
      plateNumber=bundle.getString(EXTRA_PLATE_NUMBER);
      Log.d(EXTRA_PLATE_NUMBER, plateNumber);
      //去掉号牌的首字符
      plateNumber=plateNumber.substring(1, plateNumber.length());
      plateType=bundle.getString(EXTRA_PLATE_TYPE);
      Log.d(EXTRA_PLATE_TYPE, plateType);
      idCard=bundle.getString(EXTRA_ID_CARD);
      Log.d(EXTRA_ID_CARD, idCard);
      carframeNumber=bundle.getString(EXTRA_CARFRAME_NUMBER);
    }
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

  public void initViews(){
    findViewById(R.id.app_left_textview).setOnClickListener(new   FinishClickListener(this));

    ((TextView)findViewById(R.id.app_title_textview)).
        setText(getString(R.string.grid_view_item14));

    calendar =Calendar.getInstance();
    String endDate=dateFormat.format(calendar.getTime());

    // Calendar clamps the day when the earlier month is shorter, so the 31st becomes the 30th of a
    // 30-day month. The field then holds the start date.
    calendar.add(Calendar.MONTH, -1);
    String startDate=dateFormat.format(calendar.getTime());

    startDateView=(TextView)findViewById(R.id.violation_detail_start);
    startDateView.setText(startDate);
    startDateView.setOnClickListener(new StartDateClickListener(this));

    endDateView=(TextView)findViewById(R.id.violation_detail_end);
    endDateView.setText(endDate);
    endDateView.setOnClickListener(new EndDateClickListener(this));

    findViewById(R.id.violation_detail_submit).setOnClickListener(new  SearchClickListener(this));
  }

  final void showStartDatePicker(){
    // The picker is built only once, so text changed later does not re-seed it; it keeps the date
    // it last had.
    if(startDatePicker==null){
      int year=0;
      int month=0;
      int day=0;

      String startDate=startDateView.getText().toString();
      Log.d("start", startDate);
      if(startDate.length()>0){
        String[] parts=startDate.split("-");
        year=Integer.valueOf(parts[0]);
        // The month in the text is 1-based but DatePickerDialog expects 0-based, so "05" becomes
        // 4.
        month=Integer.valueOf(parts[1])-1;
        day=Integer.valueOf(parts[2]);
      }else{
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day= c.get(Calendar.DAY_OF_MONTH);
      }
      StartDateSetListener startDateSetListener=new StartDateSetListener(this);
      startDatePicker=new DatePickerDialog(this,
          startDateSetListener,
          year, month, day);
      startDatePicker.setTitle(getString(R.string.start_data));
    }
    startDatePicker.show();
  }

  final void showEndDatePicker(){
    if(endDatePicker==null){
      // The end picker starts on today rather than on the end text, and is built only once.
      Calendar c = Calendar.getInstance();
      int year = c.get(Calendar.YEAR);
      int month = c.get(Calendar.MONTH);
      int day= c.get(Calendar.DAY_OF_MONTH);
      EndDateSetListener endDateSetListener=new EndDateSetListener(this);
      endDatePicker=new DatePickerDialog(this,
          endDateSetListener,
          year, month, day);
      endDatePicker.setTitle(getString(R.string.end_data));
    }
    endDatePicker.show();
  }

  /**
   * The parameter order here is plate, type, carframe, ID card, which differs from the detail
   * screen's newArguments.
   */
  public static Bundle newArguments(String plateNumber, String plateType, String carframeNumber, String idCard){
    Bundle bundle=new Bundle();
    bundle.putString(EXTRA_PLATE_NUMBER, plateNumber);
    bundle.putString(EXTRA_PLATE_TYPE, plateType);
    bundle.putString(EXTRA_CARFRAME_NUMBER, carframeNumber);
    bundle.putString(EXTRA_ID_CARD, idCard);

    return bundle;
  }

  /**
   * Makes a new formatter on each call and returns null when s does not match the format.
   */
  public static Date parseDate(String s, String format){
    DateFormat formatter = new SimpleDateFormat(format);
    Date date=null;
    try {
      date = formatter.parse(s);
    } catch (ParseException e) {
      e.printStackTrace();
    }

    return date;
  }

  /**
   * The BaseActivity hooks below have empty bodies; setup is done in onCreate and initViews.
   */
  @Override
  public void initView(View view) {

  }

  @Override
  public void initTopBar() {

  }

  @Override
  public void initData() {

  }

  @Override
  public void initListener() {

  }

  @Override
  public void loadExtra() {

  }

  @Override
  public void releaseResources() {

  }

}
