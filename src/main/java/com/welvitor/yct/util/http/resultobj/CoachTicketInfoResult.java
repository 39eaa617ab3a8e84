/*
 * Response holder for a long-distance coach query: a success flag, a server message and the list
 * of coach ticket entries, each one a CoachTicketObj.
 */
package com.welvitor.yct.util.http.resultobj;

import java.util.ArrayList;

/**
 * 公路客运车次列表
 */
public class CoachTicketInfoResult {
    private boolean success;
    private String message;
    private ArrayList<CoachTicketObj> longDistanceBusDTOList;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<CoachTicketObj> getLongDistanceBusDTOList() {
        return longDistanceBusDTOList;
    }
}
