/*
 * Takes each traffic list reply, parsed into a TrafficInfoInfoResult, and updates the list, paging
 * and progress of the TrafficInfoActivity that made the request. onSuccess and onFailure only cast
 * the parsed object and pass it on to onSuccessResult and onFailureResult.
 */
package com.welvitor.yct.trafficInfo;

import android.widget.Toast;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.yct.R;
import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.TrafficInfoInfo;
import com.welvitor.yct.util.http.resultobj.TrafficInfoInfoResult;
import com.welvitor.yct.util.view.DialogUtil;

import org.apache.http.Header;

/**
 * Applies traffic list replies to TrafficInfoActivity; one that comes once the activity has
 * stopped is only marked missed.
 */
class TrafficInfoResponseHandler extends BaseJsonHttpResponseHandler {
    final TrafficInfoActivity activity;

    TrafficInfoResponseHandler(TrafficInfoActivity trafficInfoActivity) {
        activity = trafficInfoActivity;
    }

    @Override
    protected Object parseResponse(String content, boolean isFailure) throws Throwable {
        return parseResult(content, isFailure);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseContent, Object response) {
        onSuccessResult(statusCode, headers, responseContent, (TrafficInfoInfoResult) response);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error, String content, Object response) {
        onFailureResult(statusCode, headers, error, content, (TrafficInfoInfoResult) response);
    }

    public void onFailureResult(int statusCode, Header[] headers, Throwable error, String responseContent, TrafficInfoInfoResult infoResult) {
        // After onStop the progress indicator and pull state are left as they are until the
        // request is made again on resume.
        if (!activity.paused) {
            activity.dismissProgress();
            // The page index is not advanced on failure, so the next load-more asks for the same
            // page again.
            activity.listView.onRefreshComplete();
            DialogUtil.showMessage(activity, activity.getString(R.string.no_network_message2));
        } else {
            activity.replyMissed = true;
        }
    }

    /**
     * On a successful, non-empty reply, a refresh replaces the list. Otherwise the items are
     * appended, and the list is cleared first only when the page index is 1. A successful but
     * empty reply leaves the list as it is. An unsuccessful reply clears the list and shows a
     * dialog on page 1, or shows a toast on later pages.
     */
    public void onSuccessResult(int statusCode, Header[] headers, String responseContent, TrafficInfoInfoResult infoResult) {
        if (!activity.paused) {
            activity.dismissProgress();
            if (infoResult.getsuccess()) {
                if (infoResult.getdataList() != null && !infoResult.getdataList().isEmpty()) {
                    if (activity.refreshing) {
                        activity.trafficInfoList.clear();
                        activity.trafficInfoList.addAll(infoResult.getdataList());
                        activity.refreshing = false;
                    } else {
                        if (activity.pagingInfo.getPageIndex() == 1) {
                            activity.trafficInfoList.clear();
                        }
                        for (TrafficInfoInfo trafficInfoInfo : infoResult.getdataList()) {
                            activity.trafficInfoList.add(trafficInfoInfo);
                        }
                    }
                    // setItems receives the same list object the adapter was built on.
                    activity.adapter.setItems(activity.trafficInfoList);
                }
            } else {
                if (activity.pagingInfo.getPageIndex() == 1) {
                    activity.trafficInfoList.clear();
                    activity.adapter.setItems(activity.trafficInfoList);

                    DialogUtil.showMessage(activity, activity.getString(R.string.traffic_info_empty));

                } else {
                    Toast.makeText(activity, R.string.no_more_traffic_info, Toast.LENGTH_LONG).show();
                }
            }

            // The index advances after every reply handled here, including empty and unsuccessful
            // ones, so the next load-more requests the following page.
            activity.pagingInfo.addPageIndex();
            activity.listView.onRefreshComplete();
        } else {
            activity.replyMissed = true;
        }
    }

    /**
     * Parses the body into a TrafficInfoInfoResult whether or not the request failed, so onFailure
     * receives the parsed object too.
     */
    protected TrafficInfoInfoResult parseResult(String content, boolean isFailure) throws Throwable {
        return JsonUtils.fromJson(content, TrafficInfoInfoResult.class);
    }
}
