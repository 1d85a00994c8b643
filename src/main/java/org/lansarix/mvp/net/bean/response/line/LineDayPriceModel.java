/*
 * One day's price for a line, as a date string and a double. It implements Parcelable so
 * LineRspModel can carry a list of these through a Parcel.
 */
package org.lansarix.mvp.net.bean.response.line;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 线路某一天的价格, date 为 yyyy-MM-dd
 */
public class LineDayPriceModel implements Parcelable {

    private String date;
    private double price;

    public LineDayPriceModel() {
    }

    public String getDate() {
        return date;
    }

    public double getPrice() {
        return price;
    }

    /**
     * Reads the date first and the price second, matching writeToParcel. Swapping the two would
     * mix up a string and a double.
     */
    protected LineDayPriceModel(Parcel in) {
        date = in.readString();
        price = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeDouble(price);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * LineRspModel passes this CREATOR to createTypedArrayList to rebuild its list of day prices.
     */
    public static final Creator<LineDayPriceModel> CREATOR = new Creator<LineDayPriceModel>() {
        @Override
        public LineDayPriceModel createFromParcel(Parcel in) {
            return new LineDayPriceModel(in);
        }

        @Override
        public LineDayPriceModel[] newArray(int size) {
            return new LineDayPriceModel[size];
        }
    };
}
