/*
 * Opens the query-condition screen for the tapped car, passing its stored plate number, plate
 * type, ID card and frame number.
 */
package com.welvitor.yct.violation;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

class ViolationItemClickListener implements AdapterView.OnItemClickListener {
    
    final ViulationQueryActivity activity;
    
    ViolationItemClickListener(ViulationQueryActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long rowid) {
        // Keys missing from the record become empty strings rather than null, so the next screen
        // always receives four strings.
        Map<String, Object> record = activity.queryAdapter.getRecord(position);
        Object plateNumberObj = record.get("plateNumber");
        String plateNumber = plateNumberObj != null ? plateNumberObj.toString() : "";
        Object hpzlObj = record.get("hpzl");
        String hpzl = hpzlObj != null ? hpzlObj.toString() : "";
        Object idCardObj = record.get("idCard");
        String idCard = idCardObj != null ? idCardObj.toString() : "";
        Object carframeNumberObj = record.get("carframeNumber");
        String carframeNumber = carframeNumberObj != null ? carframeNumberObj.toString() : "";
        
        Intent intent = new Intent(activity.activity, ViulationQueryConditionActivity.class);
        // The argument order here is plate number, plate type, frame number, then ID card.
        intent.putExtras(ViulationQueryConditionActivity.newArguments(plateNumber, hpzl,
                carframeNumber, idCard));
        activity.startActivity(intent);
    }
}
