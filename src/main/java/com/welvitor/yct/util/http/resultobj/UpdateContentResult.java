/*
 * Wraps the version details returned for an update query.
 */
package com.welvitor.yct.util.http.resultobj;

/**
 * 系统更新内容
 */
public class UpdateContentResult {
    private VerUpdateInfo result;

    public VerUpdateInfo getResult() {
        return result;
    }
}
