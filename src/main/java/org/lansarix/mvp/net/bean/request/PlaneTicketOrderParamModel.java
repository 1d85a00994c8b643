/*
 * Gathers a contact name and mobile, a passenger list, a booking result, the needXcd flag, a user
 * id and an ExpressInfoModel in one mutable holder with no logic beyond storing values.
 */
package org.lansarix.mvp.net.bean.request;

import java.util.ArrayList;

import org.lansarix.mvp.net.bean.response.ContactModel;
import org.lansarix.mvp.net.bean.response.booking.BookingModel;

public class PlaneTicketOrderParamModel {
    private String contact;
    private String contactMob;
    private ArrayList<ContactModel> passengers;
    private BookingModel bookingResult;
    /**
     * needXcd starts false and userId starts at -1; contact, contactMob, passengers, bookingResult
     * and expressInfo start null.
     */
    private boolean needXcd = false;
    private int userId = -1;
    private ExpressInfoModel expressInfo;

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContactMob() {
        return contactMob;
    }

    public void setContactMob(String contactMob) {
        this.contactMob = contactMob;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this object.
     */
    public ArrayList<ContactModel> getPassengers() {
        return passengers;
    }

    public void setPassengers(ArrayList<ContactModel> passengers) {
        this.passengers = passengers;
    }

    public BookingModel getBookingResult() {
        return bookingResult;
    }

    public void setBookingResult(BookingModel bookingResult) {
        this.bookingResult = bookingResult;
    }

    public boolean isNeedXcd() {
        return needXcd;
    }

    public void setNeedXcd(boolean needXcd) {
        this.needXcd = needXcd;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public ExpressInfoModel getExpressInfo() {
        return expressInfo;
    }

    public void setExpressInfo(ExpressInfoModel expressInfo) {
        this.expressInfo = expressInfo;
    }

    /**
     * Builds a fresh ExpressInfoModel from the five strings, in the same argument order as its
     * constructor, and replaces any instance set before.
     */
    public void setExpressInfo(String exType, String exInvoices, String exAddress, String exTaxNumber, String exPhone) {
        this.expressInfo = new ExpressInfoModel(exType, exInvoices, exAddress, exTaxNumber, exPhone);
    }
}
