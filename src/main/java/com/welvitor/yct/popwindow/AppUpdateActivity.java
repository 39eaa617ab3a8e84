/*
 * Shows the app update prompt with the stored update text, offering a download, a cancel button
 * and a never-prompt toggle; UpdateClickListener handles the clicks and reads settings and
 * neverPromptButton from this activity. A forced update hides the cancel controls. The first back
 * press is consumed, and touches outside do not close the prompt. Opening the prompt stops the
 * timing update polling alarm.
 */
package com.welvitor.yct.popwindow;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;
import com.welvitor.yct.UserSession;
import com.welvitor.yct.alarm.AlarmReceiver;
import com.welvitor.yct.alarm.PollingUtils;
import com.welvitor.yct.common.AppConfig;

public class AppUpdateActivity extends BaseActivity
{

	UserSession settings = UserSession.getInstance();

	Button neverPromptButton = null;

	private String forceFlag = "N";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update_app_pop_window_layout);

		((TextView) findViewById(R.id.app_update_content)).setText(settings.getUpdateContent());

		forceFlag = "N";
		if (getIntent() != null)
		{
			// getStringExtra returns null when the extra is absent, replacing the "N" default; the
			// null check below treats that as not forced.
			forceFlag = getIntent().getStringExtra("IS_FORCE");
		}

		LinearLayout lay = (LinearLayout) findViewById(R.id.app_update_prompt_ll);
		Button cancel_Button = (Button) findViewById(R.id.update_app_cancel_btn);

		// Any value other than null or "N" counts as forced, hiding the never-prompt row and
		// cancel button so only confirm remains.
		if (forceFlag != null && !forceFlag.equals("N"))
		{
			lay.setVisibility(View.GONE);
			cancel_Button.setVisibility(View.GONE);
		}

		neverPromptButton = (Button) findViewById(R.id.update_never_prompt);
		// The tag stores the never-prompt state as a Boolean; UpdateClickListener casts it on
		// click, so it must be set here first.
		neverPromptButton.setTag(false);
		neverPromptButton.setOnClickListener(clickListener);
		findViewById(R.id.update_app_sure_btn).setOnClickListener(clickListener);
		cancel_Button.setOnClickListener(clickListener);
		setFinishOnTouchOutside(false);

		// Cancelling without ticking never-prompt restarts this alarm in UpdateClickListener.
		PollingUtils.getInstance().stopPolling(getApplicationContext(), AlarmReceiver.class, AppConfig.NUM_5,
				"com.welvitor.yct.timing_update");
	}

	/**
	 * The field initializer runs before onCreate; the listener reads this activity's fields only
	 * when a click arrives.
	 */
	View.OnClickListener clickListener = new UpdateClickListener(this);

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Returning true on the first back press keeps the prompt open.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
		{
			return true;
		} else
		{
			return false;
		}
	}

	@Override
	public void initData()
	{
	}

	@Override
	public void initViews()
	{
	}

	@Override
	public void initView(View view)
	{
	}

	@Override
	public void initFlags()
	{
	}

	@Override
	public void initListeners()
	{
	}

	@Override
	public void initExtras()
	{
	}
}
