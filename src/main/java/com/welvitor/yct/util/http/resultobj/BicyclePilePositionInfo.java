/*
 * Describes one parking berth at a bicycle station: a berth number, ids and codes, a status code,
 * an exists flag and two counts, each read and written through a getter and setter with no checks.
 */
package com.welvitor.yct.util.http.resultobj;

/**
 * 某一停放桩位对象信息
 *
 */
public class BicyclePilePositionInfo {

    private String coltServPosId;
    /**
     * Stored as int, so an unset berth reads as 0.
     */
    private int berth;
    private String statusNo;
    private String servPosCode;
    /**
     * false until set by setisExist.
     */
    private boolean isExist;
    /**
     * Both counts are independent ints; no code here relates vacancyCount to realCount or to
     * berth.
     */
    private int vacancyCount;
    private int realCount;

    public void setcoltServPosId(String coltServPosId) {
        this.coltServPosId = coltServPosId;
    }

    public String getcoltServPosId() {
        return coltServPosId;
    }

    public void setstatusNo(String statusNo) {
        this.statusNo = statusNo;
    }

    public String getstatusNo() {
        return statusNo;
    }

    public void setisExist(boolean isExist) {
        this.isExist = isExist;
    }

    public boolean getisExist() {
        return isExist;
    }

    public void setberth(int berth) {
        this.berth = berth;
    }

    public int getberth() {
        return berth;
    }

    public void setservPosCode(String servPosCode) {
        this.servPosCode = servPosCode;
    }

    public String getservPosCode() {
        return servPosCode;
    }

    public void setvacancyCount(int vacancyCount) {
        this.vacancyCount = vacancyCount;
    }

    public int getvacancyCount() {
        return vacancyCount;
    }

    public void setrealCount(int realCount) {
        this.realCount = realCount;
    }

    public int getrealCount() {
        return realCount;
    }

}
