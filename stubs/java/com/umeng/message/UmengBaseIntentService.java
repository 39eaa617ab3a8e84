// Stand-in for the Umeng push SDK class UmengBaseIntentService: an IntentService that hands every intent it
// gets (its push message is the JSON string in the extra "body") to onMessage. Used only to let the app run here.
package com.umeng.message;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class UmengBaseIntentService extends IntentService {
	public UmengBaseIntentService() {
		super("UmengBaseIntentService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		if (intent != null)
			onMessage(this, intent);
	}

	protected void onMessage(Context context, Intent intent) {
	}
}
