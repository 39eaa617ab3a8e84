/*
 * Click listener for a delete control: it reads the BusAndBikeCollectionInfo stored as the clicked
 * view's tag and asks MasterFragment to delete it, passing the view given at construction.
 */
package com.welvitor.yct.callback;

import android.view.View;
import android.view.View.OnClickListener;

import com.welvitor.yct.util.http.resultobj.BusAndBikeCollectionInfo;

class StationDeleteListener implements OnClickListener
{
	final MasterFragment master;
	final View view;
	
	StationDeleteListener(MasterFragment fragment, View v)
	{
		master = fragment;
		view = v;
	}

	@Override
	public void onClick(View v) {
		// The clicked view's tag must hold a BusAndBikeCollectionInfo, or the cast throws.
		BusAndBikeCollectionInfo busAndBikeCollectionInfo = (BusAndBikeCollectionInfo) v.getTag();
		master.deleteCollection(busAndBikeCollectionInfo, view);
	}
	
}
