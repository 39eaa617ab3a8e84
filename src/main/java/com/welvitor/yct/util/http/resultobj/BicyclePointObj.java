/*
 * Holds four LOCATION values, startBicycle, endBicycle, startPoint and endPoint, each a name with
 * latitude and longitude as text.
 */
package com.welvitor.yct.util.http.resultobj;

/**
 * 链驾信息
 *
 */
public class BicyclePointObj {
    /**
     * These fields have no access modifier, so code in the same package can read or replace them
     * without going through the setters.
     */
    LOCATION startBicycle;
    LOCATION endBicycle;
    LOCATION endPoint;
    LOCATION startPoint;

    public void setendPoint(LOCATION endPoint) {
        this.endPoint = endPoint;
    }

    public LOCATION getendPoint() {
        return endPoint;
    }

    public void setstartBicycle(LOCATION startBicycle) {
        this.startBicycle = startBicycle;
    }

    public LOCATION getstartBicycle() {
        return startBicycle;
    }

    public void setendBicycle(LOCATION endBicycle) {
        this.endBicycle = endBicycle;
    }

    public LOCATION getendBicycle() {
        return endBicycle;
    }

    public void setstartPoint(LOCATION startPoint) {
        this.startPoint = startPoint;
    }

    public LOCATION getstartPoint() {
        return startPoint;
    }

    /**
     * Non-static inner class: a LOCATION must be created from a BicyclePointObj instance, as
     * outer.new LOCATION().
     */
    public class LOCATION {
        private String name;
        /**
         * Latitude and longitude are strings, so callers parse them before numeric use; both are
         * null until set.
         */
        private String lat;
        private String lng;

        public void setlng(String lng) {
            this.lng = lng;
        }

        public String getlng() {
            return lng;
        }

        public void setlat(String lat) {
            this.lat = lat;
        }

        public String getlat() {
            return lat;
        }

        public void setname(String name) {
            this.name = name;
        }

        public String getname() {
            return name;
        }

    }

}
