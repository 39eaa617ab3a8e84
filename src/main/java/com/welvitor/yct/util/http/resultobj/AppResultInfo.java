/*
 * Wraps a success flag and a list of AppObj entries; the two fields are set independently and
 * nothing links them.
 */
package com.welvitor.yct.util.http.resultobj;

import java.util.ArrayList;

/**
 * 电子站台
 *
 */
public class AppResultInfo {

    private boolean success;
    /**
     * The list reference is stored and returned as given, so changes made through either side show
     * in the other; it is null until set.
     */
    private ArrayList<AppObj> result;

    public void setsuccess(boolean success) {
        this.success = success;
    }

    public boolean getsuccess() {
        return success;
    }

    public void setresult(ArrayList<AppObj> result) {
        this.result = result;
    }

    public ArrayList<AppObj> getresult() {
        return result;
    }

}
