/*
 * One traffic notice: its type name, a font colour value, the update date and the text, all
 * strings passed on unchanged.
 */
package com.welvitor.yct.util.http.resultobj;

/**
 * 路况信息
 */
public class TrafficInfoInfo {
    private String atcTypeName;
    private String fontCol;
    private String updateDate;
    private String atcContent;

    public String getatcTypeName() {
        return atcTypeName;
    }

    public String getfontCol() {
        return fontCol;
    }

    public String getupdateDate() {
        return updateDate;
    }

    public String getatcContent() {
        return atcContent;
    }
}
