/*
 * A booked flight that can move between Android components through a Parcel. Every field is a
 * String: routes, cities, dates, times, airports, terminals, flight numbers, carrier and cabin. A
 * caller can fill it with the no-argument constructor and setters, or rebuild it with CREATOR and
 * the Parcel constructor. The Parcel constructor and writeToParcel handle the 19 fields in one
 * fixed order, which both must keep. BookingModel, in the same package, holds a list of these.
 */
package org.lansarix.mvp.net.bean.response.booking;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 预订的航班
 */
public class FlightInfoModel implements Parcelable {

    private String dpt;
    private String arr;
    private String dptCity;
    private String arrCity;
    private String dptDate;
    private String arrDate;
    private String dptTime;
    private String arrTime;
    private String dptAirport;
    private String arrAirport;
    private String dptTerminal;
    private String arrTerminal;
    private String ccbcn;
    private String flightTimes;
    private String flightNum;
    private String actFlightNum;
    private String carrier;
    private String carrierName;
    private String cabin;

    /**
     * Leaves every field null so the object can be built step by step through the setters. It is
     * also the constructor for code that builds instances without a Parcel.
     */
    public FlightInfoModel() {
    }

    public String getDpt() {
        return dpt;
    }

    /**
     * Each setter only stores its argument. None checks for null, and null is kept and survives
     * parcelling.
     */
    public void setDpt(String dpt) {
        this.dpt = dpt;
    }

    public String getArr() {
        return arr;
    }

    public void setArr(String arr) {
        this.arr = arr;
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

    public String getDptDate() {
        return dptDate;
    }

    public void setDptDate(String dptDate) {
        this.dptDate = dptDate;
    }

    public String getArrDate() {
        return arrDate;
    }

    public void setArrDate(String arrDate) {
        this.arrDate = arrDate;
    }

    public String getDptTime() {
        return dptTime;
    }

    public void setDptTime(String dptTime) {
        this.dptTime = dptTime;
    }

    public String getArrTime() {
        return arrTime;
    }

    public void setArrTime(String arrTime) {
        this.arrTime = arrTime;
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

    public String getDptTerminal() {
        return dptTerminal;
    }

    public void setDptTerminal(String dptTerminal) {
        this.dptTerminal = dptTerminal;
    }

    public String getArrTerminal() {
        return arrTerminal;
    }

    public void setArrTerminal(String arrTerminal) {
        this.arrTerminal = arrTerminal;
    }

    public String getCcbcn() {
        return ccbcn;
    }

    public void setCcbcn(String ccbcn) {
        this.ccbcn = ccbcn;
    }

    public String getFlightTimes() {
        return flightTimes;
    }

    public void setFlightTimes(String flightTimes) {
        this.flightTimes = flightTimes;
    }

    public String getFlightNum() {
        return flightNum;
    }

    public void setFlightNum(String flightNum) {
        this.flightNum = flightNum;
    }

    public String getActFlightNum() {
        return actFlightNum;
    }

    public void setActFlightNum(String actFlightNum) {
        this.actFlightNum = actFlightNum;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getCabin() {
        return cabin;
    }

    public void setCabin(String cabin) {
        this.cabin = cabin;
    }

    /**
     * The reads must match writeToParcel one for one. A field added or moved on only one side
     * shifts every later value into the wrong field, with no error, because all fields are
     * strings. readString returns null for a field written as null.
     */
    protected FlightInfoModel(Parcel in) {
        dpt = in.readString();
        arr = in.readString();
        dptCity = in.readString();
        arrCity = in.readString();
        dptDate = in.readString();
        arrDate = in.readString();
        dptTime = in.readString();
        arrTime = in.readString();
        dptAirport = in.readString();
        arrAirport = in.readString();
        dptTerminal = in.readString();
        arrTerminal = in.readString();
        ccbcn = in.readString();
        flightTimes = in.readString();
        flightNum = in.readString();
        actFlightNum = in.readString();
        carrier = in.readString();
        carrierName = in.readString();
        cabin = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the Parcel layout that the Parcel constructor reads back.
        // Keep the two lists in step whenever a field changes.
        dest.writeString(dpt);
        dest.writeString(arr);
        dest.writeString(dptCity);
        dest.writeString(arrCity);
        dest.writeString(dptDate);
        dest.writeString(arrDate);
        dest.writeString(dptTime);
        dest.writeString(arrTime);
        dest.writeString(dptAirport);
        dest.writeString(arrAirport);
        dest.writeString(dptTerminal);
        dest.writeString(arrTerminal);
        dest.writeString(ccbcn);
        dest.writeString(flightTimes);
        dest.writeString(flightNum);
        dest.writeString(actFlightNum);
        dest.writeString(carrier);
        dest.writeString(carrierName);
        // cabin is the last value written, so the Parcel constructor must also read it last.
        dest.writeString(cabin);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by name to unparcel the class. createFromParcel
     * delegates to the Parcel constructor above.
     */
    public static final Creator<FlightInfoModel> CREATOR = new Creator<FlightInfoModel>() {
        @Override
        public FlightInfoModel createFromParcel(Parcel in) {
            return new FlightInfoModel(in);
        }

        @Override
        public FlightInfoModel[] newArray(int size) {
            // Builds an empty typed array of the given size. Android uses it when it unparcels
            // arrays of this type.
            return new FlightInfoModel[size];
        }
    };
}
