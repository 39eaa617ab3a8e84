/*
 * Opens the service picked from the service popup list. The popup's items must be ServiceObj
 * instances for the cast to hold.
 */
package com.welvitor.yct.service;

import android.view.View;
import android.widget.AdapterView;

import com.welvitor.yct.util.http.resultobj.ServiceObj;

class ServiceItemClickListener implements AdapterView.OnItemClickListener {

	final ServiceActivity activity;
	
	ServiceItemClickListener(ServiceActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		
		ServiceObj serviceObj= (ServiceObj) parent.getItemAtPosition(position);
		
		// The popup is closed before the activity moves to the chosen service.
		activity.serviceListPopup.dismiss();
		
		activity.moveToService(serviceObj);
	}

}
