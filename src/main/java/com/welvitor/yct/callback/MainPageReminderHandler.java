/*
 * Shows the main page reminder. The reply is parsed into MainPageReminderInfoResult. When it
 * succeeded and carries a result, showWeather receives the info and the traffic text is chosen by
 * message type. Failures are ignored and leave the screen as it was.
 */
package com.welvitor.yct.callback;

import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.MainPageReminderInfo;
import com.welvitor.yct.util.http.resultobj.MainPageReminderInfoResult;

import org.apache.http.Header;

class MainPageReminderHandler extends com.loopj.android.http.BaseJsonHttpResponseHandler<MainPageReminderInfoResult> {

    final MasterFragment owner;

    MainPageReminderHandler(MasterFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString, MainPageReminderInfoResult response) {
        if (response.getsuccess() && response.getResult() != null) {
            MainPageReminderInfo info = response.getResult();
            String msgType = info.getMessageType();
            // A null type still shows the weather and falls back to the city traffic text.
            if (msgType != null) {
                owner.showWeather(info);
                // Example: type "1" or "2" shows the message content, type "3" shows the city
                // traffic, and any other value such as "4" leaves the traffic text unchanged.
                if (msgType.equals("1")) {
                    owner.trafficInfoText.setText(info.getMessageContent());
                } else if (msgType.equals("2")) {
                    owner.trafficInfoText.setText(info.getMessageContent());
                } else if (msgType.equals("3")) {
                    owner.trafficInfoText.setText(info.getCityTraffic());
                }
            } else {
                owner.showWeather(info);
                owner.trafficInfoText.setText(info.getCityTraffic());
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error, String responseString,
                  MainPageReminderInfoResult response) {
    }

    @Override
    protected MainPageReminderInfoResult parseResponse(String responseString, boolean arg1) throws Throwable {
        return JsonUtils.fromJson(responseString,
                MainPageReminderInfoResult.class);
    }
}
