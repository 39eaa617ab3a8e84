/*
 * Message box screen that lists the stored push messages of one category, in the reverse of the
 * store's order. The category defaults to AppConfig.SYSTEM_NAME and is replaced by the session's
 * category when that is set. The adapter and category are package-visible, so the click listeners
 * that clear messages, open a message or leave the box can share them. The list is loaded once in
 * initViews and reloaded in place on every onResume, so changes made by screens opened from a
 * message show up on return.
 */
package com.welvitor.yct.messagebox;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;
import com.welvitor.yct.UserSession;
import com.welvitor.yct.common.AppConfig;
import com.welvitor.yct.util.database.DatabaseManager;
import com.welvitor.yct.util.database.MessageStore;
import com.welvitor.yct.util.database.model.PushMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 消息盒子主入口
 */
public class MsgBoxActivity extends BaseActivity {
	private ListView listView;

	String category = AppConfig.SYSTEM_NAME;

	MessageAdapter adapter;

	private static int REQUEST_CODE = 9683;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_msg_box);

		// The category must be fixed before initViews runs, because loadMessages reads it.
		if (UserSession.getInstance().getCategory() != null) {
			category = UserSession.getInstance().getCategory();
		}
		initViews();
	}

	@Override
	protected void onResume() {
		// Refilling the adapter's own list in place keeps the same list object that the listeners
		// work on.
		adapter.getMessages().clear();
		adapter.getMessages().addAll(loadMessages());
		adapter.notifyDataSetChanged();

		super.onResume();

	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * 消息列表，清除按钮
	 */
	public void initViews() {
		((TextView) findViewById(R.id.app_title_textview)).setText(R.string.left_list_item2);

		findViewById(R.id.app_left_textview).setOnClickListener(new BackClickListener(this));

		listView = (ListView) findViewById(R.id.listView_msg_box);
		adapter = new MessageAdapter(this, loadMessages());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new MessageItemClickListener(this));

		TextView rightBtn = (TextView) findViewById(R.id.app_right_textview);
		rightBtn.setText(getString(R.string.clear));
		rightBtn.setVisibility(View.VISIBLE);
		rightBtn.setOnClickListener(new ClearClickListener(this));

	}

	/*
	 * 获取消息列表
	 */
	private List<PushMessage> loadMessages() {
		// Starts as an empty list, so a null store result yields zero rows rather than null.
		List<PushMessage> messages = new ArrayList<PushMessage>();
		MessageStore messageStore = DatabaseManager.getInstance().getMessageStore();
		if (messageStore.getMessages(category) != null) {
			messages = messageStore.getMessages(category);
		}
		// Reverses the store's order in place; for example, stored A, B, C shows as C, B, A.
		Collections.reverse(messages);
		return messages;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.d("fanhuile", "返回");
	}

	@Override
	public void initView(View view) {

	}

	@Override
	public void initData() {

	}

	@Override
	public void initListener() {

	}

	@Override
	public void onPause2() {
		

	}

	@Override
	public void onResume2() {


	}

	@Override
	public void onDestroy2() {
		
	}
}
