/*
 * Minimal call status: a success flag and a message, both read-only.
 */
package com.welvitor.yct.util.http.resultobj;

/**
 * 接口调用状态
 */
public class Result {
    private boolean success;
    private String message;

    public boolean getsuccess() {
        return success;
    }

    public String getmessage() {
        return message;
    }
}
