/*
 * Item click handler for SecretaryActivity's traffic list; onItemClick has an empty body, so
 * tapping an item does nothing.
 */
package com.welvitor.yct.secretary;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener
{
	final SecretaryActivity activity;
	ItemClickListener(SecretaryActivity _activity){
	  activity = _activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
	}
}
