/*
 * Bundles one chosen flight with the search it came from into a Parcelable of eight strings. The
 * two-argument constructor fills the display names and date from a FlightParamModel and the codes,
 * number, type and times from a FlightModel. The Parcel constructor and writeToParcel then copy
 * the same eight fields in matching order.
 */
package org.lansarix.mvp.net.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import org.lansarix.mvp.net.bean.response.FlightModel;

public class FlightVendorParamModel implements Parcelable {
    private String dpt;
    private String arr;
    private String dptName;
    private String arrName;
    private String date;
    private String flightNo;
    private String flightTypeFullName;
    private String flightTimes;

    public FlightVendorParamModel() {
    }

    /**
     * Both arguments must be non-null, or the first getter call throws NullPointerException.
     * dptName, arrName and date come from param, while dpt, arr, flightNo, flightTypeFullName and
     * flightTimes come from model, with flightNo filled from getFlightNum. Values are stored as
     * returned, so a null from either source stays null.
     */
    public FlightVendorParamModel(FlightParamModel param, FlightModel model) {
        dptName = param.getPlaneStartPlace();
        arrName = param.getPlaneStopPlace();
        date = param.getPlaneStartDate();
        dpt = model.getDpt();
        arr = model.getArr();
        flightNo = model.getFlightNum();
        flightTypeFullName = model.getFlightTypeFullName();
        flightTimes = model.getFlightTimes();
    }

    /**
     * Must read in the sequence writeToParcel writes: dpt, arr, dptName, arrName, date, flightNo,
     * flightTypeFullName, flightTimes. Because all eight are strings, a reordering does not fail;
     * it silently puts each value into the wrong field.
     */
    protected FlightVendorParamModel(Parcel in) {
        dpt = in.readString();
        arr = in.readString();
        dptName = in.readString();
        arrName = in.readString();
        date = in.readString();
        flightNo = in.readString();
        flightTypeFullName = in.readString();
        flightTimes = in.readString();
    }

    public static final Creator<FlightVendorParamModel> CREATOR = new Creator<FlightVendorParamModel>() {
        @Override
        public FlightVendorParamModel createFromParcel(Parcel in) {
            return new FlightVendorParamModel(in);
        }

        @Override
        public FlightVendorParamModel[] newArray(int size) {
            return new FlightVendorParamModel[size];
        }
    };

    public String getDpt() {
        return dpt;
    }

    public void setDpt(String dpt) {
        this.dpt = dpt;
    }

    public String getArr() {
        return arr;
    }

    public void setArr(String arr) {
        this.arr = arr;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public String getFlightTypeFullName() {
        return flightTypeFullName;
    }

    public void setFlightTypeFullName(String flightTypeFullName) {
        this.flightTypeFullName = flightTypeFullName;
    }

    public String getFlightTimes() {
        return flightTimes;
    }

    public void setFlightTimes(String flightTimes) {
        this.flightTimes = flightTimes;
    }

    public String getDptName() {
        return dptName;
    }

    public void setDptName(String dptName) {
        this.dptName = dptName;
    }

    public String getArrName() {
        return arrName;
    }

    public void setArrName(String arrName) {
        this.arrName = arrName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only strings are written, so flags plays no part; a null field is written and read back as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dpt);
        dest.writeString(arr);
        dest.writeString(dptName);
        dest.writeString(arrName);
        dest.writeString(date);
        dest.writeString(flightNo);
        dest.writeString(flightTypeFullName);
        dest.writeString(flightTimes);
    }
}
