package com.welvitor.yct.util;

/**
 * 字符串工具: checks of the texts users type in.
 */
public class StringUtil {

	public static boolean isNotEmpty(String str) {
		return str != null && str.trim().length() > 0;
	}

	/** A plate: the province's character, a letter, then 5 or 6 letters or digits (e.g. 宁A12345). */
	public static boolean isPlateNumber(String s) {
		return s != null && s.matches("[\\u4e00-\\u9fa5][A-Za-z][A-Za-z0-9]{5,6}");
	}

	/** An identity card number: 15 digits, or 17 digits and a digit or X. */
	public static boolean isIdCard(String s) {
		return s != null && s.matches("\\d{15}|\\d{17}[\\dXx]");
	}
}
