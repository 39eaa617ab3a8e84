/*
 * Tapping a message row marks it read in memory and redraws, so the unread marker hides at once.
 * It then hands the message's id, action info and content to MessageNavigator, which also marks it
 * read in the store and opens the target screen.
 */
package com.welvitor.yct.messagebox;

import android.view.View;
import android.widget.AdapterView;

import com.welvitor.yct.util.database.model.PushMessage;

/**
 * message list item on click listener.
 * 
 */
class MessageItemClickListener implements AdapterView.OnItemClickListener {
    final MsgBoxActivity activity;

    MessageItemClickListener(MsgBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PushMessage msg = activity.adapter.getMessage(position);
        msg.setRead(true);
        activity.adapter.notifyDataSetChanged();

        MessageNavigator.navigate(activity, msg.getId(),
                msg.getMessageInfo(), msg.getContent());
    }
}
