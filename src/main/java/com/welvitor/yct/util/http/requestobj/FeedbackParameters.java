/*
 * Holds the feedback endpoint path, with getters for app code, question type, topic, content,
 * email and channel type.
 */
package com.welvitor.yct.util.http.requestobj;

/**
 * 意见反馈
 */
public class FeedbackParameters {
	/**
	 * A relative endpoint path, the same for every instance.
	 */
	private String interfaceAddress = "api/feedback/saveFeedback.json";
	private String appCode;
	private String qaType;
	private String topic;
	private String content;
	private String email;
	private String channelType;

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public String getAppCode() {
		return appCode;
	}

	public String getQaType() {
		return qaType;
	}

	public String getTopic() {
		return topic;
	}

	public String getContent() {
		return content;
	}

	public String getEmail() {
		return email;
	}

	public String getchannelType() {
		return channelType;
	}
}
