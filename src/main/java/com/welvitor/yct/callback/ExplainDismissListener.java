/*
 * Click listener that leaves delete mode, calling setDeleteMode(false) and clearing the deleteMode
 * flag; clicks outside delete mode do nothing.
 */
package com.welvitor.yct.callback;

import android.view.View;
import android.view.View.OnClickListener;

class ExplainDismissListener implements OnClickListener
{
	final MasterFragment master;
	
	ExplainDismissListener(MasterFragment fragment)
	{
		master = fragment;
	}

	@Override
	public void onClick(View v) {
		if(master.deleteMode){
			master.setDeleteMode(false);
			master.deleteMode = false;
		}
	}
	
}
