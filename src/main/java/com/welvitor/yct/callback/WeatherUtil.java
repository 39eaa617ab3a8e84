package com.welvitor.yct.callback;

import com.welvitor.yct.YCTApplication;

/**
 * Weather text to its icon: the n-th name of NAMES shows drawable weather&lt;n&gt;, as the home page
 * shows weather&lt;weatherCoin&gt;.
 */
public class WeatherUtil {
	private static final String[] NAMES = { "晴", "多云", "阴", "阵雨", "雷阵雨", "雷阵雨伴有冰雹", "雨夹雪", "小雨", "中雨",
			"大雨", "暴雨", "大暴雨", "特大暴雨", "阵雪", "小雪", "中雪", "大雪", "暴雪", "雾", "冻雨", "沙尘暴", "小到中雨", "中到大雨",
			"大到暴雨", "暴雨到大暴雨", "大暴雨到特大暴雨", "小到中雪", "中到大雪", "大到暴雪", "浮尘", "扬沙", "强沙尘暴", "霾" };

	/** The icon of a weather text such as "多云转晴" (its first part counts), 0 when there is none. */
	public static int getWeatherIcon(String weather) {
		if (weather == null) {
			return 0;
		}
		String name = weather.split("转")[0].trim();
		for (int i = 0; i < NAMES.length; i++) {
			if (NAMES[i].equals(name)) {
				return YCTApplication.getContext().getResources().getIdentifier("weather" + (i + 1), "drawable",
						YCTApplication.getContext().getPackageName());
			}
		}
		return 0;
	}
}
