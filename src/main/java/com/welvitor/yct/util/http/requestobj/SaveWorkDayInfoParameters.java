/*
 * Carries the endpoint path and the fields for saving a trip schedule: an id, a trip type, the
 * schedule, a start time, an edit type and a list of route objects. The constructor fixes every
 * value, and the getters only read them.
 */
package com.welvitor.yct.util.http.requestobj;

import java.util.ArrayList;

import com.welvitor.yct.util.http.resultobj.PathObj;

/**
 * 工作日出行计划及路径
 */
public class SaveWorkDayInfoParameters {
	private String interfaceAddress = "api/tripSche/saveTripSche.json";
	private String tripScheId;
	private String tripType;
	private String tripSche;
	private String startTime;
	private String editType;
	private ArrayList<PathObj> coltroads;

	public SaveWorkDayInfoParameters(String tripScheId, String tripType, String tripSche, String startTime, String editType, ArrayList<PathObj> coltroads) {
		this.tripScheId = tripScheId;
		this.tripType = tripType;
		this.tripSche = tripSche;
		this.startTime = startTime;
		this.editType = editType;
		// Only the reference is stored, so any later change the caller makes to that list shows
		// through getcoltroads.
		this.coltroads = coltroads;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public String gettripScheId() {
		return tripScheId;
	}

	public String gettripType() {
		return tripType;
	}

	public String gettripSche() {
		return tripSche;
	}

	public String getstartTime() {
		return startTime;
	}

	public String geteditType() {
		return editType;
	}

	public ArrayList<PathObj> getcoltroads() {
		return coltroads;
	}
}
