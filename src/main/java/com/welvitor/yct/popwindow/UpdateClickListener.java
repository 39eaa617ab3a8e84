/*
 * Handles the update prompt's buttons for AppUpdateActivity. Confirm starts the APK download from
 * the stored update URL. The never-prompt button flips its Boolean tag and swaps the checkbox
 * image. Cancel saves the prompt preference, stops or restarts the polling alarm to match, and
 * closes the prompt.
 */
package com.welvitor.yct.popwindow;

import android.view.View;

import com.welvitor.yct.R;
import com.welvitor.yct.alarm.AlarmReceiver;
import com.welvitor.yct.alarm.PollingUtils;
import com.welvitor.yct.common.AppConfig;
import com.welvitor.yct.util.AppUpdater;

class UpdateClickListener implements View.OnClickListener{

    final AppUpdateActivity activity;

    UpdateClickListener(AppUpdateActivity _activity){
        activity = _activity;
    }
	
	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
		case R.id.update_app_sure_btn:
			AppUpdater.getInstance().downloadApk(activity, activity.settings.getUpdateUrl());
			break;
		case R.id.update_app_cancel_btn:
			// A true tag means never-prompt is ticked, so prompting is switched off and the alarm
			// is stopped.
			if ((Boolean) activity.neverPromptButton.getTag())
			{
				activity.settings.setUpdatePrompt(false);

				PollingUtils.getInstance().stopPolling(activity.getApplicationContext(), AlarmReceiver.class,
						AppConfig.NUM_5, "com.welvitor.yct.timing_update");
			} else
			{
				activity.settings.setUpdatePrompt(true);
				// An interval of 0 skips restarting the alarm, although prompting stays enabled.
				if (activity.settings.getUpdateInterval() != 0)
				{
					PollingUtils.getInstance().startPolling(activity.getApplicationContext(),
							activity.settings.getUpdateInterval(), AlarmReceiver.class, AppConfig.NUM_5,
							"com.welvitor.yct.timing_update");
				}
			}
			activity.finish();
			break;
		case R.id.update_never_prompt:
			if ((Boolean) view.getTag())
			{
				view.setTag(false);

				view.setBackgroundResource(R.drawable.check_box_000);
			} else
			{
				view.setTag(true);

				view.setBackgroundResource(R.drawable.check_box_001);
			}

			break;
		}
	}
}
