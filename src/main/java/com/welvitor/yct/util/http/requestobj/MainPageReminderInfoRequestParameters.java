/*
 * Carries only the fixed endpoint path for the home page reminder request, with no parameters.
 */
package com.welvitor.yct.util.http.requestobj;

/**
 * 首页天气提醒及最新资讯
 */
public class MainPageReminderInfoRequestParameters {
	private String interfaceAddress = "api/mainPage/findMainPageReminder.json";

	public String getInterfaceAddress() {
		return interfaceAddress;
	}
}
