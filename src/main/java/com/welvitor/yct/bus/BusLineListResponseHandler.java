/*
 * Handles replies to the bus line query for BusLineFragment. Both outcomes hide the loading
 * indicator first. A failure shows a no-network dialog. A success replaces the fragment's busLines
 * with the returned lines, or, when none come back, empties the list and shows the empty view with
 * a retry button. Response bodies are parsed by JsonUtils into BusLineListResult.
 */
package com.welvitor.yct.bus;

import android.widget.Button;

import com.welvitor.yct.R;
import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.BusLineListInfo;
import com.welvitor.yct.util.http.resultobj.BusLineListResult;
import com.welvitor.yct.util.view.DialogUtil;

import java.util.ArrayList;

import org.apache.http.Header;

/**
 * 加载联线数据类<br>
 */
class BusLineListResponseHandler extends com.loopj.android.http.BaseJsonHttpResponseHandler<BusLineListResult> {
	
	final BusLineFragment lineFragment;
	
	BusLineListResponseHandler(BusLineFragment lineFragment){
		super();
		this.lineFragment = lineFragment;
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseBody,
			BusLineListResult errorResponse) {
		lineFragment.loadingHost.hideLoading();
		DialogUtil.showMessage(lineFragment.getActivity(), lineFragment.getString(R.string.no_network_message2));
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseBody, BusLineListResult response) {
		lineFragment.loadingHost.hideLoading();
		// The check comes after hideLoading, so the indicator is still removed when the fragment
		// ignores replies.
		if(true==lineFragment.ignoreResponse){
			return;
		}
		ArrayList<BusLineListInfo> busList = response.getBusLines();
		if (busList != null && busList.size() > 0) {
			// The list is cleared and refreshed before adding, so the view redraws empty once and
			// then with the new lines; the empty view is hidden in between.
			lineFragment.busLines.clear();
			lineFragment.lineResultView.refresh(lineFragment.busLines);
			lineFragment.lineResultView.setEmptyVisible(false);
			lineFragment.busLines.addAll(busList);
			lineFragment.lineResultView.refresh(lineFragment.busLines);
		} else {
			lineFragment.busLines.clear();
			lineFragment.lineResultView.refresh(lineFragment.busLines);
			lineFragment.lineResultView.setEmptyVisible(true);
			Button retryButton = lineFragment.lineResultView.getRetryButton();
			if(null!=retryButton){
				// A new RetryClickListener is attached on each empty reply; it queries again with
				// whatever text is then in the box.
				retryButton.setOnClickListener(new RetryClickListener(this));
			}
		}
		
	}

	@Override
	protected BusLineListResult parseResponse(String responseBody, boolean isFailure) throws Throwable {
		// The same parsing is used for error bodies, because isFailure is not consulted.
		return JsonUtils.fromJson(responseBody,BusLineListResult.class);
	}
	
}
