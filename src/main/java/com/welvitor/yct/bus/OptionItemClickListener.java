/*
 * Saves the row picked in a BusQueryOptionDialog list. It reads the row map from the adapter,
 * parses the row's value, and passes it with the row position to the BusNotifyConfig setters that
 * match the dialog's type. It then shows the row's label in valueText and dismisses the dialog.
 */
package com.welvitor.yct.bus;

import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

/**
 * Description: 
 * OptionItemClickListener <br/>
 */
class OptionItemClickListener implements AdapterView.OnItemClickListener {
	final BusQueryOptionDialog dialog;
	
	
	OptionItemClickListener(BusQueryOptionDialog dialog) {
		super();
		this.dialog = dialog;
	}

	/**
	 * 选择某项后自动隐藏选项
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		@SuppressWarnings("unchecked")
		Map<String, Object> itemData = (Map<String, Object>) parent.getItemAtPosition(position);
		switch(dialog.type){
			case 0:
				// The value is an Integer put in by the dialog, and toString plus parseInt turn it
				// back into an int: the 10-second row gives 10000 at position 1.
				dialog.settings.setRefreshTime(Integer.parseInt(itemData.get("value").toString()));
				dialog.settings.setRefreshTimePosition(position);
				break;
			case 1:
				dialog.settings.setNotifyMethod(Integer.parseInt(itemData.get("value").toString()));
				dialog.settings.setNotifyMethodPosition(position);
				break;
			case 2:
				dialog.settings.setStationCount(Integer.parseInt(itemData.get("value").toString()));
				dialog.settings.setStationCountPosition(position);
				break;
		}
		dialog.valueText.setText( itemData.get("msg").toString());
		// optionDialog is assigned in showDialog, so this listener relies on the list having been
		// shown through that method.
		dialog.optionDialog.dismiss();
	}
}
