/*
 * Mutable holder for one ticket search: the station names and codes, the date, two integer filters
 * and three boolean flags. Screens fill it through setters, copy one instance into another with
 * setModel, and pass it across components as a Parcelable. The Parcel constructor and
 * writeToParcel handle the ten fields in the same fixed order. Each boolean travels as a single
 * byte.
 */
package com.lanmelor.app.train.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 车票查询条件: 出发/到达站、日期, 以及车型、时段和排序筛选
 */
public class SearchRequestModel implements Parcelable {

    private String fromStation;
    private String fromStationCode;
    private String toStation;
    private String toStationCode;
    private String startDate;
    /**
     * trainType and timeSlot are plain ints whose meaning is set by callers; a new instance starts
     * at 0 for both.
     */
    private int trainType;
    private int timeSlot;
    /**
     * All three flags start false in a new instance.
     */
    private boolean ticket;
    private boolean taking;
    private boolean startTimeRank;

    public SearchRequestModel() {
    }

    public String getFromStation() {
        return fromStation;
    }

    public void setFromStation(String fromStation) {
        this.fromStation = fromStation;
    }

    public String getFromStationCode() {
        return fromStationCode;
    }

    public void setFromStationCode(String fromStationCode) {
        this.fromStationCode = fromStationCode;
    }

    public String getToStation() {
        return toStation;
    }

    public void setToStation(String toStation) {
        this.toStation = toStation;
    }

    public String getToStationCode() {
        return toStationCode;
    }

    public void setToStationCode(String toStationCode) {
        this.toStationCode = toStationCode;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public int getTrainType() {
        return trainType;
    }

    public void setTrainType(int trainType) {
        this.trainType = trainType;
    }

    public int getTimeSlot() {
        return timeSlot;
    }

    public void setTimeSlot(int timeSlot) {
        this.timeSlot = timeSlot;
    }

    public boolean isTicket() {
        return ticket;
    }

    public void setTicket(boolean ticket) {
        this.ticket = ticket;
    }

    public boolean isTaking() {
        return taking;
    }

    public void setTaking(boolean taking) {
        this.taking = taking;
    }

    public boolean isStartTimeRank() {
        return startTimeRank;
    }

    public void setStartTimeRank(boolean startTimeRank) {
        this.startTimeRank = startTimeRank;
    }

    /** 复制另一组查询条件 */
    public void setModel(SearchRequestModel other) {
        // Assigns all ten fields, so afterwards this instance holds the same values as other;
        // other must be non-null. The strings are shared, which is harmless because strings are
        // immutable.
        fromStation = other.fromStation;
        fromStationCode = other.fromStationCode;
        toStation = other.toStation;
        toStationCode = other.toStationCode;
        startDate = other.startDate;
        trainType = other.trainType;
        timeSlot = other.timeSlot;
        ticket = other.ticket;
        taking = other.taking;
        startTimeRank = other.startTimeRank;
    }

    /**
     * Reads must follow writeToParcel exactly: five strings, two ints, then three bytes. A new
     * field has to be added at the same position in both methods, or every later value is read
     * shifted.
     */
    protected SearchRequestModel(Parcel in) {
        fromStation = in.readString();
        fromStationCode = in.readString();
        toStation = in.readString();
        toStationCode = in.readString();
        startDate = in.readString();
        trainType = in.readInt();
        timeSlot = in.readInt();
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        ticket = in.readByte() != 0;
        taking = in.readByte() != 0;
        startTimeRank = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fromStation);
        dest.writeString(fromStationCode);
        dest.writeString(toStation);
        dest.writeString(toStationCode);
        dest.writeString(startDate);
        dest.writeInt(trainType);
        dest.writeInt(timeSlot);
        dest.writeByte((byte) (ticket ? 1 : 0));
        dest.writeByte((byte) (taking ? 1 : 0));
        dest.writeByte((byte) (startTimeRank ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * The Parcelable framework finds this static CREATOR by name to rebuild instances and arrays.
     */
    public static final Creator<SearchRequestModel> CREATOR = new Creator<SearchRequestModel>() {
        @Override
        public SearchRequestModel createFromParcel(Parcel in) {
            return new SearchRequestModel(in);
        }

        @Override
        public SearchRequestModel[] newArray(int size) {
            return new SearchRequestModel[size];
        }
    };
}
