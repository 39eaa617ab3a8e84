/*
 * Pairs a car park id, PARK_ID, with its count of available spaces. The int count reads 0 until it
 * is set, which looks the same as a real count of zero.
 */
package com.welvitor.yct.util.http.resultobj;

public class ParkSpaceObj {
  
   private String PARK_ID;
   private int AVAILABLE_PARK_SPACE;
   public void setPARK_ID(String PARK_ID) {
	this.PARK_ID = PARK_ID;
   }
   public String getPARK_ID() {
	return this.PARK_ID;
   }
   public void setAVAILABLE_PARK_SPACE(int AVAILABLE_PARK_SPACE) {
	this.AVAILABLE_PARK_SPACE = AVAILABLE_PARK_SPACE;
   }
   public int getAVAILABLE_PARK_SPACE() {
	return this.AVAILABLE_PARK_SPACE;
   }
}
