/*
 * Checks the add or edit car form when save is clicked, then writes the car to the database and
 * hands the values back to the caller. Plate number, carframe number and ID card are read in that
 * order. Each is trimmed and written back to its field, and the first failed check shows a message
 * dialog and stops. The plate type code is taken from the spinner position. The car is then
 * updated or added depending on the activity's edit flag, the values go out as a RESULT_OK intent,
 * and the screen finishes.
 */
package com.welvitor.yct.violation;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.welvitor.yct.R;
import com.welvitor.yct.util.StringUtil;
import com.welvitor.yct.util.database.DatabaseManager;
import com.welvitor.yct.util.view.DialogUtil;

class AddCarSaveListener implements android.view.View.OnClickListener{
  ViulationAddCarActivity activity;
  AddCarSaveListener(final ViulationAddCarActivity activity){
    this.activity=activity;
  }

  @Override
  public void onClick(View v) {
    Activity context=activity;

    // The trimmed text is written back so the field shows exactly what was checked and saved.
    String plateNumber=activity.plateNumberEdit.getText().toString().trim();
    activity.plateNumberEdit.setText(plateNumber);

    if(plateNumber==null || plateNumber.length()==0){
      DialogUtil.
          showMessage(context, activity.getString(R.string.please_enter_plateNumber));
      return;
    }

    if(!StringUtil.isPlateNumber(plateNumber)){
      DialogUtil.
          showMessage(context, activity.getString(R.string.plateNumber_error));
      return;
    }

    String carframeNumber=activity.carframeEdit.getText().toString().trim();

    activity.carframeEdit.setText(carframeNumber);

    // The carframe number must be exactly 6 characters, so "12345" and "1234567" are both
    // rejected.
    if(carframeNumber==null || carframeNumber.length()!=6){
      DialogUtil.
          showMessage(context, activity.getString(R.string.please_enter_carframeNumber));
      return;
    }


    String idCard=activity.idCardEdit.getText().toString().trim();

    activity.idCardEdit.setText(idCard);
    if(idCard==null || idCard.length()==0){
      DialogUtil.
          showMessage(context, activity.getString(R.string.please_enter_id_card));
      return;
    }else if(!StringUtil.isIdCard(idCard)){
      DialogUtil.
          showMessage(context, activity.getString(R.string.id_card_error));
      return;
    }

    int modelSelect=activity.modelSpinner.getSelectedItemPosition();
    // The spinner position indexes modelCodes because the spinner's adapter lists modelNames in
    // the same order.
    String model=activity.modelCodes.get(modelSelect);

    // In edit mode the record with the activity's carId is updated; otherwise a new record is
    // added. The engine number is stored as an empty string in both cases.
    if(activity.isEdit){
      DatabaseManager.getInstance().getCarDao().
          updateCar(activity.carId, plateNumber, "", carframeNumber, idCard, model);
    }else{
      DatabaseManager.getInstance().getCarDao().addCar(plateNumber, "", carframeNumber, idCard, model);
    }

    //返回结果
    Intent intent=new Intent();
    intent.putExtra("plateNumber", plateNumber);
    intent.putExtra("engineNumber", "");
    intent.putExtra("carframeNumber", carframeNumber);
    intent.putExtra("idCard", idCard);
    intent.putExtra("hpzl", model);

    // The query screen reloads its list only for RESULT_OK with a non-null intent, which this call
    // supplies.
    activity.setResult(Activity.RESULT_OK, intent);

    context.finish();
  }
}
