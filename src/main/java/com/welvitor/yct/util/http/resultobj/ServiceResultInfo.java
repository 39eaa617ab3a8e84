/*
 * Holds the service points a search found; unlike the other list holders here, its list also has a
 * setter.
 */
package com.welvitor.yct.util.http.resultobj;

import java.util.ArrayList;

/**
 * 便民服务点搜索结果
 */
public class ServiceResultInfo {

    private ArrayList<ServiceObj> datas;

    public ArrayList<ServiceObj> getdatas() {
        return datas;
    }

    public void setdatas(ArrayList<ServiceObj> datas) {
        this.datas = datas;
    }
}
