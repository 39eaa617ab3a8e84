/*
 * Runs the download UI on the handler's thread from ApkDownloadHandler's codes. Code 0 inflates
 * and shows the progress dialog, and 3 updates the bar from updater.progress. Code 1 dismisses the
 * dialog and shows a failure alert. Code 2 dismisses it and launches the package installer on the
 * saved APK.
 */
package com.welvitor.yct.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.welvitor.yct.R;
import com.welvitor.yct.common.AppConfig;
import com.welvitor.yct.util.view.DialogUtil;

class UpdateProgressHandler extends Handler {
	
	final AppUpdater updater;
	
	/**
	 * super() binds to the creating thread's Looper, so the AppUpdater must be created on a thread
	 * that has one.
	 */
	UpdateProgressHandler(final AppUpdater updater){
		super();
		this.updater = updater;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// show download progress dialog
			View content = LayoutInflater.from(updater.context).inflate(
					R.layout.progress_download, null);
			updater.progressBar = (ProgressBar) content
					.findViewById(R.id.progressBar_download);
			updater.progressDialog = DialogUtil.createViewDialog(updater.context,
					updater.context.getString(R.string.dialog_title),
					updater.context.getString(R.string.download_software_package), content);
			if (updater.progressDialog != null) {
				updater.progressDialog.show();
			}
			break;
		case 1:
			// hide dialog
			// alert fail info
			if (updater.progressDialog != null) {
				updater.progressDialog.dismiss();
			}
			DialogUtil.showAlertDialog(updater.context,
					updater.context.getString(R.string.title2), updater.context.getString(
							R.string.download_fail), updater.context.getString(R.string.sure));
			break;
		case 2:
			// hide dialog and install the downloaded apk
			if (updater.progressDialog != null) {
				updater.progressDialog.dismiss();
			}
			Intent intent1 = new Intent(Intent.ACTION_VIEW);
			intent1.setDataAndType(
					Uri.parse("file://" + AppConfig.EXTERNAL_DIR + "//" + AppConfig.APK_FILE_NAME),
					"application/vnd.android.package-archive");

			updater.context.startActivity(intent1);
			break;
		case 3:
			// Requires code 0 to have run first, since progressBar is set only there.
			updater.progressBar.setMax(updater.progress[1]);
			updater.progressBar.setProgress(updater.progress[0]);
			break;
		default:
			break;
		}
		super.handleMessage(msg);
	}

	
}
