/*
 * Carries a string ak and a list of LbsAkId entries held in tableList; both start null and are
 * reached through plain accessors.
 */
package com.welvitor.yct.util.http.resultobj;

import java.util.ArrayList;

public class LbsAkIdResultInfo {
   private String ak;
   private ArrayList<LbsAkId> tableList;
   public String getAk() {
	return ak;
   }
   public void setAk(String ak) {
	this.ak = ak;
   }
   public ArrayList<LbsAkId> gettableList() {
	return tableList;
   }
   public void settableList(ArrayList<LbsAkId> tableList) {
	this.tableList = tableList;
   }
}
