/*
 * Shows the traffic camera list. onCreate binds an empty TrafficVideoAdapter, shows progress and
 * requests the cameras. TrafficVideoHandler later fills that adapter and dismisses the progress. A
 * tapped row starts PlayerActivity with that camera's stream URL.
 */
package com.welvitor.yct.trafficVideo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;
import com.welvitor.yct.trafficVideo.adapter.TrafficVideoAdapter;
import com.welvitor.yct.util.http.HttpUtil;
import com.welvitor.yct.util.http.requestobj.TrafficVideoInfoRequestParameters;
import com.welvitor.yct.util.http.resultobj.TrafficVideoObj;

/**
 * 路况视频监控点列表，点击一个监控点以其rtmp_url打开PlayerActivity
 */
public class TrafficVideoActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

	/**
	 * Package-visible so that TrafficVideoHandler can hand it the server's list.
	 */
	TrafficVideoAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_traffic_video_list);
		initBase();
		((TextView) findViewById(R.id.app_title_textview)).setText(R.string.function_traffic_video);
		findViewById(R.id.app_left_textview).setOnClickListener(this);
		// Starts with no items, so rows appear only after the reply arrives.
		adapter = new TrafficVideoAdapter(this, null);
		ListView listView = (ListView) findViewById(R.id.listView);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);

		// Shown before the request, and TrafficVideoHandler dismisses it on both success and
		// failure.
		showProgress();
		HttpUtil.requestTrafficVideoInfo(new TrafficVideoInfoRequestParameters(), new TrafficVideoHandler(this));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		TrafficVideoObj video = (TrafficVideoObj) adapter.getItem(position);
		startActivity(new Intent(this, PlayerActivity.class).putExtra("rtmp_url", video.getRtmpUrl()));
	}

	@Override
	public void onClick(View v) {
		// Only the title bar's left view has this listener, so any click here closes the screen.
		finish();
	}
}
