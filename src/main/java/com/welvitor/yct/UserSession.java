package com.welvitor.yct;

import android.preference.PreferenceManager;

/**
 * The session and settings store of the running app: the user, the message category, the last
 * update found by the update check and the prompt preferences. Values live in memory, but for the
 * update prompt, which the app's preferences keep past a restart.
 */
public class UserSession {
	private static final UserSession instance = new UserSession();

	private String userId;
	private String category;
	/** The new version's description; null until an update check finds a newer version. */
	private String updateContent;
	/** Where the new version's package is downloaded from. */
	private String updateUrl;
	/** Seconds between update reminders: one day. */
	private int updateInterval = 24 * 60 * 60;
	private boolean reloadRequired;
	private boolean refreshRequired;
	private boolean resyncRequired;
	private boolean showDeleteExplain = true;
	private boolean remindTipEnabled = true;

	public static UserSession getInstance() {
		return instance;
	}

	public String getUserId() { return userId; }
	public String getCategory() { return category; }

	public void setUpdateContent(String content) { updateContent = content; }
	public String getUpdateContent() { return updateContent; }
	/** The update found by the last check, or null when there is none. */
	public String getUpdateInfo() { return updateContent; }
	public void setUpdateUrl(String path) { updateUrl = path; }
	public String getUpdateUrl() { return updateUrl; }

	public void setUpdatePrompt(boolean prompt) {
		PreferenceManager.getDefaultSharedPreferences(YCTApplication.getInstance()).edit()
				.putBoolean("updatePrompt", prompt).commit();
	}
	/** False once the user chose 不再提示 on the update offer. */
	public boolean isUpdatePrompt() {
		return PreferenceManager.getDefaultSharedPreferences(YCTApplication.getInstance())
				.getBoolean("updatePrompt", true);
	}
	public int getUpdateInterval() { return updateInterval; }

	public void setReloadRequired(boolean value) { reloadRequired = value; }
	public void setRefreshRequired(boolean value) { refreshRequired = value; }
	public void setResyncRequired(boolean value) { resyncRequired = value; }

	public boolean isShowDeleteExplain() { return showDeleteExplain; }
	public void setShowDeleteExplain(boolean value) { showDeleteExplain = value; }
	public boolean isRemindTipEnabled() { return remindTipEnabled; }
	public void setRemindTipEnabled(boolean value) { remindTipEnabled = value; }
}
