/*
 * Response holder combining a success flag, the user's saved address entries as HomeCompanyObj
 * items and a list of recommended scenic spots.
 */
package com.welvitor.yct.util.http.resultobj;

import java.util.ArrayList;

/**
 * 常用地址及推荐景点
 */
public class UsedAddressResult {
    private boolean success;
    private ArrayList<HomeCompanyObj> retdata;
    private ArrayList<TourismInfo> scenicrecom;

    public boolean getSuccess() {
        return success;
    }

    public ArrayList<HomeCompanyObj> getRetdata() {
        return retdata;
    }

    public ArrayList<TourismInfo> getScenicrecom() {
        return scenicrecom;
    }
}
