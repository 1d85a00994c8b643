/*
 * Read-only record of one flight segment: departure and arrival dates as longs, plus city, time
 * and port strings and flightShortCo; no setter exists, so values arrive only by reflection.
 */
package org.lansarix.mvp.net.bean.response.ticket_update;

/**
 * 订单的航段, 日期为毫秒时间戳
 */
public class FlightSegmentModel {

    /**
     * Millisecond timestamps, so new java.util.Date(dptDate) turns one into a date; an unset field
     * reads 0, which as a date is the epoch.
     */
    private long dptDate;
    private long arrDate;
    private String dptCity;
    private String arrCity;
    /**
     * Times are plain strings kept apart from the long dates; nothing here parses them or checks
     * their format.
     */
    private String dptTime;
    private String arrTime;
    private String dptPort;
    private String arrPort;
    private String flightShortCo;

    public long getDptDate() {
        return dptDate;
    }

    public long getArrDate() {
        return arrDate;
    }

    public String getDptCity() {
        return dptCity;
    }

    public String getArrCity() {
        return arrCity;
    }

    public String getDptTime() {
        return dptTime;
    }

    public String getArrTime() {
        return arrTime;
    }

    public String getDptPort() {
        return dptPort;
    }

    public String getArrPort() {
        return arrPort;
    }

    public String getFlightShortCo() {
        return flightShortCo;
    }
}
