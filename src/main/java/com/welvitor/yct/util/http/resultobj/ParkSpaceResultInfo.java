/*
 * Wraps a list of ParkSpaceObj entries named DATALIST; the list is null until setDATALIST is
 * called.
 */
package com.welvitor.yct.util.http.resultobj;

import java.util.ArrayList;

public class ParkSpaceResultInfo {
  
   private ArrayList<ParkSpaceObj> DATALIST;

   public void setDATALIST(ArrayList<ParkSpaceObj> DATALIST) {
	this.DATALIST = DATALIST;
   }

   public ArrayList<ParkSpaceObj> getDATALIST() {
	return this.DATALIST;
   }
   
}
