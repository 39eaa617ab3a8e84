/*
 * Drives the notice screen's loading indicator from WebView page progress: the indicator is shown
 * on each progress report below 100 and hidden once loading reaches 100.
 */
package com.welvitor.yct.movecarhelp;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class NoticeWebChromeClient extends WebChromeClient {

    final ParkingAssistantNoticeActivity activity;

	NoticeWebChromeClient(ParkingAssistantNoticeActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onProgressChanged(WebView view, int progress) {
		if(progress == 100)
			activity.hideLoading();
		else 
			activity.showLoading();
	}
}
