/*
 * Shows the traffic violation query results for one car and date range. onCreate reads the extras
 * from newArguments, and initViews sets up the top bar and an empty list before calling
 * loadViolations. loadViolations shows a progress dialog that cannot be cancelled, builds the
 * parameters with ViolationRequestBuilder and sends them through HttpUtil.put. Every response path
 * ends in showViolations, which closes the progress dialog. It then fills the list with the
 * returned rows or shows a message dialog whose OK finishes the screen.
 */
package com.welvitor.yct.violation;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.welvitor.yct.util.http.HttpUtil;

import org.apache.http.Header;
import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 违章信息查询结果界面
 */
public class ViulationDetailActivity extends BaseActivity {
  private Context context;
  private ViolationDetailAdapter detailAdapter;
  private ListView detailList;



  public static String EXTRA_PLATE_NUMBER="HPHM";
  public static String EXTRA_PLATE_TYPE="HPZL";
  public static String EXTRA_ID_CARD="SFZMHM";
  /**
   * This key matches the one used by the query condition screen, not the add car screen's key.
   */
  public static String EXTRA_CARFRAME_NUMBER="PARAM_CARFRAME_NUMBER";
  public static String EXTRA_START_DATE="DATE_START";
  public static String EXTRA_END_DATE="DATE_END";

  /**
   * Only page 1 with a page size of 20 is requested; this class never asks for another page.
   */
  private static int PAGE_NUMBER=1;
  private static int PAGE_SIZE=20;

  private String plateNumber;
  private String plateType;
  private String idCard;
  private String carframeNumber;
  private String startDate;
  private String endDate;

  /**
   * Created in loadViolations and closed in showViolations, so showViolations must only follow a
   * loadViolations call.
   */
  private ProgressDialog loadingDialog;

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_violation_detail);

    context=this;

    // The extras are read without a null check, so callers must start this screen with the bundle
    // from newArguments.
    Bundle bundle=getIntent().getExtras();

    plateNumber=bundle.getString(EXTRA_PLATE_NUMBER);
    Log.d(EXTRA_PLATE_NUMBER, plateNumber);
    plateType=bundle.getString(EXTRA_PLATE_TYPE);
    Log.d(EXTRA_PLATE_TYPE, plateType);
    idCard=bundle.getString(EXTRA_ID_CARD);
    Log.d(EXTRA_ID_CARD, idCard);
    carframeNumber=bundle.getString(EXTRA_CARFRAME_NUMBER);

    startDate=bundle.getString(EXTRA_START_DATE);
    Log.d(EXTRA_START_DATE, startDate);
    endDate=bundle.getString(EXTRA_END_DATE);
    Log.d(EXTRA_END_DATE, endDate);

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
    View view=findViewById(R.id.app_left_textview);
    view.setOnClickListener(new DetailBackListener(this));

    TextView title=(TextView)findViewById(R.id.app_title_textview);
    title.setText(getString(R.string.grid_view_item14));

    detailList=(ListView)findViewById(R.id.violation_detail_list);

    // Starts with an empty array so the list shows nothing until the reply arrives.
    detailAdapter=new ViolationDetailAdapter(ViulationDetailActivity.this,new JSONArray());
    detailList.setAdapter(detailAdapter);

    loadViolations(plateNumber, plateType, idCard, carframeNumber, startDate, endDate, PAGE_NUMBER, PAGE_SIZE);

  }

  public static Bundle newArguments(String plateNumber, String plateType, String idCard, String carframeNumber, String startDate, String endDate){
    Bundle bundle=new Bundle();
    bundle.putString(EXTRA_PLATE_NUMBER, plateNumber);
    bundle.putString(EXTRA_PLATE_TYPE, plateType);
    bundle.putString(EXTRA_ID_CARD, idCard);
    bundle.putString(EXTRA_CARFRAME_NUMBER, carframeNumber);
    bundle.putString(EXTRA_START_DATE, startDate);
    bundle.putString(EXTRA_END_DATE, endDate);
    return bundle;
  }

  public void loadViolations(final String plateNumber,
                             final String plateType,
                             final String idCard,
                             final String carframeNumber,
                             final String startDate,
                             final String endDate,
                             final int pageNum,
                             final int pageSize){
    // The last argument makes the dialog impossible to cancel, so the user stays here until a
    // network callback closes it.
    loadingDialog=ProgressDialog.
        show(context, null, context.
            getString(R.string.please_wait), true, false);
    RequestParams params=new RequestParams();
    // Each pair from the builder, which is only PG_Data when building succeeds, is copied into the
    // request parameters.
    for(NameValuePair pair:ViolationRequestBuilder.getInstance().buildRequest(plateNumber, plateType, idCard, carframeNumber, startDate, endDate, pageNum, pageSize)){
      params.put(pair.getName(), pair.getValue());
    }
    HttpUtil.put("", params, new JsonHttpResponseHandler(){
      @Override
      public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        // A JSON reply goes to showViolations, which shows its rows or its MESSAGE.
        showViolations(response);
      }
      @Override
      public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // Both failure callbacks pass null, which shows the no-network message.
        showViolations(null);
      }
      @Override
      public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        showViolations(null);
      }
    });
  }

  /**
   * Shows the reply's rows (DATA), or its MESSAGE when it has none; no reply tells of the network.
   */
  void showViolations(JSONObject reply){
    loadingDialog.dismiss();
    // optJSONArray gives null when DATA is missing or is not an array, so both cases fall to the
    // message dialog.
    JSONArray rows=reply==null?null:reply.optJSONArray("DATA");
    if(rows!=null && rows.length()>0){
      detailAdapter.setData(rows);
      detailAdapter.notifyDataSetChanged();
    }else{
      // A reply with no rows shows its MESSAGE, or an empty message if that key is missing. No
      // reply at all shows the no-network string.
      showMessageDialog(context, reply==null?getString(R.string.no_network_message2):reply.optString("MESSAGE"));
    }
  }

  /**
   * The dialog cannot be cancelled, so only its OK button closes it, and that button also finishes
   * this activity through DetailDialogOkListener. Any error while building or showing the dialog
   * is printed and ignored.
   */
  public void showMessageDialog(final Context context,final String message){
    String title=context.getString(R.string.title2);
    String ok=context.getString(R.string.sure);

    try{
      AlertDialog.Builder builder=new AlertDialog.Builder(context);
      builder.setCancelable(false);
      builder.setMessage(message);
      builder.setTitle(title);
      builder.setPositiveButton(ok,new DetailDialogOkListener(this));
      builder.create().show();
    }catch(Throwable e){
      e.printStackTrace();
    }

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
