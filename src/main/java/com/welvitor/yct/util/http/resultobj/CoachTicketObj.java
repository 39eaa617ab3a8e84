/*
 * One coach trip listing: bus number and type, start and end stations, departure time as text, and
 * price and remaining tickets as ints, each with a getter and setter.
 */
package com.welvitor.yct.util.http.resultobj;

/**
 * 长途车票
 */
public class CoachTicketObj {
    private String busNo;
    private String busType;
    /**
     * Price is a whole int with no unit stated here; an unset price reads 0, the same as a real 0.
     */
    private int ticketPrice;
    /**
     * ticketLeft also reads 0 when unset.
     */
    private int ticketLeft;
    private String endStation;
    private String startStation;
    /**
     * startTime stays a string, so parse it before comparing or sorting times.
     */
    private String startTime;

    public void setBusNo(String busNo) {
        this.busNo = busNo;
    }

    public String getBusNo() {
        return busNo;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    public String getBusType() {
        return busType;
    }

    public void setTicketPrice(int ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public int getTicketPrice() {
        return ticketPrice;
    }

    public void setTicketLeft(int ticketLeft) {
        this.ticketLeft = ticketLeft;
    }

    public int getTicketLeft() {
        return ticketLeft;
    }

    public void setEndStation(String endStation) {
        this.endStation = endStation;
    }

    public String getEndStation() {
        return endStation;
    }

    public void setStartStation(String startStation) {
        this.startStation = startStation;
    }

    public String getStartStation() {
        return startStation;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartTime() {
        return startTime;
    }

}
