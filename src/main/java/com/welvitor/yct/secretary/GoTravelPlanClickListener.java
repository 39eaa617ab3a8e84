/*
 * Click handler for SecretaryActivity's travel plan button; onClick has an empty body.
 */
package com.welvitor.yct.secretary;

import android.view.View;

class GoTravelPlanClickListener implements View.OnClickListener
{

	final SecretaryActivity activity;
	
	GoTravelPlanClickListener(SecretaryActivity _activity){
	   activity = _activity;
	}
	
	@Override
	public void onClick(View paramView)
	{
	}
}
