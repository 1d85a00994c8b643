/*
 * Shop order that is shown to the user and passed between screens through a Parcel. It holds ids,
 * the item name and picture, the quantity, prices, three int statuses, a creation time, contact
 * and refund details, and a nested OrderRefundModel. Only the order status, return status and the
 * refund object have setters, so the client can update those locally. All other fields come from
 * outside. The Parcel constructor and writeToParcel keep one fixed field order, which ends with
 * the nested refund object.
 */
package org.lansarix.mvp.net.bean.response.commodity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商城订单: orderstatus 订单状态, returnstatus 退款状态
 */
public class OrderModel implements Parcelable {

    private int orderid;
    private String orderno;
    private int itemid;
    private String ordername;
    private String orderpic;
    private int num;
    private double unitprice;
    private double expressageprice;
    private double totalprice;
    private int orderstatus;
    private int returnstatus;
    private int commentstatus;
    private long creatTime;
    private String addressmessage;
    private String orderusername;
    private String orderuserphone;
    private String refundaddress;
    private String refundname;
    private String refundphone;
    private OrderRefundModel orderRefund;

    /**
     * Leaves every field at its default: ints and doubles 0, strings and orderRefund null.
     */
    public OrderModel() {
    }

    public int getOrderid() {
        return orderid;
    }

    public String getOrderno() {
        return orderno;
    }

    public int getItemid() {
        return itemid;
    }

    public String getOrdername() {
        return ordername;
    }

    public String getOrderpic() {
        return orderpic;
    }

    public int getNum() {
        return num;
    }

    public double getUnitprice() {
        return unitprice;
    }

    public double getExpressageprice() {
        return expressageprice;
    }

    public double getTotalprice() {
        return totalprice;
    }

    public int getOrderstatus() {
        return orderstatus;
    }

    /**
     * Lets the client change the order status locally, for example after an action on the order,
     * without reloading it.
     */
    public void setOrderstatus(int orderstatus) {
        this.orderstatus = orderstatus;
    }

    public int getReturnstatus() {
        return returnstatus;
    }

    public void setReturnstatus(int returnstatus) {
        this.returnstatus = returnstatus;
    }

    public int getCommentstatus() {
        return commentstatus;
    }

    public long getCreatTime() {
        return creatTime;
    }

    public String getAddressmessage() {
        return addressmessage;
    }

    public String getOrderusername() {
        return orderusername;
    }

    public String getOrderuserphone() {
        return orderuserphone;
    }

    public String getRefundaddress() {
        return refundaddress;
    }

    public String getRefundname() {
        return refundname;
    }

    public String getRefundphone() {
        return refundphone;
    }

    public OrderRefundModel getOrderRefund() {
        return orderRefund;
    }

    /**
     * Replaces the nested refund object. It may be set to null, and writeParcelable handles a null
     * value.
     */
    public void setOrderRefund(OrderRefundModel orderRefund) {
        this.orderRefund = orderRefund;
    }

    /**
     * The reads must mirror writeToParcel exactly. The ints, doubles, long and strings are read in
     * the order they were written, and the refund object is read last. A mismatch corrupts every
     * later field.
     */
    protected OrderModel(Parcel in) {
        orderid = in.readInt();
        orderno = in.readString();
        itemid = in.readInt();
        ordername = in.readString();
        orderpic = in.readString();
        num = in.readInt();
        // The three prices are read as doubles and the creation time as a long. Their positions
        // are fixed among the int and string reads.
        unitprice = in.readDouble();
        expressageprice = in.readDouble();
        totalprice = in.readDouble();
        orderstatus = in.readInt();
        returnstatus = in.readInt();
        commentstatus = in.readInt();
        creatTime = in.readLong();
        addressmessage = in.readString();
        orderusername = in.readString();
        orderuserphone = in.readString();
        refundaddress = in.readString();
        refundname = in.readString();
        refundphone = in.readString();
        // Passes OrderRefundModel's class loader so the nested object's class can be found when it
        // is rebuilt. It returns null if null was written.
        orderRefund = in.readParcelable(OrderRefundModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(orderid);
        dest.writeString(orderno);
        dest.writeInt(itemid);
        dest.writeString(ordername);
        dest.writeString(orderpic);
        dest.writeInt(num);
        dest.writeDouble(unitprice);
        dest.writeDouble(expressageprice);
        dest.writeDouble(totalprice);
        dest.writeInt(orderstatus);
        dest.writeInt(returnstatus);
        dest.writeInt(commentstatus);
        dest.writeLong(creatTime);
        dest.writeString(addressmessage);
        dest.writeString(orderusername);
        dest.writeString(orderuserphone);
        dest.writeString(refundaddress);
        dest.writeString(refundname);
        dest.writeString(refundphone);
        // The nested refund object is written last, with the same flags this method received.
        dest.writeParcelable(orderRefund, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild OrderModel objects and arrays
     * from a Parcel.
     */
    public static final Creator<OrderModel> CREATOR = new Creator<OrderModel>() {
        @Override
        public OrderModel createFromParcel(Parcel in) {
            return new OrderModel(in);
        }

        @Override
        public OrderModel[] newArray(int size) {
            return new OrderModel[size];
        }
    };
}
