package com.welvitor.yct;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.welvitor.yct.util.view.DialogUtil;

/**
 * The base of every screen: the hooks of util/BaseView that subclasses fill in and call, one
 * progress dialog, the answer to a timed-out session and a network check.
 */
public class BaseActivity extends FragmentActivity {
	/** True once onDestroy ran; replies arriving later are dropped by their handlers. */
	public boolean destroyed;
	/** True between onStop and the next onStart. */
	public boolean stopped;
	private ProgressDialog progressDialog;

	public void initData() {}
	public void initView(View view) {}
	public void initListener() {}
	public void onResume2() {}
	public void onPause2() {}
	public void onDestroy2() {}

	/* Other spellings of the set-up and clean-up hooks that subclasses fill in and call. */
	public void initViews() {}
	public void initListeners() {}
	public void initExtras() {}
	public void initFlags() {}
	public void initLayout() {}
	public void initParams() {}
	public void initReceivers() {}
	public void initTitleBar() {}
	public void initTopBar() {}
	public void initViewState() {}
	public void bindData() {}
	public void findViews() {}
	public void setListeners() {}
	public void loadData() {}
	public void refreshData() {}
	public void setupViews() {}
	public void loadExtra() {}
	public void releaseResources() {}
	public void initEvents() {}
	public void reload() {}
	public void onInitData() {}
	public void onPrepare() {}
	public void onReady() {}
	public void loadInitialData() {}
	public void onPrepareLayout() {}
	public void onLoadData() {}
	public void onRefreshData() {}
	public void onReleaseResources() {}
	public void releaseData() {}
	public void onDataCleared() {}
	public void onLocateStarted() {}
	public void onLocateFinished() {}
	public void onLocateFailed() {}
	public void onTextCleared() {}
	public void onClear() {}
	public void registerReceivers() {}
	public void onRefresh() {}
	public void onPageScrolled() {}
	public void onPageDetached() {}
	public void onPageAttached() {}
	public void onPageRemoved() {}
	public void onPasswordReset() {}

	/** Common set-up after setContentView: creates the progress dialog. */
	public void initBase() {
		if (progressDialog == null) {
			progressDialog = DialogUtil.createProgressDialog(this, getString(R.string.dialog_title), getString(R.string.please_wait));
		}
	}
	public void initBaseView() { initBase(); }
	public void initCommonViews() { initBase(); }
	public void initCommon() { initBase(); }
	public void afterCreate() { initBase(); }
	public void initProgressDialog() { initBase(); }

	public void showProgressDialog() {
		initBase();
		if (!isFinishing() && !progressDialog.isShowing()) {
			progressDialog.show();
		}
	}
	public void showLoading() { showProgressDialog(); }
	public void showProgress() { showProgressDialog(); }

	public void dismissProgressDialog() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}
	public void hideProgressDialog() { dismissProgressDialog(); }
	public void hideLoading() { dismissProgressDialog(); }
	public void dismissLoading() { dismissProgressDialog(); }
	public void dismissLoadingDialog() { dismissProgressDialog(); }
	public void dismissProgress() { dismissProgressDialog(); }

	/** The server said the session timed out: tell the user to log in again. */
	public void handleTimeout() {
		dismissProgressDialog();
		DialogUtil.showAlertDialog(this, getString(R.string.title2), getString(R.string.confirm_login), getString(R.string.sure));
	}
	public void handleSessionTimeout() { handleTimeout(); }
	public void showTimeoutDialog() { handleTimeout(); }
	public void onLoginTimeout() { handleTimeout(); }

	public boolean isNetworkAvailable() {
		ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	@Override
	protected void onStart() {
		super.onStart();
		stopped = false;
	}

	@Override
	protected void onStop() {
		stopped = true;
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		destroyed = true;
		dismissProgressDialog();
		super.onDestroy();
	}
}
