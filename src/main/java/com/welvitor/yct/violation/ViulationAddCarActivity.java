/*
 * Shows the form for adding a car or editing a saved one. onCreate reads the intent extras, and
 * any extras bundle means edit mode unless it sets the edit flag to false. initViews loads the
 * plate types from R.xml.models into parallel code and name lists, fills the spinner and text
 * fields from the extras in edit mode, and wires the back and save listeners. AddCarSaveListener
 * reads the package-private fields set up here, so initViews must run before save can be clicked.
 */
package com.welvitor.yct.violation;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ViulationAddCarActivity extends BaseActivity  {
  public static String EXTRA_ID="ID";
  public static String EXTRA_PLATE_NUMBER="HPHM";
  public static String EXTRA_PLATE_TYPE="HPZL";
  public static String EXTRA_ID_CARD="SFZMHM";
  public static String EXTRA_ENGINE_NUMBER="ENGINENUMBER";
  public static String EXTRA_CARFRAME_NUMBER="CARFRAMENUMBER";
  public static String EXTRA_IS_EDIT="ISEDIT";

  EditText plateNumberEdit;
  EditText idCardEdit;
  EditText carframeEdit;
  ArrayList<String> modelCodes; // MODEL_CODE列表,与modelNames的index保持一致
  Spinner modelSpinner;

  /**
   * carId is null in add mode; in edit mode the save listener passes it to updateCar.
   */
  String carId;
  private String plateNumber;
  private String plateType;
  private String idCard;
  private String carframeNumber;
  boolean isEdit;

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_violation_add_car);

    Bundle bundle=getIntent().getExtras();
    carId=null;
    plateNumber=null;
    plateType=null;
    idCard=null;
    carframeNumber=null;
    isEdit=false;

    // Starting without extras, as QueryAddCarListener does, leaves add mode. Any extras bundle
    // turns on edit mode, because a missing edit flag defaults to true.
    if(bundle!=null){
      carId=bundle.getString(EXTRA_ID);
      plateNumber=bundle.getString(EXTRA_PLATE_NUMBER);
      Log.d(EXTRA_PLATE_NUMBER, plateNumber);
      plateType=bundle.getString(EXTRA_PLATE_TYPE);
      Log.d(EXTRA_PLATE_TYPE, plateType);
      idCard=bundle.getString(EXTRA_ID_CARD);
      carframeNumber=bundle.getString(EXTRA_CARFRAME_NUMBER);
      Log.d(EXTRA_ID_CARD, idCard);
      isEdit=bundle.getBoolean(EXTRA_IS_EDIT, true);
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

  /**
   * 初始化界面
   */
  public void initViews(){

    // Position 0 is kept in add mode and whenever the edit extras carry no plate type.
    int currentSelect=0;

    modelSpinner=(Spinner)findViewById(R.id.violation_add_car_spinner);

    ArrayAdapter<String> modelAdapter=loadModels();
    modelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    modelSpinner.setAdapter(modelAdapter);
    if(isEdit && plateType!=null && !plateType.equals("")){
      // The plate type code from the extras is turned into a spinner position by looking it up in
      // modelCodes.
      currentSelect=modelCodes.indexOf(plateType);
    }

    modelSpinner.setSelection(currentSelect, true);

    plateNumberEdit=(EditText)findViewById(R.id.violation_add_car_plateNumber);
    if(isEdit){
      plateNumberEdit.setText(plateNumber);
    }

    carframeEdit=(EditText)findViewById(R.id.violation_add_car_carframeNumber);
    if(isEdit){
      carframeEdit.setText(carframeNumber);
    }

    idCardEdit=(EditText)findViewById(R.id.violation_add_car_id_card);
    if(isEdit){
      idCardEdit.setText(idCard);
    }

    View view=findViewById(R.id.app_left_textview);
    view.setOnClickListener(new AddCarBackListener(this));

    TextView title=(TextView)findViewById(R.id.app_title_textview);
    title.setText(getString(R.string.grid_view_item14));

    TextView rightButton=(TextView)findViewById(R.id.app_right_textview);
    rightButton.setText(getString(R.string.save));
    rightButton.setVisibility(View.VISIBLE);
    rightButton.setOnClickListener(new AddCarSaveListener(this));

  }

  /**
   * Walks the pull-parser events of R.xml.models. For each model start tag, attribute 0 goes to
   * modelCodes and attribute 1 to modelNames, so attribute order in the XML matters. A parse error
   * keeps the entries read so far, and the parser is closed in every case.
   */
  private ArrayAdapter<String> loadModels(){
    Resources res=getResources();
    XmlResourceParser models=res.getXml(R.xml.models);
    modelCodes=new ArrayList<String>();
    modelNames=new ArrayList<String>();
    try {
      while(models.getEventType()!=XmlPullParser.END_DOCUMENT){
        if(models.getEventType()==XmlPullParser.START_TAG &&
            models.getName().equals("model")){
          modelCodes.add(models.getAttributeValue(0));
          modelNames.add(models.getAttributeValue(1));
        }
        models.next();
      }
    } catch (XmlPullParserException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      models.close();
    }

    // The adapter shows modelNames, and spinner positions line up with modelCodes because both
    // lists were filled in the same loop.
    return new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, modelNames);
  }

  /**
   * Builds edit-mode extras, with the edit flag set to true. The query screen's edit menu uses it
   * to open this form on a saved car.
   */
  public static Bundle newArguments(String id, String plateNumber, String plateType, String idCard, String engineNumber, String carframeNumber){
    Bundle bundle=new Bundle();
    bundle.putString(EXTRA_ID, id);
    bundle.putString(EXTRA_PLATE_NUMBER, plateNumber);
    bundle.putString(EXTRA_PLATE_TYPE, plateType);
    bundle.putString(EXTRA_ID_CARD, idCard);
    bundle.putString(EXTRA_ENGINE_NUMBER, engineNumber);
    bundle.putString(EXTRA_CARFRAME_NUMBER, carframeNumber);

    bundle.putBoolean(EXTRA_IS_EDIT, true);

    return bundle;
  }

  private ArrayList<String> modelNames;

  /**
   * The BaseActivity hooks below have empty bodies; this screen does its setup in onCreate and
   * initViews instead.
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
