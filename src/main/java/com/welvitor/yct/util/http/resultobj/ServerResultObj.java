/*
 * Generic submit result made of success and timeout flags, a message and a result string, all
 * read-only; other results here nest an instance of it.
 */
package com.welvitor.yct.util.http.resultobj;

/**
 * 通用提交结果（收藏、删除等）
 */
public class ServerResultObj {
    private boolean success;
    private boolean timeout;
    private String message;
    private String result;

    public boolean getsuccess() {
        return success;
    }

    public boolean gettimeout() {
        return timeout;
    }

    public String getmessage() {
        return message;
    }

    public String getresult() {
        return result;
    }
}
