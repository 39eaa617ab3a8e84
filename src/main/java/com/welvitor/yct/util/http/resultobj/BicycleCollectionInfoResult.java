/*
 * Pairs a StateJson status holder with a list of BusAndBikeCollectionInfo entries; the status
 * object and the list are set independently.
 */
package com.welvitor.yct.util.http.resultobj;

import java.util.ArrayList;

/**
 * 获取公共自行车(链驾)收藏的列表
 */
public class BicycleCollectionInfoResult {
    private StateJson json;
    private ArrayList<BusAndBikeCollectionInfo> result;

    public void setjson(StateJson json) {
        this.json = json;
    }

    public StateJson getjson() {
        return json;
    }

    public void setresult(ArrayList<BusAndBikeCollectionInfo> result) {
        this.result = result;
    }

    public ArrayList<BusAndBikeCollectionInfo> getresult() {
        return result;
    }

    /**
     * Non-static inner class, so each instance needs an enclosing BicycleCollectionInfoResult and
     * is created as outer.new StateJson(); success reads false until set.
     */
    public class StateJson {

        private boolean success;

        public void setsuccess(boolean success) {
            this.success = success;
        }

        public boolean getsuccess() {
            return success;
        }

    }

}
