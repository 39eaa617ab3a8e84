/*
 * Holds one service point record. Name, address, phone and location string come either from the
 * record or from setServiceInfo. fType and latlng are set later, and latlng is transient, so
 * serializers that honour that modifier skip it.
 */
package com.welvitor.yct.util.http.resultobj;

import com.amap.api.maps.model.LatLng;

/**
 * 便民服务点: a cloud-search record (_name, _address, tel, _location "lng,lat", csf_type) plus the
 * marker type and point the screen gives it.
 */
public class ServiceObj {
    private String _name;
    private String _address;
    private String tel;
    private String _location;
    private String csf_type;
    private String fType;
    private transient LatLng latlng;

    /**
     * Overwrites four fields at once and leaves csf_type, fType and latlng untouched.
     */
    public void setServiceInfo(String name, String address, String tel, String location) {
        this._name = name;
        this._address = address;
        this.tel = tel;
        this._location = location;
    }

    public String get_name() {
        return _name;
    }

    public void set_name(String _name) {
        this._name = _name;
    }

    public String get_address() {
        return _address;
    }

    public void set_address(String _address) {
        this._address = _address;
    }

    public String gettel() {
        return tel;
    }

    public void settel(String tel) {
        this.tel = tel;
    }

    /**
     * Reads _location; its setter is named set_location.
     */
    public String getlocation() {
        return _location;
    }

    public void set_location(String _location) {
        this._location = _location;
    }

    public String getcsf_type() {
        return csf_type;
    }

    public String getfType() {
        return fType;
    }

    public void setfType(String fType) {
        this.fType = fType;
    }

    /**
     * Returns null until setlatlng is called, because nothing here derives it from _location.
     */
    public LatLng getlatlng() {
        return latlng;
    }

    public void setlatlng(LatLng latlng) {
        this.latlng = latlng;
    }
}
