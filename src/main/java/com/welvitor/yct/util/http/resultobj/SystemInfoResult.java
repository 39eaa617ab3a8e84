/*
 * Response for a system parameter query: a success flag and a nested SystemParam whose only field
 * is the parameter's current value as a string.
 */
package com.welvitor.yct.util.http.resultobj;

/**
 * 系统参数信息
 */
public class SystemInfoResult {
    private boolean success;
    private SystemParam result;

    public boolean getsuccess() {
        return success;
    }

    public SystemParam getresult() {
        return result;
    }

    /**
     * 系统参数的当前值
     */
    public static class SystemParam {
        private String currentValue;

        public String getcurrentValue() {
            return currentValue;
        }
    }
}
