// Stand-in for the Umeng push SDK class UTrack: records which messages were opened (nothing is sent anywhere).
// Used only to let the app run here.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.List;

public class UTrack {
	private static UTrack instance;
	private final List<UMessage> clicked = new ArrayList<UMessage>();

	public static synchronized UTrack getInstance(Context context) {
		if (instance == null)
			instance = new UTrack();
		return instance;
	}

	public void trackMsgClick(UMessage msg) {
		clicked.add(msg);
	}

	public List<UMessage> getClickedMessages() {
		return clicked;
	}
}
