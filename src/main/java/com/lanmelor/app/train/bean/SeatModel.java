/*
 * Seat class entry holding a name, a price and a remaining-ticket count. The values are set once
 * through the constructor and have getters only. They travel through a Parcel in the order string,
 * double, int.
 */
package com.lanmelor.app.train.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 席别: 名称、票价和余票
 */
public class SeatModel implements Parcelable {

    private String seatName;
    private double seatPrice;
    private int seatNum;

    public SeatModel(String seatName, double seatPrice, int seatNum) {
        this.seatName = seatName;
        this.seatPrice = seatPrice;
        this.seatNum = seatNum;
    }

    public String getSeatName() {
        return seatName;
    }

    public double getSeatPrice() {
        return seatPrice;
    }

    public int getSeatNum() {
        return seatNum;
    }

    /**
     * Reads in the same string, double, int order that writeToParcel writes; changing one side
     * alone corrupts both later fields.
     */
    protected SeatModel(Parcel in) {
        seatName = in.readString();
        seatPrice = in.readDouble();
        seatNum = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(seatName);
        dest.writeDouble(seatPrice);
        dest.writeInt(seatNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SeatModel> CREATOR = new Creator<SeatModel>() {
        @Override
        public SeatModel createFromParcel(Parcel in) {
            return new SeatModel(in);
        }

        @Override
        public SeatModel[] newArray(int size) {
            return new SeatModel[size];
        }
    };
}
