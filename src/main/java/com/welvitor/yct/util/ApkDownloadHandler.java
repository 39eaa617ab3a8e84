package com.welvitor.yct.util;

import org.apache.http.Header;

class ApkDownloadHandler extends com.b.a.a.h {

	final AppUpdater updater;
	
	ApkDownloadHandler(final AppUpdater updater){
		super();
		this.updater=updater;
	}
	@Override
	public void a(int statusCode, final Header[] headers,
			final byte[] binaryData) {
		try {
			updater.saveApk(binaryData);
			updater.handler.sendEmptyMessage(2);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void a(int statusCode, final Header[] headers,
			final byte[] binaryData, final Throwable error) {
		updater.handler.sendEmptyMessage(1);
	}

	@Override
	public void a(int bytesWritten, int totalSize) {
		super.a(bytesWritten, totalSize);
		updater.progress[0] = bytesWritten;
		updater.progress[1] = totalSize;
		updater.handler.sendEmptyMessage(3);
		System.out.println("bytesWritten " + bytesWritten + "totalSize "
				+ totalSize);
	}

	@Override
	public void e() {
		super.e();
		updater.handler.sendEmptyMessage(0);
	}
}
