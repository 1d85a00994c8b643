/*
 * Read-only record for one flight in a search result. It keeps departure time both as the string
 * dptTime and as separate hour and minute ints, and the price as an int.
 */
package org.lansarix.mvp.net.bean.response;

/**
 * 航班: barePrice 票面价, hdptTime/mdptTime 起飞的时/分
 */
public class FlightModel {

    private String dpt;
    private String arr;
    private String dptAirport;
    private String arrAirport;
    private String dptTime;
    private String arrTime;
    /**
     * Kept as ints so times can be compared without parsing the string. For example, hour 8 and
     * minute 5 give 8 * 60 + 5 = 485 minutes.
     */
    private int hdptTime;
    private int mdptTime;
    private String flightTimes;
    /**
     * An int, so any fractional part is not kept; an unset value reads as 0.
     */
    private int barePrice;
    private String airlineName;
    private String flightNum;
    private String flightTypeFullName;
    private String cabin;

    public String getDpt() {
        return dpt;
    }

    public String getArr() {
        return arr;
    }

    public String getDptAirport() {
        return dptAirport;
    }

    public String getArrAirport() {
        return arrAirport;
    }

    public String getDptTime() {
        return dptTime;
    }

    public String getArrTime() {
        return arrTime;
    }

    public int getHdptTime() {
        return hdptTime;
    }

    public int getMdptTime() {
        return mdptTime;
    }

    public String getFlightTimes() {
        return flightTimes;
    }

    public int getBarePrice() {
        return barePrice;
    }

    public String getAirlineName() {
        return airlineName;
    }

    public String getFlightNum() {
        return flightNum;
    }

    public String getFlightTypeFullName() {
        return flightTypeFullName;
    }

    public String getCabin() {
        return cabin;
    }
}
