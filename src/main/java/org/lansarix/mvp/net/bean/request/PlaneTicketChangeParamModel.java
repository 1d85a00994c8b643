/*
 * Collects a ticket change request through setters. It holds the order number, new date, chosen
 * flight segment, departure and arrival cities and airports, the change fee, and a list of
 * TicketUpdateModel entries.
 */
package org.lansarix.mvp.net.bean.request;

import org.lansarix.mvp.net.bean.response.ticket_update.TicketUpdateModel;
import org.lansarix.mvp.net.bean.response.ticket_update.change.ChangeFlightSegmentListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 改签的请求: 订单、改签日期、选中的航班和改签费
 */
public class PlaneTicketChangeParamModel {

    private String orderNo;
    private String changeDate;
    private ChangeFlightSegmentListModel nowFlight;
    private String dptCity;
    private String arrCity;
    private String dptAirport;
    private String arrAirport;
    /**
     * Starts at 0.0 until setChangeFee is called.
     */
    private double changeFee;
    /**
     * Created empty with the object and never replaced, since there is no setter; callers fill it
     * through getModels.
     */
    private List<TicketUpdateModel> models = new ArrayList<>();

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getChangeDate() {
        return changeDate;
    }

    public void setChangeDate(String changeDate) {
        this.changeDate = changeDate;
    }

    public ChangeFlightSegmentListModel getNowFlight() {
        return nowFlight;
    }

    public void setNowFlight(ChangeFlightSegmentListModel nowFlight) {
        this.nowFlight = nowFlight;
    }

    public String getDptCity() {
        return dptCity;
    }

    public void setDptCity(String dptCity) {
        this.dptCity = dptCity;
    }

    public String getArrCity() {
        return arrCity;
    }

    public void setArrCity(String arrCity) {
        this.arrCity = arrCity;
    }

    public String getDptAirport() {
        return dptAirport;
    }

    public void setDptAirport(String dptAirport) {
        this.dptAirport = dptAirport;
    }

    public String getArrAirport() {
        return arrAirport;
    }

    public void setArrAirport(String arrAirport) {
        this.arrAirport = arrAirport;
    }

    public double getChangeFee() {
        return changeFee;
    }

    public void setChangeFee(double changeFee) {
        this.changeFee = changeFee;
    }

    /**
     * Returns the live list, not a copy, so additions made by the caller become part of this
     * request.
     */
    public List<TicketUpdateModel> getModels() {
        return models;
    }
}
