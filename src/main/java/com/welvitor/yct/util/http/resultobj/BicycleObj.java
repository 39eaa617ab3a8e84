/*
 * Holds one public bicycle station: counts, codes, contact text and a map position. The
 * constructor fills the name, distance, uid, bike_site_code, address and location text. Every
 * other field starts at the Java default and is filled through its setter. Getters return the
 * stored values unchanged.
 */
package com.welvitor.yct.util.http.resultobj;

import com.amap.api.maps.model.LatLng;

/**
 * 公共自行车收藏
 *
 */
public class BicycleObj {
    /**
     * Count fields default to 0 until their setters run, so a 0 cannot be told apart from a value
     * that was never set.
     */
    private int totalPiles;
    private int vacancyCount;
    private int realCount;
    private String coltServPosId;
    private String tel;
    private String total_num;
    /**
     * Separate from bike_site_code below: setting one leaves the other unchanged, and only
     * bike_site_code is filled by the constructor.
     */
    private String bikeSiteCode;
    private String statusNo;
    private boolean isExist;
    private String _name;
    private String bike_site_code;
    private String uid;
    private String _distance;
    private String _address;
    /**
     * Position kept as text; pt holds a LatLng, and nothing here keeps the two in step.
     */
    private String _location;
    private String bikeSiteName;
    private LatLng pt;

    /**
     * There is no no-argument constructor, so every instance must be built with these six values;
     * none is checked, so any may be null.
     */
    public BicycleObj(String name, String distance, String uid,
                      String bike_site_code, String address, String location) {
        super();
        this._name = name;
        this._distance = distance;
        this.uid = uid;
        this.bike_site_code = bike_site_code;
        this._address = address;
        this._location = location;
    }

    public void setcoltServPosId(String coltServPosId) {
        this.coltServPosId = coltServPosId;
    }

    public String getcoltServPosId() {
        return coltServPosId;
    }

    public void settel(String tel) {
        this.tel = tel;
    }

    public String gettel() {
        return tel;
    }

    public void setbikeSiteCode(String bikeSiteCode) {
        this.bikeSiteCode = bikeSiteCode;
    }

    public String getbikeSiteCode() {
        return bikeSiteCode;
    }

    public void setbikeSiteName(String bikeSiteName) {
        this.bikeSiteName = bikeSiteName;
    }

    public String getbikeSiteName() {
        return bikeSiteName;
    }

    /**
     * isExist reads false until this setter runs, the Java default for a boolean field.
     */
    public void setisExist(boolean isExist) {
        this.isExist = isExist;
    }

    public boolean getisExist() {
        return isExist;
    }

    public void settotalPiles(int totalPiles) {
        this.totalPiles = totalPiles;
    }

    public int gettotalPiles() {
        return totalPiles;
    }

    public void setstatusNo(String statusNo) {
        this.statusNo = statusNo;
    }

    public String getstatusNo() {
        return statusNo;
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

    public void setbike_site_code(String bike_site_code) {
        this.bike_site_code = bike_site_code;
    }

    public String getbike_site_code() {
        return bike_site_code;
    }

    /**
     * Stores the LatLng reference as given; getpt returns null until this is called.
     */
    public void setpt(LatLng pt) {
        this.pt = pt;
    }

    public LatLng getpt() {
        return pt;
    }

    public void settotal_num(String total_num) {
        this.total_num = total_num;
    }

    public String gettotal_num() {
        return total_num;
    }

    public String get_name() {
        return _name;
    }

    public String get_distance() {
        return _distance;
    }

    public String get_location() {
        return _location;
    }

    public String get_address() {
        return _address;
    }

    public void set_name(String name) {
        this._name = name;
    }

    public void setuid(String uid) {
        this.uid = uid;
    }

    public String getuid() {
        return uid;
    }

    public void set_distance(String _distance) {
        this._distance = _distance;
    }

    public void set_location(String _location) {
        this._location = _location;
    }

    public void set_address(String _address) {
        this._address = _address;
    }
}
