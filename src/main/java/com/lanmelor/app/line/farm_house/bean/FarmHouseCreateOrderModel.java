/*
 * Carries one farm-house booking between screens as a Parcelable: the farm house, the chosen
 * room's id, name and label, the room count, the check-in and check-out date strings, and dayNum.
 * The constructor fixes the farm house and room and starts the room count at 1; the dates stay
 * null and dayNum stays 0 until their setters run. writeToParcel and the Parcel constructor must
 * handle the same eight fields in the same order, or the values shift into the wrong fields when
 * the object is rebuilt.
 */
package com.lanmelor.app.line.farm_house.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.lansarix.mvp.net.bean.response.line.LineFarmHouseRspModel;

/**
 * 农家院预订: 农家院、房间、入住/离店日期、晚数和房间数
 */
public class FarmHouseCreateOrderModel implements Parcelable {

    private LineFarmHouseRspModel model;
    private int roomId;
    private String roomName;
    private String label;
    private int roomNum;
    private String startDate;
    private String endDate;
    private int dayNum;

    public FarmHouseCreateOrderModel(LineFarmHouseRspModel model, int roomId, String roomName, String label) {
        this.model = model;
        this.roomId = roomId;
        this.roomName = roomName;
        this.label = label;
        // A new booking defaults to one room; the caller changes it through setRoomNum.
        this.roomNum = 1;
    }

    public LineFarmHouseRspModel getModel() {
        return model;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getLabel() {
        return label;
    }

    public int getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(int roomNum) {
        this.roomNum = roomNum;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getDayNum() {
        return dayNum;
    }

    public void setDayNum(int dayNum) {
        this.dayNum = dayNum;
    }

    protected FarmHouseCreateOrderModel(Parcel in) {
        // The class loader of LineFarmHouseRspModel is passed so its own CREATOR can be found
        // while rebuilding.
        model = in.readParcelable(LineFarmHouseRspModel.class.getClassLoader());
        roomId = in.readInt();
        roomName = in.readString();
        label = in.readString();
        roomNum = in.readInt();
        startDate = in.readString();
        endDate = in.readString();
        dayNum = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(model, flags);
        dest.writeInt(roomId);
        dest.writeString(roomName);
        dest.writeString(label);
        dest.writeInt(roomNum);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeInt(dayNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Android to rebuild instances, for example when this model is read back from an
     * Intent extra.
     */
    public static final Creator<FarmHouseCreateOrderModel> CREATOR = new Creator<FarmHouseCreateOrderModel>() {
        @Override
        public FarmHouseCreateOrderModel createFromParcel(Parcel in) {
            return new FarmHouseCreateOrderModel(in);
        }

        @Override
        public FarmHouseCreateOrderModel[] newArray(int size) {
            return new FarmHouseCreateOrderModel[size];
        }
    };
}
