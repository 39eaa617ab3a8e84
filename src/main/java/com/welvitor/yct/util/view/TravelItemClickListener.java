/*
 * Handles taps on the travel popup list. Rows that carry a value under "pt" go straight to the
 * manager's listener. Rows without one show a prompt for the current position, or start a server
 * query for the saved home or company address.
 */
package com.welvitor.yct.util.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welvitor.yct.R;
import com.welvitor.yct.common.AppConfig;

import java.util.Map;

class TravelItemClickListener implements AdapterView.OnItemClickListener{

	final TravelPopupManager owner;
	
	TravelItemClickListener(TravelPopupManager owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		ListView lv = (ListView) parent;
		// Items are the maps built by TravelPopupManager.refreshItems, keyed by title, pt and
		// city.
		Map<String, Object> item = (Map<String, Object>) lv
				.getItemAtPosition(position);
		String title = item.get("title").toString();
		// A null pt means the place is not known yet. The map-pick and used-address rows carry a
		// non-null pt, so they always take the else branch.
		if (null == item.get("pt")) {
			if (title.equals(owner.context.getString(TravelPopupManager.TITLE_RES_IDS[0]))) {
				StringBuilder text = new StringBuilder(owner.context.getString(R.string.travel_prompt1));
				DialogUtil.showMessageDialog(owner.context, owner.context.getString(R.string.title2),
						text.toString(), owner.context.getString(R.string.sure));
				if (null != owner.listener)
					owner.listener.onError(1);
			} else if (title.equals(owner.context.getString(TravelPopupManager.TITLE_RES_IDS[1]))) { // 我的家
				owner.queryHomeCompany(AppConfig.PLACE_HOME);
			} else if (title.equals(owner.context.getString(TravelPopupManager.TITLE_RES_IDS[2]))) { // 我的公司
				owner.queryHomeCompany(AppConfig.PLACE_COMPANY);
			}
		} else {
			if (null != owner.listener)
				owner.listener.onResult(item);
		}
	}
}
