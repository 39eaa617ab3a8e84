/*
 * Handles the server reply to a home or company address update. The body is parsed from JSON into
 * a DailyWorkResultInfo. On HTTP failure a dialog is shown. On success, a false success flag shows
 * the server message and keeps the activity open; otherwise the result is saved through the
 * home/company DAO, returned as the "home_company_data" extra with RESULT_OK, and the activity
 * finishes.
 */
package com.welvitor.yct.map;

import android.app.Activity;
import android.content.Intent;

import com.welvitor.yct.R;
import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.database.DatabaseManager;
import com.welvitor.yct.util.http.resultobj.DailyWorkResultInfo;
import com.welvitor.yct.util.view.DialogUtil;

import org.apache.http.Header;

/**
 * 家或公司更新消息处理
 * 
 *
 */
class HomeCompanyResponseHandler extends com.loopj.android.http.BaseJsonHttpResponseHandler {
    final MapCommonActivity activity;

    HomeCompanyResponseHandler(MapCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Object parseResponse(String content, boolean isFailure) throws Throwable {
        return parseResult(content, isFailure);
    }
    
    /**
     * isFailure is not consulted, so failure bodies are parsed the same way.
     */
    protected DailyWorkResultInfo parseResult(String content, boolean isFailure) throws Throwable {
        DailyWorkResultInfo resultObj = JsonUtils.fromJson(content, DailyWorkResultInfo.class);
        return resultObj;
    }
    
    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error, String content, Object response) {
        DialogUtil.showMessageDialog(activity.context, activity.context.getString(R.string.title2),
                activity.getString(R.string.message2), activity.getString(R.string.sure));
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String content, Object response) {
        DailyWorkResultInfo resultInfo = (DailyWorkResultInfo) response;
        // A reply whose success flag is false stops here, so nothing is saved and the activity
        // stays open.
        if (!resultInfo.getsuccess()) {
            DialogUtil.showMessage(activity.context, resultInfo.getmessage());
            return;
        }
        // 更新数据库
        DatabaseManager.getInstance().getHomeCompanyDao().save(resultInfo.getresult());
        // 返回Activity
        Intent intent = new Intent();
        // The database is written before the result is returned, so the caller receives the same
        // object that was saved.
        intent.putExtra("home_company_data", resultInfo.getresult());
        activity.setResult(Activity.RESULT_OK, intent);
        // finish() comes after setResult so the result reaches the caller.
        activity.finish();
    }

}
