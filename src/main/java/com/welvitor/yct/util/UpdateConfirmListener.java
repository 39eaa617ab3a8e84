/*
 * Confirm-dialog callback: accepting starts the APK download with the check handler's updater and
 * context; onError does nothing.
 */
package com.welvitor.yct.util;

import com.welvitor.yct.common.ResultCallback;

class UpdateConfirmListener implements ResultCallback {

	final UpdateCheckHandler parent;
	final String apkPath;
	
	UpdateConfirmListener(UpdateCheckHandler parent, String apkPath) {
		this.parent = parent;
		this.apkPath = apkPath;
	}

	@Override
	public void onResult(Object o) {
		parent.updater.downloadApk(parent.context, apkPath);
	}

	@Override
	public void onError(Object o) {

	}
}
