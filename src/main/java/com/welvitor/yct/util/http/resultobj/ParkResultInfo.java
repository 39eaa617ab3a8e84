/*
 * Wraps a car park response as a list of ParkObjEx entries, which stays null until setdatas is
 * called.
 */
package com.welvitor.yct.util.http.resultobj;

import java.util.ArrayList;

public class ParkResultInfo {

	private ArrayList<ParkObjEx> datas;

	public void setdatas(ArrayList<ParkObjEx> datas) {
		this.datas = datas;
	}

	public ArrayList<ParkObjEx> getdatas() {
		return this.datas;
	}
}
