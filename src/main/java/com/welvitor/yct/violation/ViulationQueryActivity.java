/*
 * Lists the saved cars and lets the user add, edit or delete them. onCreate calls initListener,
 * which wires the top bar and add button and posts a RefreshRunnable to a handler on this thread's
 * looper. A long press opens a context menu. Edit opens the add car screen in edit mode, and
 * delete removes the car by id and reloads the list. After a RESULT_OK save from the add screen,
 * onActivityResult reloads the list from the car DAO.
 */
package com.welvitor.yct.violation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;
import com.welvitor.yct.util.database.DatabaseManager;

import java.util.List;
import java.util.Map;

/**
 *@PURPOSE 违章查询首界面
 */
public class ViulationQueryActivity extends BaseActivity {
  /**
   * These are the item ids added in onCreateContextMenu and matched in onContextItemSelected.
   */
  final static private int MENU_EDIT=1;
  final static private int MENU_DELETE=2;

  /** 添加车辆按钮 */
  LinearLayout addCarButton;

  /**
   * Holds this same activity; QueryBackListener finishes through it and QueryAddCarListener builds
   * its intent from it.
   */
  Activity activity;
  private Handler handler;
  private ListView queryList;

  ViolationCarAdapter queryAdapter;

  /**
   * Request code of the add screen, also used by QueryAddCarListener; the list reloads after a save
   * made there.
   */
  final static int REQUEST_ADD_CAR=998;

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activity=this;

    setContentView(R.layout.activity_violation_query);
    initListener();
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
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void initListener() {
    View view=findViewById(R.id.app_left_textview);
    view.setOnClickListener(new QueryBackListener(this));

    TextView title=(TextView)findViewById(R.id.app_title_textview);
    title.setText(getString(R.string.grid_view_item14));

    addCarButton=(LinearLayout)findViewById(R.id.violation_query_add_car);
    addCarButton.setOnClickListener(new QueryAddCarListener(this));
    addCarButton.setOnTouchListener(new ViolationTouchListener(this));

    // Posting to the handler runs RefreshRunnable after the current message finishes, not inside
    // onCreate.
    handler=new Handler(Looper.myLooper());
    handler.post(new RefreshRunnable(this));
  }

  /**
   * Must run before refreshList, which uses the queryList and queryAdapter set here. An empty
   * query only hides the list here; it is never shown again in this method.
   */
  final void initList(){
    queryList=(ListView)findViewById(R.id.violation_query_list);

    List<Map<String,Object>> items=DatabaseManager.getInstance().getCarDao().queryCars();

    if(items==null|| items.size()==0){
      queryList.setVisibility(View.GONE);
    }

    queryAdapter=new ViolationCarAdapter(this,items);

    queryList.setAdapter(queryAdapter);
    queryList.setOnItemClickListener(new ViolationItemClickListener(this));
    // Registering the list is what makes a long press open the menu built in onCreateContextMenu.
    registerForContextMenu(queryList);
  }

  @Override
  public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    menu.setHeaderTitle("请选择操作");
    menu.add(0, MENU_EDIT, 0, "编辑");
    menu.add(0, MENU_DELETE, 1, "删除");
  }

  @Override
  public boolean onContextItemSelected(MenuItem item) {
    // The menu is registered only on queryList, so its info is an AdapterContextMenuInfo giving
    // the pressed row.
    int position=((AdapterView.AdapterContextMenuInfo)item.getMenuInfo()).position;

    switch (item.getItemId()) {
      case MENU_EDIT:
        Map<String, Object> record=queryAdapter.getRecord(position);

        // Null values become empty strings. For example, a record without hpzl opens the form with
        // the first plate type selected.
        Object id1=record.get("id"); String carId=id1!=null?id1.toString():"";
        Object platenumber=record.get("plateNumber");  String plateNumber=platenumber!=null?platenumber.toString():"";
        Object plateType=record.get("hpzl");  String sPlateType=plateType!=null?plateType.toString():"";
        Object enginenumber=record.get("engineNumber");  String engineNumber=enginenumber!=null?enginenumber.toString():"";
        Object carframenumber=record.get("carframeNumber");  String carframeNumber=carframenumber!=null?carframenumber.toString():"";
        Object id=record.get("idCard");   String idCard=id!=null?id.toString():"";

        Intent intent=new Intent(activity, ViulationAddCarActivity.class);
        intent.putExtras(ViulationAddCarActivity.newArguments(carId, plateNumber, sPlateType, idCard, engineNumber, carframeNumber));
        // Using REQUEST_ADD_CAR makes a save in edit mode reload the list too.
        startActivityForResult(intent,REQUEST_ADD_CAR);
        break;

      case MENU_DELETE:
        deleteItem(position);
        break;
    }
    // Returning false lets normal menu handling continue after this method.
    return false;
  }

  public void deleteItem(final int position){
    Map<String, Object> record=queryAdapter.getRecord(position);
    // A record without an id passes "" to deleteCar.
    Object id1=record.get("id"); String carId=id1!=null?id1.toString():"";
    DatabaseManager.getInstance().getCarDao().deleteCar(carId);
    refreshList();
  }

  @Override
  public void onActivityResult(final int requestCode, final int resultCode,final Intent data){
    // Leaving the form through its back button sets no result, so the list reloads only after a
    // save.
    if(requestCode==REQUEST_ADD_CAR &&
        resultCode==RESULT_OK &&
        data!=null){
      refreshList();
    }
  }

  /**
   * Queries the cars again and sets visibility both ways, so the list reappears once a car exists.
   */
  private void refreshList(){
    final List<Map<String,Object>> items=DatabaseManager.getInstance().getCarDao().queryCars();

    if(items==null|| items.size()==0){
      queryList.setVisibility(View.GONE);
    }else{
      queryList.setVisibility(View.VISIBLE);
    }

    queryAdapter.setItems(items);
    queryAdapter.notifyDataSetChanged();
  }

  public void showToast(final String message){
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  /**
   * The BaseActivity hooks below have empty bodies; initListener is the only hook that does work
   * here.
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
  public void loadExtra() {

  }

  @Override
  public void releaseResources() {

  }

}
