/*
 * Holds one push message as loaded from or written to the message table. Every field is set in the
 * constructor, and only the read flag can change afterwards, through setRead.
 */
package com.welvitor.yct.util.database.model;

import com.welvitor.yct.messagebox.MessageInfo;

/**
 * 推送消息：push 的 JSON 各字段，MessageInfo 为跳转目标，read 为已读标记，userId 为所属分类
 */
public class PushMessage {
	private String id;
	private String content;
	/**
	 * The jump target's type and value, which MessageStore stores in separate columns.
	 */
	private MessageInfo messageInfo;
	private int noticeType;
	private int type;
	/**
	 * Kept as a long and read from the EXPIREAT column.
	 */
	private long expireAt;
	private String title;
	private boolean read;
	/**
	 * The user id also serves as the category that MessageStore filters on.
	 */
	private String userId;

	public PushMessage(String id, String content, MessageInfo messageInfo, int noticeType, int type,
			long expireAt, String title, boolean read, String userId) {
		this.id = id;
		this.content = content;
		this.messageInfo = messageInfo;
		this.noticeType = noticeType;
		this.type = type;
		this.expireAt = expireAt;
		this.title = title;
		this.read = read;
		this.userId = userId;
	}

	public String getId() {
		return id;
	}

	public String getContent() {
		return content;
	}

	public MessageInfo getMessageInfo() {
		return messageInfo;
	}

	public int getNoticeType() {
		return noticeType;
	}

	public int getType() {
		return type;
	}

	public long getExpireAt() {
		return expireAt;
	}

	public String getTitle() {
		return title;
	}

	public boolean isRead() {
		return read;
	}

	/**
	 * Changes only this object. The stored row needs MessageStore.markRead.
	 */
	public void setRead(boolean read) {
		this.read = read;
	}

	public String getUserId() {
		return userId;
	}
}
