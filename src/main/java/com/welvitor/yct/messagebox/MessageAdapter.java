/*
 * Shows push messages in a list, with one row per message holding its title, content, an unread
 * marker and a delete button. The message list is package-visible so the message box listeners can
 * clear or shrink it directly and then call notifyDataSetChanged. Each bind attaches a new
 * DeleteClickListener carrying that row's position and message, so a delete acts on the row as it
 * was last drawn.
 */
package com.welvitor.yct.messagebox;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvitor.yct.R;
import com.welvitor.yct.util.database.model.PushMessage;

import java.util.List;

/**
 * 消息盒子条目类
 */
public class MessageAdapter extends BaseAdapter {

	private Context context;
	List<PushMessage> messages;

	@Override
	public Object getItem(int position) {
		return getMessage(position);
	}

	public MessageAdapter(Context context, List<PushMessage> messages) {
		super();
		this.context = context;
		this.messages = messages;
	}

	@Override
	public int getCount() {
		return messages != null ? messages.size() : 0;
	}

	public PushMessage getMessage(int position) {
		return messages != null ? messages.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// The id is the row position, not the message id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = inflateItemView();
		}

		final PushMessage msg = getMessage(position);

		TextView title = (TextView) convertView.findViewById(R.id.msg_box_item_title);
		TextView content = (TextView) convertView.findViewById(R.id.msg_box_item_content);
		ImageView unread = (ImageView) convertView.findViewById(R.id.msg_box_item_unread);
		ImageView delete = (ImageView) convertView.findViewById(R.id.msg_box_item_delete);

		title.setText(msg.getTitle());

		// A recycled row may still carry another message's marker state, so both branches set the
		// visibility explicitly.
		if (msg.isRead()) {
			unread.setVisibility(View.GONE);
		} else {
			unread.setVisibility(View.VISIBLE);
		}
		content.setText(msg.getContent());

		delete.setOnClickListener(new DeleteClickListener(this, position, msg));
		return convertView;
	}

	private View inflateItemView() {
		return LayoutInflater.from(this.context).inflate(R.layout.activity_msg_box_item, null);

	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	/**
	 * Returns the live list held by the adapter, which MsgBoxActivity clears and refills in place.
	 */
	public List<PushMessage> getMessages() {
		return messages;
	}

	public void setMessages(List<PushMessage> messages) {
		this.messages = messages;
	}

}
