package com.welvitor.yct.util.database.model;

/**
 * A city of the train or flight pickers: its name, station or airport code, pinyin, and the
 * section (alpha) it is listed under: "历" recent, "热" hot, else the pinyin's first letter.
 */
public class City {
	private String name;
	private String code;
	private String pinyin;
	private String alpha;

	public City(String name, String code, String pinyin, String alpha) {
		this.name = name;
		this.code = code;
		this.pinyin = pinyin;
		this.alpha = alpha;
	}

	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}

	public String getPinyin() {
		return pinyin;
	}

	public String getAlpha() {
		return alpha;
	}
}
