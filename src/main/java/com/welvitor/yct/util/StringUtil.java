package com.welvitor.yct.util;

/**
 * 字符串工具
 */
public class StringUtil {

	public static boolean isNotEmpty(String str) {
		return str != null && str.trim().length() > 0;
	}
}
