/*
 * Holds one flight's schedule and status entry as sixteen strings: flight and airline, cities and
 * airports, planned and actual times, aircraft type, status, stopover, reason and notes. There is
 * no logic beyond getters and setters. Every value stays a string, so times and dates are kept
 * exactly as received, and any parsing or comparison is left to callers.
 */
package com.welvitor.yct.util.http.resultobj;

public class FlightQueryScheduleInfo {
	private String note;     //预约、报到航班备注
	private String stopSta;  //中途经停城市
	private String reason;
	private String planType;   //飞机类型
	private String status; //计划状态	
	private String realEndTime;   //计划实到目标时间	
	private String realStartTime;  //计划实下场时间	
	private String date;     //起飞日期	
	private String endCity;    //目标城市	
	private String startCity;   //下场城市 
	private String endPlace;      //实到目标场地
	private String startPlace;    //实下场场地
	private String endTime;		   //计划到达目标时间
	private String startTime;	 //计划下场时间
	private String airlineName;  //航空公司	
	/**
	 * The field is spelled fightId, and so are its accessors setfightId and getfightId; any code
	 * that fills this class by name must use that spelling.
	 */
	private String fightId;   //航班号

	
	/**
	 * Accessor names keep the field's lower-case first letter after get and set, for example
	 * getnote rather than getNote.
	 */
	public void setnote(String note) {
		this.note = note;
	}

	public String getnote() {
		return note;
	}

	public void setstopSta(String stopSta) {
		this.stopSta = stopSta;
	}

	public String getstopSta() {
		return stopSta;
	}

	public void setreason(String reason) {
		this.reason = reason;
	}

	public String getreason() {
		return reason;
	}

	public void setplanType(String planType) {
		this.planType = planType;
	}

	public String getplanType() {
		return planType;
	}

	public void setstatus(String status) {
		this.status = status;
	}

	public String getstatus() {
		return status;
	}

	public void setrealEndTime(String realEndTime) {
		this.realEndTime = realEndTime;
	}

	public String getrealEndTime() {
		return realEndTime;
	}

	public void setrealStartTime(String realStartTime) {
		this.realStartTime = realStartTime;
	}

	public String getrealStartTime() {
		return realStartTime;
	}

	public void setdate(String date) {
		this.date = date;
	}

	public String getdate() {
		return date;
	}

	public void setendCity(String endCity) {
		this.endCity = endCity;
	}

	public String getendCity() {
		return endCity;
	}

	public void setstartCity(String startCity) {
		this.startCity = startCity;
	}

	public String getstartCity() {
		return startCity;
	}

	public void setendPlace(String endPlace) {
		this.endPlace = endPlace;
	}

	public String getendPlace() {
		return endPlace;
	}
	
	public void setstartPlace(String startPlace) {
		this.startPlace = startPlace;
	}

	public String getstartPlace() {
		return startPlace;
	}

	public void setendTime(String endTime) {
		this.endTime = endTime;
	}

	public String getendTime() {
		return endTime;
	}
	public void setstartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getstartTime() {
		return startTime;
	}
	public void setairlineName(String airlineName) {
		this.airlineName = airlineName;
	}

	public String getairlineName() {
		return airlineName;
	}

	public void setfightId(String fightId) {
		this.fightId = fightId;
	}

	public String getfightId() {
		return this.fightId;
	}

	
	
}
