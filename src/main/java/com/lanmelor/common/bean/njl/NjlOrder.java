/*
 * A room order carried between components as a Parcelable. Its fields are read-only through
 * getters. The Parcel constructor and writeToParcel must handle the same fields in the same order
 * and with the same types, because a Parcel has no field names. CREATOR is how Android rebuilds
 * the object.
 */
package com.lanmelor.common.bean.njl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 农家院订单: orderstatus -1 已取消
 */
public class NjlOrder implements Parcelable {

    private int orderid;
    private String orderno;
    private int houseid;
    private String housename;
    private String roomname;
    private int roomnum;
    private String startdate;
    private String enddate;
    private String clientname;
    private String clientphone;
    private double orderprice;
    private int orderstatus;

    /**
     * Leaves numbers at 0 and strings null.
     */
    public NjlOrder() {
    }

    public int getOrderid() {
        return orderid;
    }

    public String getOrderno() {
        return orderno;
    }

    public int getHouseid() {
        return houseid;
    }

    public String getHousename() {
        return housename;
    }

    public String getRoomname() {
        return roomname;
    }

    public int getRoomnum() {
        return roomnum;
    }

    public String getStartdate() {
        return startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public String getClientname() {
        return clientname;
    }

    public String getClientphone() {
        return clientphone;
    }

    public double getOrderprice() {
        return orderprice;
    }

    public int getOrderstatus() {
        return orderstatus;
    }

    /**
     * Mirrors writeToParcel field by field. A new field must go at the same position in both, or
     * every later value is misread.
     */
    protected NjlOrder(Parcel in) {
        orderid = in.readInt();
        orderno = in.readString();
        houseid = in.readInt();
        housename = in.readString();
        roomname = in.readString();
        roomnum = in.readInt();
        startdate = in.readString();
        enddate = in.readString();
        clientname = in.readString();
        clientphone = in.readString();
        orderprice = in.readDouble();
        orderstatus = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(orderid);
        dest.writeString(orderno);
        dest.writeInt(houseid);
        dest.writeString(housename);
        dest.writeString(roomname);
        dest.writeInt(roomnum);
        dest.writeString(startdate);
        dest.writeString(enddate);
        dest.writeString(clientname);
        dest.writeString(clientphone);
        dest.writeDouble(orderprice);
        dest.writeInt(orderstatus);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android locates this by its public static final name CREATOR.
     */
    public static final Creator<NjlOrder> CREATOR = new Creator<NjlOrder>() {
        @Override
        public NjlOrder createFromParcel(Parcel in) {
            return new NjlOrder(in);
        }

        @Override
        public NjlOrder[] newArray(int size) {
            // Used when an array of orders is unparceled.
            return new NjlOrder[size];
        }
    };
}
