/*
 * Read-only flight-ticket order that the client displays. It holds the order identity and status,
 * a creation time, the unpaid amount, the contact, the departure and arrival details, and the
 * flight. Nothing in the class assigns its fields, so each getter returns whatever was set from
 * outside.
 */
package org.lansarix.mvp.net.bean.response;

/**
 * 机票订单: orderStatus 0 待支付
 */
public class PlaneOrderModel {

    private long orderId;
    private String orderNo;
    /**
     * A primitive int. An order whose status was never set reads as 0, which the class comment
     * treats as awaiting payment, so a missing status cannot be told apart from an unpaid order.
     */
    private int orderStatus;
    /**
     * A long with no unit given in the class. An unset value reads as 0.
     */
    private long creatTime;
    /**
     * Stored as a double, so amounts are binary floating point. Callers that format or compare
     * money should round rather than test for exact equality.
     */
    private double noPayAmount;
    private String clientSite;
    private String contact;
    private String contactMob;
    private String dpt;
    private String arr;
    private String dptCity;
    private String arrCity;
    private String dptAirport;
    private String arrAirport;
    private String dptTerminal;
    private String arrTerminal;
    /**
     * Date and time are separate strings for both departure and arrival. A caller that needs a
     * full timestamp must join the matching pair itself, because the class never combines them.
     */
    private String dptDate;
    private String dptTime;
    private String arrDate;
    private String arrTime;
    private String flightNum;
    private String flightTimes;
    private String carrierName;
    private String airlineCode;
    private String cabin;

    public long getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public long getCreatTime() {
        return creatTime;
    }

    public double getNoPayAmount() {
        return noPayAmount;
    }

    public String getClientSite() {
        return clientSite;
    }

    public String getContact() {
        return contact;
    }

    public String getContactMob() {
        return contactMob;
    }

    public String getDpt() {
        return dpt;
    }

    public String getArr() {
        return arr;
    }

    public String getDptCity() {
        return dptCity;
    }

    public String getArrCity() {
        return arrCity;
    }

    public String getDptAirport() {
        return dptAirport;
    }

    public String getArrAirport() {
        return arrAirport;
    }

    public String getDptTerminal() {
        return dptTerminal;
    }

    public String getArrTerminal() {
        return arrTerminal;
    }

    public String getDptDate() {
        return dptDate;
    }

    public String getDptTime() {
        return dptTime;
    }

    public String getArrDate() {
        return arrDate;
    }

    public String getArrTime() {
        return arrTime;
    }

    public String getFlightNum() {
        return flightNum;
    }

    public String getFlightTimes() {
        return flightTimes;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public String getCabin() {
        return cabin;
    }
}
