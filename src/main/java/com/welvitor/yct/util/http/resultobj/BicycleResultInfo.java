/*
 * Wraps a list of BicycleObj stations.
 */
package com.welvitor.yct.util.http.resultobj;

import java.util.ArrayList;

/**
 * 公共自行车结果解析
 *
 */
public class BicycleResultInfo {

    private ArrayList<BicycleObj> datas;

    public ArrayList<BicycleObj> getdatas() {
        return datas;
    }

    public void setdatas(ArrayList<BicycleObj> datas) {
        this.datas = datas;
    }

    @Override
    public String toString() {
        // Labels the list as contents; BicycleObj defines no toString, so each element prints in
        // Object's class-name-and-hash form.
        return "BicycleResultInfo [contents =" + datas + "]";
    }


}
