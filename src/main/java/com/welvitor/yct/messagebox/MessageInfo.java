/*
 * Holds a message's action: a type code saying which screen the message opens, and a content
 * string used by that action, such as the address that MessageNavigator opens for TYPE_URL. Being
 * Serializable, a MessageInfo can be stored or passed in an Intent extra as a whole.
 */
package com.welvitor.yct.messagebox;

import java.io.Serializable;

public class MessageInfo implements Serializable {

	// 业务模块
	private int type;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	// 关联数据
	private String content;
	
	//公交查询
	public static final int TYPE_BUS_QUERY=101;
	//出租车查询
	public static final int TYPE_TAXI=102;
	//公共自行车查询
	public static final int TYPE_BICYCLE=103;
	//停车查询
	public static final int TYPE_PARK=105;
	//火车查询
	public static final int TYPE_TRAIN=108;
	//物流查询
	public static final int TYPE_EXPRESS=110;
	//生活助手
	public static final int TYPE_SERVICE=111;
	//行程规划
	public static final int TYPE_TRAVEL_PLANNING=112;
	//交通资讯
	public static final int TYPE_TRAFFIC_INFO=123;
	//拥堵查询
	public static final int TYPE_CONGESTION=127;
	//跳转至浏览器
	public static final int TYPE_URL=298;
	
	//秘书
	public static final int TYPE_SECRETARY=2;
	
	/**
	 * TYPE_NO_ACTION, like any code without a case in MessageNavigator, opens nothing.
	 */
	public static final int TYPE_NO_ACTION = 8;

	public MessageInfo(int type, String content) {
		super();
		this.type = type;
		this.content = content;
	}

}
