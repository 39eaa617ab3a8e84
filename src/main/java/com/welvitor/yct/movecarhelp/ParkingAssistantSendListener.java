/*
 * Callback that sends the move-car SMS once its result arrives, using the number from the
 * activity's getCarrierNumber. The result object is not read, and errors are ignored.
 */
package com.welvitor.yct.movecarhelp;

import android.util.Log;

import com.welvitor.yct.common.ResultCallback;
import com.welvitor.yct.util.view.DialogUtil;

/**
 * 发送挪车消息
 */
class ParkingAssistantSendListener implements ResultCallback {

    final ParkingAssistantActivity activity;

    ParkingAssistantSendListener(ParkingAssistantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object obj) {
    }

    @Override
    public void onResult(Object obj) {
        String carrierNumber = activity.getCarrierNumber();
        // A null or empty number stops the send and shows the SIM-card prompt instead.
        if (carrierNumber == null || carrierNumber.length() <= 0) {
            DialogUtil.showMessage(activity, "请确认sim卡是否插入或者sim卡暂时不可用！");
            return;
        }
        try {
            activity.sendSms(carrierNumber);
        } catch (RuntimeException exception) {
            Log.e("ParkingAssistant", "发送消息失败");
            DialogUtil.showMessage(activity, "请确认sim卡是否插入或者sim卡暂时不可用！");
        }
    }
}
