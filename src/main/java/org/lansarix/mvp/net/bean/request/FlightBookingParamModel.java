/*
 * Carries a booking request between screens as a Parcelable. The chosen vendor quote is flattened
 * to a Gson JSON string, and six flight fields are copied as strings. The constructor takes its
 * values from a FlightDetailModel and a VendorModel. The Parcel constructor and writeToParcel move
 * the same seven strings in the same order, and CREATOR is how Android rebuilds an instance.
 */
package org.lansarix.mvp.net.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import org.lansarix.mvp.net.bean.response.FlightDetailModel;
import org.lansarix.mvp.net.bean.response.VendorModel;

/**
 * 预订请求: 选中的报价和它所属的航班
 */
public class FlightBookingParamModel implements Parcelable {

    private String vendorStr;
    private String depCode;
    private String arrCode;
    private String code;
    private String date;
    private String carrier;
    private String btime;

    public FlightBookingParamModel(FlightDetailModel flight, VendorModel vendor) {
        // Storing the vendor as JSON keeps the parcel to plain strings. A null vendor becomes the
        // string "null", while a null flight throws NullPointerException on the next line.
        vendorStr = new Gson().toJson(vendor);
        depCode = flight.getDepCode();
        arrCode = flight.getArrCode();
        code = flight.getCom();
        date = flight.getDate();
        carrier = flight.getCarrier();
        btime = flight.getBtime();
    }

    public String getVendorStr() {
        return vendorStr;
    }

    public String getDepCode() {
        return depCode;
    }

    public String getArrCode() {
        return arrCode;
    }

    public String getCode() {
        return code;
    }

    public String getDate() {
        return date;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getBtime() {
        return btime;
    }

    protected FlightBookingParamModel(Parcel in) {
        // Reads must follow writeToParcel's order field by field; swapping two lines would put one
        // value in the other's field.
        vendorStr = in.readString();
        depCode = in.readString();
        arrCode = in.readString();
        code = in.readString();
        date = in.readString();
        carrier = in.readString();
        btime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vendorStr);
        dest.writeString(depCode);
        dest.writeString(arrCode);
        dest.writeString(code);
        dest.writeString(date);
        dest.writeString(carrier);
        dest.writeString(btime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FlightBookingParamModel> CREATOR = new Creator<FlightBookingParamModel>() {
        @Override
        public FlightBookingParamModel createFromParcel(Parcel in) {
            return new FlightBookingParamModel(in);
        }

        @Override
        public FlightBookingParamModel[] newArray(int size) {
            return new FlightBookingParamModel[size];
        }
    };
}
