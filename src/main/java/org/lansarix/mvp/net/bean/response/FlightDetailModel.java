/*
 * Read-only holder for one flight's details and the quotes offered for it. Nothing in the class
 * assigns its fields, so each getter returns whatever was put there from outside. An unset field
 * reads as null, false or 0.
 */
package org.lansarix.mvp.net.bean.response;

import java.util.List;

/**
 * 航班详情和各家报价
 */
public class FlightDetailModel {

    private String depCode;
    private String arrCode;
    private String date;
    private String carrier;
    private String com;
    private String btime;
    private String etime;
    private String depAirport;
    private String depTerminal;
    private String arrAirport;
    private String arrTerminal;
    private String correct;
    /**
     * A primitive boolean, so a value that was never set reads as false rather than as "unknown".
     */
    private boolean meal;
    /**
     * One element per quote; the list may be null or empty when no quotes were set, so callers
     * should check before iterating.
     */
    private List<VendorModel> vendors;

    public String getDepCode() {
        return depCode;
    }

    public String getArrCode() {
        return arrCode;
    }

    public String getDate() {
        return date;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getCom() {
        return com;
    }

    public String getBtime() {
        return btime;
    }

    public String getEtime() {
        return etime;
    }

    public String getDepAirport() {
        return depAirport;
    }

    public String getDepTerminal() {
        return depTerminal;
    }

    public String getArrAirport() {
        return arrAirport;
    }

    public String getArrTerminal() {
        return arrTerminal;
    }

    public String getCorrect() {
        return correct;
    }

    public boolean isMeal() {
        return meal;
    }

    public List<VendorModel> getVendors() {
        return vendors;
    }
}
