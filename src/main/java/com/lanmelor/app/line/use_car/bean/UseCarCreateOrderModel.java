/*
 * Carries the state of a vehicle order as it is built up: the chosen LineRspModel, the start date
 * with hour and minute, an end date, contact details, the isSj flag and a rental length in days.
 * It implements Parcelable so it can be passed between Android components. writeToParcel writes
 * the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that order. Until set, days is 1, isSj is false, the strings and model are null and the
 * hour and minute are 0.
 */
package com.lanmelor.app.line.use_car.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.lansarix.mvp.net.bean.response.line.LineRspModel;

public class UseCarCreateOrderModel implements Parcelable {
    private LineRspModel model;  // 选中的车辆

    private String useCarDate;  // 用车时间
    /**
     * Hour and minute are kept as separate ints beside the useCarDate string, which holds only the
     * date part.
     */
    private int useCarHour;
    private int useCarMinute;

    private String contactName;  // 联系人
    private String contactPhone;  // 联系电话
    private String contactWay;
    private String contactRemark;  // 备注
    private String endCarDae;  // 结束用车时间
    private boolean isSj = false;
    /**
     * Starts at 1; setDays does not check the range, so 0 or negative values are kept as given.
     */
    private int days = 1;  // 按天租的 租多长时间

    public UseCarCreateOrderModel() {
    }

    public LineRspModel getModel() {
        return model;
    }

    public void setModel(LineRspModel model) {
        this.model = model;
    }

    public String getUseCarDate() {
        return useCarDate;
    }

    public void setUseCarDate(String useCarDate) {
        this.useCarDate = useCarDate;
    }

    public int getUseCarHour() {
        return useCarHour;
    }

    public void setUseCarHour(int useCarHour) {
        this.useCarHour = useCarHour;
    }

    public int getUseCarMinute() {
        return useCarMinute;
    }

    public void setUseCarMinute(int useCarMinute) {
        this.useCarMinute = useCarMinute;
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

    public String getEndCarDae() {
        return endCarDae;
    }

    public void setEndCarDae(String endCarDae) {
        this.endCarDae = endCarDae;
    }

    public boolean isSj() {
        return isSj;
    }

    public void setSj(boolean sj) {
        isSj = sj;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    /**
     * The read order must match writeToParcel field for field. Every field travels, so a
     * recreated instance carries the same values as the original.
     */
    protected UseCarCreateOrderModel(Parcel in) {
        // The LineRspModel class loader is needed so the Parcel can rebuild the nested model; a
        // null model is written as null and read back as null.
        model = in.readParcelable(LineRspModel.class.getClassLoader());
        useCarDate = in.readString();
        useCarHour = in.readInt();
        useCarMinute = in.readInt();
        endCarDae = in.readString();
        contactName = in.readString();
        contactPhone = in.readString();
        contactWay = in.readString();
        contactRemark = in.readString();
        // The flag travels as a byte written as 1 or 0; any nonzero byte reads back as true.
        isSj = in.readByte() != 0;
        days = in.readInt();
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcelled contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are passed on to the nested model's own writeToParcel.
        dest.writeParcelable(model, flags);
        dest.writeString(useCarDate);
        dest.writeInt(useCarHour);
        dest.writeInt(useCarMinute);
        dest.writeString(endCarDae);
        dest.writeString(contactName);
        dest.writeString(contactPhone);
        dest.writeString(contactWay);
        dest.writeString(contactRemark);
        dest.writeByte((byte) (isSj ? 1 : 0));
        dest.writeInt(days);
    }

    /**
     * Android finds this field by name when rebuilding instances, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<UseCarCreateOrderModel> CREATOR = new Creator<UseCarCreateOrderModel>() {
        @Override
        public UseCarCreateOrderModel createFromParcel(Parcel in) {
            return new UseCarCreateOrderModel(in);
        }

        @Override
        public UseCarCreateOrderModel[] newArray(int size) {
            return new UseCarCreateOrderModel[size];
        }
    };
}
