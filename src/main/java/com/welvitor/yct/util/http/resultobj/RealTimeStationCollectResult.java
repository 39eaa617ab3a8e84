/*
 * Result of saving a station. Besides the record id, it carries status twice, in its own success,
 * timeout and message fields and inside the nested ServerResultObj, and the two sets are separate
 * values.
 */
package com.welvitor.yct.util.http.resultobj;

/**
 * 收藏站点的结果，coltBusId 为收藏记录的编号
 */
public class RealTimeStationCollectResult {
    private String coltBusId;
    private ServerResultObj jsonVo;
    private boolean success;
    private boolean timeout;
    private String message;

    public String getcoltBusId() {
        return coltBusId;
    }

    public ServerResultObj getjsonVo() {
        return jsonVo;
    }

    public boolean getsuccess() {
        return success;
    }

    public boolean gettimeout() {
        return timeout;
    }

    public String getmessage() {
        return message;
    }
}
