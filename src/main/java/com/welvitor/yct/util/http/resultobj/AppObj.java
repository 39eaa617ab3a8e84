/*
 * Plain holder for one entry of the electronic stop list: four text values, each stored and read
 * through a paired setter and getter with no checks or conversion.
 */
package com.welvitor.yct.util.http.resultobj;

/**
 * 电子站台列表信息
 *
 */
public class AppObj {
    /**
     * isLoad and folderState are kept as text rather than boolean, so callers compare string
     * values; an object never set returns null for each.
     */
    private String isLoad;
    private String id;
    private String text;
    private String folderState;

    public void setisLoad(String isLoad) {
        this.isLoad = isLoad;
    }

    public String getisLoad() {
        return isLoad;
    }

    public void setid(String id) {
        this.id = id;
    }

    public String getid() {
        return id;
    }

    public void settext(String text) {
        this.text = text;
    }

    public String gettext() {
        return text;
    }

    public void setfolderState(String folderState) {
        this.folderState = folderState;
    }

    public String getfolderState() {
        return folderState;
    }

}
