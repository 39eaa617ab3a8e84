package com.welvitor.yct;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * The base of every fragment: the hooks of util/BaseView that subclasses fill in and call, and
 * flags that late replies check.
 */
public class BaseFragment extends Fragment {
	/** True once onDestroy ran. */
	public boolean destroyed;
	/** True while the fragment has no view: replies arriving then change nothing. */
	public boolean ignoreResponse;

	public void initData() {}
	public void initView(View view) {}
	public void initListener() {}
	public void onResume2() {}
	public void onPause2() {}
	public void onDestroy2() {}

	/* Other hooks that subclasses fill in and call. */
	public void loadData() {}
	public void refreshData() {}
	public void releaseData() {}
	public void onShow() {}
	public void onHide() {}
	public void onEnter() {}
	public void onLeave() {}
	public void loadSpecialLines() {}
	public void loadHistory() {}
	public void onInputFocus() {}
	public void onInputBlur() {}
	public void onSearchStart() {}
	public void onSearchCancel() {}
	public void onFinish() {}
	public void onScrollStarted() {}
	public void onScrollStopped() {}
	public void onScrolling() {}
	public void onDragStarted() {}
	public void onDragEnded() {}
	public void onRefresh() {}
	public void onSearchTextChanged(String text) {}
	/** OnTextChangedListener's callback, passed on to onSearchTextChanged. */
	public void onTextChanged(String text) { onSearchTextChanged(text); }

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ignoreResponse = false;
	}

	@Override
	public void onDestroyView() {
		ignoreResponse = true;
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		destroyed = true;
		super.onDestroy();
	}
}
