/*
 * Handles the special-lines reply for BusLineFragment. It removes from the fragment's history the
 * entries whose full name matches a returned line name, then shows the history; a failed request
 * shows the history unchanged. Bodies are parsed by JsonUtils into BusSpecialLineResult.
 */
package com.welvitor.yct.bus;

import com.welvitor.yct.bus.model.BusLineNames;
import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.resultobj.BusSpecialLineResult;

import org.apache.http.Header;

/**
 * 加载专线数据类
 */
class SpecialLineResponseHandler extends com.loopj.android.http.BaseJsonHttpResponseHandler<BusSpecialLineResult> {
	
	final BusLineFragment lineFragment;
	
	SpecialLineResponseHandler(BusLineFragment lineFragment){
		super();
		this.lineFragment = lineFragment;
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseBody,
			BusSpecialLineResult errorResponse) {
		lineFragment.showHistory();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseBody, BusSpecialLineResult response) {			
		// A null, unsuccessful or empty reply, or a missing history list, skips pruning, but the
		// history is still shown below.
		if (response!=null && response.isSuccess() && response.getBusLineSpecial()!=null && (!response.getBusLineSpecial().isEmpty()) && lineFragment.historyList!=null) {
			BusLineNames busLine = null;
			for (String lineName : response.getBusLineSpecial()) {
					
				for (BusLineNames history : lineFragment.historyList) {
					// Matching here uses full names, while recordHistory removes duplicates by
					// short name.
					if (lineName.equals(history.getFullName())) {
						busLine = history;
						break;
					}
				}
				if (null != busLine) {
					lineFragment.historyList.remove(busLine);
				}
			}
		}
		lineFragment.showHistory();
	}


	@Override
	protected BusSpecialLineResult parseResponse(String responseBody, boolean isFailure) throws Throwable {
		return JsonUtils.fromJson(responseBody,BusSpecialLineResult.class);
	}
}
