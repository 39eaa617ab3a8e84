/*
 * Click handler that opens YCTMainpage and finishes SecretaryActivity, removing the secretary
 * screen from the back stack.
 */
package com.welvitor.yct.secretary;

import android.content.Intent;
import android.view.View;

import com.welvitor.yct.YCTMainpage;

class ReturnToMainClickListener implements View.OnClickListener
{
	final SecretaryActivity activity;

	ReturnToMainClickListener(SecretaryActivity _activity)
	{
		activity = _activity;
	}

	@Override
	public void onClick(View v)
	{
		Intent i = new Intent(activity, YCTMainpage.class);
		activity.startActivity(i);
		activity.finish();
	}
}
