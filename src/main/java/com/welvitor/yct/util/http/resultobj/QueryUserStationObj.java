/*
 * One saved station entry read from a response: its strank, flag and coltStaId, all kept as
 * strings.
 */
package com.welvitor.yct.util.http.resultobj;

/**
 * 用户已收藏的线路站点
 */
public class QueryUserStationObj {
    private String strank;
    private String flag;
    private String coltStaId;

    public String getstrank() {
        return strank;
    }

    public String getflag() {
        return flag;
    }

    public String getcoltStaId() {
        return coltStaId;
    }
}
