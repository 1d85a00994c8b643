/*
 * Carries one plane-ticket order between screens as a Parcelable: flight info, unpaid amount,
 * order number and id, client site, and contact name and phone. It is built either from an order
 * the server has already listed or from the booking parameters plus the result of creating the
 * order. Both paths fill all seven fields. Parcel writing and reading must stay in the same order,
 * because the Parcel stores no field names.
 */
package org.lansarix.mvp.net.bean.app;

import android.os.Parcel;
import android.os.Parcelable;

import org.lansarix.mvp.net.bean.request.PlaneTicketOrderParamModel;
import org.lansarix.mvp.net.bean.response.PlaneCreateOrderModel;
import org.lansarix.mvp.net.bean.response.PlaneOrderModel;
import org.lansarix.mvp.net.bean.response.booking.FlightInfoModel;

public class FiWithCIModel implements Parcelable {
    private FlightInfoModel flightInfoModel;
    /**
     * In both constructors this is the order's unpaid amount (noPayAmount), not a list fare.
     */
    private double ticketPrice;
    private String orderNo;
    private String contactName;
    private String contactMob;
    /**
     * clientSite and orderId match the names and types of the two arguments of
     * PlaneService.payValidate.
     */
    private String clientSite;
    private long orderId;

    /**
     * Builds a new FlightInfoModel and copies each flight field across, so setters called on this
     * object's flight info never change the source order. The carrier code is taken from
     * getAirlineCode.
     */
    public FiWithCIModel(PlaneOrderModel planeOrderModel){
        orderNo=planeOrderModel.getOrderNo();
        ticketPrice=planeOrderModel.getNoPayAmount();
        contactMob=planeOrderModel.getContactMob();
        contactName=planeOrderModel.getContact();
    flightInfoModel = new FlightInfoModel();
        flightInfoModel.setDpt(planeOrderModel.getDpt());
        flightInfoModel.setArr(planeOrderModel.getArr());
        flightInfoModel.setDptCity(planeOrderModel.getDptCity());
        flightInfoModel.setArrCity(planeOrderModel.getArrCity());
        flightInfoModel.setDptAirport(planeOrderModel.getDptAirport());
        flightInfoModel.setArrAirport(planeOrderModel.getArrAirport());
        flightInfoModel.setDptTerminal(planeOrderModel.getDptTerminal());
        flightInfoModel.setArrTerminal(planeOrderModel.getArrTerminal());
        flightInfoModel.setDptDate(planeOrderModel.getDptDate());
        flightInfoModel.setArrDate(planeOrderModel.getArrDate());
        flightInfoModel.setDptTime(planeOrderModel.getDptTime());
        flightInfoModel.setArrTime(planeOrderModel.getArrTime());
        flightInfoModel.setFlightNum(planeOrderModel.getFlightNum());
        flightInfoModel.setFlightTimes(planeOrderModel.getFlightTimes());
        flightInfoModel.setCarrierName(planeOrderModel.getCarrierName());
    flightInfoModel.setCarrier(planeOrderModel.getAirlineCode());
        flightInfoModel.setCabin(planeOrderModel.getCabin());
        orderId=planeOrderModel.getOrderId();
        clientSite=planeOrderModel.getClientSite();
    }

    /**
     * Keeps a reference to the first FlightInfoModel of the booking result rather than a copy, so
     * that list must hold at least one flight. The order id comes from getId of the creation
     * result, and clientSite from the client id in the booking's ext info.
     */
    public FiWithCIModel(PlaneTicketOrderParamModel paramModel, PlaneCreateOrderModel createOrderModel) {
        flightInfoModel = paramModel.getBookingResult().getFlightInfo().get(0);//买票只选择一 条
        ticketPrice = createOrderModel.getNoPayAmount();
        orderNo = createOrderModel.getOrderNo();
        contactName = paramModel.getContact();
        contactMob = paramModel.getContactMob();
        orderId = createOrderModel.getId();
        clientSite = paramModel.getBookingResult().getExtInfo().getClientId();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: flight info, price, order
     * number, contact name, contact phone, client site, order id.
     */
    protected FiWithCIModel(Parcel in) {
        flightInfoModel = in.readParcelable(FlightInfoModel.class.getClassLoader());
        ticketPrice = in.readDouble();
        orderNo = in.readString();
        contactName = in.readString();
        contactMob = in.readString();
        clientSite = in.readString();
        orderId = in.readLong();
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays when a parcel is unpacked.
     */
    public static final Creator<FiWithCIModel> CREATOR = new Creator<FiWithCIModel>() {
        @Override
        public FiWithCIModel createFromParcel(Parcel in) {
            return new FiWithCIModel(in);
        }

        @Override
        public FiWithCIModel[] newArray(int size) {
            return new FiWithCIModel[size];
        }
    };

    public FlightInfoModel getFlightInfoModel() {
        return flightInfoModel;
    }

    public void setFlightInfoModel(FlightInfoModel flightInfoModel) {
        this.flightInfoModel = flightInfoModel;
    }

    public double getTicketPrice() {
        return ticketPrice;
    }

    public void setTicketPrice(double ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactMob() {
        return contactMob;
    }

    public void setContactMob(String contactMob) {
        this.contactMob = contactMob;
    }

    public String getClientSite() {
        return clientSite;
    }

    public void setClientSite(String clientSite) {
        this.clientSite = clientSite;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A new field must be written here and read at the same position in the Parcel constructor, or
     * every later value is read wrongly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(flightInfoModel, flags);
        dest.writeDouble(ticketPrice);
        dest.writeString(orderNo);
        dest.writeString(contactName);
        dest.writeString(contactMob);
        dest.writeString(clientSite);
        dest.writeLong(orderId);
    }
}
