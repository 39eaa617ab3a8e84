/*
 * Describes one released version: its number, download path, change text and a force flag kept as
 * a string rather than a boolean.
 */
package com.welvitor.yct.util.http.resultobj;

/**
 * 版本信息
 */
public class VerUpdateInfo {
    private String versionNbr;
    private String appPath;
    private String versionContent;
    private String isForce;

    public String getVersionNbr() {
        return versionNbr;
    }

    public String getAppPath() {
        return appPath;
    }

    public String getVersionContent() {
        return versionContent;
    }

    public String getisForce() {
        return isForce;
    }
}
