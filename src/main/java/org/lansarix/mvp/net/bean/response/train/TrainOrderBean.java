/*
 * Flat, read-only summary of one train order: orderid, the ordering phone, times, stations, checi,
 * trainDate, amount and status, every one a string. No setters exist, so fields are filled only
 * reflectively and read null when absent.
 */
package org.lansarix.mvp.net.bean.response.train;

/**
 * 火车票订单
 */
public class TrainOrderBean {

    private String orderid;
    private String orderuserphone;
    private String depTime;
    private String arrTime;
    private String runTime;
    private String fromStationName;
    private String toStationName;
    private String checi;
    private String trainDate;
    /**
     * orderamount is a string, so totals must be parsed before any arithmetic.
     */
    private String orderamount;
    /**
     * status is plain text here; nothing in this class maps it to named states.
     */
    private String status;

    public String getOrderid() {
        return orderid;
    }

    public String getOrderuserphone() {
        return orderuserphone;
    }

    public String getDepTime() {
        return depTime;
    }

    public String getArrTime() {
        return arrTime;
    }

    public String getRunTime() {
        return runTime;
    }

    public String getFromStationName() {
        return fromStationName;
    }

    public String getToStationName() {
        return toStationName;
    }

    public String getCheci() {
        return checi;
    }

    public String getTrainDate() {
        return trainDate;
    }

    public String getOrderamount() {
        return orderamount;
    }

    public String getStatus() {
        return status;
    }
}
