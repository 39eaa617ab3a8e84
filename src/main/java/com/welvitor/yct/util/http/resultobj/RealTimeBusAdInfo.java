/*
 * Holds a single advertisement text, read through its getter.
 */
package com.welvitor.yct.util.http.resultobj;

/**
 * 实时公交广告
 */
public class RealTimeBusAdInfo {
    private String ADVER_TEXT;

    public String getADVER_TEXT() {
        return ADVER_TEXT;
    }
}
