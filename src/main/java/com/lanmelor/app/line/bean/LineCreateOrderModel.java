/*
 * Carries a line order being filled in across screens, as a Parcelable. Setters fill it.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * that same order. CREATOR is what Android uses to rebuild it from an Intent or Bundle.
 */
package com.lanmelor.app.line.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.lansarix.mvp.net.bean.response.ContactModel;
import org.lansarix.mvp.net.bean.response.line.LineRspModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 待提交的线路订单: 线路、出发日期、人数、出行人和联系人
 */
public class LineCreateOrderModel implements Parcelable {

    private LineRspModel model;
    private String startDate;
    /** 至少一位成人 */
    private int adultNum = 1;
    private int childNum;
    /**
     * Null until set; setCms stores the caller's list itself.
     */
    private ArrayList<ContactModel> cms;
    private String contactName;
    private String contactPhone;
    private String contactWay;
    private String contactRemark;

    /**
     * Starts with one adult, no children and every other field null.
     */
    public LineCreateOrderModel() {
    }

    public LineRspModel getModel() {
        return model;
    }

    public void setModel(LineRspModel model) {
        this.model = model;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public int getAdultNum() {
        return adultNum;
    }

    public void setAdultNum(int adultNum) {
        this.adultNum = adultNum;
    }

    public int getChildNum() {
        return childNum;
    }

    public void setChildNum(int childNum) {
        this.childNum = childNum;
    }

    public ArrayList<ContactModel> getCms() {
        return cms;
    }

    public void setCms(ArrayList<ContactModel> cms) {
        this.cms = cms;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactWay() {
        return contactWay;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    public String getContactRemark() {
        return contactRemark;
    }

    public void setContactRemark(String contactRemark) {
        this.contactRemark = contactRemark;
    }

    /**
     * Reads must match writeToParcel field for field and type for type; a field added to one and
     * not the other shifts every later read.
     */
    protected LineCreateOrderModel(Parcel in) {
        // LineRspModel's class loader lets readParcelable find that class's CREATOR.
        model = in.readParcelable(LineRspModel.class.getClassLoader());
        startDate = in.readString();
        // Replaces the default of 1 with the parcelled count.
        adultNum = in.readInt();
        childNum = in.readInt();
        cms = in.createTypedArrayList(ContactModel.CREATOR);
        contactName = in.readString();
        contactPhone = in.readString();
        contactWay = in.readString();
        contactRemark = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(model, flags);
        dest.writeString(startDate);
        dest.writeInt(adultNum);
        dest.writeInt(childNum);
        // writeTypedList keeps a null list as null, which createTypedArrayList returns on the read
        // side.
        dest.writeTypedList(cms);
        dest.writeString(contactName);
        dest.writeString(contactPhone);
        dest.writeString(contactWay);
        dest.writeString(contactRemark);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags.
        return 0;
    }

    /**
     * Parcel looks this up by the name CREATOR, so it must stay public, static and final.
     */
    public static final Creator<LineCreateOrderModel> CREATOR = new Creator<LineCreateOrderModel>() {
        @Override
        public LineCreateOrderModel createFromParcel(Parcel in) {
            return new LineCreateOrderModel(in);
        }

        @Override
        public LineCreateOrderModel[] newArray(int size) {
            return new LineCreateOrderModel[size];
        }
    };
}
