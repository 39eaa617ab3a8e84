/*
 * Holds the main page reminder data as ten strings: high and low temperature, a message type,
 * content and path, weather, weatherCoin, traffic tool, city traffic and a warning. Apart from
 * plain accessors, the only logic is toString, which joins the fields into one labelled line.
 */
package com.welvitor.yct.util.http.resultobj;

public class MainPageReminderInfo {
	/**
	 * The fields and their accessors keep the spellings hightTemperature and lowtemperature, so
	 * anything that fills them by name must use the same spelling.
	 */
	private String hightTemperature;
	private String lowtemperature;
	private String messageType;
	private String messageContent;
	private String messagePath;
	private String weather;
	private String trafficTool;
	private String cityTraffic;
	private String warn;
	private String weatherCoin;
	public String getHightTemperature() {
		return hightTemperature;
	}
	public void setHightTemperature(String hightTemperature) {
		this.hightTemperature = hightTemperature;
	}
	public String getLowtemperature() {
		return lowtemperature;
	}
	public void setLowtemperature(String lowtemperature) {
		this.lowtemperature = lowtemperature;
	}
	public String getMessageType() {
		return messageType;
	}
	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}
	public String getMessageContent() {
		return messageContent;
	}
	public void setMessageContent(String messageContent) {
		this.messageContent = messageContent;
	}
	public String getMessagePath() {
		return messagePath;
	}
	public void setMessagePath(String messagePath) {
		this.messagePath = messagePath;
	}
	public String getWeather() {
		return weather;
	}
	public void setWeather(String weather) {
		this.weather = weather;
	}
	
	public String getTrafficTool() {
		return trafficTool;
	}
	public void setTrafficTool(String trafficTool) {
		this.trafficTool = trafficTool;
	}
	public String getCityTraffic() {
		return cityTraffic;
	}
	public void setCityTraffic(String cityTraffic) {
		this.cityTraffic = cityTraffic;
	}
	public String getWarn() {
		return warn;
	}
	public void setWarn(String warn) {
		this.warn = warn;
	}
	/**
	 * Builds one bracketed line of name=value pairs. A null field prints as the text null instead
	 * of throwing, because Java string concatenation turns null into "null".
	 */
	@Override
	public String toString() {
		return "MainPageReminderInfo [hightTemperature=" + hightTemperature
				+ ", lowtemperature=" + lowtemperature + ", messageType="
				+ messageType + ", messageContent=" + messageContent
				+ ", messagePath=" + messagePath + ", weather=" + weather
				+ ", trafficTool=" + trafficTool + ", cityTraffic="
				+ cityTraffic + ", warn=" + warn + "]";
	}
	public String getWeatherCoin() {
		return weatherCoin;
	}
	public void setWeatherCoin(String weatherCoin) {
		this.weatherCoin = weatherCoin;
	}
	
}
