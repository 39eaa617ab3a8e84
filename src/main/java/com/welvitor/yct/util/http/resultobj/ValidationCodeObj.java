/*
 * Holds a send status, a server message and a randomCode string, each read through its getter.
 */
package com.welvitor.yct.util.http.resultobj;

/**
 * 邮箱验证码发送结果
 */
public class ValidationCodeObj {
    private boolean success;
    private String message;
    private String randomCode;

    public boolean getsuccess() {
        return success;
    }

    public String getmessage() {
        return message;
    }

    public String getrandomCode() {
        return randomCode;
    }
}
