/*
 * Holds one refund record tied to an order and passes part of it between Android components as a
 * Parcelable. Only refundid, orderid, refundstatus, refundcause, refundmoney and applydate go
 * through the Parcel, written by writeToParcel and read back in that order by the protected
 * constructor. The seven Object-typed fields stay null in any copy that CREATOR rebuilds.
 */
package org.lansarix.mvp.net.bean.response.commodity;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderRefundModel implements Parcelable {

    public static final Creator<OrderRefundModel> CREATOR = new Creator<OrderRefundModel>() {
        @Override
        public OrderRefundModel createFromParcel(Parcel in) {
            return new OrderRefundModel(in);
        }

        @Override
        public OrderRefundModel[] newArray(int size) {
            return new OrderRefundModel[size];
        }
    };

    private int refundid;
    private int orderid;
    private int refundstatus;
    private String refundcause;
    /**
     * Declared as Object, like the other untyped fields here, so getters return whatever instance
     * was set and callers must check its type before casting.
     */
    private Object refundcomment;
    /**
     * The amount is kept as a String rather than a number, so any arithmetic needs parsing by the
     * caller.
     */
    private String refundmoney;
    private Object images;
    private Object logisticscompany;
    private Object logisticsno;
    private Object phone;
    private Object repulserefundcause;
    private long applydate;
    private Object accomplishdate;

    public OrderRefundModel() {
    }

    /**
     * The six reads must follow writeToParcel's six writes one for one; an int read where a String
     * was written would misalign every later field.
     */
    protected OrderRefundModel(Parcel in) {
        refundid = in.readInt();
        orderid = in.readInt();
        refundstatus = in.readInt();
        refundcause = in.readString();
        refundmoney = in.readString();
        applydate = in.readLong();
    }

    public int getRefundid() {
        return refundid;
    }

    public void setRefundid(int refundid) {
        this.refundid = refundid;
    }

    public int getOrderid() {
        return orderid;
    }

    public void setOrderid(int orderid) {
        this.orderid = orderid;
    }

    public int getRefundstatus() {
        return refundstatus;
    }

    public void setRefundstatus(int refundstatus) {
        this.refundstatus = refundstatus;
    }

    public String getRefundcause() {
        return refundcause;
    }

    public void setRefundcause(String refundcause) {
        this.refundcause = refundcause;
    }

    public Object getRefundcomment() {
        return refundcomment;
    }

    public void setRefundcomment(Object refundcomment) {
        this.refundcomment = refundcomment;
    }

    public String getRefundmoney() {
        return refundmoney;
    }

    public void setRefundmoney(String refundmoney) {
        this.refundmoney = refundmoney;
    }

    public Object getImages() {
        return images;
    }

    public void setImages(Object images) {
        this.images = images;
    }

    public Object getLogisticscompany() {
        return logisticscompany;
    }

    public void setLogisticscompany(Object logisticscompany) {
        this.logisticscompany = logisticscompany;
    }

    public Object getLogisticsno() {
        return logisticsno;
    }

    public void setLogisticsno(Object logisticsno) {
        this.logisticsno = logisticsno;
    }

    public Object getPhone() {
        return phone;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }

    public Object getRepulserefundcause() {
        return repulserefundcause;
    }

    public void setRepulserefundcause(Object repulserefundcause) {
        this.repulserefundcause = repulserefundcause;
    }

    public long getApplydate() {
        return applydate;
    }

    public void setApplydate(long applydate) {
        this.applydate = applydate;
    }

    public Object getAccomplishdate() {
        return accomplishdate;
    }

    public void setAccomplishdate(Object accomplishdate) {
        this.accomplishdate = accomplishdate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the two ids, the status, the cause, the amount and the apply date. Adding a field to
     * the Parcel means adding the matching read at the same position in the constructor, and the
     * flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(refundid);
        dest.writeInt(orderid);
        dest.writeInt(refundstatus);
        dest.writeString(refundcause);
        dest.writeString(refundmoney);
        dest.writeLong(applydate);
    }
}
