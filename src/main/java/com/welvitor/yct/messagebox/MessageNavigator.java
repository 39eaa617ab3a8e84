/*
 * Opens the screen that a message points to. navigate first marks the message read in the message
 * store, then switches on the MessageInfo type code. TYPE_URL opens the content string in any app
 * that can view it, and TYPE_EXPRESS opens the in-app web view on a fixed tracking page with a
 * title. The other listed codes each start one activity with an otherwise empty intent. Codes with
 * no case get only the read mark.
 */
package com.welvitor.yct.messagebox;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.welvitor.yct.R;
import com.welvitor.yct.bicycle.BicycleActivity;
import com.welvitor.yct.bus.BusQuery;
import com.welvitor.yct.congestion.CongestionActivity;
import com.welvitor.yct.park.ParkMainActivity;
import com.welvitor.yct.secretary.SecretaryActivity;
import com.welvitor.yct.service.ServiceActivity;
import com.welvitor.yct.taxi.TaxiLocation;
import com.welvitor.yct.trafficInfo.TrafficInfoActivity;
import com.welvitor.yct.train.TrainQueryActivity;
import com.welvitor.yct.travelPlanning.TravelPlanningMainActivity;
import com.welvitor.yct.util.database.DatabaseManager;
import com.welvitor.yct.webview.WebViewActivity;

public class MessageNavigator {

    public static final String EXTRA_MSG_FROM_PUSH = "MSG_FROM_PUSH";
    public static final String EXTRA_XMS = "XMS";
    public static final String EXTRA_TICKET = "TICKET";

    public static final int REQUEST_CODE_MESSAGE = 1002;

    /**
     * The read mark is set before the switch, so it takes effect even when the type has no case or
     * no app opens the link.
     */
    public static void navigate(Context activity, String msgId,
            MessageInfo msgInfo, String message) {

        // This one shared intent gets a target class only in the cases that start an app screen.
        Intent intent = new Intent();

        DatabaseManager.getInstance().getMessageStore().markRead(msgId);

        switch (msgInfo.getType()) {
        
        case MessageInfo.TYPE_URL:
			// Null or empty content opens nothing; any other string is parsed as a URI and offered
			// to an installed viewer, and when no app can view it, nothing opens.
			if (msgInfo.getContent() != null&&msgInfo.getContent().length()!=0) {
				Uri uri = Uri.parse(msgInfo.getContent());
				Intent it = new Intent(Intent.ACTION_VIEW, uri);
				// Starting an activity from a context that is not an activity requires
				// FLAG_ACTIVITY_NEW_TASK, and the parameter here is only a Context.
				it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				try {
					activity.startActivity(it);
				} catch (ActivityNotFoundException e) {
					// No installed app can view this URI; nothing opens.
				}
			}
			break;

        case MessageInfo.TYPE_TRAIN:
            intent.setClass(activity, TrainQueryActivity.class);
            activity.startActivity(intent);
            break;
            
        case MessageInfo.TYPE_TRAFFIC_INFO:
            intent.setClass(activity, TrafficInfoActivity.class);
            activity.startActivity(intent);
            break;
            
        case MessageInfo.TYPE_CONGESTION:
            intent.setClass(activity, CongestionActivity.class);
            activity.startActivity(intent);
            break;

        case MessageInfo.TYPE_BICYCLE:
            intent.setClass(activity, BicycleActivity.class);
            activity.startActivity(intent);
            break;
            
        case MessageInfo.TYPE_EXPRESS:
            // The express case builds its own intent because it passes url and title extras to
            // WebViewActivity, with the title taken from a string resource.
            Intent expressIntent = new Intent(activity, WebViewActivity.class);
            expressIntent.putExtra("url",
                    "http://m.kuaidi100.com/index_all.html?");
            expressIntent.putExtra("title",
                    activity.getString(R.string.function_express_name));
            activity.startActivity(expressIntent);
            break;

        case MessageInfo.TYPE_BUS_QUERY:
            intent.setClass(activity, BusQuery.class);
            activity.startActivity(intent);
            break;

        case MessageInfo.TYPE_TAXI:
            intent.setClass(activity, TaxiLocation.class);
            activity.startActivity(intent);
            break;

        case MessageInfo.TYPE_SERVICE:
            intent.setClass(activity, ServiceActivity.class);
            activity.startActivity(intent);

            break;

        case MessageInfo.TYPE_TRAVEL_PLANNING:
            intent.setClass(activity, TravelPlanningMainActivity.class);
            activity.startActivity(intent);

            break;

        case MessageInfo.TYPE_SECRETARY:
            intent.setClass(activity, SecretaryActivity.class);
            activity.startActivity(intent);
            break;

        case MessageInfo.TYPE_PARK:
            intent.setClass(activity, ParkMainActivity.class);
            activity.startActivity(intent);
            break;

        default:
            break;
        }
    }
}
