/*
 * Turns each download callback into a message code on the updater's handler. It sends 0 on start
 * and 3 on each progress step, after copying the byte counts into updater.progress. It sends 2
 * once the body is saved through saveApk, and 1 when the request fails or saving throws.
 */
package com.welvitor.yct.util;

import org.apache.http.Header;

class ApkDownloadHandler extends com.loopj.android.http.AsyncHttpResponseHandler {

	final AppUpdater updater;
	
	ApkDownloadHandler(final AppUpdater updater){
		super();
		this.updater=updater;
	}
	@Override
	public void onSuccess(int statusCode, final Header[] headers,
			final byte[] binaryData) {
		try {
			updater.saveApk(binaryData);
			updater.handler.sendEmptyMessage(2);
		} catch (Exception e) {
			e.printStackTrace();
			updater.handler.sendEmptyMessage(1);
		}
	}

	@Override
	public void onFailure(int statusCode, final Header[] headers,
			final byte[] binaryData, final Throwable error) {
		updater.handler.sendEmptyMessage(1);
	}

	@Override
	public void onProgress(long bytesWritten, long totalSize) {
		super.onProgress(bytesWritten, totalSize);
		updater.progress[0] = (int) bytesWritten;
		updater.progress[1] = (int) totalSize;
		updater.handler.sendEmptyMessage(3);
		System.out.println("bytesWritten " + bytesWritten + "totalSize "
				+ totalSize);
	}

	@Override
	public void onStart() {
		super.onStart();
		updater.handler.sendEmptyMessage(0);
	}
}
