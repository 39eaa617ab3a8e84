/*
 * One saved favourite holding bus fields (busLineName, busStaName, stationId, strank, flag, duras
 * and others) and bicycle-position fields (servPosName, servPosCode, address, geoLat, geoLon,
 * officePhone and the two counts) side by side. Nothing here enforces which group is filled. Each
 * field has a plain getter and setter, and unset fields keep Java defaults: null for references, 0
 * for ints and false for deleteFlag.
 */
package com.welvitor.yct.util.http.resultobj;

import java.util.ArrayList;

/**
 * 获取公共自行车收藏的列表
 */
public class BusAndBikeCollectionInfo {
    private String coltStaId;
    private String originStaName;
    private String busLineName;
    private String TYPE;//用于公交和公共自行车收藏请求的甄别
    /**
     * Spelled teminalStaName, and its accessors use the same spelling, so a rename has to change
     * the field, setter and getter together.
     */
    private String teminalStaName;
    private String stationId;
    private String busLineId;
    private String busStaName;
    /**
     * strank and flag are strings here, while BusStationDetail keeps strank as an int, so values
     * moved between the two need conversion.
     */
    private String strank;
    private String flag;
    private String servPosName;//公共自行车停车位名称
    private String coltServPosId;
    private String address;
    private String servPosCode;
    /**
     * Coordinates are kept as strings; parse them before building a numeric position, and expect
     * null when none was set.
     */
    private String geoLat;
    private String geoLon;
    private String officePhone;
    /**
     * int counts read 0 when unset, so a zero does not show whether a count was supplied.
     */
    private int vacancyCount;
    private int realCount;
    private boolean deleteFlag;//是否删除标识
    /**
     * RealTimeDuraInfo list held by reference: setduras keeps the caller's list and getduras
     * returns that same list, so edits through either are shared.
     */
    private ArrayList<RealTimeDuraInfo> duras;

    public void setduras(ArrayList<RealTimeDuraInfo> duras) {
        this.duras = duras;
    }

    public ArrayList<RealTimeDuraInfo> getduras() {
        return duras;
    }

    /**
     * Only stores the flag; nothing in this class removes the entry or reacts to the value.
     */
    public void setdeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public boolean getdeleteFlag() {
        return deleteFlag;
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

    public void setofficePhone(String officePhone) {
        this.officePhone = officePhone;
    }

    public String getofficePhone() {
        return officePhone;
    }

    public void setservPosCode(String servPosCode) {
        this.servPosCode = servPosCode;
    }

    public String getservPosCode() {
        return servPosCode;
    }

    public void setcoltServPosId(String coltServPosId) {
        this.coltServPosId = coltServPosId;
    }

    public String getcoltServPosId() {
        return coltServPosId;
    }

    public void setgeoLat(String geoLat) {
        this.geoLat = geoLat;
    }

    public String getgeoLat() {
        return geoLat;
    }

    public void setgeoLon(String geoLon) {
        this.geoLon = geoLon;
    }

    public String getgeoLon() {
        return geoLon;
    }

    public void setaddress(String address) {
        this.address = address;
    }

    public String getaddress() {
        return address;
    }

    public void setservPosName(String servPosName) {
        this.servPosName = servPosName;
    }

    public String getservPosName() {
        return servPosName;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setteminalStaName(String teminalStaName) {
        this.teminalStaName = teminalStaName;
    }

    public String getteminalStaName() {
        return teminalStaName;
    }

    public void setoriginStaName(String originStaName) {
        this.originStaName = originStaName;
    }

    public String getoriginStaName() {
        return originStaName;
    }

    public void setbusStaName(String busStaName) {
        this.busStaName = busStaName;
    }

    public String getbusStaName() {
        return busStaName;
    }

    public void setbusLineName(String busLineName) {
        this.busLineName = busLineName;
    }

    public String getbusLineName() {
        return busLineName;
    }

    public void setstrank(String strank) {
        this.strank = strank;
    }

    public String getstrank() {
        return strank;
    }

    public void setflag(String flag) {
        this.flag = flag;
    }

    public String getflag() {
        return flag;
    }

    public void setstationId(String stationId) {
        this.stationId = stationId;
    }

    public String getstationId() {
        return stationId;
    }

    public void setbusLineId(String busLineId) {
        this.busLineId = busLineId;
    }

    public String getbusLineId() {
        return busLineId;
    }

    public void setcoltStaId(String coltStaId) {
        this.coltStaId = coltStaId;
    }

    public String getcoltStaId() {
        return coltStaId;
    }

}
