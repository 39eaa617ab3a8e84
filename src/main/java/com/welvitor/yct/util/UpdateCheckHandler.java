/*
 * Handles the update-check response; with forceUpdate set, a successful response does nothing
 * here, and failures are always ignored. Otherwise it compares the server's dotted version with
 * the current one part by part. Unless the server is newer, it stops, optionally showing
 * version_update_msg2. For a newer version it builds the notice text and stores it and the APK
 * path in UserSession. It then shows a confirm dialog whose listener starts the download, or opens
 * AppUpdateActivity.
 */
package com.welvitor.yct.util;

import android.content.Context;
import android.content.Intent;

import com.welvitor.yct.R;
import com.welvitor.yct.UserSession;
import com.welvitor.yct.popwindow.AppUpdateActivity;
import com.welvitor.yct.util.http.resultobj.UpdateContentResult;
import com.welvitor.yct.util.view.DialogUtil;

import org.apache.http.Header;

class UpdateCheckHandler extends com.loopj.android.http.BaseJsonHttpResponseHandler {

	final boolean forceUpdate;
	final String currentVersion;
	/**
	 * Selects the interactive path: messages and a confirm dialog instead of opening
	 * AppUpdateActivity.
	 */
	final boolean notifyUser;
	final Context context;
	final AppUpdater updater;
	
	UpdateCheckHandler(AppUpdater updater,boolean isforceUpdate,String version,boolean updateFlag, Context context){
		super();
		this.updater = updater;
		this.forceUpdate = isforceUpdate;
		this.currentVersion = version;
		this.notifyUser = updateFlag;
		this.context = context;
	}

	@Override
	protected Object parseResponse(String content, boolean isFailure) throws Throwable {
		return parseResult(content, isFailure);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String content, Object result) {
		handleSuccess(statusCode, headers, content, (UpdateContentResult) result);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable,
			String content, Object result) {
		handleFailure(statusCode, headers, throwable, content,
				(UpdateContentResult) result);
	}
	
	protected UpdateContentResult parseResult(String content, boolean isFailure)
			throws Throwable {
		return JsonUtils.fromJson(
				content, UpdateContentResult.class);
	}

	public void handleFailure(int statusCode, Header[] headers,
			Throwable throwable, String content, UpdateContentResult result) {

	}

	public void handleSuccess(int statusCode, Header[] headers, String content,
			UpdateContentResult result) {

		if (!forceUpdate) {
			if (result.getResult() == null) {
				return;
			}
			boolean isNew = false;
			String[] serviceArray = result.getResult()
					.getVersionNbr().split("\\.");

			String[] versionArray = currentVersion.split("\\.");

			// A server version without a dot is ignored entirely.
			if (serviceArray.length == 1) {
				return;
			}
			// Only the common prefix is compared; for example, server 1.2.3 against current 1.2
			// compares 1 and 2 only.
			int small = 0;
			if (serviceArray.length > versionArray.length) {
				small = versionArray.length;
			} else {
				small = serviceArray.length;
			}
			// Each part goes through Integer.valueOf, so a non-numeric part throws
			// NumberFormatException.
			for (int i = 0; i < small; i++) {
				if (Integer.valueOf(serviceArray[i]) < Integer
						.valueOf(versionArray[i])) {
					if (notifyUser) {
						DialogUtil.showMessage(
								context,
								context.getString(R.string.version_update_msg2));
					}

					return;
				} else if (Integer.valueOf(serviceArray[i]) > Integer
						.valueOf(versionArray[i])) {
					isNew = true;
					break;
				}
			}
			// When the common parts are equal, the server counts as newer only if it has more
			// parts: server 1.2.1 against 1.2 proceeds, while 1.2 against 1.2.0 stops.
			if (isNew == false) {
				if (versionArray.length >= serviceArray.length) {

					if (notifyUser) {
						DialogUtil.showMessage(
								context,
								context.getString(R.string.version_update_msg2));
					}

					return;
				}
			}
			String appPath = result.getResult().getAppPath();
			StringBuffer tipInfo = new StringBuffer();
			tipInfo.append(context
					.getString(R.string.version_msg1) + "  ");
			tipInfo.append(result.getResult()
					.getVersionNbr() + "\n");
			tipInfo.append(context
					.getString(R.string.version_msg2) + "\n");
			if (result.getResult().getVersionContent() != null) {
				String[] infoList = result.getResult()
						.getVersionContent().split("%");
				// Release notes are split on '%' and numbered from 1; for example, "a%b" yields
				// lines "1.a" and "2.b".
				for (int i = 0; i < infoList.length; i++) {
					tipInfo.append(i + 1 + "." + infoList[i] + "\n");
				}
			}
			tipInfo.append("\n"
					+ context.getString(R.string.version_msg3));
			
			// Stored whether or not any UI is shown below.
			UserSession.getInstance().setUpdateContent(tipInfo.toString());
			UserSession.getInstance().setUpdateUrl(appPath);

			
			if(notifyUser){
				DialogUtil.showConfirmDialog(
						context,
						context.getString(R.string.version_msg4),
						tipInfo.toString(),  new UpdateConfirmListener(this,appPath));
			} else {
				String isForce = result.getResult().getisForce();
				// 不再提示 holds back an offer that is not forced; a forced one is always shown.
				if (UserSession.getInstance().isUpdatePrompt() || isForce != null && !isForce.equals("N")) {
					Intent i = new Intent(context, AppUpdateActivity.class);
					// IS_FORCE may be null when the prompt flag alone opened the screen.
					i.putExtra("IS_FORCE", isForce);
					context.startActivity(i);
				}
			}
		}
	}
}
