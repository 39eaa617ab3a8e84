/*
 * Response holder carrying a single HomeCompanyObj in result, a list of them in RETDATA, a Result
 * object, and success, timeout and message status values.
 */
package com.welvitor.yct.util.http.resultobj;

import java.util.ArrayList;

/**
 * 长途 接单任务、日常作业表
 */
public class DailyWorkResultInfo {


    private HomeCompanyObj result;
    private Result json;
    /**
     * Unlike the collection results, success and timeout are booleans here, and both read false
     * when unset.
     */
    private boolean timeout;
    private String message;
    private boolean success;
    /**
     * RETDATA and result are separate fields: setting one does not fill the other, so callers read
     * whichever one was set.
     */
    private ArrayList<HomeCompanyObj> RETDATA;

    public void setresult(HomeCompanyObj result) {
        this.result = result;
    }

    public HomeCompanyObj getresult() {
        return result;
    }

    public void setjson(Result json) {
        this.json = json;
    }

    public Result getjson() {
        return json;
    }

    public boolean gettimeout() {
        return timeout;
    }

    public void settimeout(boolean timeout) {
        this.timeout = timeout;
    }

    public void setmessage(String message) {
        this.message = message;
    }

    public String getmessage() {
        return message;
    }

    public void setsuccess(boolean success) {
        this.success = success;
    }

    public boolean getsuccess() {
        return success;
    }

    public void setRETDATA(ArrayList<HomeCompanyObj> RETDATA) {
        this.RETDATA = RETDATA;
    }

    public ArrayList<HomeCompanyObj> getRETDATA() {
        return RETDATA;
    }

}
